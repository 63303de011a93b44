/*
 * Declares one suspending Retrofit POST that sends a PreparePaymentBody to
 * v1/px_mobile/payments/prepare and returns the nullable Response, so an HTTP error shows up as a
 * non-successful status instead of an exception. Unlike the checkout services, this path has no
 * environment prefix, so it sits directly under the base URL's path.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointType
import com.mercadopago.android.px.model.internal.payment_prepare.PreparePaymentBody
import com.mercadopago.android.px.model.internal.payment_prepare.PreparePaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface PreparePaymentService {

    @POST("v1/px_mobile/payments/prepare")
    @ApiCallType(ApiCall.PREPARE_PAYMENT)
    @TracingEndpointType(TracingEndpoint.PREPARE)
    @Authenticated()
    suspend fun prepare(@Body body: PreparePaymentBody): Response<PreparePaymentResponse>?
}
