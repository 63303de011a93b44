/*
 * Gathers eleven payment use cases into one data class, so a single instance carries them
 * together.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment

/**
 * Each property is typed by the class it holds, for example reverseUseCase holds a
 * PaymentServicesWrapperUseCase, and copy and componentN follow all eleven in declared order.
 */
data class PaymentUseCase(
    val deletePaymentAttemptUseCase: PaymentRepositoryUseCase,
    val searchPaymentMethodsUseCase: PaymentServicesGatewayUseCase,
    val postPaymentUseCase: PostPaymentUseCase,
    val postPaymentDelayUseCase: PostPaymentDelayUseCase,
    val postIntegratorPaymentUseCase: PostIntegratorPaymentUseCase,
    val postIntegratorPaymentDelayUseCase: PaymentSessionUseCase,
    val getMasterKeyUseCase: GetPaymentServicesUseCase,
    val sendAdviceUseCase: PaymentServicesAdapterUseCase,
    val refundUseCase: PaymentServicesHolderUseCase,
    val reverseUseCase: PaymentServicesWrapperUseCase,
    val clearTransactionDataUseCase: PaymentServicesUseCase

    )
