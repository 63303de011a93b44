/*
 * Creates a new PaymentPresenter with no constructor arguments each time invoke is called.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.unified.payment.presentation.PaymentPresenter

/**
 * Factory for creating [PaymentPresenter] instances.
 */
internal object PaymentPresenterFactory: () -> PaymentPresenter {
    override fun invoke(): PaymentPresenter {
        return PaymentPresenter()
    }
}
