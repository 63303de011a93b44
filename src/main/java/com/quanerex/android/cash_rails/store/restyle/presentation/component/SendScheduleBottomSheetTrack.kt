/*
 * Forwards the schedule bottom sheet's track to the caller's sender callback.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.component

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackModel2
import com.quanerex.android.cash_rails.store.restyle.domain.model.StoreDetailXDomainModel

fun sendScheduleBottomSheetTrack(
    onTrackSend: (TrackModel2) -> Unit,
    scheduleBottomSheet: StoreDetailXDomainModel.ScheduleBottomSheetXDomainModel
) {
    // Uses a plain let rather than ?.let, so the callback runs on every call.
    scheduleBottomSheet.track.let(onTrackSend)
}
