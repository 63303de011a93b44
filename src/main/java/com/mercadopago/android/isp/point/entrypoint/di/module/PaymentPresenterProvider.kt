package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.RouterUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.payment.PaymentPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.VersionBlacklistModel

/**
 * RouterUseCase, OnboardingStateModel and VersionBlacklistModel are read from the global locator on
 * each invoke. None is registered here, so each must be bound beforehand.
 */
object PaymentPresenterProvider : (DiScope) -> PaymentPresenter {

    override fun invoke(it: DiScope): PaymentPresenter {
        val routerUseCase = DiContainer.serviceLocator.resolve(RouterUseCase::class.java, null)
        val onboardingModel = DiContainer.serviceLocator.resolve(OnboardingStateModel::class.java, null)
        val versionBlacklistModel = DiContainer.serviceLocator.resolve(VersionBlacklistModel::class.java, null)

        return PaymentPresenter(routerUseCase, onboardingModel, versionBlacklistModel)
    }

}
