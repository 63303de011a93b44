/*
 * Retrofit interface that requests a payment's receipt PDF, with the payment id placed into the
 * URL path, and returns the raw response body.
 */
package com.mercadopago.android.multiplayer.commons.receipt.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.GET

interface ReceiptService {

    @Authenticated
    @GET("receipt/pdf/{paymentId}")
    suspend fun getReceiptPdf(
        @Path("paymentId") paymentId: String
    ): Response<ResponseBody>?

}
