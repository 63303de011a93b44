/*
 * Builds the CongratsTimer as a CongratsTimerImpl configured with the CongratsTimerConfig resolved
 * from ServiceLocator; the timer provider factory in turn resolves this CongratsTimer type.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimer
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig

internal object CongratsExtensionsUseCasesModuleLoad3 : () -> CongratsTimer {
  override operator fun invoke(): CongratsTimer {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerConfig::class.java)
    val instance: CongratsTimer = com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerImpl(dependency1 as CongratsTimerConfig)
    return instance
  }
}
