/*
 * Binds one profile item to a three-argument click callback, exposing it as a (deeplink,
 * profileId) function so a row can report clicks without knowing about tracking data.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

class ProfileClickAction(
    private val onItemClick: (String, String, TrackResponse?) -> Unit,
    private val profileItem: ProfileItem
) : (String, String) -> Unit {
    override fun invoke(
        deeplink: String,
        profileId: String
    ) {
        // The item's track is forwarded as is, so null reaches the callback unchanged.
        onItemClick(
            deeplink,
            profileId,
            profileItem.track
        )
    }
}
