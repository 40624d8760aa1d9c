/*
 * Shows a driver record and a vehicle owner record, both passed in the launching Intent, in form
 * fields. Phone numbers are masked while the "is_verified" extra is "0". onCreate binds views
 * through initComponents, which also starts a Realtime Database listener on the "extra" node that
 * onDestroy removes. Once fine location permission is granted, it reads the last known location
 * into lat, lon and a geocoded address line. DetailsToShare turns the same records and that
 * address into plain text for both the share menu item and the share button.
 */
package com.beldaro.mysafety.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.beldaro.mysafety.R;
import com.beldaro.mysafety.modal.DriverDetail;
import com.beldaro.mysafety.modal.OwnerDetails;
import com.beldaro.mysafety.retrofit.ApiClient;

import java.util.List;
import java.util.Locale;

public class ShowDriverDetail extends AppCompatActivity {

    EditText  etAddress, etMobile, etAltMobile,  etModal, etYear;
    ImageView driverProfile, ownerProfile;
    Button btnShareDetails, btnGetFare, btnGetLocation;
    TextView etName,etVNumber;
    EditText etCurrentLocation;
    private FirebaseAnalytics mFirebaseAnalytics;
    LinearLayout ll;

    /********owner detail********/
    TextView  owneretName;
    EditText owneretAddress, owneretMobile, owneretAltMobile, owneretPermit, owneretPermitValidity, owneretFitness, owneretFitnesValidity, owneretInsurance, owneretInsuranceValidity;
    EditText owneretPUC, owneretPUCValidity, owneretNameRoute, owneretAge, etAge, extra;

    /**
     * Null until the location callback fills them; the share text and the maps URL read them as
     * they stand at click time.
     */
    String currentLocation, lat, lon;
    FusedLocationProviderClient fusedLocationClient;
    TextView tvVerified,tvUnVerified;

     /**
      * Replaced by the Intent extra in onCreate; "0" means masked numbers and the not-verified
      * label, any other value shows full numbers.
      */
     String isVerified="0";

