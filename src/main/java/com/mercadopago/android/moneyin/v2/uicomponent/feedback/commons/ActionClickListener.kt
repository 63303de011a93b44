/*
 * Handles a tap on an AndesMessage action by opening the action's deeplink from the message's
 * context, then sending the action's track event if the owner has a tracker.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

import android.view.View
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.AndesMessageActions

class ActionClickListener(
    private val message: AndesMessage,
    private val actions: AndesMessageActions,
    private val owner: FeedbackScreenComponent
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each click builds a new ErrorHandler2 around the owner and passes null as the third
        // argument.
        openDeeplink(message.context, actions.deeplink, null, ErrorHandler2(owner))
        // Tracking is only sent when the owning component has tracking set up
        if (owner.tracker != null) {
            TrackingUtils.sendEvent(actions.track)
        }
    }
}
