package com.mercadopago.android.px.business.addons

import android.content.Context
import com.quanerex.android.apprater.EventTracker
import com.quanerex.apprater.utils.RateAppUtils
import com.mercadopago.android.px.addons.FlowBehaviour

/**
 * Flow behaviour that records approved payments as app rater events
 *
 * @param context
 * @param tracker - app rater tracker
 */

class AppRaterFlowBehaviour(val context: Context, private val tracker: AppRaterTracker) :
        FlowBehaviour {
    override fun trackConversion() {
        //Not needed in the App Rater
    }

    override fun trackConversion(result: FlowBehaviour.Result) {
        // Only a SUCCESS result records the approved-payment event; other results and the
        // parameterless overload record nothing. A new EventTracker is created for each event.
        if (FlowBehaviour.Result.SUCCESS == result) {
            RateAppUtils.getInstance()
            EventTracker(context).addEvent(
                    "CHECKOUT_CONGRATS_PAYMENT_APPROVED"
            )
        }
    }
}
