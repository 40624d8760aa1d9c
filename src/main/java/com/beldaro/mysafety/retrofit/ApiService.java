/*
 * Declares the backend endpoints as Retrofit POST calls, each typed Call<Object>, so ApiClient
 * receives Gson's generic maps and reads fields by name.
 */
package com.beldaro.mysafety.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService
{


    @FormUrlEncoded
    @POST("sms")
    Call<Object> getLoginOTP(@Field("mobileNumber") String mobileNumber);





    @FormUrlEncoded
    @POST("Api/getVehicleDetail")
    Call<Object> getVehicleDetails(@Field("vnumber") String vehicleno, @Field("user_id") String userid, @Field("lat") String lat, @Field("long") String longitude, @Field("address") String address);



    @FormUrlEncoded
    @POST("Api")
    Call<Object>  driverDetails(@Field("vnumber") String vehicleno);


    @POST("getCities")
    Call<Object>  getCities();

    @FormUrlEncoded
    @POST("city")
    Call<Object>  setCity(@Field("id") String id, @Field("city") String city);

}
