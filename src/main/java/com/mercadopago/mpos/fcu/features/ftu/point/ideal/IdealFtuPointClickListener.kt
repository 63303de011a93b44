/*
 * Handles clicks on the ideal Point first-use screen. The mode given at construction picks the
 * branch: 0 leads to following a shipment or buying a reader, and any other value to the branch
 * tracked as already having a reader. Each branch reads state from the activity's presenter and
 * sets path and event data on its shared analytics object before tracking. It then either opens a
 * deep link or asks the presenter's view to update.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.ViewUpdateAction
import com.mercadopago.mpos.fcu.helpers.PointLinkHelper
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class IdealFtuPointClickListener(
    val activity: IdealFtuPointActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                // A null pointOrder or a null or empty shipment URL sends the click to the
                // buy-reader branch instead.
                if(!activity.presenter.pointOrder?.urlWebViewDetailShipment.isNullOrEmpty()) {
                    val url = activity.presenter.pointOrder?.urlWebViewDetailShipment
                    // The URL is read a second time here, and the deep link is built only if this
                    // read is non-null.
                    if (url != null) {
                        activity.presenter.analytics.apply {
                            path = "payment/point_on_way/select"
                            eventData = EventData().also { it.set("option", "follow_shipment") }
                            trackEvent()
                        }
                        Uri.parse("mercadopago://webview?url=$url&webkit-engine=2&collaborator_validation_mode=fend")
                            .let {
                                Intent(Intent.ACTION_VIEW, it)
                                    .let( activity::startIntentIfResolvable )
                            }
                    }
                } else {
                    val presenter = activity.presenter
                    // The cast expects sessionRepository to be a SessionInfoRepository; any other
                    // type throws ClassCastException here.
                    val sessionInfo = (presenter.sessionRepository as SessionInfoRepository).sessionInfo
                    val deepLink = PointLinkHelper.getModalDeepLink(sessionInfo.siteId)
                    presenter.analytics.apply {
                        path = "payment/point/ftu/buy_reader"
                        eventData = EventData(hashMapOf<String, Any?>("url" to deepLink))
                        trackEvent()
                    }
                    // The view update gets the session info and 0, and the deep link computed
                    // above is used only as analytics data.
                    presenter.runView(ViewUpdateAction(sessionInfo, 0))
                }
            }
            else -> {
                val presenter = activity.presenter
                val onBoardingModel = presenter.onBoardingModel
                // The UIF check wins when both flags are true; if neither holds, only a loading
                // indicator is shown.
                val showOnBoardingView = onBoardingModel.mustShowOnBoarding(false)
                val showUifView = onBoardingModel.mustShowUIf()
                // pairingSent only selects which analytics event is tracked, and the view update
                // below is the same either way.
                if(presenter.pairingSent) {
                    presenter.analytics.apply {
                        path = "payment/point_on_way/select"
                        eventData = EventData().also { it.set("option", "i_have_a_reader") }
                        trackEvent()
                    }
                } else {
                    presenter.analytics.apply {
                        path = "payment/point/ftu/i_have_a_reader"
                        trackEvent()
                    }
                }
                if(showUifView) {
                    presenter.view?.showButtonText(onBoardingModel.uifInitiative.deeplink)
                } else if(showOnBoardingView) {
                    presenter.view?.showMessage(onBoardingModel.onBoardingPointDeepLink)
                } else {
                    presenter.view?.showLoading()
                }
            }
        }

    }

}
