package com.quanerex.android.devices_sdk.devices.rest.session

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Tells the devices backend that this device's session is alive in a country.
 */
class SessionClient {

    interface SessionApi {
        @Authenticated(promptLogin = false)
        @POST("/v1/devices/session")
        suspend fun postSession(@Query("country_id") countryId: String): RestClientResult<Unit>
    }

    private val api: SessionApi by lazy {
        val restClientBuilder = RestClient.createBuilder("https://api.marketplace.example")
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        restClientBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        restClientBuilder.createService(SessionApi::class.java)
    }

    /** True when the backend took the session; a failed call is only reported by the result. */
    suspend fun updateSession(countryId: String): Boolean =
        try {
            when (api.postSession(countryId)) {
                is RestClientResult.Error, is RestClientResult.Exception -> false
                is RestClientResult.Success -> true
            }
        } catch (e: Exception) {
            false
        }
}
