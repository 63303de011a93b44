/*
 * Same pattern for CardReaderWithPMMLCSystemFactory: each call constructs a new one and returns it
 * upcast to ModuleContract.
 */
package com.mercadopago.selling.card.reader.system.di

import com.mercadopago.selling.card.reader.system.CardReaderWithPMMLCSystemFactory
import com.mercadopago.selling.navigation_framework.contracts.ModuleContract

internal object CardReaderModuleLoad3 : () -> ModuleContract {
    override fun invoke(): ModuleContract = CardReaderWithPMMLCSystemFactory()
}
