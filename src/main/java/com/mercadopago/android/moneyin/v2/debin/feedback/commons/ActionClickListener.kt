/*
 * Handles a click on an AndesMessage action by opening the action's deeplink with the message's
 * context, then reporting the action's track value through the tracker. The constructor's
 * actionType only chooses which callback object is passed to openDeeplink.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.view.View
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.smarttokenization.mobileactions.di.ValidationCallbackDispatcher

@Suppress("PlatformExtensions")
internal class ActionClickListener(
    private val message: AndesMessage,
    private val actions: AndesMessageActions,
    private val tracker: FeedbackScreenBuilder,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every branch opens the deeplink before tracking, so an exception from openDeeplink skips
        // tracking. 0 passes DispatchingFunction(0), 1 passes ValidationCallbackDispatcher(25),
        // and any other value, negatives included, passes ValidationCallbackDispatcher(27).
        when (actionType) {
            0 -> {
                openDeeplink(message.context, actions.deeplink, null, DispatchingFunction(0))
                tracker.trackEvent(actions.track)
            }
            1 -> {
                openDeeplink(message.context, actions.deeplink, null, ValidationCallbackDispatcher(25))
                tracker.trackEvent(actions.track)
            }
            else -> {
                openDeeplink(message.context, actions.deeplink, null, ValidationCallbackDispatcher(27))
                tracker.trackEvent(actions.track)
            }
        }
    }
}
