/*
 * Runs the deeplinks attached to the holder name tooltip's buttons, with one handler per button
 * chosen by actionId.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.ui

import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse

class TooltipActionHandler(val tooltip: AccountFormResponse.Tooltip, private val activity: AccountFormActivity, val actionId: Int) : (View, AndesTooltip) -> Unit {
    override fun invoke(view: View, andesTooltip: AndesTooltip) {
        // Id 0 is the primary action: it opens the deeplink, tracks the continue event and
        // finishes the activity. Any other id opens the secondary deeplink and keeps the activity
        // open. A missing action or deeplink makes the tap do nothing.
        when (actionId) {
            0 -> tooltip.primaryAction?.deeplink?.let {
                activity.startActivity(SafeIntent(activity, Uri.parse(it)))
                activity.trackEvent(
                    TrackBuilders.createEventTrack("/money_out/transfers/account_form/tooltip/continue", null)
                )
                activity.finish()
            }
            else -> tooltip.secondaryAction?.deeplink?.let {
                activity.startActivity(SafeIntent(activity, Uri.parse(it)))
            }
        }

    }
}
