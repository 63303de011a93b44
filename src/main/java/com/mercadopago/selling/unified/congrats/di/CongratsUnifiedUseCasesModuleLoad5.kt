/*
 * Supplies a new CongratsLayoutUseCase per call with no arguments; the price use case in
 * CongratsUnifiedUseCasesModuleLoad4 takes it.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsLayoutUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad5 : Function0<CongratsLayoutUseCase> {
   override operator fun invoke(): CongratsLayoutUseCase {
      return CongratsLayoutUseCase()
   }
}
