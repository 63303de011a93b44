/*
 * Shows the border 1.7 seconds after being called, then hides it 2.5 seconds later.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun pillAnimated(
    borderVisible: MutableState<Boolean>
) {
    delay(1700)
    borderVisible.value = true
    delay(2500)
    borderVisible.value = false
}
