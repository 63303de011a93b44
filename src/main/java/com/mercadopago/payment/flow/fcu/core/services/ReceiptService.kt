/*
 * Downloads a payment's receipt as a raw body; @Streaming stops Retrofit from buffering it in
 * memory, so the caller must read the ResponseBody and then close it.
 */
package com.mercadopago.payment.flow.fcu.core.services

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
    suspend fun getReceipt(@Path("paymentId") paymentId: Long): Response<ResponseBody>

}
