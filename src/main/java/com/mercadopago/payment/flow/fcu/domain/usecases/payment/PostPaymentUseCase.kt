/*
 * Posts a payment through the payment repository, adding one API header whose name and value come
 * from the multi-voucher promo flag.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment

import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository

class PostPaymentUseCase(
    private val paymentServicesRepository: PaymentRepository,
    private val setApiHeaderParametersUseCase: SetApiHeaderParametersUseCase,
) {
    /**
     * The header use case's result is destructured into name and value and passed after the other
     * arguments; nulls pass through unchanged, and the call returns whatever postPayment returns.
     */
    suspend operator fun invoke(
        publicKey: String?,
        processingMode: String?,
        checkoutType: String?,
        paymentBody: PostPaymentForm?,
        hasMultiVoucherPromo: Boolean?,
    ) = setApiHeaderParametersUseCase(hasMultiVoucherPromo).let { (headerName, headerValue) ->
        paymentServicesRepository.postPayment(
            publicKey,
            processingMode,
            checkoutType,
            paymentBody,
            headerName,
            headerValue,
        )
    }
}
