/*
 * Builds the EnterPinProcessCardUseCase; its plugin argument is the ProcessCardPlugin from
 * ServiceLocator, not an enter-PIN plugin type.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinProcessCardUseCase
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad2 : Function0<EnterPinProcessCardUseCase> {
    /**
     * Loader 8 resolves this for EnterPinFlowUseCase.
     */
    override fun invoke(): EnterPinProcessCardUseCase = EnterPinProcessCardUseCase(
        plugin = ServiceLocator.get(ProcessCardPlugin::class.java)
    )
}
