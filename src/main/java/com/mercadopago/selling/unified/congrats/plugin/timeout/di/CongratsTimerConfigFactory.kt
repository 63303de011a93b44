/*
 * Supplies a new CongratsTimerConfig built with its default constructor values on every invoke.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig

internal object CongratsTimerConfigFactory : () -> CongratsTimerConfig {
    override fun invoke(): CongratsTimerConfig = CongratsTimerConfig()
}
