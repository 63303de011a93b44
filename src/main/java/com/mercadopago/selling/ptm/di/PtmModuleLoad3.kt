/*
 * Builds a new PtmUpdateUseCaseImpl on every invoke, fetching the same PtmRepository and
 * CoreSettingsUseCase types from ServiceLocator as the track factory and passing them in that
 * constructor order.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.core.domain.usecase.CoreSettingsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmUpdateUseCaseImpl

internal object PtmModuleLoad3 : () -> PtmUpdateUseCase {
    override fun invoke(): PtmUpdateUseCase = PtmUpdateUseCaseImpl(
        ServiceLocator.get(PtmRepository::class.java),
        ServiceLocator.get(CoreSettingsUseCase::class.java)
    )
}
