package com.quanerex.android.credits.ui_components.components.views

import android.view.View
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.quanerex.android.dami_ui_components.feedback.ui.FeedbackInApp
import com.quanerex.android.dami_ui_components.feedback.ui.OperationDetail
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.dami_ui_components.utils.TrackingUtils

/**
 * Click listener of the feedback cards' action labels, picked by [index]: 11 is the label of a
 * [FeedbackInApp] card, 12 the label of an [OperationDetail] card ([target] is that card). Both
 * send the card's track as an event and then open the card's deeplink.
 */
class IndexedClickListener(
    private val target: Any,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            FEEDBACK_IN_APP_ACTION -> (target as FeedbackInApp).let { onAction(it, it.track, it.deeplink) }
            OPERATION_DETAIL_ACTION -> (target as OperationDetail).let { onAction(it, it.track, it.deeplink) }
            else -> throw IllegalArgumentException("Unknown click listener index $index")
        }
    }

    // A null track sends nothing; a null or empty deeplink opens nothing.
    private fun onAction(card: View, track: Track?, deeplink: String?) {
        TrackingUtils.sendEvent(track)
        if (!deeplink.isNullOrEmpty()) {
            DeeplinkUtils.openDeeplink(card.context, deeplink)
        }
    }

    private companion object {
        const val FEEDBACK_IN_APP_ACTION = 11
        const val OPERATION_DETAIL_ACTION = 12
    }
}
