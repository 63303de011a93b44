/*
 * When an expand is pending, waits 250 ms, runs the latest click callback, waits 250 ms more, then
 * clears the expanding flag.
 */
package com.mercadopago.android.moneyout.utils.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun runSearchExpandClick(
    isExpanding: MutableState<Boolean>,
    currentOnClick: State<() -> Unit>
) {
    if (isExpanding.value) {
        delay(250)
        currentOnClick.value()
        delay(250)
        isExpanding.value = false
    }
}
