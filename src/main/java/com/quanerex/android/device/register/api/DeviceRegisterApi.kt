/*
 * Declares the Retrofit device endpoints: a PUT registers a device with a RegisterParams body, and
 * a DELETE unregisters it using device token and user id queries. Both are suspend calls that
 * return the raw Response, so non-2xx statuses reach the caller instead of throwing.
 */
package com.quanerex.android.device.register.api

import com.quanerex.android.device.register.models.RegisterParams
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.DELETE
import retrofit2.http.PUT

/**
 * Retrofit leaves out null headers and null query values, but a null deviceId path value makes the
 * call fail.
 */
interface DeviceRegisterApi {

    @PUT("devices/{deviceId}")
    suspend fun registerDevice(
        @Path("deviceId") deviceId: String?,
        @Header("Authorization") accessToken: String?,
        @Header("x-device-id-migrate") deviceIdMigrate: String?,
        @Body parameters: RegisterParams
    ): Response<ResponseBody>

    @DELETE("devices/{deviceId}")
    suspend fun unregisterDevice(
        @Path("deviceId") deviceId: String?,
        @Header("Authorization") accessToken: String?,
        @Header("x-device-id-migrate") deviceIdMigrate: String?,
        @Query("device_token") deviceToken: String?,
        @Query("user_id") userId: String?
    ): Response<ResponseBody>
}
