/*
 * Binds the dialog_alert_layout layout, whose root is a CardView that also serves as the cvLogin
 * field. inflate builds the tree and passes it to bind, which looks up tvInfo, tvOK and tvTittle
 * in that order and throws a NullPointerException naming the first one that is missing.
 */
package com.beldaro.mysafety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaro.mysafety.R;

public final class DialogAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTittle;

  private DialogAlertLayoutBinding(@NonNull CardView rootView, @NonNull CardView cvLogin,
      @NonNull TextView tvInfo, @NonNull TextView tvOK, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.tvInfo = tvInfo;
    this.tvOK = tvOK;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind receives the CardView root and not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cvLogin is not searched for: it is the root itself cast to CardView, so cvLogin and
      // getRoot return the same object, and a root of another class throws ClassCastException
      // before any child lookup.
      CardView cvLogin = (CardView) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new DialogAlertLayoutBinding((CardView) rootView, cvLogin, tvInfo, tvOK, tvTittle);
    }
    // Only the three TextView lookups can break to here, so id always holds one of their ids and
    // is never read before it is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
