/*
 * Keeps app state in one private SharedPreferences file. Plain strings go through setData and
 * getData, and UserDetails objects are turned into JSON with Gson under fixed keys. Every instance
 * opens the same named file, so callers can create one wherever they need it.
 */
package com.beldaro.mysafety.SharedPrefrence;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.beldaro.mysafety.NewModel.UserDetails;

public class SharedPreference {

    Context context;
    String SPName;
    SharedPreferences sp;

    public SharedPreference(Context context) {
        this.context = context;
        SPName = "MyTraffic";
        sp = context.getSharedPreferences(SPName, Context.MODE_PRIVATE);
    }

    public String getData(String KeyName) {
        // A missing key yields "00", so callers get that string instead of null.
        return sp.getString(KeyName, "00");
    }

    public void setData(String KeyName, String Data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KeyName, Data);
        // commit writes synchronously, so the value is stored before this returns; the Gson
        // setters below use apply, which writes in the background.
        editor.commit();
    }

    public void setUserDetails(UserDetails userDetails) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("UserDetails", new Gson().toJson(userDetails));
        editor.apply();
    }

    public UserDetails getUserDetails() {
        Gson gson = new Gson();
        String json = sp.getString("UserDetails", "");
        JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
        UserDetails userDetails = gson.fromJson(jsonObject, UserDetails.class);
        return userDetails;
    }

    /**
     * This uses its own key, so it never overwrites the record saved by setUserDetails.
     */
    public void setCityData(UserDetails userDetails) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("CityDetails", new Gson().toJson(userDetails));
        editor.apply();
    }

    public UserDetails getCityData() {
        Gson gson = new Gson();
        String json = sp.getString("CityDetails", "");
        JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
        UserDetails userDetails = gson.fromJson(jsonObject, UserDetails.class);
        return userDetails;
    }
}
