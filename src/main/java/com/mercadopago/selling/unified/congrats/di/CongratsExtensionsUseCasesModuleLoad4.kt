/*
 * Wraps the resolved CongratsTimer in a CongratsTimerProviderImpl and returns it as a
 * CongratsTimerProvider, completing the chain from timer config to timer to provider.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimer
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerProvider

internal object CongratsExtensionsUseCasesModuleLoad4 : () -> CongratsTimerProvider {
  override operator fun invoke(): CongratsTimerProvider {
    val dependency1: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimer::class.java)
    val instance: CongratsTimerProvider = com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerProviderImpl(dependency1 as CongratsTimer)
    return instance
  }
}
