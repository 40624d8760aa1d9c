/*
 * Sets up the app-wide Retrofit client and wraps the backend calls that the screens trigger. Each
 * lookup method checks connectivity, shows a blocking progress dialog and enqueues an ApiService
 * call. Its main-thread callback turns the untyped body into a JSONObject before deciding what to
 * show. A vehicle lookup either opens ShowDriverDetail with the parsed driver and owner or writes
 * "Vehicle Not Found" into the caller's etError view. When the caller passes "Scanner" as its
 * name, its activity is finished in every branch except the one where the body holds a null driver
 * and a null owner. The login call keeps the returned otp in the static OTP field and the user id
 * in SharedPreference, while setCity only reports errors.
 */
package com.beldaro.mysafety.retrofit;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.beldaro.mysafety.R;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.activity.ShowDriverDetail;
import com.beldaro.mysafety.modal.DriverDetail;
import com.beldaro.mysafety.modal.OwnerDetails;
import com.beldaro.mysafety.utils.CheckConnection;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Extends Application so that onCreate can fill the static instance and context; the request
 * methods below take their own Context argument, which shadows the static field inside them.
 */
public class ApiClient extends Application {

    /**
     * Set in onCreate; null until the Application object has been created.
     */
    static ApiClient instance;
    static Context context;
    /**
     * Built lazily by getClient and then reused for the life of the process, so its base URL and
     * converter are fixed at the first call.
     */
    private static Retrofit retrofit;

    /**
     * Holds the otp string from the latest successful getLoginOTP response; it stays null until
     * then and is overwritten by each later login request.
     */
    public static String OTP;

    // The backend's addresses. A run points the app at another server with these system properties.
    public static String apiUrl() {
        // Retrofit needs a base URL that ends in "/" so relative paths such as
        // "Api/getVehicleDetail" resolve under it, so a property value must keep that trailing
        // slash; the value is read only when the shared Retrofit is first built.
        return System.getProperty("mysafety.api.url", "https://api.example/");
    }

    public static String serviceUrl() {
        return System.getProperty("mysafety.service.url", "https://api.service.example/");
    }

    public static String imagesUrl() {
        return System.getProperty("mysafety.images.url", "https://media.example/assets/images/");
    }

    /**
     * Stores this object in both statics before any activity is created, so code that reads them
     * after startup sees a non-null value.
     */
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    /**
     * Returns the shared Retrofit built on apiUrl() with a lenient Gson converter. A fresh
     * OkHttpClient with 1000-second connect and read timeouts is built on every call, but it is
     * attached only on the first call; afterwards the cached instance is returned and the new
     * client is dropped.
     */
    public static Retrofit getClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, neither headers nor bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1000, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(1000, TimeUnit.SECONDS)
                .build();

