/*
 * Declares one Retrofit endpoint that fetches the checkout configuration for a preference within a
 * site.
 */
package com.quanerex.android.crypto_payment.payments.checkout.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.crypto_payment.payments.checkout.model.CheckoutConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CheckoutApi {

    /**
     * Returns the raw Response rather than the body, so callers must check success and a possibly
     * null body themselves.
     */
    @Authenticated
    @GET("sites/{site}/middleend/checkout/preferences/{preferenceId}")
    suspend fun getCheckoutConfig(
        @Header("x-view-client") xViewClient: String,
        @Path("site") siteId: String,
        @Path("preferenceId") preferenceId: String
    ): Response<CheckoutConfigResponse>

}
