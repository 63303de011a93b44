/*
 * Reacts to a press on a tooltip action by opening the action's text through DialogUtils and
 * optionally recording an analytics event. Nothing runs when the action has no text.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import android.app.Activity
import android.content.Context
import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.discounts.payers.addresses.tracking.AddressesBarTracker
import com.quanerex.android.discounts.payers.core.tracking.TrackingService
import com.quanerex.android.discounts.payers.core.utils.DialogUtils
import com.quanerex.android.discounts.payers.home.domain.models.address.TooltipAction

internal class TooltipActionListener(private val context: Context, private val tooltipAction: TooltipAction,
                                     private val actionRequestCode: Int?, private val addressesBarTracker: AddressesBarTracker?) :
        (View, AndesTooltip) -> Unit {

    // Opens the action (for result when a request code is given) and tracks the press.
    override fun invoke(v: View, tooltip: AndesTooltip) {
        // The text serves as both the dialog target and the tracked "action" value.
        tooltipAction.text?.let {
            if (actionRequestCode != null) {
                // The context must be an Activity, or this cast throws.
                DialogUtils.showForResult(context as Activity, it, actionRequestCode, null)
            } else {
                DialogUtils.show(context as Activity, it, null)
            }

            // The tracker's inner tracker must be a TrackingService for this cast to succeed.
            if (addressesBarTracker != null) {
                (addressesBarTracker.tracker as TrackingService)
                        .trackEvent("/proximity/delivery/addresses/bar/tooltip/press", null, mapOf("action" to it))
            }
        }
    }
}
