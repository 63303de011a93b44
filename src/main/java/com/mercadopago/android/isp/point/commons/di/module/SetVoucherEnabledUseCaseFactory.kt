/*
 * Builds the SetVoucherEnabledUseCase that GetPointConfigUseCaseFactory resolves.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetVoucherEnabledUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object SetVoucherEnabledUseCaseFactory : (DiScope) -> SetVoucherEnabledUseCase {
    /**
     * Depends only on SettingsRepository, looked up in the global registry; the SettingsSetup and
     * Settings factories resolve the same type.
     */
    override fun invoke(it: DiScope): SetVoucherEnabledUseCase =
        SetVoucherEnabledUseCase(
            settingsRepository = DiContainer.registry.resolve(SettingsRepository::class.java, null) as SettingsRepository
        )
}
