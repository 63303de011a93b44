/*
 * Posts one advice record to createAdvice and hands back the Response, leaving success and error
 * handling to the caller.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceResponse
import retrofit2.Response

internal class SendAdviceCall(
    private val repository: PaymentServicesRepositoryImpl,
    private val request: AdviceDTO
) {
    suspend operator fun invoke(): Response<AdviceResponse> {
        return repository.paymentService.createAdvice(request)
    }
}
