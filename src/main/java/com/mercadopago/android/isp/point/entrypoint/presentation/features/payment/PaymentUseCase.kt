/*
 * Bundles the router use case, onboarding state model and version blacklist provider into one
 * immutable value with generated equality and copy.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.payment

import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.RouterUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformationProvider

data class PaymentUseCase(
    val routerUseCase: RouterUseCase,
    val onBoardingModel: OnboardingStateModel,
    val versionBlackListModel: BlacklistScreenInformationProvider
)
