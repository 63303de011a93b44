/*
 * Wraps the store detail's track in a SendTrackUiEvent and passes it to the event callback.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.content

import com.quanerex.android.cash_rails.store.restyle.domain.model.StoreDetailXDomainModel
import com.quanerex.android.cash_rails.store.restyle.presentation.event.StoreDetailXUiEvent

fun sendStoreDetailTrack(
    onEvent: (StoreDetailXUiEvent) -> Unit,
    storeDetail: StoreDetailXDomainModel
) {
    // If tracking or its track is null, the event still goes out with a null track.
    val track = storeDetail.tracking?.track
    onEvent(StoreDetailXUiEvent.SendTrackUiEvent(track = track))
}
