/*
 * Declares five suspending Retrofit POSTs that start a checkout, one for each way the purchase is
 * identified: no id (open preference), a preference id, a setup intent, a checkout session or a
 * transaction intent. Each sends the same InitRequestBody and an x-nfc-enabled header built from a
 * Boolean, so the header arrives as "true" or "false". All paths hang off BASE_PATH, and each
 * method has its own tracing tag while all share the CHECKOUT call type. Because each returns a
 * Response, HTTP errors arrive as a status on the result rather than as a thrown exception.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointType
import com.mercadopago.android.px.model.internal.CheckoutResponse
import com.mercadopago.android.px.model.internal.InitRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CheckoutService {

    @POST(BASE_PATH)
    @ApiCallType(ApiCall.CHECKOUT)
    @TracingEndpointType(TracingEndpoint.CHECKOUT_OPEN_PREFERENCE)
    @Authenticated
    suspend fun checkout(
        @Body body: InitRequestBody,
        @Header("x-nfc-enabled") isTteEnabled: Boolean
    ): Response<CheckoutResponse>?

    @POST("$BASE_PATH/{preference_id}")
    @ApiCallType(ApiCall.CHECKOUT)
    @TracingEndpointType(TracingEndpoint.CHECKOUT_CLOSED_PREFERENCE)
    @Authenticated
    suspend fun checkout(
        @Path("preference_id", encoded = true) preferenceId: String,
        @Body body: InitRequestBody,
        @Header("x-nfc-enabled") isTteEnabled: Boolean
    ): Response<CheckoutResponse>?

    @POST("$BASE_PATH/si/{setup_intent_id}")
    @ApiCallType(ApiCall.CHECKOUT)
    @TracingEndpointType(TracingEndpoint.CHECKOUT_SI)
    @Authenticated
    suspend fun checkoutSI(
        @Path("setup_intent_id") setupIntentId: String,
        @Body body: InitRequestBody,
        @Header("x-nfc-enabled") isTteEnabled: Boolean
    ): Response<CheckoutResponse>?

    @POST("$BASE_PATH/session/{checkout_session_id}")
    @ApiCallType(ApiCall.CHECKOUT)
    @TracingEndpointType(TracingEndpoint.CHECKOUT_SESSION)
    @Authenticated
    suspend fun checkoutSession(
        @Path("checkout_session_id") checkoutSessionId: String,
        @Body body: InitRequestBody,
        @Header("x-nfc-enabled") isTteEnabled: Boolean
    ): Response<CheckoutResponse>?

    @POST("$BASE_PATH/ti/{transaction_intent_id}")
    @ApiCallType(ApiCall.CHECKOUT)
    @TracingEndpointType(TracingEndpoint.CHECKOUT_TI)
    @Authenticated
    suspend fun checkoutTI(
        @Path("transaction_intent_id") transactionIntentID: String,
        @Body body: InitRequestBody,
        @Header("x-nfc-enabled") isTteEnabled: Boolean
    ): Response<CheckoutResponse>?

    companion object {
        private const val ENVIRONMENT = "production"
        private const val CHECKOUT_VERSION = "v2"

        // Resolves to "production/px_mobile/v2/checkout" with no leading slash, so Retrofit
        // appends it to the base URL's path.
        private const val BASE_PATH = "$ENVIRONMENT/px_mobile/$CHECKOUT_VERSION/checkout"
    }
}
