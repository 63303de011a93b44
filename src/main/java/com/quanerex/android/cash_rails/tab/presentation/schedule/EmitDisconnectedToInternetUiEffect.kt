/*
 * Emits the ConnectionErrorEvent object on uiEffects; it takes no input.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

internal suspend fun ScheduleViewModel.emitDisconnectedToInternetUiEffect() {
    uiEffects.emit(ConnectionErrorEvent)
}
