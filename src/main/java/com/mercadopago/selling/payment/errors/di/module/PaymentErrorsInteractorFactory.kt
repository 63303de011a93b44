/*
 * Assembles a PaymentErrorsInteractor from four required dependencies and one optional
 * ErrorsListener, all taken from the ServiceLocator. The four required lookups run first and are
 * not guarded, so a missing registration throws and stops construction. Only the ErrorsListener
 * lookup tolerates absence, and it passes null instead.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.errors_public.listeners.ErrorsListener
import com.mercadopago.selling.core.domain.usecase.ConfigUseCase
import com.mercadopago.selling.core.domain.usecase.CoreSettingsUseCase
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorsInteractor

object PaymentErrorsInteractorFactory : () -> PaymentErrorsInteractor {
    override fun invoke(): PaymentErrorsInteractor {
        val listener = ServiceLocator.get(PaymentErrorListener::class.java)
        val navigationContract = ServiceLocator.get(NavigationContract::class.java)
        val coreSettings = ServiceLocator.get(CoreSettingsUseCase::class.java)
        val config = ServiceLocator.get(ConfigUseCase::class.java)

        // Optional dependency: absent registrations resolve to null
        val errorsListener = try {
            // Only DependencyNotFoundException is turned into null. Any other exception from this
            // lookup still propagates out of invoke.
            ServiceLocator.get(ErrorsListener::class.java)
        } catch (e: DependencyNotFoundException) {
            null
        }

        // errorsListener may be null here, so the interactor has to cope with having no
        // ErrorsListener.
        return PaymentErrorsInteractor(
            errorListener = listener,
            navigationContract = navigationContract,
            coreSettings = coreSettings,
            config = config,
            errorsListener = errorsListener
        )
    }
}
