/*
 * Declares the preference init call as a suspend Retrofit endpoint that sends its query map and
 * returns PreferenceInitData or null.
 */
package com.quanerex.android.pay_preference.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.pay_preference.model.PreferenceInitData
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PreferenceApi {

    /**
     * Without the ApiCallAnnotation tag, TrackingNetworkInterceptor rejects the request.
     */
    @Authenticated
    @GET("px_mobile/init/preference")
    @ApiCallAnnotation(ApiCall.INIT_PREFERENCE)
    suspend fun initPreference(@QueryMap queryParams: Map<String, String?>): PreferenceInitData?
}
