/*
 * Declares two Retrofit endpoints for a payment addressed by place and payment id in the path: a
 * GET for its review and a POST confirming it. Both are marked @Authenticated and both return the
 * raw base response. The transaction id and payment type travel as headers rather than in the URL
 * or body.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.ConfirmPaymentBodyDTO
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.raw.RawBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This service layer is created to call the server with retrofit 2.
 */
internal interface PayTicketService {
    @Authenticated
    @GET("{place_id}/payments/{payment_id}/review")
    suspend fun getReview(
        @Path("place_id") placeId: String,
        @Path("payment_id") paymentId: String,
        @Header("X-Transaction-Id") transactionId: String,
        @Header("X-Payment-Type") paymentType: String
    ): RawBaseResponse

    /**
     * Retrofit turns the Int retry counter into its decimal string for the X-Retry-Counter header,
     * and the body is serialized through the configured converter.
     */
    @Authenticated
    @POST("{place_id}/payments/{payment_id}/confirm")
    suspend fun confirmPayment(
        @Path("place_id") placeId: String,
        @Path("payment_id") paymentId: String,
        @Header("X-Transaction-Id") transactionId: String,
        @Header("X-Payment-Type") paymentType: String,
        @Header("X-Retry-Counter") retryCounter: Int,
        @Body paymentData: ConfirmPaymentBodyDTO
    ): RawBaseResponse
}
