/*
 * Adapts the section's three-argument click callback to the two-argument click signature of a grid
 * item by capturing the profile whose track is appended.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

// Forwards a profile click together with the clicked item's tracking data
internal class ProfileDeeplinkClickHandler(
    val onItemClicked: (deeplink: String, profileId: String, track: TrackResponse?) -> Unit,
    val item: ProfileItem,
) : (String, String) -> Unit {
    /**
     * item.track is read on each click, not when the handler is built.
     */
    override fun invoke(deeplink: String, profileId: String) = onItemClicked(deeplink, profileId, item.track)
}
