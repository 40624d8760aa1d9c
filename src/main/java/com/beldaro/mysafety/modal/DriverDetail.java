package com.beldaro.mysafety.modal;

import java.io.Serializable;

/**
 * A vehicle's driver, filled by Gson from the server's "driver" object. Serializable, since it
 * travels to ShowDriverDetail as an intent extra.
 */
public class DriverDetail implements Serializable {
    String name, age, address, phone_1, phone_2, vehicle_Number, modal, year, image;

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone_1() {
        return phone_1;
    }

    public String getPhone_2() {
        return phone_2;
    }

    public String getVehicle_Number() {
        return vehicle_Number;
    }

    public String getModal() {
        return modal;
    }

    public String getYear() {
        return year;
    }

    public String getImage() {
        return image;
    }
}
