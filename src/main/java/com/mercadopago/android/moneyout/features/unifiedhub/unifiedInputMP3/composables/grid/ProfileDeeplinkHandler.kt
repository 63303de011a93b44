/*
 * Turns a two-argument click callback into the caller's three-argument one by adding the bound
 * profile's track. Each row can then report its own tracking data without handling it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class ProfileDeeplinkHandler(
    private val onDeeplinkClick: (String, String, TrackResponse?) -> Unit,
    private val profileItem: ProfileItem
) : (String, String) -> Unit {
    override fun invoke(deeplink: String, profileId: String) {
        onDeeplinkClick(deeplink, profileId, profileItem.track)
    }
}
