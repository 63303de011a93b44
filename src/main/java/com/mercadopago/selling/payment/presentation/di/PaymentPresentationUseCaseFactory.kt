/*
 * Builds PaymentPresentationUseCaseImpl over an ExtensionsDataSource from the ServiceLocator, and
 * exposes it only as the PaymentPresentationUseCase interface.
 */
package com.mercadopago.selling.payment.presentation.di

import com.mercadopago.selling.data.plugin.extensions.ExtensionsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCaseImpl

internal object PaymentPresentationUseCaseFactory : () -> PaymentPresentationUseCase {
    override fun invoke(): PaymentPresentationUseCase {
        val serviceLocator = ServiceLocator.instance
        // PaymentViewModelFactory requests this interface type from the locator, not the
        // implementation class.
        return PaymentPresentationUseCaseImpl(
            serviceLocator.get(ExtensionsDataSource::class.java) as ExtensionsDataSource
        )
    }
}
