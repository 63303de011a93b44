/*
 * Describes a Retrofit service for a liveness detection backend: two GET calls fetch
 * initialization and customization data, and a POST submits liveness data. Every call sends
 * caller-supplied headers and returns an unexecuted Call of APIResult.
 */
package com.quanerex.android.liveness_detection.liveness.remote

import com.quanerex.android.liveness_detection.liveness.models.APIResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

internal interface LivenessDetectionApi {

    @GET("/liveness/detection/initialization")
    fun fetchInitialization(@HeaderMap headers: Map<String, String>): Call<APIResult>

    /**
     * Each extraParams entry is added to the request URL as its own query parameter.
     */
    @GET("/liveness/detection/customization")
    fun fetchCustomization(@QueryMap extraParams: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<APIResult>

    @POST("/liveness/detection/validation")
    fun submitValidation(
        @Body livenessData: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Call<APIResult>
}
