package com.quanerex.android.errorhandler.v2.core.components.snackBar

import android.content.Context
import com.quanerex.android.andesui.snackbar.callback.AndesSnackbarCallback
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

/**
 * Tracks the error of a snack bar built by ErrorHandler.showSnackBarError once it is shown; its
 * dismissal tracks nothing.
 */
internal class SnackBarCallback(
    private val presenter: SnackBarPresenter,
    private val context: Context
) : AndesSnackbarCallback() {

    override fun onSnackbarShown() {
        ErrorTracker.trackError(
            errorContext = presenter.errorContext,
            visualType = ErrorVisualType.SNACKBAR,
            context = context
        )
    }
}
