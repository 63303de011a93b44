/*
 * Creates a CongratsTimerImpl whose state is the CongratsTimerConfig resolved from ServiceLocator,
 * and exposes it as CongratsTimer.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimer
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerImpl

internal object CongratsTimerFactory : () -> CongratsTimer {
    /**
     * StartTimerAction and ExecuteTimeOutAction reach this state through casts to cancel its job.
     */
    override fun invoke(): CongratsTimer = CongratsTimerImpl(
        state = ServiceLocator.get(CongratsTimerConfig::class.java)
    )
}
