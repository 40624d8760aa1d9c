/*
 * Lets the user pick a state and then a city from lists sent by the server, then logs in with that
 * choice and the stored mobile number. Control runs from onCreate to getStates, from a state pick
 * to getCitiesWithStates, and from a city pick to createUserandLogin. Each spinner's backing list
 * is shared with its adapter, so every network callback refills the list and calls
 * notifyDataSetChanged instead of building a new adapter. Index 0 of each filled list is a prompt
 * row with id "00", which the listeners treat as no choice. A successful login saves the reply
 * through SharedPreference and replaces this screen with MainActivity.
 */
package com.beldaro.mysafety.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beldaro.mysafety.NewModel.CityModel;
import com.beldaro.mysafety.NewModel.StatesModel;
import com.beldaro.mysafety.NewModel.UserDetails;
import com.beldaro.mysafety.R;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.retrofit.ApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityActivity extends AppCompatActivity {
    Spinner spinnerCity, spinnerStates;
    Context context;
    /**
     * This is the backing list for adapterCity, which reads it in place; each change is followed
     * by notifyDataSetChanged so the spinner redraws.
     */
    ArrayList<CityModel> alCity;
    ArrayAdapter<CityModel> adapterCity;
    ArrayList<StatesModel> alStates;
    ArrayAdapter<StatesModel> adapterState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        context = this;

        spinnerStates = findViewById(R.id.spState);
        alStates = new ArrayList<>();
        // The adapter starts over an empty list and shows each StatesModel through its toString.
        adapterState = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, alStates);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStates.setAdapter(adapterState);

        spinnerCity = findViewById(R.id.etCity);
        alCity = new ArrayList<>();
        adapterCity = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, alCity);
        adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCity.setAdapter(adapterCity);

        spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The "00" id marks the prompt row at index 0, so choosing it only shows a toast
                // and loads no cities.
                if (alStates.get(position).getStateId().equalsIgnoreCase("00")) {
                    Toast.makeText(context, "Please Select State..!", Toast.LENGTH_SHORT).show();
                } else {
                    // Each real state choice starts a new city request, which replaces the city
                    // list with that state's cities.
                    String stdID = alStates.get(position).getStateId();
                    getCitiesWithStates(stdID);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This is the same guard as for states, because the city prompt row also has the
                // id "00".
                if (alCity.get(position).getCityId().equalsIgnoreCase("00")) {
                    Toast.makeText(context, "Please Select City..!", Toast.LENGTH_SHORT).show();
                } else {
                    String id1 = alCity.get(position).getCityId();
                    String name = alCity.get(position).getCityName();
                    // The login request reads the state and city from the spinners' current
                    // selections, so both must hold real rows by this point.
                    createUserandLogin(id1, name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only states are fetched on start; cities wait for a state choice.
        getStates();
    }

    private void getStates() {
        // Each request shows its own dialog, and both the response and error paths dismiss it.
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Getting States...");
        pd.show();
        AndroidNetworking.get(ApiClient.serviceUrl() + "GetCities/states")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("States " + response);
                        pd.dismiss();
                        JSONArray array = response.optJSONArray("states");
                        // A missing or empty "states" array leaves the previous list and the
                        // spinner as they were.
                        if (array != null && array.length() > 0) {
                            alStates.clear();
                            // For example, a reply with three states gives a list of four: the
                            // prompt at 0 and the states at 1 to 3 in reply order.
                            alStates.add(new StatesModel("00", "Please Select State ..!"));
                            for (int i = 0; i < array.length(); i++) {
                                // optString gives an empty string for a missing field rather than
                                // failing.
                                alStates.add(new StatesModel(array.optJSONObject(i).optString("id"), array.optJSONObject(i).optString("state")));
                            }
                            adapterState.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        pd.dismiss();
                        System.out.println("Error " + anError.getErrorDetail());
                    }
                });
    }

    private void getCitiesWithStates(final String stateId) {
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Getting Cities...");
        pd.show();
        AndroidNetworking.get(ApiClient.serviceUrl() + "GetCities/citiesByStateId?state_id=" + stateId)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("State ID " + stateId + "\nCities " + response);
                        pd.dismiss();
                        // The city spinner is shown on any response. If the state has no cities,
                        // the previous state's city list is cleared and the spinner stays empty.
                        spinnerCity.setVisibility(View.VISIBLE);
                        JSONArray array = response.optJSONArray("cities");
                        alCity.clear();
                        if (array != null && array.length() > 0) {
                            alCity.add(new CityModel("00", "Please Select City ..!"));
                            for (int i = 0; i < array.length(); i++) {
                                alCity.add(new CityModel(array.optJSONObject(i).optString("id"), array.optJSONObject(i).optString("city")));
                            }
                        }
                        adapterCity.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure the dialog closes and the current city list stays as it was.
                        pd.dismiss();
                        System.out.println("Error " + anError.getErrorDetail());
                    }
                });
    }

    private void createUserandLogin(final String cityId, final String cityName) {
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Logging In...");
        pd.show();
        // state_id, city_id and city come from the spinners' selected positions, and phoneNumber
        // comes from the "MobileNo" preference, which is "00" if it was never stored.
        AndroidNetworking.post(ApiClient.serviceUrl() + "Api/login")
                .addBodyParameter("state_id", alStates.get(spinnerStates.getSelectedItemPosition()).getStateId())
                .addBodyParameter("city_id", alCity.get(spinnerCity.getSelectedItemPosition()).getCityId())
                .addBodyParameter("city", alCity.get(spinnerCity.getSelectedItemPosition()).getCityName())
                .addBodyParameter("phoneNumber", new SharedPreference(context).getData("MobileNo"))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("Selected City " + alCity.get(spinnerCity.getSelectedItemPosition()).getCityName() + "\nLogin User  " + response);
                        pd.dismiss();

                        // The login counts as successful only when the reply has a
                        // "userAlreadyExist" key, and that key's value is stored whatever it is.
                        if (response.has("userAlreadyExist")) {
                            SharedPreference preference = new SharedPreference(context);
                            preference.setData("userAlreadyExist", response.optString("userAlreadyExist", ""));
                            // The "userDetails" object is saved as JSON so other screens can read
                            // it back through getUserDetails, as HistoryActivity does for its user
                            // id.
                            UserDetails userDetails = new UserDetails(response.optJSONObject("userDetails"));
                            preference.setUserDetails(userDetails);
                            preference.setData("city", alCity.get(spinnerCity.getSelectedItemPosition()).getCityName());
                            // The registration and logo values come from the "cityDetails" object
                            // of the same reply, from its fields "sr" and "logo".
                            preference.setData("registration", response.optJSONObject("cityDetails").optString("sr"));
                            preference.setData("logo", response.optJSONObject("cityDetails").optString("logo"));
                            Intent intent = new Intent(context, MainActivity.class);
                            startActivity(intent);
                            // finish removes this screen, so pressing Back in MainActivity does
                            // not return to the city picker.
                            finish();
                        } else {
                            // A reply without the key only shows a short toast; the selections
                            // stay, so another city can be picked.
                            Toast.makeText(context, "Error ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        pd.dismiss();
                        // Network failures are only logged, so the user sees the dialog close and
                        // nothing else.
                        System.out.println("Error " + anError.getErrorDetail());
                    }
                });
    }
}
