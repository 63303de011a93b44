/*
 * Sends a UI effect to uiEffects in a new viewModelScope coroutine, so callers need not suspend.
 */
package com.mercadopago.android.multiplayer.contacts.v2.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ContactSynchronizerViewModel.emitEvent(newUiEffect: UiEffect) {
    viewModelScope.launch {
        uiEffects.emit(newUiEffect)
    }
}
