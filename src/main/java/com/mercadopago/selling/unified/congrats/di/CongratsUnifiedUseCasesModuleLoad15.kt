/*
 * Supplies a new CongratsDismissUseCase per call with no arguments; CongratsDetailsUseCase in
 * CongratsUnifiedUseCasesModuleLoad9 takes it.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsDismissUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad15 : Function0<CongratsDismissUseCase> {
   override operator fun invoke(): CongratsDismissUseCase {
      return CongratsDismissUseCase()
   }
}
