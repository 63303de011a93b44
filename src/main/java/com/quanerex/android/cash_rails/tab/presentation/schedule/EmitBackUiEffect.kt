/*
 * Forwards the help event's value to uiEffects, wrapped in a BackEvent.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

internal suspend fun ScheduleViewModel.emitShowHelpUiEffect(uiEvent: ShowHelpUiEvent) {
    uiEffects.emit(BackEvent(uiEvent.value))
}
