/*
 * Supplies a CongratsTimerConfig built with its default constructor arguments, creating a new one
 * on each invoke.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig

internal object CongratsTimerConfigProvider : () -> CongratsTimerConfig {
    override fun invoke(): CongratsTimerConfig {
        return CongratsTimerConfig()
    }
}
