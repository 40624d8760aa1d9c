/*
 * Binds the layout_history_recycler layout, a CardView root holding three LinearLayouts and six
 * TextViews, into one holder whose ten public fields are all non-null. Inflation goes through the
 * three-argument inflate, which hands the root to bind; bind resolves children by ID in
 * declaration order and stops at the first missing one. The root is stored twice, as rootView for
 * getRoot and as cardMain, so both point to the same CardView.
 */
package com.beldaro.mysafety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaro.mysafety.R;

public final class LayoutHistoryRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set from the cast root in bind rather than by an ID lookup.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llright;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverMobile;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleNumber;

  private LayoutHistoryRecyclerBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLeft, @NonNull LinearLayout llright,
      @NonNull TextView tvDate, @NonNull TextView tvDriverMobile, @NonNull TextView tvDriverName,
      @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.llBottom = llBottom;
    this.llLeft = llLeft;
    this.llright = llright;
    this.tvDate = tvDate;
    this.tvDriverMobile = tvDriverMobile;
    this.tvDriverName = tvDriverName;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; the explicit addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the exception code after it, which is otherwise
    // unreachable because the block ends in a return.
    missingId: {
      // The root itself is the card, so no lookup is needed; a root that is not a CardView fails
      // here with ClassCastException before any child is looked up.
      CardView cardMain = (CardView) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llright;
      LinearLayout llright = ViewBindings.findChildViewById(rootView, id);
      if (llright == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriverMobile;
      TextView tvDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMobile == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      return new LayoutHistoryRecyclerBinding((CardView) rootView, cardMain, llBottom, llLeft,
          llright, tvDate, tvDriverMobile, tvDriverName, tvLocation, tvTime, tvVehicleNumber);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so a missing
    // tvTime, for example, is reported by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
