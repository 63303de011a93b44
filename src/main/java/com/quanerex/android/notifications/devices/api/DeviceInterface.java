/*
 * Retrofit description of the device endpoints. unregister issues DELETE devices/{deviceId} with
 * the token, registration id and user id as query parameters. register issues PUT on the same path
 * and sends the map as the request body.
 */
package com.quanerex.android.notifications.devices.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceInterface {

    @DELETE("devices/{deviceId}")
    Call<ResponseBody> unregister(@Path("deviceId") String deviceId, @Query("access_token") String accessToken, @Query("device_token") String registrationId, @Query("user_id") String userId);

    @PUT("devices/{deviceId}")
    Call<ResponseBody> register(@Path("deviceId") String deviceId, @Query("access_token") String accessToken, @Body Map<String, Object> params);

}
