/*
 * Produces a SaveReleaseSettingUseCase backed by the ReleaseSettingRepository that DiContainer's
 * service locator resolves for that interface.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.ReleaseSettingRepository
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.SaveReleaseSettingUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ModuleSelectReleaseSettingLoad3 : (DiScope) -> SaveReleaseSettingUseCase {

    override fun invoke(scope: DiScope): SaveReleaseSettingUseCase {
        val serviceLocator = DiContainer.serviceLocator
        // A new use case is built on every call, so its repository is whatever the locator binds
        // to the interface at that moment.
        return SaveReleaseSettingUseCase(
            repository = serviceLocator.resolve(ReleaseSettingRepository::class.java, null)
        )
    }
}
