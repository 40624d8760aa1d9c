/*
 * Binds the dialog_music layout under a CardView root. Its six child views are a
 * CircleLineVisualizer from the audiovisualizer library, a LinearLayout, a RelativeLayout and
 * three TextViews. inflate produces the tree and calls bind, which finds each child by id in the
 * order ivPlayer, llButtons, rlPlayer, tvClose, tvMessage, tvRepeat and builds the object only if
 * all six exist. A missing child stops the lookups and raises a NullPointerException carrying its
 * resource name.
 */
package com.beldaro.mysafety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.beldaro.mysafety.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * ivPlayer is typed CircleLineVisualizer, not ImageView, despite its name; the layout element
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleLineVisualizer ivPlayer;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRepeat;

  private DialogMusicBinding(@NonNull CardView rootView, @NonNull CircleLineVisualizer ivPlayer,
      @NonNull LinearLayout llButtons, @NonNull RelativeLayout rlPlayer,
      @NonNull TextView tvClose, @NonNull TextView tvMessage, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.llButtons = llButtons;
    this.rlPlayer = rlPlayer;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching by hand below keeps the CardView
    // root as the view that bind receives. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves id naming the view that was not found;
      // for example, if only tvClose is absent, the three earlier lookups succeed and the message
      // names tvClose.
      id = R.id.ivPlayer;
      CircleLineVisualizer ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six children are found, so a missing child is
      // reported before a root of the wrong class.
      return new DialogMusicBinding((CardView) rootView, ivPlayer, llButtons, rlPlayer, tvClose,
          tvMessage, tvRepeat);
    }
    // getResourceName converts the stored int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
