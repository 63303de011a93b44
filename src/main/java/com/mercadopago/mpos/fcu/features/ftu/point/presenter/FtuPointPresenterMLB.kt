/*
 * MLB variant of the point FTU presenter: when the attach check in FtuPointPresenter finds the FTU
 * due, it asks the view for the MLB screen. The check and the closing path stay in the base class.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

class FtuPointPresenterMLB(
    onBoardingModel: OnboardingStateModel,
    analytics: FtuPointAnalytics,
    sessionRepository: SessionInfoSource,
    lifecycleOwner: LifecycleOwner?
) : FtuPointPresenter(
    onBoardingModel,
    analytics,
    sessionRepository,
    lifecycleOwner
) {

    override fun showFtu() {
        runView { it.showFtuPointMLB() }
    }

}
