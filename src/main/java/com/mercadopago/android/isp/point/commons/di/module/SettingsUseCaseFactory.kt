/*
 * Builds SettingsUseCase for PointInitializerUseCaseFactory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SettingsUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object SettingsUseCaseFactory : (DiScope) -> SettingsUseCase {
    /**
     * Takes SettingsRepository from DiContainer.registry, just as SettingsSetupUseCaseFactory does
     * for the StartPointUseCase path.
     */
    override fun invoke(it: DiScope): SettingsUseCase =
        SettingsUseCase(
            settingsRepository = DiContainer.registry.resolve(SettingsRepository::class.java, null) as SettingsRepository
        )
}
