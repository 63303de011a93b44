/*
 * Turns a (deeplink, profileId) tap into a call to the three-argument callback by appending the
 * captured profile item's track, just as ProfileClickHandler does.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileTapHandler(
    private val onClick: (String, String, TrackResponse?) -> Unit,
    private val item: ProfileItem,
) : Function2<String, String, Unit> {
    override fun invoke(deeplink: String, profileId: String) {
        // The track is looked up on the item each time a tap arrives.
        onClick(deeplink, profileId, item.track)
    }
}
