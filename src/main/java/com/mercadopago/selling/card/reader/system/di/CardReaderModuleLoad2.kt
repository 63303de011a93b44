/*
 * Builds a fresh CardReaderWithPMSystemFactory per call and returns it upcast to ModuleContract,
 * so callers depend only on that contract.
 */
package com.mercadopago.selling.card.reader.system.di

import com.mercadopago.selling.card.reader.system.CardReaderWithPMSystemFactory
import com.mercadopago.selling.navigation_framework.contracts.ModuleContract

internal object CardReaderModuleLoad2 : () -> ModuleContract {
    override fun invoke(): ModuleContract = CardReaderWithPMSystemFactory()
}
