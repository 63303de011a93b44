/*
 * Forwards a clicked action's deeplink, unchanged, as a NavigateToDeeplinkEffect on the effects
 * flow for the screen to navigate.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutModalUiEffect

internal suspend fun ShortcutModalViewModel.handleActionClick(deeplink: String) {
    effects.emit(ShortcutModalUiEffect.NavigateToDeeplinkEffect(deeplink))
}
