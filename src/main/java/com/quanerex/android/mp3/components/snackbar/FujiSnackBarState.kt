package com.quanerex.android.mp3.components.snackbar

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState

/**
 * A class to manage the state of a snack bar.
 *
 * @property hostState Instance of [AndesSnackBarHostState] to manage the host state.
 */
@Deprecated(message = "This class is deprecated. Please use AndesSnackBarHostState from AndesX Design System.")
class FujiSnackBarState(internal val hostState: AndesSnackBarHostState) {
    /**
     * Show the snack bar.
     */
    suspend fun show() {
        // This function suspends, so it must be called from a coroutine; no content is passed
        // here, so the host state supplies it.
        hostState.showSnackBar()
    }

    /**
     * Dismiss the current snack bar, if any.
     */
    fun dismiss() =
        hostState.currentSnackBar?.resumeDismissed()
}
