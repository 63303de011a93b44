/*
 * Posts a device profile session to the devices backend's fingerprint endpoint and turns the reply
 * into a Result. The Retrofit service is built once, on the first updateFingerprint call.
 * updateFingerprint maps the three RestClientResult cases onto either success with the profile id
 * or a failure, and also turns thrown exceptions into a failure.
 */
package com.quanerex.android.devices_sdk.devices.rest.fingerprint

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.devices_sdk.devices.rest.FingerprintProfile
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sends the device profile session to the devices backend and returns the device profile id it
 * gives back.
 */
class FingerprintClient {

    /**
     * The session goes as the JSON body, and section and attempt go as query parameters; a null
     * attempt is left out of the URL.
     */
    interface FingerprintApi {
        @Authenticated(promptLogin = false)
        @POST("/v1/devices/fingerprint")
        suspend fun postFingerprint(
            @Body session: MobileDeviceProfileSession,
            @Query("section") section: String,
            @Query("attempt") attempt: Int?
        ): RestClientResult<FingerprintProfile>
    }

    private val api: FingerprintApi by lazy {
        val restClientBuilder = RestClient.createBuilder("https://api.marketplace.example")
        // Fields without SerializedName are written in snake case, so a field named profileId
        // would be sent as profile_id.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        restClientBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        restClientBuilder.createService(FingerprintApi::class.java)
    }

    /**
     * The profile id of the device (null when the backend gives none); a failure when the call
     * fails or answers with an error.
     */
    suspend fun updateFingerprint(
        session: MobileDeviceProfileSession,
        profileIdExpirationPeriodFeatureFlag: String,
        attempt: Int?
    ): Result<String?> =
        try {
            // The feature flag value passed in is sent as the section query parameter.
            when (val result = api.postFingerprint(session, profileIdExpirationPeriodFeatureFlag, attempt)) {
                is RestClientResult.Success -> Result.success(result.data.profileId)
                is RestClientResult.Error ->
                    Result.failure(Exception("http error: ${result.code} - ${result.message}"))
                is RestClientResult.Exception -> Result.failure(result.exception)
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call itself, not only the wrapped ones, come back as a
            // failure instead of propagating.
            Result.failure(e)
        }
}
