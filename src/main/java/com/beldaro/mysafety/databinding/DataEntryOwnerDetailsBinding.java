/*
 * Binds the data_entry_owner_details layout: inflate creates the tree under an optional parent,
 * and bind collects its eight child views under a RelativeLayout root. bind checks each id in
 * declaration order and constructs the object only when all of them are found, so every public
 * field is non-null. The first id it cannot find is reported by name in a NullPointerException.
 * Six fields are Material TextInputEditText inputs, and the other two are a LinearLayout and a
 * TextView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.beldaro.mysafety.R;

public final class DataEntryOwnerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etDriverName is a LinearLayout, not a text field, despite its name, so it has no getText; text
   * is read through the TextInputEditText fields.
   */
  @NonNull
  public final LinearLayout etDriverName;

  /**
   * The layout must declare these ids as TextInputEditText or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etOwnerAddress;

  @NonNull
  public final TextInputEditText etOwnerAge;

  @NonNull
  public final TextInputEditText etOwnerAltMobile;

  @NonNull
  public final TextInputEditText etOwnerFather;

  @NonNull
  public final TextInputEditText etOwnerMobile;

  @NonNull
  public final TextInputEditText etOwnerName;

  @NonNull
  public final TextView tvTittle;

  private DataEntryOwnerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout etDriverName, @NonNull TextInputEditText etOwnerAddress,
      @NonNull TextInputEditText etOwnerAge, @NonNull TextInputEditText etOwnerAltMobile,
      @NonNull TextInputEditText etOwnerFather, @NonNull TextInputEditText etOwnerMobile,
      @NonNull TextInputEditText etOwnerName, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.etDriverName = etDriverName;
    this.etOwnerAddress = etOwnerAddress;
    this.etOwnerAge = etOwnerAge;
    this.etOwnerAltMobile = etOwnerAltMobile;
    this.etOwnerFather = etOwnerFather;
    this.etOwnerMobile = etOwnerMobile;
    this.etOwnerName = etOwnerName;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataEntryOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataEntryOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand below, so bind gets
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.data_entry_owner_details, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataEntryOwnerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If etDriverName is missing, no other view is checked: id stays R.id.etDriverName, and the
      // message names it.
      id = R.id.etDriverName;
      LinearLayout etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.etOwnerAddress;
      TextInputEditText etOwnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerAddress == null) {
        break missingId;
      }

      id = R.id.etOwnerAge;
      TextInputEditText etOwnerAge = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerAge == null) {
        break missingId;
      }

      id = R.id.etOwnerAltMobile;
      TextInputEditText etOwnerAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerAltMobile == null) {
        break missingId;
      }

      id = R.id.etOwnerFather;
      TextInputEditText etOwnerFather = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerFather == null) {
        break missingId;
      }

      id = R.id.etOwnerMobile;
      TextInputEditText etOwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerMobile == null) {
        break missingId;
      }

      id = R.id.etOwnerName;
      TextInputEditText etOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerName == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found, so a missing
      // child is reported first.
      return new DataEntryOwnerDetailsBinding((RelativeLayout) rootView, etDriverName,
          etOwnerAddress, etOwnerAge, etOwnerAltMobile, etOwnerFather, etOwnerMobile, etOwnerName,
          tvTittle);
    }
    // getResourceName gives the package:type/entry form, for example one ending in id/tvTittle
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
