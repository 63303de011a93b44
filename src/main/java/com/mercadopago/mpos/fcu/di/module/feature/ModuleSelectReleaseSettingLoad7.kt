/*
 * Builds the SelectReleaseSettingModel that the presenter receives, handing it the
 * SelectReleaseSettingUseCase from DiContainer's service locator as its selectSettingUseCase.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.SelectReleaseSettingUseCase
import com.mercadopago.mpos.fcu.setting.releasedays.model.SelectReleaseSettingModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ModuleSelectReleaseSettingLoad7 : (DiScope) -> SelectReleaseSettingModel {

    override fun invoke(scope: DiScope): SelectReleaseSettingModel {
        val serviceLocator = DiContainer.serviceLocator
        // Each call creates a new model that holds whichever use case the locator returns.
        return SelectReleaseSettingModel(

            selectSettingUseCase = serviceLocator.resolve(SelectReleaseSettingUseCase::class.java, null)
        )
    }
}
