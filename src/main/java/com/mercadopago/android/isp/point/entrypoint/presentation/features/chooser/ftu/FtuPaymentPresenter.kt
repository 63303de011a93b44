/*
 * Decides, when a view attaches, whether the first-time payment screen should appear. If
 * OnboardingStateModel says it need not be shown, the presenter opens ChooserActivity, carrying
 * over the activity intent's data URI, and never attaches the view; otherwise it attaches
 * normally. Both attachView overloads apply the same logic, so whichever one the base class calls,
 * the result is the same.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu

import android.content.Intent
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.presentation.extensions.startWithExtras
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserActivity
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.ftunewpayment.FtuTracker
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

class FtuPaymentPresenter(
    val onBoardingModel: OnboardingStateModel,
    val analytics: FtuTracker,
    val sessionRepository: SessionInfoSource
): MvpPointPresenter() {

    override fun attachView(view: MvpView) {
        val ftuView = view as FtuChooserView
        // On the redirect branch super.attachView is skipped, so this presenter stays detached
        // from the view.
        if (!onBoardingModel.mustShowFtuNewPayment()) {
            // The redirect needs a real FtuPaymentActivity to build the Intent; any other
            // FtuChooserView throws ClassCastException here.
            val activity = ftuView as FtuPaymentActivity
            val intent = Intent(activity, ChooserActivity::class.java).apply {
                // Forwarding the data URI hands any deep link that opened this screen on to the
                // chooser.
                data = activity.intent.data
            }
            activity.startWithExtras(intent, true)
        } else {
            super.attachView(ftuView)
        }
    }

    override fun attachView(view: PointMvpView) {
        val ftuView = view as FtuChooserView
        if (!onBoardingModel.mustShowFtuNewPayment()) {
            val activity = ftuView as FtuPaymentActivity
            val intent = Intent(activity, ChooserActivity::class.java).apply {
                data = activity.intent.data
            }
            activity.startWithExtras(intent, true)
        } else {
            super.attachView(ftuView)
        }
    }

}
