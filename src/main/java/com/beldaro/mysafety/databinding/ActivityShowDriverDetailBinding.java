/*
 * Holds typed references to the views of the activity_show_driver_detail layout, so callers never
 * need findViewById or casts. A caller either calls inflate, which builds the view tree and hands
 * its root to bind, or calls bind directly on a tree that is already inflated. bind looks up each
 * of the 32 child ids in a fixed order and constructs the object only when every lookup has found
 * a view. The first id it cannot find stops the lookups and is reported by name in a
 * NullPointerException. The root must be a RelativeLayout, and no reference changes after
 * construction.
 */
package com.beldaro.mysafety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaro.mysafety.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityShowDriverDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout; bind casts the inflated root to this type, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is non-null by construction: the only constructor is private, and bind calls
   * it only after each lookup has returned a view.
   */
  @NonNull
  public final Button btnCalculateFare;

  @NonNull
  public final Button btnGetlocation;

  @NonNull
  public final Button btnShareDetails;

  /**
   * driverProfile and ownerProfile are CircleImageView from the circleimageview library, so
   * changing either element in the layout to a plain ImageView makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView driverProfile;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etAltMobile;

  @NonNull
  public final EditText etCurrentLocation;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etModal;

  /**
   * etName, etNotVerified, etVNumber and etVerified are typed TextView, not EditText, despite the
   * et prefix, so callers get no EditText-specific API on them.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etNotVerified;

  @NonNull
  public final TextView etVNumber;

  @NonNull
  public final TextView etVerified;

  @NonNull
  public final EditText extra;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CircleImageView ownerProfile;

  @NonNull
  public final EditText owneretAddress;

  @NonNull
  public final EditText owneretAge;

  @NonNull
  public final EditText owneretAltMobile;

  @NonNull
  public final EditText owneretFitness;

  @NonNull
  public final EditText owneretFitnessvalidity;

  @NonNull
  public final EditText owneretInsurance;

  @NonNull
  public final EditText owneretInsuranceValidity;

  @NonNull
  public final EditText owneretMobile;

  /**
   * owneretName is a TextView, unlike the EditText fields around it that share the owneret prefix.
   */
  @NonNull
  public final TextView owneretName;

  @NonNull
  public final EditText owneretNameRoute;

  @NonNull
  public final EditText owneretPUC;

  @NonNull
  public final EditText owneretPUCValidity;

  @NonNull
  public final EditText owneretPermit;

  @NonNull
  public final EditText owneretPermitValidity;

  @NonNull
  public final EditText vtYear;

  /**
   * Private, so instances come only from bind; the parameter order must match both the field list
   * and the call in bind, because many neighbouring parameters share a type and a swapped pair
   * would still compile.
   */
  private ActivityShowDriverDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCalculateFare, @NonNull Button btnGetlocation,
      @NonNull Button btnShareDetails, @NonNull CircleImageView driverProfile,
      @NonNull EditText etAddress, @NonNull EditText etAge, @NonNull EditText etAltMobile,
      @NonNull EditText etCurrentLocation, @NonNull EditText etMobile, @NonNull EditText etModal,
      @NonNull TextView etName, @NonNull TextView etNotVerified, @NonNull TextView etVNumber,
      @NonNull TextView etVerified, @NonNull EditText extra, @NonNull LinearLayout ll,
      @NonNull CircleImageView ownerProfile, @NonNull EditText owneretAddress,
      @NonNull EditText owneretAge, @NonNull EditText owneretAltMobile,
      @NonNull EditText owneretFitness, @NonNull EditText owneretFitnessvalidity,
      @NonNull EditText owneretInsurance, @NonNull EditText owneretInsuranceValidity,
      @NonNull EditText owneretMobile, @NonNull TextView owneretName,
      @NonNull EditText owneretNameRoute, @NonNull EditText owneretPUC,
      @NonNull EditText owneretPUCValidity, @NonNull EditText owneretPermit,
      @NonNull EditText owneretPermitValidity, @NonNull EditText vtYear) {
    this.rootView = rootView;
    this.btnCalculateFare = btnCalculateFare;
    this.btnGetlocation = btnGetlocation;
    this.btnShareDetails = btnShareDetails;
    this.driverProfile = driverProfile;
    this.etAddress = etAddress;
    this.etAge = etAge;
    this.etAltMobile = etAltMobile;
    this.etCurrentLocation = etCurrentLocation;
    this.etMobile = etMobile;
    this.etModal = etModal;
    this.etName = etName;
    this.etNotVerified = etNotVerified;
    this.etVNumber = etVNumber;
    this.etVerified = etVerified;
    this.extra = extra;
    this.ll = ll;
    this.ownerProfile = ownerProfile;
    this.owneretAddress = owneretAddress;
    this.owneretAge = owneretAge;
    this.owneretAltMobile = owneretAltMobile;
    this.owneretFitness = owneretFitness;
    this.owneretFitnessvalidity = owneretFitnessvalidity;
    this.owneretInsurance = owneretInsurance;
    this.owneretInsuranceValidity = owneretInsuranceValidity;
    this.owneretMobile = owneretMobile;
    this.owneretName = owneretName;
    this.owneretNameRoute = owneretNameRoute;
    this.owneretPUC = owneretPUC;
    this.owneretPUCValidity = owneretPUCValidity;
    this.owneretPermit = owneretPermit;
    this.owneretPermitValidity = owneretPermitValidity;
    this.vtYear = vtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, the top of the tree that holds every other field.
    return rootView;
  }

  @NonNull
  public static ActivityShowDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root's layout_ attributes are not resolved
    // against any parent and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left false here and done by hand below, because inflating with attach set
    // returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_show_driver_detail, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload passes false, so
    // it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDriverDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code after it, with id
    // still holding the id just searched for; reaching the return means every lookup succeeded.
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names that view; the lookups
      // run in this fixed order, so when several views are missing only the first in the sequence
      // is reported.
      id = R.id.btnCalculateFare;
      // The result is cast to the declared type on assignment, so an element with this id but a
      // different class throws ClassCastException instead of reaching the null check.
      Button btnCalculateFare = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateFare == null) {
        break missingId;
      }

      id = R.id.btnGetlocation;
      Button btnGetlocation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetlocation == null) {
        break missingId;
      }

      id = R.id.btnShareDetails;
      Button btnShareDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDetails == null) {
        break missingId;
      }

      id = R.id.driverProfile;
      CircleImageView driverProfile = ViewBindings.findChildViewById(rootView, id);
      if (driverProfile == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etAltMobile;
      EditText etAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAltMobile == null) {
        break missingId;
      }

      id = R.id.etCurrentLocation;
      EditText etCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentLocation == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etModal;
      EditText etModal = ViewBindings.findChildViewById(rootView, id);
      if (etModal == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNotVerified;
      TextView etNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (etNotVerified == null) {
        break missingId;
      }

      id = R.id.etVNumber;
      TextView etVNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVNumber == null) {
        break missingId;
      }

      id = R.id.etVerified;
      TextView etVerified = ViewBindings.findChildViewById(rootView, id);
      if (etVerified == null) {
        break missingId;
      }

      id = R.id.extra;
      EditText extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ownerProfile;
      CircleImageView ownerProfile = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfile == null) {
        break missingId;
      }

      id = R.id.owneretAddress;
      EditText owneretAddress = ViewBindings.findChildViewById(rootView, id);
      if (owneretAddress == null) {
        break missingId;
      }

      id = R.id.owneretAge;
      EditText owneretAge = ViewBindings.findChildViewById(rootView, id);
      if (owneretAge == null) {
        break missingId;
      }

      id = R.id.owneretAltMobile;
      EditText owneretAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (owneretAltMobile == null) {
        break missingId;
      }

      id = R.id.owneretFitness;
      EditText owneretFitness = ViewBindings.findChildViewById(rootView, id);
      if (owneretFitness == null) {
        break missingId;
      }

      id = R.id.owneretFitnessvalidity;
      EditText owneretFitnessvalidity = ViewBindings.findChildViewById(rootView, id);
      if (owneretFitnessvalidity == null) {
        break missingId;
      }

      id = R.id.owneretInsurance;
      EditText owneretInsurance = ViewBindings.findChildViewById(rootView, id);
      if (owneretInsurance == null) {
        break missingId;
      }

      id = R.id.owneretInsuranceValidity;
      EditText owneretInsuranceValidity = ViewBindings.findChildViewById(rootView, id);
      if (owneretInsuranceValidity == null) {
        break missingId;
      }

      id = R.id.owneretMobile;
      EditText owneretMobile = ViewBindings.findChildViewById(rootView, id);
      if (owneretMobile == null) {
        break missingId;
      }

      id = R.id.owneretName;
      TextView owneretName = ViewBindings.findChildViewById(rootView, id);
      if (owneretName == null) {
        break missingId;
      }

      id = R.id.owneretNameRoute;
      EditText owneretNameRoute = ViewBindings.findChildViewById(rootView, id);
      if (owneretNameRoute == null) {
        break missingId;
      }

      id = R.id.owneretPUC;
      EditText owneretPUC = ViewBindings.findChildViewById(rootView, id);
      if (owneretPUC == null) {
        break missingId;
      }

      id = R.id.owneretPUCValidity;
      EditText owneretPUCValidity = ViewBindings.findChildViewById(rootView, id);
      if (owneretPUCValidity == null) {
        break missingId;
      }

      id = R.id.owneretPermit;
      EditText owneretPermit = ViewBindings.findChildViewById(rootView, id);
      if (owneretPermit == null) {
        break missingId;
      }

      id = R.id.owneretPermitValidity;
      EditText owneretPermitValidity = ViewBindings.findChildViewById(rootView, id);
      if (owneretPermitValidity == null) {
        break missingId;
      }

      id = R.id.vtYear;
      EditText vtYear = ViewBindings.findChildViewById(rootView, id);
      if (vtYear == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a missing child is reported
      // before a root of the wrong class.
      return new ActivityShowDriverDetailBinding((RelativeLayout) rootView, btnCalculateFare,
          btnGetlocation, btnShareDetails, driverProfile, etAddress, etAge, etAltMobile,
          etCurrentLocation, etMobile, etModal, etName, etNotVerified, etVNumber, etVerified, extra,
          ll, ownerProfile, owneretAddress, owneretAge, owneretAltMobile, owneretFitness,
          owneretFitnessvalidity, owneretInsurance, owneretInsuranceValidity, owneretMobile,
          owneretName, owneretNameRoute, owneretPUC, owneretPUCValidity, owneretPermit,
          owneretPermitValidity, vtYear);
    }
    // getResourceName turns the int id into its package:type/entry name; a missing vtYear, for
    // example, gives a message ending in id/vtYear rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, and both inflate
    // overloads pass the exception on uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
