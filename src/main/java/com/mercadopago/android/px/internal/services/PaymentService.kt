/*
 * Declares the suspending Retrofit call that creates a payment, sending the body as a free-form
 * map along with four headers and any extra query parameters.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointType
import com.mercadopago.android.px.model.Payment
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

private const val PAYMENTS_VERSION = "2.0"

internal interface PaymentService {

    @POST("v1/px_mobile/payments?api_version=$PAYMENTS_VERSION")
    @ApiCallType(ApiCall.DEFAULT_PROCESSOR)
    @TracingEndpointType(TracingEndpoint.LEGACY_PAYMENT)
    @Authenticated()
    @JvmSuppressWildcards
    suspend fun createPayment(@Header("X-Idempotency-Key") transactionId: String,
                              @Header("X-Security") securityType: String,
                              @Header("public-key-tokenization") publicKeyTokenization: Boolean,
                              @Header("X-REAUTH-TOKEN") reauthToken : String,
                              @Body body: Map<String, Any?>,
                              @QueryMap query: Map<String, String?>): Response<Payment>
}
