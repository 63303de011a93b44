/*
 * Emits an OpenUrlEvent on uiEffects, built from the details event's URL and track.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

internal suspend fun ScheduleViewModel.emitShowDetailsUiEffect(uiEvent: ShowDetailsUiEvent) {
    uiEffects.emit(OpenUrlEvent(uiEvent.url, uiEvent.track))
}
