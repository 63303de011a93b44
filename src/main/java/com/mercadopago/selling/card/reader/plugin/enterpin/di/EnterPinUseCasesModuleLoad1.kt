/*
 * Builds the EnterPinBaseUseCase over EnterPinPluginBase, which is a separate type from the
 * EnterPinPlugin that EnterPinModuleLoad1 hands to the delegate.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinBaseUseCase
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPluginBase
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad1 : Function0<EnterPinBaseUseCase> {
    /**
     * ServiceLocator is queried on every invoke.
     */
    override fun invoke(): EnterPinBaseUseCase = EnterPinBaseUseCase(
        plugin = ServiceLocator.get(EnterPinPluginBase::class.java)
    )
}
