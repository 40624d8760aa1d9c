package com.beldaro.mysafety.NewModel;

/**
 * One city of CityActivity's city spinner. The ArrayAdapter shows toString(), so that returns the
 * name.
 */
public class CityModel {
    String cityId, cityName;

    public CityModel(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public String toString() {
        return cityName;
    }
}
