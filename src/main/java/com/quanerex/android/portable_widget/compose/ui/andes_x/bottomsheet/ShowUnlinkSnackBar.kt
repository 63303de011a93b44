package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

/**
 * showUnlinkSnackBar — Function that shows the unlink snackbar.
 *
 * @param screenState Bottom sheet screen state.
 */
internal suspend fun showUnlinkSnackBar(screenState: BottomSheetScreenState) {
	// Called from the caller's coroutine; no arguments are passed to showSnackbar.
	screenState.snackbarHostState.showSnackbar()
}
