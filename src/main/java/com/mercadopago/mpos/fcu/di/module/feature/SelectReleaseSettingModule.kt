/*
 * Wires the release-setting feature into a dependency container, binding seven types
 * (repositories, use cases, presenter and model), each to a provider that
 * FeatureDependencyFactory2 builds from a consecutive argument, 19 through 25.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.NotificationRepository
import com.mercadopago.mpos.fcu.domain.repositories.SelectReleaseSettingRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.GetMoneyOptionsListUseCase
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.PutMoneyOptionsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting.SelectReleaseSettingUseCase
import com.mercadopago.mpos.fcu.setting.releasedays.model.SelectReleaseSettingModel
import com.mercadopago.mpos.fcu.setting.releasedays.presenter.SelectReleaseSettingPresenter
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class SelectReleaseSettingModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        // NotificationRepository takes argument 19, the first in this module's run.
        container.createBinder(NotificationRepository::class.java)
            .bindProvider(FeatureDependencyFactory2(19))
        container.createBinder(GetMoneyOptionsListUseCase::class.java)
            .bindProvider(FeatureDependencyFactory2(20))
        container.createBinder(PutMoneyOptionsUseCase::class.java)
            .bindProvider(FeatureDependencyFactory2(21))
        // The key is the concrete SelectReleaseSettingRepositoryImpl class, so lookups must ask
        // for that class, not an interface it may implement.
        container.createBinder(SelectReleaseSettingRepositoryImpl::class.java)
            .bindProvider(FeatureDependencyFactory2(22))
        container.createBinder(SelectReleaseSettingUseCase::class.java)
            .bindProvider(FeatureDependencyFactory2(23))
        // Moving these lines keeps each type paired with the argument written beside it, since
        // pairing is per call, not by position.
        container.createBinder(SelectReleaseSettingPresenter::class.java)
            .bindProvider(FeatureDependencyFactory2(24))
        container.createBinder(SelectReleaseSettingModel::class.java)
            .bindProvider(FeatureDependencyFactory2(25))
    }
}
