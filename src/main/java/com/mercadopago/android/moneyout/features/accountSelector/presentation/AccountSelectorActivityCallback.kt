/*
 * Implements a one-argument callback chosen by id. Id 0 parses the argument as a URI string and
 * starts an activity for it, and any other id sends the argument to the activity as a Track.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation

import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

// Shared implementation of the activity's single-argument callbacks, selected by id.
class AccountSelectorActivityCallback(
    private val activity: AccountSelectorActivity,
    private val id: Int,
) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        when (id) {
            0 -> {
                // The cast throws if data is null or not a String, and the same holds for Track
                // below.
                val message = data as String
                activity.startActivity(SafeIntent(activity, Uri.parse(message)))
            }
            else -> {
                val track = data as Track
                activity.sendTrack(track)
            }
        }
        return Unit
    }
}
