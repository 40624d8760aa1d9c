/*
 * Collects a vehicle number and passes it to ApiClient's getVehicleDetailsNew, with the stored
 * user's id and whatever lat, lon and address the location lookup has filled in so far. Location
 * arrives asynchronously. onCreate either asks for fine-location permission or reads the fused
 * provider's last location at once, and onRequestPermissionsResult reads it after a grant. The
 * search button reads the three string fields when it is tapped. A search made before the location
 * callback, or without permission, therefore sends empty strings. The history button only opens
 * HistoryActivity.
 */
package com.beldaro.mysafety.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.beldaro.mysafety.R;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.retrofit.ApiClient;

import java.util.List;
import java.util.Locale;

/**
 * Looks a vehicle up by its number for the logged-in user, with the last known location and
 * address (empty until one is known). ApiClient opens ShowDriverDetail, or writes "Vehicle Not
 * Found" into etError.
 */
public class MainActivity extends AppCompatActivity {
    EditText etVehicleNumber;
    Button btnSearch, btnHistory;
    Context context;
    /**
     * These start empty so a search can be sent with no location. The success callback overwrites
     * them once a fix is known.
     */
    String lat = "", lon = "", address = "";
    FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        etVehicleNumber = findViewById(R.id.etVehicleNumber);
        btnSearch = findViewById(R.id.btnSearch);
        btnHistory = findViewById(R.id.btnHistory);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 121 must match the check in onRequestPermissionsResult, which reads the
            // location only for that code.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 121);
        } else {
            // Permission is already held, so the last location is read straight away.
            getUserCurrentLocation();
        }

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String vnumber = etVehicleNumber.getText().toString().trim();
                // An empty number shows a toast and sends no request.
                if (vnumber.isEmpty()) {
                    Toast.makeText(context, "Please Enter Vehicle Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ApiClient) getApplication()).getVehicleDetailsNew(vnumber, new SharedPreference(context).getUserDetails().getId(),
                        lat, lon, address, context, "MainActivity");
            }
        });
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, HistoryActivity.class));
            }
        });
    }

    /**
     * Reads the cached last location, not a fresh fix. A null result (no cached fix) returns and
     * leaves all three fields as they were.
     */
    private void getUserCurrentLocation() {
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location == null) {
                            return;
                        }
                        // String concatenation turns the double into its decimal text, so 18.52
                        // becomes "18.52".
                        lat = "" + location.getLatitude();
                        lon = "" + location.getLongitude();
                        try {
                            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            // Only the first of at most one result is used. An empty list or any
                            // geocoder failure throws into the catch, so address keeps its old
                            // value while lat and lon are already set.
                            address = "" + addresses.get(0).getAddressLine(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from a cancelled dialog, skips the lookup, and location
        // stays empty.
        if (requestCode == 121 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getUserCurrentLocation();
        }
    }
}
