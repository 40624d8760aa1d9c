/*
 * Holds one user's profile record as thirteen string fields, filled either from a JSON object or
 * directly through the positional constructor. Every field is public and also has a plain getter
 * and setter, so callers can read or replace any value after construction. Nothing validates or
 * normalises the values.
 */
package com.beldaro.mysafety.NewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetails {
    /**
     * All thirteen values are kept as strings, including ids and timestamps; any field never
     * assigned stays null.
     */
    public String id,phoneNumber,city,created_at,city_id,state_id,women_helpline_1,women_helpline_2,senior_citizen_helpline_1,senior_citizen_helpline_2,naubiour_1,naubiour_2,user_name;

    /**
     * Reads each key in the listed order with getString, which throws JSONException when a key is
     * absent. Parsing therefore stops at the first missing key. For example, if "city" is missing,
     * id and phoneNumber are set while city and every later field stay null, and the constructor
     * still returns normally.
     */
    public UserDetails(JSONObject jsonObject) {
        try {
            setId(jsonObject.getString("id"));
            setPhoneNumber(jsonObject.getString("phoneNumber"));
            setCity(jsonObject.getString("city"));
            setCreated_at(jsonObject.getString("created_at"));
            setCity_id(jsonObject.getString("city_id"));
            setState_id(jsonObject.getString("state_id"));
            setWomen_helpline_1(jsonObject.getString("women_helpline_1"));
            setWomen_helpline_2(jsonObject.getString("women_helpline_2"));
            setSenior_citizen_helpline_1(jsonObject.getString("senior_citizen_helpline_1"));
            setSenior_citizen_helpline_2(jsonObject.getString("senior_citizen_helpline_2"));
            setNaubiour_1(jsonObject.getString("naubiour_1"));
            setNaubiour_2(jsonObject.getString("naubiour_2"));
            // Key names must match the incoming JSON exactly, because one mismatch leaves this and
            // all following fields unread.
            setUser_name(jsonObject.getString("user_name"));
        } catch (JSONException e) {
            // The printed stack trace is the only signal of a failure, so callers cannot tell a
            // partially filled object from a complete one.
            e.printStackTrace();
        }
    }

    /**
     * Arguments are stored exactly as given, nulls included. All thirteen parameters are strings,
     * so passing two in the wrong order still compiles and silently puts values into the wrong
     * fields.
     */
    public UserDetails(String id, String phoneNumber, String city, String created_at, String city_id, String state_id, String women_helpline_1, String women_helpline_2, String senior_citizen_helpline_1, String senior_citizen_helpline_2, String naubiour_1, String naubiour_2, String user_name) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.city = city;
        this.created_at = created_at;
        this.city_id = city_id;
        this.state_id = state_id;
        this.women_helpline_1 = women_helpline_1;
        this.women_helpline_2 = women_helpline_2;
        this.senior_citizen_helpline_1 = senior_citizen_helpline_1;
        this.senior_citizen_helpline_2 = senior_citizen_helpline_2;
        this.naubiour_1 = naubiour_1;
        this.naubiour_2 = naubiour_2;
        this.user_name = user_name;
    }

    /**
     * The accessors below read and write the public fields directly, with no copying, checks or
     * side effects.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getWomen_helpline_1() {
        return women_helpline_1;
    }

    public void setWomen_helpline_1(String women_helpline_1) {
        this.women_helpline_1 = women_helpline_1;
    }

    public String getWomen_helpline_2() {
        return women_helpline_2;
    }

    public void setWomen_helpline_2(String women_helpline_2) {
        this.women_helpline_2 = women_helpline_2;
    }

    public String getSenior_citizen_helpline_1() {
        return senior_citizen_helpline_1;
    }

    public void setSenior_citizen_helpline_1(String senior_citizen_helpline_1) {
        this.senior_citizen_helpline_1 = senior_citizen_helpline_1;
    }

    public String getSenior_citizen_helpline_2() {
        return senior_citizen_helpline_2;
    }

    public void setSenior_citizen_helpline_2(String senior_citizen_helpline_2) {
        this.senior_citizen_helpline_2 = senior_citizen_helpline_2;
    }

    public String getNaubiour_1() {
        return naubiour_1;
    }

    public void setNaubiour_1(String naubiour_1) {
        this.naubiour_1 = naubiour_1;
    }

    public String getNaubiour_2() {
        return naubiour_2;
    }

    public void setNaubiour_2(String naubiour_2) {
        this.naubiour_2 = naubiour_2;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
