/*
 * Provides a new CongratsTimerConfig, built with its default constructor, on every call.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig

@Suppress("FunctionName")
internal object CongratsTimerConfigProvider : () -> CongratsTimerConfig {

    override fun invoke() = CongratsTimerConfig()
}
