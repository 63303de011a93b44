/*
 * Creates an EnterPinValidationUseCase with no dependencies. It is one of the nine arguments that
 * EnterPinUseCasesModuleLoad8 gathers for the flow use case.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinValidationUseCase
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad3 : Function0<EnterPinValidationUseCase> {
    override fun invoke(): EnterPinValidationUseCase = EnterPinValidationUseCase()
}
