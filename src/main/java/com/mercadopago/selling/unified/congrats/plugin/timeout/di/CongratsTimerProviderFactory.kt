/*
 * Wraps the CongratsTimer resolved from ServiceLocator in TimeOutExtensionsImpl and returns it as
 * the CongratsTimerProvider.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimer
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerProvider
import com.mercadopago.selling.unified.congrats.utils.timer.TimeOutExtensionsImpl

internal object CongratsTimerProviderFactory : () -> CongratsTimerProvider {
    /**
     * StartTimerAction and ExecuteTimeOutAction cast the provider back to TimeOutExtensionsImpl,
     * so returning another implementation here would make those casts throw.
     */
    override fun invoke(): CongratsTimerProvider = TimeOutExtensionsImpl(
        ServiceLocator.get(CongratsTimer::class.java)
    )
}
