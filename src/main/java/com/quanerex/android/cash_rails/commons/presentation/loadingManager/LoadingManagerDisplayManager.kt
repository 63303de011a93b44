package com.quanerex.android.cash_rails.commons.presentation.loadingManager

/**
 * Holds the one loading dialog that the visibility listeners show and hide; null while no dialog
 * is shown.
 */
internal object LoadingManagerDisplayManager {
    var dialog: LoadingManagerDialogFragment? = null
}
