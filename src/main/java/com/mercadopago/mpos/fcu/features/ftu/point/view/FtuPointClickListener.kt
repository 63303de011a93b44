/*
 * Handles taps on the two first-time-screen buttons, choosing the buy-a-reader or
 * already-has-a-reader path from the action code given at construction. Both paths work through
 * the activity's presenter: they track an analytics event first and then ask the presenter's view,
 * or runView, to move on.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.view

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.E4
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.ViewUpdateAction
import com.mercadopago.mpos.fcu.helpers.PointLinkHelper
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository

class FtuPointClickListener(
    private val activity: FtuPointActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            FtuPointActivity.BUY_READER_ACTION -> activity.runFtuBuyOneAction()
            else -> activity.runFtuHasOneAction()
        }
    }

    /**
     * The checks are ordered by priority. A pending UIF detection opens its initiative deep link
     * for a result; otherwise a required onboarding opens the onboarding deep link, and only when
     * neither applies does showLoading move the flow on.
     */
    private fun FtuPointActivity.runFtuHasOneAction() {
        this.presenter.let { presenter ->
            val injectOnBoardingModel = presenter.onBoardingModel
            val shouldShowModal = injectOnBoardingModel.mustShowOnBoarding(false)
            val isUIFAwaitingDetection = injectOnBoardingModel.mustShowUIf()

            // The event is tracked before any branching, so every tap is recorded whichever screen
            // follows.
            presenter.analytics.let {
                it.setPath("payment/point/ftu/i_have_a_reader")
                it.trackEvent()
            }

            if (isUIFAwaitingDetection) {
                // The view is reached through a safe call, so nothing is shown when no view is
                // attached.
                presenter.view?.showButtonText(injectOnBoardingModel.uifInitiative.deeplink)
            } else if (shouldShowModal) {
                presenter.view?.showMessage(injectOnBoardingModel.onBoardingPointDeepLink)
            } else {
                presenter.view?.showLoading()
            }
        }
    }

    private fun FtuPointActivity.runFtuBuyOneAction() {
        this.presenter.let { presenter ->
            val sessionInfo = (presenter.sessionRepository as SessionInfoRepository).sessionInfo
            // The same modal deep link that showHint opens is recorded as the "url" in this
            // event's data.
            val buttonDeeplink = PointLinkHelper.getModalDeepLink(sessionInfo.siteId)
            presenter.analytics.apply {
                setPath("payment/point/ftu/buy_reader")
                setEventData(EventData(hashMapOf<String, Any?>("url" to buttonDeeplink)))
                trackEvent()
            }

            (if (E4.a(sessionInfo, "MLB", "MLM")) {
                // The two branches differ only in the second argument passed to ViewUpdateAction.
                // If runView yields null, a "No site Id" message is logged instead.
                presenter.runView(ViewUpdateAction(sessionInfo, 1))
            } else {
                presenter.runView(ViewUpdateAction(sessionInfo, 2))
            }) ?: MposLogger.logMessage("No site Id")
        }
    }
}
