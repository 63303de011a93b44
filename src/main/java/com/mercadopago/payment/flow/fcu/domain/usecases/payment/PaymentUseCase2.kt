package com.mercadopago.payment.flow.fcu.domain.usecases.payment

/**
 * The payment use cases, under the name the newer DI modules build them by.
 */
typealias PaymentUseCase2 = PaymentUseCase
