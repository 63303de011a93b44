/*
 * Creates a default CongratsTimerConfig from its no-argument constructor; the timer factory later
 * resolves this config type.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig

internal object CongratsExtensionsUseCasesModuleLoad2 : () -> CongratsTimerConfig {
  override operator fun invoke(): CongratsTimerConfig {
    val instance: CongratsTimerConfig = CongratsTimerConfig()
    return instance
  }
}
