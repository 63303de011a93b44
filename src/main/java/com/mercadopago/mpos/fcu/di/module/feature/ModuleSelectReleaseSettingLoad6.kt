/*
 * Creates a SelectReleaseSettingPresenter from a SelectReleaseSettingModel and a
 * SessionRepository, both taken from DiContainer's service locator. It is the top of the
 * release-setting chain: its model wraps SelectReleaseSettingUseCase, which combines the get and
 * save use cases.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.setting.releasedays.model.SelectReleaseSettingModel
import com.mercadopago.mpos.fcu.setting.releasedays.presenter.SelectReleaseSettingPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ModuleSelectReleaseSettingLoad6 : (DiScope) -> SelectReleaseSettingPresenter {

    override fun invoke(scope: DiScope): SelectReleaseSettingPresenter {
        val serviceLocator = DiContainer.serviceLocator
        // Resolving the model pulls in the whole use-case and repository chain below it.
        return SelectReleaseSettingPresenter(

            model = serviceLocator.resolve(SelectReleaseSettingModel::class.java, null),

            sessionRepository = serviceLocator.resolve(SessionRepository::class.java, null)
        )
    }
}
