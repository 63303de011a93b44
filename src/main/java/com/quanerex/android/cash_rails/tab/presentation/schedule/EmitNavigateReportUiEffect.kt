/*
 * Turns a report navigation event into a NavigateReportUiEffect that carries its URL and track.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

internal suspend fun ScheduleViewModel.emitNavigateReportUiEffect(uiEvent: NavigateReportUiEvent) {
    uiEffects.emit(NavigateReportUiEffect(uiEvent.url, uiEvent.track))
}
