/*
 * Binds the layout_sos layout, exposing its LinearLayout root and three buttons as public final
 * fields. inflate creates the view tree and passes its root to bind, which also works on a view
 * inflated elsewhere. bind either returns a holder with every button present or throws
 * NullPointerException naming the first absent ID.
 */
package com.beldaro.mysafety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaro.mysafety.R;

public final class LayoutSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallControlRoom;

  @NonNull
  public final Button btnCallFamilyMember;

  @NonNull
  public final Button btnSeniorCitizens;

  private LayoutSosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallControlRoom, @NonNull Button btnCallFamilyMember,
      @NonNull Button btnSeniorCitizens) {
    this.rootView = rootView;
    this.btnCallControlRoom = btnCallControlRoom;
    this.btnCallFamilyMember = btnCallFamilyMember;
    this.btnSeniorCitizens = btnSeniorCitizens;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is a separate step below and assumes a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below; e.g. with
    // btnCallFamilyMember absent, id keeps R.id.btnCallFamilyMember and btnSeniorCitizens is not
    // searched.
    missingId: {
      id = R.id.btnCallControlRoom;
      Button btnCallControlRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCallControlRoom == null) {
        break missingId;
      }

      id = R.id.btnCallFamilyMember;
      Button btnCallFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (btnCallFamilyMember == null) {
        break missingId;
      }

      id = R.id.btnSeniorCitizens;
      Button btnSeniorCitizens = ViewBindings.findChildViewById(rootView, id);
      if (btnSeniorCitizens == null) {
        break missingId;
      }

      return new LayoutSosBinding((LinearLayout) rootView, btnCallControlRoom, btnCallFamilyMember,
          btnSeniorCitizens);
    }
    // The message reports the resource name of the ID, not its integer, so the failing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
