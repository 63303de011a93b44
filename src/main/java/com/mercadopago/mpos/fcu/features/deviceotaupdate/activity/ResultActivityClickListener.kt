/*
 * Handles the two buttons on the OTA result screen: action 0 starts a new payment, and any other
 * action goes home. Both branches first set the path on the result presenter's tracker and send
 * the event. The updated_reader path is chosen when state is NO_UPDATE_REQUIRED, and the congrats
 * path otherwise.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.view.View
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateResultPresenter
import com.mercadopago.point.pos.OTAUpdateController.State

class ResultActivityClickListener(
    val state: State,
    val activity: MposOTAUpdateResultActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // New payment
            0 -> {
                // The cast assumes the activity's presenter is a MposOTAUpdateResultPresenter; any
                // other presenter makes it throw.
                val analytics = (activity.presenter as MposOTAUpdateResultPresenter).analytics
                if (state == State.NO_UPDATE_REQUIRED) {
                    analytics.path = "ota/updated_reader/new_payment"
                    analytics.trackEvent()
                } else {
                    analytics.path = "ota/congrats/new_payment"
                    analytics.trackEvent()
                }
                // Opens the point payment deeplink, then finishes this screen so it does not stay
                // on the back stack.
                openDeeplink(activity, "mercadopago://start_new_payment?method=point", true)
                activity.finish()
            }
            // Go home
            else -> {
                val analytics = (activity.presenter as MposOTAUpdateResultPresenter).analytics
                if (state == State.NO_UPDATE_REQUIRED) {
                    analytics.path = "ota/updated_reader/go_home"
                    analytics.trackEvent()
                } else {
                    analytics.path = "ota/congrats/go_home"
                    analytics.trackEvent()
                }
                activity.goToHome()
            }
        }
    }
}
