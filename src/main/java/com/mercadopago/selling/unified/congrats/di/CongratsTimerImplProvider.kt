/*
 * Supplies a CongratsTimer backed by CongratsTimerImpl, which receives the CongratsTimerConfig
 * resolved from ServiceLocator at call time. The config binding must be registered before the
 * timer is requested.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimer
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerImpl

@Suppress("FunctionName")
internal object CongratsTimerImplProvider : () -> CongratsTimer {

    override fun invoke(): CongratsTimer {
        return CongratsTimerImpl(
            timerCongratsConfig = ServiceLocator.get(CongratsTimerConfig::class.java)
        )
    }
}
