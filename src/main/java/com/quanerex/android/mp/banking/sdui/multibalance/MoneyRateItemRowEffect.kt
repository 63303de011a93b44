/*
 * Sets the shared emoji flag to the starting value, replacing whatever it held.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.runtime.MutableState

internal fun moneyRateItemRowEffect(
    startWithEmoji: Boolean,
    showEmoji: MutableState<Boolean>
) {
    showEmoji.value = startWithEmoji
}
