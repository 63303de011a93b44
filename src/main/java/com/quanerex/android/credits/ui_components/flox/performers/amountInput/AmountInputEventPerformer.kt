/*
 * Handles the range amount input event. It reads the entered amount from the notification context,
 * finds the view tagged with the event's brick id under the activity's content root, and switches
 * that view's footer according to whether the amount lies within the event's bounds. Nothing
 * happens when the event has no data or when no validation-aware view carries the tag.
 */
package com.quanerex.android.credits.ui_components.flox.performers.amountInput

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.views.interfaces.ValidationAwareView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.NotificationContext
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.ContextEventPerformer

@FloxPerformerEvent(eventType = "credits_range_amount_input")
class AmountInputEventPerformer : ContextEventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, context: NotificationContext?) {

        val data = event.data as AmountInputEventData?
        data?.let { eventData ->
            val amountValue = context?.notificationMap
                ?.let { notificationMap ->
                    (notificationMap["send_value_on_amount_input"] as Map<*, *>)["amount_value"] as Double
                }
                ?: 0.0

            flox.activity.findViewById<ViewGroup>(android.R.id.content)?.let { rootView ->
                val anchoredBottomListView = rootView.findViewWithTag<View>(eventData.brickId)
                (anchoredBottomListView as? ValidationAwareView)?.apply {
                    // Both bounds are inclusive: with bounds 100 and 500, an amount of 500 gives
                    // true and 500.01 gives false.
                    val isAmountBetweenMinAndMaxValues = amountValue in eventData.minValue..eventData.maxValue
                    switchFooterView(isAmountBetweenMinAndMaxValues)
                }
            }
        }
    }
}
