/*
 * Builds the click handler for the favorites filter toggle. The handler first applies the new
 * filter value, then sends a tracking event that reports it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents

/**
 * The tracking property holds the boolean as the string "true" or "false".
 */
internal fun RecentHeaderFavoriteFilter(
    setFavoriteFilter: (Boolean) -> Unit,
    onTrack: (Track) -> Unit
): (Boolean) -> Unit = { newFilter ->
    setFavoriteFilter(newFilter)
    onTrack(
        TrackingEvents.buildTrack(
            "/money_out/transfers/unified_input/home/filter_favorite",
            mapOf("favorites_filter_active" to newFilter.toString())
        )
    )
}
