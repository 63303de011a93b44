/*
 * Assembles a CashScreenUseCase from four ServiceLocator lookups, passed in this order:
 * PtmUseCase, PtmSettingsUseCase, PtmTrackPluginBase and CoreSettingsUseCase. The first two are
 * the types that PtmModuleLoad4 and PtmModuleLoad5 produce, and they are resolved only when invoke
 * runs.
 */
package com.mercadopago.selling.ptm.di

import com.mercadopago.selling.core.domain.usecase.CoreSettingsUseCase
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPluginBase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.PtmSettingsUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase

internal object PtmModuleLoad7 : () -> CashScreenUseCase {
    override fun invoke(): CashScreenUseCase =
        CashScreenUseCase(
            ServiceLocator.get(PtmUseCase::class.java),
            ServiceLocator.get(PtmSettingsUseCase::class.java),
            ServiceLocator.get(PtmTrackPluginBase::class.java),
            ServiceLocator.get(CoreSettingsUseCase::class.java)
        )
}
