/*
 * Builds a ReverseInteractor from the ReverseUseCase and ReversePaymentPlugin held by the shared
 * ServiceLocator instance, so both must be registered before this factory runs.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.ReverseInteractor
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentPlugin
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseUseCase

internal object ReverseInteractorFactory : () -> ReverseInteractor {
    override fun invoke(): ReverseInteractor {
        val serviceLocator = ServiceLocator.instance
        // Arguments are resolved left to right, and if a lookup yields any other type, the
        // unchecked cast throws ClassCastException.
        return ReverseInteractor(
            serviceLocator.get(ReverseUseCase::class.java) as ReverseUseCase,
            serviceLocator.get(ReversePaymentPlugin::class.java) as ReversePaymentPlugin
        )
    }
}
