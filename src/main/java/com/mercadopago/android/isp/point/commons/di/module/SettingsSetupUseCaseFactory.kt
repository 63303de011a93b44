/*
 * Builds SettingsSetupUseCase for StartPointUseCaseFactory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SettingsSetupUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object SettingsSetupUseCaseFactory : (DiScope) -> SettingsSetupUseCase {
    /**
     * Shares SettingsRepository with the SetVoucherEnabled and Settings factories. The DiScope
     * argument is not read, and a bad lookup makes the cast throw.
     */
    override fun invoke(it: DiScope): SettingsSetupUseCase =
        SettingsSetupUseCase(
            settingsRepository = DiContainer.registry.resolve(SettingsRepository::class.java, null) as SettingsRepository
        )
}
