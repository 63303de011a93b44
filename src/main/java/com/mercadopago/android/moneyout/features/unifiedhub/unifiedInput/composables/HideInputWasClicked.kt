/*
 * Clears a true inputWasClicked flag after a 300 ms delay; a false flag returns at once.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun hideInputWasClickedAfterDelay(inputWasClicked: MutableState<Boolean>) {
    if (inputWasClicked.value) {
        delay(300L)
        inputWasClicked.value = false
    }
}
