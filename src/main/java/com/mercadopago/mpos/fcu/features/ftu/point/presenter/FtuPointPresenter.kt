/*
 * On attach, asks the onboarding model whether the point FTU is due. If it is, the presenter calls
 * the showFtu hook; if not, it tells the view to close the FTU. Subclasses fill in showFtu.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.view.PointView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

open class FtuPointPresenter(
    val onBoardingModel: OnboardingStateModel,
    val analytics: FtuPointAnalytics,
    val sessionRepository: SessionInfoSource,
    lifecycleOwner: LifecycleOwner?
) : MvpPointPresenter<PointView>(lifecycleOwner) {

    override fun attachView(view: PointView) {
        super.attachView(view)
        if (onBoardingModel.mustShowFtuPoint()) {
            showFtu()
        } else {
            runView { it.closeFtu() }
        }
    }

    /**
     * Does nothing here, so a plain FtuPointPresenter shows nothing when the FTU is due.
     */
    open fun showFtu() {

    }

}
