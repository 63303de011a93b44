package com.quanerex.android.credits_fe_sdui_suite.components.molecules.animatedFab

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.G0
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Tap detection for the animated FAB surface.
 *
 * - Press lifecycle (via [animatedFabPress]): reports the pressed state through
 *   [currentOnPressedChange].
 * - Taps are forwarded to [currentOnClick].
 */
internal suspend fun PointerInputScope.animatedFabGestures(
    currentOnPressedChange: G0<(Boolean) -> Unit>,
    currentOnClick: G0<() -> Unit>,
) {
    // The explicit suspend PressGestureScope type matches the onPress parameter of
    // detectTapGestures, so the press lifecycle runs for every gesture on the surface.
    val onPress: suspend PressGestureScope.(offset: Offset) -> Unit = { offset ->
        animatedFabPress(offset = offset, currentOnPressedChange = currentOnPressedChange)
    }

    // onTap reads currentOnClick.value when the tap happens, so the callback in place at that
    // moment is invoked.
    detectTapGestures(
        onPress = onPress,
        onTap = { currentOnClick.value() },
    )
}
