/*
 * Adapts a three-argument click callback to a two-argument (deeplink, profileId) call by supplying
 * the bound profile item's track as the third argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileClickHandler(
    private val onClick: (String, String, TrackResponse?) -> Unit,
    private val item: ProfileItem
) : Function2<String, String, kotlin.Unit> {
    override fun invoke(deeplink: String, profileId: String) {
        // The track is read from the item on each click, not when the handler is created.
        onClick(deeplink, profileId, item.track)
    }
}
