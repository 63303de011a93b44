/*
 * Waits two seconds, then sets the shared flag to true.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showReadyAfterDelay(showReady: MutableState<Boolean>) {
    // If the coroutine is cancelled here, showReady is left unchanged.
    delay(2000L)
    showReady.value = true
}