     /**
      * Either record may be absent from the Intent, so each use below checks for null first.
      */
     DriverDetail dd;
     OwnerDetails ownerDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_driver_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initComponents();


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Request code 121 must match the check in onRequestPermissionsResult, which starts the
        // location fetch once the user grants it; if permission is already held the fetch starts
        // at once.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 121);
        } else {
            getUserCurrentLocation();
        }


        dd = (DriverDetail) getIntent().getSerializableExtra("driverDetail");
        ownerDetails = (OwnerDetails) getIntent().getSerializableExtra("ownerDetail");
        isVerified=getIntent().getStringExtra("is_verified");
        if (dd != null) {
            etName.setText(String.valueOf(dd.getName()));
            etAge.setText(dd.getAge());
            etAddress.setText(dd.getAddress());
            // The flag picks both the phone text and which of the two verification labels is
            // visible; only one label is shown at a time.
            if (isVerified.equals("0")) {
                etMobile.setText(maskMobileNumber(dd.getPhone_1()));
                etAltMobile.setText(maskMobileNumber(dd.getPhone_2()));
                tvUnVerified.setVisibility(View.VISIBLE);
                tvVerified.setVisibility(View.GONE);
            }
            else {
                etMobile.setText(dd.getPhone_1());
                etAltMobile.setText(dd.getPhone_2());
                tvUnVerified.setVisibility(View.GONE);
                tvVerified.setVisibility(View.VISIBLE);
            }
            etVNumber.setText(dd.getVehicle_Number());
            etModal.setText(dd.getModal());
            etYear.setText(dd.getYear());
            // The image name from the record is appended to the images' base URL. The profile drawable
            // is used while loading and on any load failure.
            Glide.with(this)
                    .load(ApiClient.imagesUrl() + dd.getImage())
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.user_profile)
                    .error(R.drawable.user_profile)
                    .into(driverProfile);


        }

        // Runs after the driver block, so when both records are present the owner's vehicle number
        // replaces the driver's in etVNumber, and the labels are set again from the same flag.
        if (ownerDetails != null) {
           owneretName.setText(ownerDetails.getName());
           owneretAge.setText(ownerDetails.getAge());
           owneretAddress.setText(ownerDetails.getAddress());
            if(isVerified.equals("0")){
                tvUnVerified.setVisibility(View.VISIBLE);
                tvVerified.setVisibility(View.GONE);
                owneretMobile.setText(maskMobileNumber(ownerDetails.getPhone_1()));
                owneretAltMobile.setText(maskMobileNumber(ownerDetails.getPhone_2()));
            }
            else {
                owneretMobile.setText(ownerDetails.getPhone_1());
                owneretAltMobile.setText(ownerDetails.getPhone_2());
                tvUnVerified.setVisibility(View.GONE);
                tvVerified.setVisibility(View.VISIBLE);
            }

            owneretPermit.setText(ownerDetails.getPermit());
            owneretPermitValidity.setText(ownerDetails.getValidPermit());
            etVNumber.setText(ownerDetails.getVehicle_Number());
            owneretFitness.setText(ownerDetails.getFitness());
            owneretFitnesValidity.setText(ownerDetails.getValidFitness());
            owneretInsurance.setText(ownerDetails.getInsurance());
            owneretInsuranceValidity.setText(ownerDetails.getValidInsurance());
            owneretPUC.setText(ownerDetails.getPUC());
            owneretPUCValidity.setText(ownerDetails.getValidPUC());
            owneretNameRoute.setText(ownerDetails.getNameRoute());

            Glide.with(this)
                    .load(ApiClient.imagesUrl() + ownerDetails.getImage())
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.user_profile)
                    .error(R.drawable.user_profile)
                    .into(ownerProfile);

        }

        ll.setEnabled(false);

        // One shared listener serves all three buttons and dispatches on the clicked view's id.
        btnShareDetails.setOnClickListener(onClickListener);
        btnGetFare.setOnClickListener(onClickListener);
        btnGetLocation.setOnClickListener(onClickListener);
    }


    /**
     * Every field must be bound here before onCreate fills it, so this has to run after
     * setContentView.
     */
    void initComponents() {
        etName = findViewById(R.id.etName);
        etAge = findViewById(R.id.etAge);
        etAddress = findViewById(R.id.etAddress);
        etMobile = findViewById(R.id.etMobile);
        etAltMobile = findViewById(R.id.etAltMobile);
        etVNumber = findViewById(R.id.etVNumber);
        etModal = findViewById(R.id.etModal);
        etYear = findViewById(R.id.vtYear);
        ll = findViewById(R.id.ll);

        //owner Details
        owneretName = findViewById(R.id.owneretName);
        owneretAge = findViewById(R.id.owneretAge);
        owneretAddress = findViewById(R.id.owneretAddress);
        owneretMobile = findViewById(R.id.owneretMobile);
        owneretAltMobile = findViewById(R.id.owneretAltMobile);
        owneretPermit = findViewById(R.id.owneretPermit);
        extra = findViewById(R.id.extra);
        owneretPermitValidity = findViewById(R.id.owneretPermitValidity);
        owneretFitness = findViewById(R.id.owneretFitness);
        owneretFitnesValidity = findViewById(R.id.owneretFitnessvalidity);
        owneretInsurance = findViewById(R.id.owneretInsurance);
        owneretInsuranceValidity = findViewById(R.id.owneretInsuranceValidity);
        owneretPUC = findViewById(R.id.owneretPUC);
        owneretPUCValidity = findViewById(R.id.owneretPUCValidity);
        owneretNameRoute = findViewById(R.id.owneretNameRoute);

        // Must follow the lookup of extra, because the listener registered here writes into that
        // view on its first callback.
        testFirebase();

        driverProfile = findViewById(R.id.driverProfile);
        ownerProfile = findViewById(R.id.ownerProfile);
        btnShareDetails = findViewById(R.id.btnShareDetails);
        btnGetLocation = findViewById(R.id.btnGetlocation);
        btnGetFare = findViewById(R.id.btnCalculateFare);
        etCurrentLocation = findViewById(R.id.etCurrentLocation);
        tvVerified = findViewById(R.id.etVerified);
        tvUnVerified = findViewById(R.id.etNotVerified);
    }

    /**
     * Last string read from the "extra" node.
     */
    String value;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            // Same share flow as the share button: a plain-text ACTION_SEND wrapped in a chooser.
            case R.id.menu_share:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, DetailsToShare());
                intent.setType("text/plain");
                // A null title lets the system chooser use its default heading.
                Intent shareIntent = Intent.createChooser(intent, null);
                startActivity(shareIntent);
                return true;
                default:
                    return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Keeps listening on the "extra" node until onDestroy removes the listener. Each change
     * replaces the text in extra. A missing node yields null.
     */
    DatabaseReference databaseReference;
    ValueEventListener extraListener;
    void testFirebase() {
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    databaseReference = firebaseDatabase.getReference("extra");
    extraListener = databaseReference.addValueEventListener(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            value = dataSnapshot.getValue(String.class);
            extra.setText(value);
        }

        // On cancellation nothing changes, so extra keeps whatever text it last showed.
        @Override
        public void onCancelled(DatabaseError error) {
        }
    });
}

    @Override
    protected void onDestroy() {
        // Removal needs the same listener instance that was registered; both fields are set during
        // onCreate through initComponents.
        databaseReference.removeEventListener(extraListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Like the screen, the shared text masks the phone numbers while the verification flag is "0".
     */
    public String DetailsToShare() {

        String message = "";

        // Prefers the owner's vehicle number, falls back to the driver's, and uses an empty string
        // when neither record exists.
        message = "Registration Number : " + (ownerDetails != null ? ownerDetails.getVehicle_Number()
                : dd != null ? dd.getVehicle_Number() : "");

        if (dd != null) {
            message += "\nModel Number : " + dd.getModal() +
                    "\nDriver Name : " + dd.getName() +
                    "\nDriver Mobile No : " + (isVerified.equals("0") ? maskMobileNumber(dd.getPhone_1()) : dd.getPhone_1()) +
                    "\nDriver Alt. Mobile No : " + (isVerified.equals("0") ? maskMobileNumber(dd.getPhone_2()) : dd.getPhone_2()) +
                    "\nDriver Address : " + dd.getAddress();

        } else
            message += "\nNo Driver Assigned";

        if (ownerDetails != null) {
            message += "\nOwner Name : " + ownerDetails.getName() +
                    "\nOwner Mobile No : " + (isVerified.equals("0") ? maskMobileNumber(ownerDetails.getPhone_1()) : ownerDetails.getPhone_1()) +
                    "\nOwner Alt. Mobile No : " + (isVerified.equals("0") ? maskMobileNumber(ownerDetails.getPhone_2()) : ownerDetails.getPhone_2()) +
                    "\nOwner Address : " + ownerDetails.getAddress() +
                    "\nPUC Number : " + ownerDetails.getPUC() +
                    "\nPUC Validity : " + ownerDetails.getValidPUC() +
                    "\nPermit : " + ownerDetails.getPermit() +
                    "\nPermit Validity : " + ownerDetails.getValidPermit() +
                    "\nInsurance : " + ownerDetails.getInsurance() +
                    "\nInsurance Validity : " + ownerDetails.getValidInsurance() +
                    "\nFitness : " + ownerDetails.getFitness() +
                    "\nFitness Validity : " + ownerDetails.getValidFitness();
        } else
            message += "\nNo Owner Assigned To This Vehical ";

        // Appended as it stands; until the geocoder has produced an address, string concatenation
        // writes "null" here.
        message += "\n\nCurrent Location : " + currentLocation;

        return message;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnShareDetails: {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, DetailsToShare());
                    intent.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(intent, null);
                    startActivity(shareIntent);
                    break;
                }
                case R.id.btnGetlocation: {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?saddr=" + lat + "," + lon));
                    startActivity(intent);
                    break;
                }
                case R.id.btnCalculateFare: {

                    // Only shows an informational dialog; no fare is computed.
                    showAlertDialog("Calculate Fare", "This feature s coming soon", "OK");

                }
                break;
            }
        }
    };

    private void getUserCurrentLocation() {
        // Returns quietly only when neither fine nor coarse permission is held, so a coarse-only
        // grant still proceeds.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        Geocoder gcd = new Geocoder(ShowDriverDetail.this, Locale.getDefault());
                        try {
                            // Coordinates are stored before geocoding, so the maps button has them
                            // even if the address lookup below fails.
                            lat = "" + location.getLatitude();
                            lon = "" + location.getLongitude();
                            List<Address> addresses =
                                    gcd.getFromLocation(location.getLatitude(),
                                            location.getLongitude(), 1);
                            currentLocation = "" + addresses.get(0).getAddressLine(0);
                            etCurrentLocation.setText("" + addresses.get(0).getAddressLine(0));


                        } catch (Exception e) {
                            // Any failure here is only logged; the screen keeps its previous
                            // location text.
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 121) {
            // An empty result array means the request was cancelled, and then no fetch is made.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getUserCurrentLocation();
            }
        }
    }

    /**
     * Builds the dialog from a custom layout with a title, message and one button. It returns the
     * dialog already shown.
     */
    public AlertDialog showAlertDialog(String tittle, String info, String btnText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_layout,
                null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) view.findViewById(R.id.tvTittle)).setText(tittle);
        ((TextView) view.findViewById(R.id.tvInfo)).setText(info);
        ((TextView) view.findViewById(R.id.tvOK)).setText(btnText);
        // The single button only dismisses the dialog.
        view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        return alertDialog;

    }

    /**
     * Hides the middle of the string with 2 to 6 stars, about half its length. Example:
     * "9876543210" has length 10, giving 5 stars; 5 characters remain, beginIndex is 2, and the
     * result is "98*****210". Strings of length 2 or less come back unchanged.
     */
    public String maskMobileNumber(String phoneNumber) {
        if (phoneNumber == null)
            phoneNumber = "*******";
        int length = phoneNumber.length();
        int maskingCharCount = phoneNumber.length();
        if (length > 2) {
            maskingCharCount = phoneNumber.length();
            maskingCharCount = Math.max(maskingCharCount / 2, 2);
            // The cap of 6 keeps substring within the 7-character star literal.
            maskingCharCount = Math.min(maskingCharCount, 6);
            String maskA = "*******".substring(0, maskingCharCount);
            int remainingCharCount = length - maskingCharCount;
            // Half of the unmasked characters go before the stars and the rest after, so for odd
            // counts the extra one lands at the end.
            int beginIndex = remainingCharCount / 2;
            String firstPart = phoneNumber.substring(0, beginIndex);
            String endPart = phoneNumber.substring(beginIndex + maskingCharCount);
            phoneNumber = firstPart + maskA + endPart;
        }
        return phoneNumber;
    }


}
