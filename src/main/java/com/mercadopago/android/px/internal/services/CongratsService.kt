/*
 * Declares the Retrofit calls that fetch remedies after a payment and the data for the congrats
 * screen, each in two forms: one keyed by payment and one with a transaction intent in the path.
 * Every call sends a fixed X-scope: production header and an optional X-checkout-session-id
 * header, and Kotlin picks between the same-named overloads by their parameter lists. These
 * methods return the body type directly, so a non-2xx reply makes the suspending call throw rather
 * than return null.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointType
import com.mercadopago.android.px.model.internal.CongratsResponse
import com.mercadopago.android.px.model.internal.remedies.RemediesBody
import com.mercadopago.android.px.model.internal.remedies.RemediesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CongratsService {

    /**
     * Fetches remedies for a payment id, which is placed in the path without encoding; one_tap and
     * ccap_congrats_sdk go out as "true" or "false" query values.
     */
    @POST(value = "ccap/congrats/remedies/legacy/{payment_id}")
    @ApiCallType(ApiCall.REMEDIES)
    @TracingEndpointType(TracingEndpoint.REMEDIES_OTHERS)
    @Authenticated
    @Headers("X-scope: production")
    suspend fun getRemedies(
        @Header("X-checkout-session-id") checkoutSessionId: String?,
        @Path("payment_id", encoded = true) paymentId: String,
        @Query("one_tap") oneTap: Boolean,
        @Query("ccap_congrats_sdk") useCongratsSdk: Boolean,
        @Query("operation_type") operationType: String,
        @Body body: RemediesBody,
    ): RemediesResponse?

    @POST(value = "ccap/congrats/remedies/legacy/transaction-intent/{transaction_intent_id}")
    @ApiCallType(ApiCall.REMEDIES)
    @TracingEndpointType(TracingEndpoint.REMEDIES_TI)
    @Authenticated
    @Headers("X-scope: production")
    suspend fun getRemedies(
        @Header("X-checkout-session-id") checkoutSessionId: String?,
        @Path("transaction_intent_id", encoded = true) transactionIntentId: String,
        @Header("status") status: String,
        @Header("status-detail") statusDetail: String,
        @Query("one_tap") oneTap: Boolean,
        @Query("ccap_congrats_sdk") useCongratsSdk: Boolean,
        @Query("operation_type") operationType: String,
        @Body body: RemediesBody,
    ): RemediesResponse?

    @GET(value = "ccap/congrats/mobile/legacy")
    @ApiCallType(ApiCall.CONGRATS)
    @TracingEndpointType(TracingEndpoint.CONGRATS_OTHERS)
    @Authenticated
    @Headers("X-scope: production")
    suspend fun getCongrats(
        @Header("X-checkout-session-id") checkoutSessionId: String?,
        @Header("X-Location-Enabled") locationEnabled: Boolean,
        @Query("public_key") publicKey: String,
        @Query("payment_ids") paymentIds: String,
        @Query("platform") platform: String,
        @Query("campaign_id") campaignId: String,
        @Query("payment_methods_ids") paymentMethodsIds: String,
        @Query("payment_type_id") paymentTypeId: String,
        @Query("payer_payment_method_id") payerPaymentMethodId: String?,
        @Query("flow_name") flowName: String,
        @Query("merchant_order_id") merchantOrderId: Long?,
        @Query("pref_id") preferenceId: String?,
        @Query("operation_type") operationType: String,
        @Query("share_path_url") sharePathUrl: String?,
        @Query("share_file_name") shareFileName: String?,
    ): CongratsResponse?

    @GET(value = "ccap/congrats/legacy/mobile/transaction-intent/{transaction_intent_id}")
    @ApiCallType(ApiCall.CONGRATS)
    @TracingEndpointType(TracingEndpoint.CONGRATS_TI)
    @Authenticated
    @Headers("X-scope: production")
    suspend fun getCongrats(
        @Header("X-checkout-session-id") checkoutSessionId: String?,
        @Path("transaction_intent_id", encoded = true) transactionIntentId: String,
        @Header("X-Location-Enabled") locationEnabled: Boolean,
        @Query("public_key") publicKey: String,
        @Query("payment_ids") paymentIds: String,
        @Query("platform") platform: String,
        @Query("campaign_id") campaignId: String,
        @Query("payment_methods_ids") paymentMethodsIds: String,
        @Query("payment_type_id") paymentTypeId: String,
        @Query("payer_payment_method_id") payerPaymentMethodId: String?,
        @Query("flow_name") flowName: String,
        @Query("merchant_order_id") merchantOrderId: Long?,
        @Query("pref_id") preferenceId: String?,
        @Query("operation_type") operationType: String,
        @Query("share_path_url") sharePathUrl: String?,
        @Query("share_file_name") shareFileName: String?,
    ): CongratsResponse?
}
