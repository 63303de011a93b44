/*
 * Produces a GetReleaseSettingUseCase whose repository is resolved through the
 * ReleaseSettingRepository interface on DiContainer's service locator, not through the concrete
 * ReleaseSettingRepositoryImpl type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.ReleaseSettingRepository
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.GetReleaseSettingUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ModuleSelectReleaseSettingLoad2 : (DiScope) -> GetReleaseSettingUseCase {

    override fun invoke(scope: DiScope): GetReleaseSettingUseCase {
        val serviceLocator = DiContainer.serviceLocator
        // Each call yields a new use case; its repository is whatever the locator binds to that
        // interface when the call runs.
        return GetReleaseSettingUseCase(
            repository = serviceLocator.resolve(ReleaseSettingRepository::class.java, null)
        )
    }
}
