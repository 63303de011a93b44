/*
 * Supplies a new CongratsAnalyticsUseCase on each call; it takes no arguments, so nothing here
 * depends on the locator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsAnalyticsUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad14 : Function0<CongratsAnalyticsUseCase> {
   override operator fun invoke(): CongratsAnalyticsUseCase {
      return CongratsAnalyticsUseCase()
   }
}
