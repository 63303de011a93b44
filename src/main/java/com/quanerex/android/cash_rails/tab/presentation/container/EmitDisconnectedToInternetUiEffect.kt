/*
 * Forwards the given connectivity effect unchanged to the view model's uiEffects stream.
 */
package com.quanerex.android.cash_rails.tab.presentation.container

internal suspend inline fun ContainerViewModel.emitDisconnectedToInternetUiEffect(
    disconnectedToInternetUiEffect: DisconnectedToInternetUiEffect
) {
    uiEffects.emit(disconnectedToInternetUiEffect)
}
