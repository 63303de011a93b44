/*
 * Provides the PaymentPresentationUseCase contract, backed by PaymentPresentationUseCaseImpl,
 * which is given the PluginExtensionsDataSource from the ServiceLocator.
 */
package com.mercadopago.selling.payment.presentation.di

import com.mercadopago.selling.data.plugin.extensions.PluginExtensionsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCase
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCaseImpl

/**
 * Callers see only the interface type, which is the key PaymentViewModelProvider uses to resolve
 * it.
 */
internal object PaymentPresentationUseCaseProvider : () -> PaymentPresentationUseCase {
    override fun invoke(): PaymentPresentationUseCase {
        return PaymentPresentationUseCaseImpl(
            pluginExtensionsDataSource = ServiceLocator.get(PluginExtensionsDataSource::class.java) as PluginExtensionsDataSource
        )
    }
}
