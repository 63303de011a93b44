/*
 * Retrofit interface for the POST that sends an AdviceDto as the request body, and the
 * Response<Unit> return type means callers get the status and headers but no parsed body.
 */
package com.mercadopago.selling.payment.plugin.postadvice.data.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.dto.AdviceDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PostAdviceService {
    @Authenticated
    @POST("/point/services/advice")
    suspend fun postAdvice(
        @Body advice: AdviceDto,
    ): Response<Unit>
}
