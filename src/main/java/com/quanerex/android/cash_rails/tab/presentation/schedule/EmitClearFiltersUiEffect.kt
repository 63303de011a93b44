/*
 * Emits a ClearFiltersEvent on uiEffects, carrying the info event's value unchanged.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

internal suspend fun ScheduleViewModel.emitShowInfoUiEffect(uiEvent: ShowInfoUiEvent) {
    uiEffects.emit(ClearFiltersEvent(uiEvent.value))
}
