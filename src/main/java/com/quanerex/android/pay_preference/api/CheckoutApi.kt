/*
 * Declares the checkout init call as a suspend Retrofit endpoint that sends its query map and
 * returns parsed CheckoutInitData or null.
 */
package com.quanerex.android.pay_preference.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.pay_preference.model.CheckoutInitData
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CheckoutApi {
    /**
     * The ApiCallAnnotation tag is read by TrackingNetworkInterceptor, which throws when a call
     * lacks it.
     */
    @Authenticated
    @GET("production/px_mobile/v1/init/checkout")
    @ApiCallAnnotation(ApiCall.INIT_CHECKOUT)
    suspend fun initCheckout(@QueryMap queryParams: Map<String, String?>): CheckoutInitData?
}
