/*
 * Creates a PtmSettingsUseCaseImpl on each invoke, passing it the PtmRepository resolved from
 * ServiceLocator at that moment.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmSettingsUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmSettingsUseCaseImpl

internal object PtmModuleLoad5 : () -> PtmSettingsUseCase {
    override fun invoke(): PtmSettingsUseCase =
        PtmSettingsUseCaseImpl(ServiceLocator.get(PtmRepository::class.java))
}
