/*
 * Holds one history entry as ten strings, set once in the constructor. Getters exist only for the
 * vehicle number, driver name, first mobile, address and created_at, which are the fields
 * HistoryAdapter shows.
 */
package com.beldaro.mysafety.modal;

/** One lookup of the user's history, as HistoryActivity reads it from the server. */
public class HistoryModel {
    String id, vnumber, name, nameVehiDrv, mobile1, mobile2, lat, lon, address, created_at;

    /**
     * All arguments are Strings in a fixed order, so swapped arguments still compile.
     */
    public HistoryModel(String id, String vnumber, String name, String nameVehiDrv, String mobile1, String mobile2, String lat, String lon, String address, String created_at) {
        this.id = id;
        this.vnumber = vnumber;
        this.name = name;
        this.nameVehiDrv = nameVehiDrv;
        this.mobile1 = mobile1;
        this.mobile2 = mobile2;
        this.lat = lat;
        this.lon = lon;
        this.address = address;
        this.created_at = created_at;
    }

    public String getVnumber() {
        return vnumber;
    }

    public String getNameVehiDrv() {
        return nameVehiDrv;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }
}
