/*
 * Builds a PaymentModel around a ProcessPaymentUseCase fetched from ServiceLocator; the lookup
 * runs inside invoke, so each call produces a new model.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.payment.domain.model.PaymentModel
import com.mercadopago.selling.unified.payment.domain.usecase.ProcessPaymentUseCase

/**
 * Factory for creating [PaymentModel] instances.
 *
 * Depends on [ProcessPaymentUseCase].
 */
internal object PaymentModelFactory : () -> PaymentModel {
    override fun invoke(): PaymentModel {
        // The cast throws if the locator yields null or another type, so no PaymentModel is
        // created in that case.
        val processPaymentUseCase = ServiceLocator.instance
            .get(ProcessPaymentUseCase::class.java) as ProcessPaymentUseCase

        return PaymentModel(
            processPaymentUseCase = processPaymentUseCase
        )
    }
}