        if (retrofit == null) {
            // Lenient parsing lets the converter accept JSON that strict mode rejects, such as
            // unquoted names or single-quoted strings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();


            retrofit = new Retrofit.Builder()
                    .baseUrl(apiUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    /**
     * Looks up a vehicle by number through getVehicleDetail, sending the user id and the caller's
     * position and address along. The context must be an Activity, since it is cast to one to find
     * etError and to finish it; ActivityName is compared ignoring case, so "scanner" also triggers
     * the finish.
     */
    public void getVehicleDetailsNew(String vnumber, String userid, String lat, String longitude, String address, final Context context, final String ActivityName) {
        // Offline: nothing is sent and no dialog is shown; a scanner screen is finished first,
        // then the toast is shown.
        if (!CheckConnection.isNetworkAvailable(context)) {
            if (ActivityName.equalsIgnoreCase("Scanner")) {
                ((Activity) context).finish();
            }
            Toast.makeText(context, "No Network Available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Not cancelable, so the user cannot close it; each callback branch must dismiss it, and
        // the isShowing guards make a repeated dismiss harmless.
        final ProgressDialog dlg = new ProgressDialog(context);
        dlg.setMessage("Loading ...");
        dlg.setCancelable(false);
        dlg.show();

        // Looked up once before the request; if the layout has no etError view this is null, and
        // every setText on it below sits in a try/catch that swallows the resulting exception.
        TextView textView = ((Activity) context).findViewById(R.id.etError);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, which is what lets them touch the dialog,
        // views and activity.
        ApiClient.getClient().create(ApiService.class).getVehicleDetails(vnumber, userid, lat, longitude,address).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                // Only a 2xx status reaches the parsing; an error status goes straight to the last
                // else.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // serializeNulls keeps null members in the re-serialized text, so a null
                        // driver or owner survives as a key holding JSON null instead of
                        // disappearing; org.json then reads that null back through getString as
                        // the text "null".
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        try {
                            // The body arrives as Gson's generic maps and lists because the call
                            // is typed Object; it is written back to JSON text and parsed again to
                            // get org.json accessors.
                            JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                            System.out.println("Response Body " + response.body());
                            System.out.println("JSON Object  " + jsonObject);
                            // An empty object {} counts as not found.
                            if (jsonObject.length() > 0) {
                                DriverDetail driverDetail;
                                OwnerDetails ownerDetails;

                                // go on when at least one of driver or owner is present
                                if (!(jsonObject.getString("driver").equals("null") & jsonObject.getString("owner").equals("null"))) {
                                    // Both getString calls above run because & does not
                                    // short-circuit, so a body lacking either the driver or the
                                    // owner key throws JSONException and lands in the catch, even
                                    // when the other key is present. Example:
                                    // {"driver":null,"owner":null} goes to the not-found else,
                                    // while {"driver":{...},"owner":null} continues with only a
                                    // driver.
                                    if (!jsonObject.getString("driver").equals("null")) {
                                        JSONObject driverObj = jsonObject.getJSONObject("driver");
                                        // The TypeToken gives Gson the target type DriverDetail;
                                        // driverObj is rendered to text and bound field by field.
                                        driverDetail = gson.fromJson(driverObj.toString(), new TypeToken<DriverDetail>() {
                                        }.getType());
                                    } else {
                                        // With no driver the detail screen still opens with only
                                        // an owner; the scanner is finished and the dialog
                                        // dismissed here, and the same steps repeat after
                                        // startActivity.
                                        driverDetail = null;
                                        if (ActivityName.equalsIgnoreCase("Scanner")) {
                                            ((Activity) context).finish();
                                        }
                                        if (dlg != null && dlg.isShowing()) {
                                            dlg.dismiss();
                                        }
                                    }

                                    if (!jsonObject.getString("owner").equals("null")) {
                                        JSONObject ownerObj = jsonObject.getJSONObject("owner");
                                        ownerDetails = gson.fromJson(ownerObj.toString(), new TypeToken<OwnerDetails>() {
                                        }.getType());
                                    } else {
                                        // Mirror of the driver case; a null owner also makes
                                        // is_verified fall back to "0" below.
                                        ownerDetails = null;
                                        if (ActivityName.equalsIgnoreCase("Scanner")) {
                                            ((Activity) context).finish();
                                        }
                                        if (dlg != null && dlg.isShowing()) {
                                            dlg.dismiss();
                                        }
                                    }
                                    try {
                                        // Clears an earlier "Vehicle Not Found" message left in
                                        // etError by a previous lookup.
                                        textView.setText("");
                                    } catch (Exception e) {
                                    }

                                    // start Activity
                                    Intent intent = new Intent(context, ShowDriverDetail.class);
                                    // Either extra may be null, so ShowDriverDetail receives a
                                    // missing driver or a missing owner, though never both.
                                    intent.putExtra("driverDetail", driverDetail);
                                    intent.putExtra("ownerDetail", ownerDetails);
                                    // is_verified is read from the raw owner JSON, not from
                                    // OwnerDetails: an owner {"is_verified":"1",...} passes "1",
                                    // and a null owner passes "0". A missing is_verified key
                                    // throws JSONException before startActivity runs, so the catch
                                    // reports not found instead.
                                    intent.putExtra("is_verified", ownerDetails != null ? jsonObject.getJSONObject("owner").getString("is_verified") : "0");
                                    context.startActivity(intent);
                                    // Finishing after startActivity takes the scanner out of the
                                    // back stack, so pressing back on the detail screen skips it.
                                    if (ActivityName.equalsIgnoreCase("Scanner")) {
                                        ((Activity) context).finish();
                                    }
                                    // Guarded because the driver-null or owner-null branch may
                                    // already have dismissed the dialog.
                                    if (dlg != null && dlg.isShowing()) {
                                        dlg.dismiss();
                                    }
                                } else {
                                    // Both driver and owner are null: the only response branch
                                    // that leaves a scanner activity open, and it dismisses
                                    // without the isShowing guard.
                                    dlg.dismiss();
                                    try {
                                        textView.setText("Vehicle Not Found");
                                    } catch (Exception e) {
                                    }

                                }
                            } else {
                                // Empty object: handled like a missing body.
                                if (ActivityName.equalsIgnoreCase("Scanner")) {
                                    ((Activity) context).finish();
                                }
                                if (dlg != null && dlg.isShowing()) {
                                    dlg.dismiss();
                                }
                                try {
                                    textView.setText("Vehicle Not Found");
                                } catch (Exception e) {
                                }

                            }
                        } catch (JSONException e) {
                            // Reached on a missing driver, owner or is_verified key, or when the
                            // body is not a JSON object (a list, for example), and handled like
                            // not found.
                            e.printStackTrace();
                            if (ActivityName.equalsIgnoreCase("Scanner")) {
                                ((Activity) context).finish();
                            }
                            if (dlg != null && dlg.isShowing()) {
                                dlg.dismiss();
                            }
                            try {
                                textView.setText("Vehicle Not Found");
                            } catch (Exception e1) {
                            }
                        }
                    } else {
                        // A successful status with no body is reported as not found, not as an
                        // error.
                        if (ActivityName.equalsIgnoreCase("Scanner")) {
                            ((Activity) context).finish();
                        }
                        if (dlg != null && dlg.isShowing()) {
                            dlg.dismiss();
                        }

                        try {
                            textView.setText("Vehicle Not Found");
                        } catch (Exception e) {
                        }

                    }
                } else {
                    // Any non-2xx status, such as 404 or 500, is shown as not found and not as an
                    // error.
                    if (ActivityName.equalsIgnoreCase("Scanner")) {
                        ((Activity) context).finish();
                    }
                    if (dlg != null && dlg.isShowing()) {
                        dlg.dismiss();
                    }

                    try {
                        textView.setText("Vehicle Not Found");
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                // Network or conversion failure: the dialog goes first, then the scanner closes,
                // and the throwable's message is toasted; the "" prefix turns a null message into
                // the text "null".
                if (dlg != null && dlg.isShowing()) {
                    dlg.dismiss();
                }
                if (ActivityName.equalsIgnoreCase("Scanner")) {
                    ((Activity) context).finish();
                }

                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same flow as getVehicleDetailsNew, but the request sends only the vehicle number to the
     * "Api" endpoint; every branch, including the one that leaves a scanner open, behaves the
     * same.
     */
    public void getNumberDetailFromApi(String vnumber, final Context context, final String ActivityName) {
        if (!CheckConnection.isNetworkAvailable(context)) {
            if (ActivityName.equalsIgnoreCase("Scanner")) {
                ((Activity) context).finish();
            }
            Toast.makeText(context, "No Network Available", Toast.LENGTH_SHORT).show();
            return;
        }

        final ProgressDialog dlg = new ProgressDialog(context);
        dlg.setMessage("Loading ...");
        dlg.setCancelable(false);
        dlg.show();

        // Same etError lookup as above; a context that is not an Activity throws
        // ClassCastException here, after the dialog is already showing.
        TextView textView = ((Activity) context).findViewById(R.id.etError);

        // Only the endpoint differs from the lookup above and the response handling below is a
        // copy of it, so a change to the response rules must be made in both methods to keep the
        // two lookups consistent.
        ApiClient.getClient().create(ApiService.class).driverDetails(vnumber).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        try {
                            JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                            System.out.println("Response Body " + response.body());
                            System.out.println("JSON Object  " + jsonObject);
                            if (jsonObject.length() > 0) {
                                DriverDetail driverDetail;
                                OwnerDetails ownerDetails;

                                // go on when at least one of driver or owner is present
                                if (!(jsonObject.getString("driver").equals("null") & jsonObject.getString("owner").equals("null"))) {
                                    if (!jsonObject.getString("driver").equals("null")) {
                                        JSONObject driverObj = jsonObject.getJSONObject("driver");
                                        driverDetail = gson.fromJson(driverObj.toString(), new TypeToken<DriverDetail>() {
                                        }.getType());
                                    } else {
                                        driverDetail = null;
                                        if (ActivityName.equalsIgnoreCase("Scanner")) {
                                            ((Activity) context).finish();
                                        }
                                        if (dlg != null && dlg.isShowing()) {
                                            dlg.dismiss();
                                        }
                                    }

                                    if (!jsonObject.getString("owner").equals("null")) {
                                        JSONObject ownerObj = jsonObject.getJSONObject("owner");
                                        ownerDetails = gson.fromJson(ownerObj.toString(), new TypeToken<OwnerDetails>() {
                                        }.getType());
                                    } else {
                                        ownerDetails = null;
                                        if (ActivityName.equalsIgnoreCase("Scanner")) {
                                            ((Activity) context).finish();
                                        }
                                        if (dlg != null && dlg.isShowing()) {
                                            dlg.dismiss();
                                        }
                                    }
                                    try {
                                        textView.setText("");
                                    } catch (Exception e) {
                                    }

                                    // start Activity
                                    Intent intent = new Intent(context, ShowDriverDetail.class);
                                    intent.putExtra("driverDetail", driverDetail);
                                    intent.putExtra("ownerDetail", ownerDetails);
                                    intent.putExtra("is_verified", ownerDetails != null ? jsonObject.getJSONObject("owner").getString("is_verified") : "0");
                                    context.startActivity(intent);
                                    if (ActivityName.equalsIgnoreCase("Scanner")) {
                                        ((Activity) context).finish();
                                    }
                                    if (dlg != null && dlg.isShowing()) {
                                        dlg.dismiss();
                                    }
                                } else {
                                    dlg.dismiss();
                                    try {
                                        textView.setText("Vehicle Not Found");
                                    } catch (Exception e) {
                                    }

                                }
                            } else {
                                if (ActivityName.equalsIgnoreCase("Scanner")) {
                                    ((Activity) context).finish();
                                }
                                if (dlg != null && dlg.isShowing()) {
                                    dlg.dismiss();
                                }
                                try {
                                    textView.setText("Vehicle Not Found");
                                } catch (Exception e) {
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (ActivityName.equalsIgnoreCase("Scanner")) {
                                ((Activity) context).finish();
                            }
                            if (dlg != null && dlg.isShowing()) {
                                dlg.dismiss();
                            }
                            try {
                                textView.setText("Vehicle Not Found");
                            } catch (Exception e1) {
                            }
                        }
                    } else {
                        if (ActivityName.equalsIgnoreCase("Scanner")) {
                            ((Activity) context).finish();
                        }
                        if (dlg != null && dlg.isShowing()) {
                            dlg.dismiss();
                        }

                        try {
                            textView.setText("Vehicle Not Found");
                        } catch (Exception e) {
                        }

                    }
                } else {
                    if (ActivityName.equalsIgnoreCase("Scanner")) {
                        ((Activity) context).finish();
                    }
                    if (dlg != null && dlg.isShowing()) {
                        dlg.dismiss();
                    }

                    try {
                        textView.setText("Vehicle Not Found");
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                if (dlg != null && dlg.isShowing()) {
                    dlg.dismiss();
                }
                if (ActivityName.equalsIgnoreCase("Scanner")) {
                    ((Activity) context).finish();
                }

                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests a login OTP for the mobile number. On success the otp goes into the static OTP and
     * the id into SharedPreference under "id", and the dialog is closed; nothing here compares the
     * code with user input, as this method only stores it.
     */
    public void getLoginOTP(String mobile, final Context context, final String ActivityName) {
        // Unlike the lookups, no activity is finished when offline.
        if (!CheckConnection.isNetworkAvailable(context)) {
            Toast.makeText(context, "No Network Available", Toast.LENGTH_SHORT).show();
            return;
        }

        final ProgressDialog dlg = new ProgressDialog(context);
        dlg.setMessage("Sending OTP ...");
        dlg.setCancelable(false);
        dlg.show();

        ApiClient.getClient().create(ApiService.class).getLoginOTP(mobile).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            // A plain Gson is enough here because only two top-level keys are
                            // read.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                            OTP = jsonObject.getString("otp");
                            SharedPreference sharedPreference = new SharedPreference(context);
                            // Gson reads numbers into Object as doubles, so an id of 42 comes back
                            // as 42.0; getInt coerces it to 42 and the empty-string concatenation
                            // stores "42".
                            sharedPreference.setData("id", jsonObject.getInt("id")+"");

                            if (dlg != null && dlg.isShowing()) {
                                dlg.dismiss();
                            }
                        } catch (Exception e) {
                            // Catches any exception, so a missing otp or id key, or a non-numeric
                            // id, ends with the dialog closed and the message toasted; OTP may
                            // already be set if only the id failed, since it is assigned first.
                            if (dlg != null && dlg.isShowing()) {
                                dlg.dismiss();
                            }
                            Toast.makeText(context, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (dlg != null && dlg.isShowing()) {
                            dlg.dismiss();
                        }
                        Toast.makeText(context, "Error In Sending OTP", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (dlg != null && dlg.isShowing()) {
                        dlg.dismiss();
                    }
                    // Any non-2xx status is reported as an invalid OTP.
                    Toast.makeText(context, "Error Invalid OTP", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                if (dlg != null && dlg.isShowing()) {
                    dlg.dismiss();
                }

                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends the chosen city for the given id without a progress dialog; the result is only logged,
     * with a toast on a non-2xx status or a failure, and nothing is stored locally.
     */
    public void setCity(final String id, final String city, final Context context) {
         if (!CheckConnection.isNetworkAvailable(context)) {
            Toast.makeText(context, "No Network Available", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getClient().create(ApiService.class).setCity( id, city).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The try only guards the logging and the toast.
                try {
                    if (response.isSuccessful()) {
                        System.out.println("Response City " + response);
                    }else{
                        System.out.println("Error City " + response);
                        Toast.makeText(context, "Error" , Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    System.out.println("Error City " + e);
                }


            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Failures are logged and the message toasted, with no retry.
                System.out.println("Response City " + t);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
