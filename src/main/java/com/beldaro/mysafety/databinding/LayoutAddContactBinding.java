/*
 * Inflates or binds the layout_add_contact layout and exposes its LinearLayout root and three
 * buttons as final fields. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, and hands the root to bind. bind alone resolves the buttons by ID
 * and is the only caller of the private constructor, so it either returns a holder with every
 * field non-null or throws.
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

public final class LayoutAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddContact1;

  @NonNull
  public final Button btnAddContact2;

  @NonNull
  public final Button btnSaveContactDetails;

  private LayoutAddContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddContact1,
      @NonNull Button btnAddContact2, @NonNull Button btnSaveContactDetails) {
    this.rootView = rootView;
    this.btnAddContact1 = btnAddContact1;
    this.btnAddContact2 = btnAddContact2;
    this.btnSaveContactDetails = btnSaveContactDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.layout_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, skipping
    // the return; e.g. if btnAddContact2 is absent, id still holds R.id.btnAddContact2 and
    // btnSaveContactDetails is never looked up.
    missingId: {
      id = R.id.btnAddContact1;
      Button btnAddContact1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact1 == null) {
        break missingId;
      }

      id = R.id.btnAddContact2;
      Button btnAddContact2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact2 == null) {
        break missingId;
      }

      id = R.id.btnSaveContactDetails;
      Button btnSaveContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContactDetails == null) {
        break missingId;
      }

      return new LayoutAddContactBinding((LinearLayout) rootView, btnAddContact1, btnAddContact2,
          btnSaveContactDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
