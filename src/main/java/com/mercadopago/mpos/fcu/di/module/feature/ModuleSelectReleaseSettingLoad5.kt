/*
 * Assembles a SelectReleaseSettingUseCase from the get and save release-setting use cases, both
 * fetched from DiContainer's service locator. The chain runs from the repository to the get and
 * save use cases, then to this combined use case, then to the model and the presenter.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.GetReleaseSettingUseCase
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.SaveReleaseSettingUseCase
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.SelectReleaseSettingUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ModuleSelectReleaseSettingLoad5 : (DiScope) -> SelectReleaseSettingUseCase {

    override fun invoke(scope: DiScope): SelectReleaseSettingUseCase {
        val serviceLocator = DiContainer.serviceLocator
        // The arguments are evaluated in order, so the get use case is resolved before the save
        // one.
        return SelectReleaseSettingUseCase(

            getReleaseSettingUseCase = serviceLocator.resolve(GetReleaseSettingUseCase::class.java, null),

            saveReleaseSettingUseCase = serviceLocator.resolve(SaveReleaseSettingUseCase::class.java, null)
        )
    }
}
