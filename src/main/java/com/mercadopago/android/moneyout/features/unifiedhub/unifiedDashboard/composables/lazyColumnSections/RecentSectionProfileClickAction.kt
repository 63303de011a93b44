/*
 * Adapts the profile callback to a two-argument click function: each call adds the track of the
 * profile given at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

// Forwards an item click together with the clicked profile's track.
class RecentSectionProfileClickAction(
    private val onProfileClick: (deeplink: String, profileId: String, track: TrackResponse) -> Unit,
    private val profile: ProfileItem
) : (String, String) -> Unit {

    /**
     * The track is taken from the held profile, not looked up by the profileId passed in.
     */
    override fun invoke(deeplink: String, profileId: String) {
        onProfileClick(deeplink, profileId, profile.track)
    }
}
