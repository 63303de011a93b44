/*
 * Factory that builds an ErrorsModalUseCase from four required dependencies and one optional
 * listener, all taken from the service locator when invoked.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.errors_public.listeners.PublicErrorsListener
import com.mercadopago.selling.core.domain.usecase.CoreUseCase
import com.mercadopago.selling.core.domain.usecase.ErrorTrackingUseCase
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsModalUseCase

internal object PaymentErrorsUseCaseModuleLoad2 : () -> ErrorsModalUseCase {
    /**
     * The four required lookups are not guarded, so any exception they raise propagates out of
     * invoke and no use case is built.
     */
    override fun invoke() = ErrorsModalUseCase(
        ServiceLocator.instance.get(
            PaymentErrorListener::class.java
        ),
        ServiceLocator.instance.get(NavigationContract::class.java),
        ServiceLocator.instance.get(CoreUseCase::class.java),
        ServiceLocator.instance.get(ErrorTrackingUseCase::class.java),
        // Optional dependency: null when it is not registered
        try {
            ServiceLocator.instance.get(PublicErrorsListener::class.java)
        } catch (ignored: DependencyNotFoundException) {
            // Only DependencyNotFoundException is turned into null. Any other exception from this
            // lookup still propagates.
            null
        }
    )
}
