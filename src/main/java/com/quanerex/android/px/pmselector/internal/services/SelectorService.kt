/*
 * Declares the Retrofit endpoints that fetch payment methods: the selector, the external-players
 * search and the v2 selector. Each is a suspend POST that carries a request body and returns a
 * parsed response model. As usual for Retrofit suspend functions, a non-2xx reply throws instead
 * of returning.
 */
package com.quanerex.android.px.pmselector.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.px.pmselector.internal.services.model.PaymentMethodsForExtPlayersRequestBody
import com.quanerex.android.px.pmselector.internal.services.model.RequestBody
import com.quanerex.android.px.pmselector.internal.services.model.SelectorResponse
import com.quanerex.android.px.pmselector.internal.services.model.SelectorResponseForExternalPlayers
import com.quanerex.android.px.pmselector.internal.services.model.v2.SelectorV2Response
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface SelectorService {

    /**
     * Returns the older SelectorResponse, although it takes the same RequestBody as
     * getPaymentMethodsSelector.
     */
    @Authenticated
    @POST("production/px_mobile/v1/payment_methods_selector")
    @Format(format = ResponseFormat.CUSTOM)
    @ApiCallIdentifier("payment_methods")
    suspend fun getPaymentMethods(
        @Body requestBody: RequestBody,
    ): SelectorResponse

    /**
     * The x-scope header is set on each call from scope, unlike the v2 selector, where it is
     * fixed.
     */
    @Authenticated
    @POST("ccap/payment_methods/v1/search/tokenized")
    @Format(format = ResponseFormat.CUSTOM)
    @ApiCallIdentifier("payment_methods_for_external_players")
    suspend fun getPaymentMethodsForExternalPlayers(
        @Body requestBody: PaymentMethodsForExtPlayersRequestBody,
        @Header("x-scope") scope: String,
    ): SelectorResponseForExternalPlayers

    /**
     * Always sends x-scope production, so callers cannot pick the scope for this endpoint.
     */
    @Authenticated
    @POST("ccap/payment-methods-selector/v1/selector")
    @Format(format = ResponseFormat.CUSTOM)
    @Headers("x-scope: production")
    @ApiCallIdentifier("payment_methods_selector")
    suspend fun getPaymentMethodsSelector(
        @Body requestBody: RequestBody,
    ): SelectorV2Response
}
