/*
 * Keeps integrator data that callers set and read, and deletes a payment attempt by id through the
 * payment use case's repository, passing back that repository's ApiResult unchanged.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model

import com.mercadopago.payment.flow.fcu.core.vo.FlowConstants
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

class NewIntegratorsPaymentModel(private val paymentUseCase: PaymentUseCase) {
    var integratorData: IntegratorData? = null

    /**
     * The repository is cast to PaymentServicesRepositoryImpl, so any other implementation throws
     * ClassCastException here rather than returning an ApiResult.
     */
    suspend fun deleteAttempt(attemptId: Long): ApiResult<FlowConstants?> {
        return (paymentUseCase.deletePaymentAttemptUseCase.paymentRepository as PaymentServicesRepositoryImpl).deletePaymentAttempt(attemptId)
    }
}
