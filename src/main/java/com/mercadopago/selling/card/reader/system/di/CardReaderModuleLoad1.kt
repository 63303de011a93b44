/*
 * Creates a new CardReaderSystemFactory per invocation, exposing it to callers only through the
 * ModuleContract type.
 */
package com.mercadopago.selling.card.reader.system.di

import com.mercadopago.selling.card.reader.system.CardReaderSystemFactory
import com.mercadopago.selling.navigation_framework.contracts.ModuleContract

internal object CardReaderModuleLoad1 : () -> ModuleContract {
    override fun invoke(): ModuleContract = CardReaderSystemFactory()
}
