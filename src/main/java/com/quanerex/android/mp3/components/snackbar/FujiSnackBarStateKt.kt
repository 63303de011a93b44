/*
 * Creates, within composition, a FujiSnackBarState wrapping an AndesSnackBarHostState, both
 * remembered so recompositions keep the same instances.
 */
@file:JvmName("FujiSnackBarStateKt")

package com.quanerex.android.mp3.components.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState

/**
 * Composable to remember the state of a snack bar.
 *
 * @return [FujiSnackBarState]
 */
@Composable
@Deprecated(message = "This function is deprecated. Please use rememberAndesSnackBarHostState from AndesX Design System.")
fun rememberFujiSnackBarState(): FujiSnackBarState {
    val hostState = remember { AndesSnackBarHostState() }
    // Without keys, this wrapper is built only on first composition and keeps referencing the host
    // remembered above.
    return remember {
        FujiSnackBarState(
            hostState = hostState
        )
    }
}
