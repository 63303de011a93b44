/*
 * Translates Fuji snackbar values into their Andes equivalents, the duration enum into Andes
 * duration constants and the state into its host state.
 */
package com.quanerex.android.mp3.components.snackbar

import com.quanerex.android.andes.components.snackbar.AndesSnackBar
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState

/**
 * Gets the duration of a FujiSnackBar.
 * @return The matching AndesSnackBar duration.
 */
internal fun FujiSnackBarDuration.getAndesSnackBarDuration(): Long {
    // The when is exhaustive over the enum, so a new duration value will not compile until it is
    // mapped here.
    return when (this) {
        FujiSnackBarDuration.SHORT -> AndesSnackBar.SHORT_DURATION
        FujiSnackBarDuration.LONG -> AndesSnackBar.LONG_DURATION
        FujiSnackBarDuration.INFINITE -> AndesSnackBar.INFINITE_DURATION
    }
}

/**
 * Returns the hostState that the state object already holds.
 */
internal fun FujiSnackBarState.getAndesSnackBarHostState(): AndesSnackBarHostState {
    return this.hostState
}
