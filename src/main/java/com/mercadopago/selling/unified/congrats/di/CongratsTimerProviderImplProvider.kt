/*
 * Wraps the CongratsTimer from ServiceLocator in a CongratsTimerProviderImpl and exposes it as a
 * CongratsTimerProvider. A CongratsTimer binding must exist before this runs, and callers see only
 * the provider interface.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimer
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerProvider
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerProviderImpl

@Suppress("FunctionName")
internal object CongratsTimerProviderImplProvider : () -> CongratsTimerProvider {

    override fun invoke(): CongratsTimerProvider {
        return CongratsTimerProviderImpl(
            congratsTimer = ServiceLocator.get(CongratsTimer::class.java)
        )
    }
}
