/*
 * Declares the streaming Retrofit GET that fetches a payment's receipt PDF, with paymentId filled
 * into the URL path. Because it returns Response<ResponseBody>, Retrofit does not throw on an
 * error status, so the caller must check it.
 */
package com.mercadopago.selling.unified.congrats.data.remote.datasource

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ReceiptService {
    @Authenticated
    @Streaming
    @GET("/point/services/receipt/{paymentId}")
    suspend fun fetchReceiptPdf(
        @Path(value = "paymentId") paymentId: Long
    ): Response<ResponseBody>
}
