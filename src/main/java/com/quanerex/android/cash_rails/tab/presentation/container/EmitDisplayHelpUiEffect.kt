/*
 * Emits a DisplayHelpUiEffect from the help footer of the current Success state; any other state
 * makes the cast throw.
 */
package com.quanerex.android.cash_rails.tab.presentation.container

internal suspend fun ContainerViewModel.emitDisplayHelpUiEffect() {
    val container = (uiState.value as ContainerUiState.Success).content.affordWithdrawal

    uiEffects.emit(
        DisplayHelpUiEffect(
            data = container.value,
            track = container.track
        )
    )
}
