/*
 * Passes the header's tracking attributes to the given sender; though declared suspend, it makes
 * no suspending call itself.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.components

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailHeader2

internal suspend fun sendFintechSuggestionTrack(
    sendTrack: (TrackAttrs) -> Unit,
    safeCardSuggestionAttrs: StoreDetailHeader2,
) {
    sendTrack(safeCardSuggestionAttrs.trackAttrs)
}
