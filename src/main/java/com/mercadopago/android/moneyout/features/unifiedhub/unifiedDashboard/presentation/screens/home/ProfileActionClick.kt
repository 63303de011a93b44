/*
 * Wraps a profile-option callback so each call first runs the supplied action and then, only when
 * the option carries tracking data, reports a track event with from_search_filter and
 * textfield_focus set to "false". The favorite-filter flag is fixed at construction, so the event
 * only reflects a changed filter state when a new instance is built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class ProfileActionClick(
    val onActions: (String, Boolean, ProfileItem.Options) -> Unit,
    val isFavoriteFilterActive: Boolean,
    val onTrack: (Track) -> Unit
) : (String, Boolean, ProfileItem.Options) -> Unit {

    override fun invoke(id: String, isUser: Boolean, options: ProfileItem.Options) {
        onActions(id, isUser, options)
        options.track?.let {
            onTrack(
                it.toTrack(
                    mapOf(
                        "from_search_filter" to "false",
                        "from_favorites_filter" to isFavoriteFilterActive.toString(),
                        "textfield_focus" to "false"
                    )
                )
            )
        }
    }
}
