package com.mercadopago.selling.unified.congrats.data.remote.datasource

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.B
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.s
import retrofit2.http.w

/**
 * Fetches one payment's receipt. The full Response is returned, not just the body, so the caller
 * can inspect the HTTP result.
 */
interface ReceiptService {
    @Authenticated
    @w
    @f("/point/services/receipt/{paymentId}")
    suspend fun fetchReceiptPdf(
        @s(value = "paymentId") paymentId: Long
    ): Response<B>
}
