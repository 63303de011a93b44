/*
 * Builds a PtmTrackUseCaseImpl, looking up its PtmRepository and CoreSettingsUseCase in
 * ServiceLocator on each invoke rather than when the object is created, so every call yields a new
 * instance.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.core.domain.usecase.CoreSettingsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmTrackUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmTrackUseCaseImpl

internal object PtmModuleLoad2 : () -> PtmTrackUseCase {
    override fun invoke(): PtmTrackUseCase = PtmTrackUseCaseImpl(
        ServiceLocator.get(PtmRepository::class.java),
        ServiceLocator.get(CoreSettingsUseCase::class.java)
    )
}
