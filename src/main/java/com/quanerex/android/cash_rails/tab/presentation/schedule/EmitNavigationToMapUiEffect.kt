/*
 * Turns a map navigation event into a NavigateToMapUiEffect that carries its location and track.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

internal suspend fun ScheduleViewModel.emitNavigationToMapUiEffect(uiEvent: NavigateToMapUiEvent) {
    uiEffects.emit(NavigateToMapUiEffect(uiEvent.location, uiEvent.track))
}
