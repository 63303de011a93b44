/*
 * Clears isAnimatingOut only for a positive resetTrigger; zero or negative values leave it
 * unchanged.
 */
package com.quanerex.android.activation.ui.scanqr.compose

import androidx.compose.runtime.MutableState

internal fun resetAnimatingOut(
    resetTrigger: Long,
    isAnimatingOut: MutableState<Boolean>
) {
    if (resetTrigger > 0) {
        isAnimatingOut.value = false
    }
}
