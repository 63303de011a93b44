package com.quanerex.android.errorhandler.v2.core.factory

import android.content.Context
import com.quanerex.android.andesui.snackbar.callback.AndesSnackbarCallback
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

/**
 * Runs reason-specific tracking when the snackbar shows, and nothing when it goes away.
 * errorFactory must be the instance that built the snackbar, since it holds the label to track.
 */
class SnackbarActionCallback(
    private val reason: ErrorReason,
    private val errorContext: ErrorContext,
    private val context: Context,
    private val errorFactory: ErrorSnackbarFactory
) : AndesSnackbarCallback() {

    override fun onSnackbarDismissed() {}

    override fun onSnackbarShown() {
        when (reason) {
            ErrorReason.NetworkError -> {
                ErrorTracker.trackError(errorContext, ErrorVisualType.SNACKBAR, context)
                errorFactory.trackSnackbarShown(errorContext)
            }
            ErrorReason.TooManyRequests ->  { ErrorHandlerProvider.getTraceSource().trackError429(errorContext, ErrorVisualType.SNACKBAR, ScreenTrack()) }
            ErrorReason.ServerError ->  {
                // This mutates the shared errorContext, so the tracked event sees -1.
                errorContext.statusCode = -1
                errorFactory.trackSnackbarShown(errorContext)
            }
        }
    }

}
