/*
 * Groups the onboarding state, the chooser payment model and the traffic, status and cash
 * repositories into one value, so they can be passed together, with equality and copy based on all
 * five.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser

import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository

internal data class ChooserUseCase(val onBoardingModel: OnboardingStateModel,
    val chooserPaymentModel: ChooserPaymentModel,
    val trafficRepository: TrafficRepository,
    val sellerRepository: StatusRepo,
    val chooserRepository: CashRepository)
