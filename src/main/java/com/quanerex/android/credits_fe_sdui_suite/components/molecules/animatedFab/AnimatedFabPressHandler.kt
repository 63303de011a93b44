package com.quanerex.android.credits_fe_sdui_suite.components.molecules.animatedFab

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.y
import androidx.compose.runtime.G0
import androidx.compose.ui.geometry.Offset

/**
 * Press handler for the animated FAB.
 * Reports the pressed state as `true`, waits until the press ends and then reports it as `false`.
 */
internal suspend fun PressGestureScope.animatedFabPress(offset: Offset, currentOnPressedChange: G0<(Boolean) -> Unit>) {
    // The pressed state is set before the wait and cleared only after it returns, so it stays true
    // for the whole press.
    currentOnPressedChange.value(true)
    (this as y).c()
    currentOnPressedChange.value(false)
}
