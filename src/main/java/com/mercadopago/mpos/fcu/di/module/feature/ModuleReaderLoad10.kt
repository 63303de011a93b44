/*
 * Builds a VirtualizationUseCase around the VirtualizationRepository taken from the global service
 * locator; the DiScope is ignored, and the cast throws if the lookup returns null or another type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.virtualization.VirtualizationRepository
import com.mercadopago.mpos.fcu.domain.usecases.virtualization.VirtualizationUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal val ModuleReaderLoad10 = { _: DiScope ->
    VirtualizationUseCase(
        DiContainer.serviceLocator.get(VirtualizationRepository::class.java, null)
                as VirtualizationRepository
    )
}
