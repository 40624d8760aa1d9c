/*
 * Turns the layout_senior_citizen layout into a holder with its LinearLayout root and three
 * buttons. Both inflate overloads converge on bind, the only caller of the private constructor, so
 * a holder exists only once every button has been found. Callers that already hold the inflated
 * view can call bind directly.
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

public final class LayoutSeniorCitizenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFamilyHelp;

  @NonNull
  public final Button btnPolice;

  @NonNull
  public final Button btnneighbour;

  private LayoutSeniorCitizenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFamilyHelp, @NonNull Button btnPolice, @NonNull Button btnneighbour) {
    this.rootView = rootView;
    this.btnFamilyHelp = btnFamilyHelp;
    this.btnPolice = btnPolice;
    this.btnneighbour = btnneighbour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeniorCitizenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeniorCitizenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; adding to it is done explicitly, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_senior_citizen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeniorCitizenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order btnFamilyHelp, btnPolice, btnneighbour; the first null breaks here
    // to the exception with id naming that button, and later lookups are skipped.
    missingId: {
      id = R.id.btnFamilyHelp;
      Button btnFamilyHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyHelp == null) {
        break missingId;
      }

      id = R.id.btnPolice;
      Button btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btnneighbour;
      Button btnneighbour = ViewBindings.findChildViewById(rootView, id);
      if (btnneighbour == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three buttons are found, so
      // a wrong root type surfaces after the ID checks.
      return new LayoutSeniorCitizenBinding((LinearLayout) rootView, btnFamilyHelp, btnPolice,
          btnneighbour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
