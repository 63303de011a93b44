/*
 * Emits CloseEffect on the effects flow so the screen can dismiss the modal; the state is left
 * untouched.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutModalUiEffect

internal suspend fun ShortcutModalViewModel.handleCloseAction() {
    effects.emit(ShortcutModalUiEffect.CloseEffect)
}
