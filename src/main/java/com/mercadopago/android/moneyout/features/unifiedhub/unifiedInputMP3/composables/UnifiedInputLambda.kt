/*
 * Wraps a profile-option callback as a function object. Each call forwards its arguments unchanged
 * and then sends the option's track event, if it has one, with two extra flags. It can be passed
 * wherever a (String, ProfileItem.Options, Boolean) -> Unit is expected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class UnifiedInputLambda(
    private val callback: (String, ProfileItem.Options, Boolean) -> Unit,
    private val onTrack: (TrackResponse) -> Unit
) : (String, ProfileItem.Options, Boolean) -> Unit {
    override operator fun invoke(id: String, options: ProfileItem.Options, usesVerticalTransition: Boolean) {
        // The callback always runs first. Tracking happens only after it returns.
        callback(id, options, usesVerticalTransition)
        // Options with a null track send no event. Otherwise the event gets from_search_filter and
        // textfield_focus, both set to the string "false".
        options.track?.let { track ->
            val trackWithExtras =
                track.toTrackWithExtras(mapOf("from_search_filter" to "false", "textfield_focus" to "false"))
            onTrack(trackWithExtras)
        }
    }
}
