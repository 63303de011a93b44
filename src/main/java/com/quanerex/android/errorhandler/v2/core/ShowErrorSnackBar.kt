package com.quanerex.android.errorhandler.v2.core

import com.quanerex.android.errorhandler.v2.core.factory.SnackBarFactory.SnackBarProps

/**
 * Shows an error snackbar with the given properties.
 *
 * @param props The snackbar properties.
 * @param onDismiss The dismiss callback.
 */
suspend fun showErrorSnackBar(props: SnackBarProps, onDismiss: (() -> Unit)?) {
    // The lock is only released here when showing the snackbar fails
    ErrorViewState.mutex.lock()
    // Props and onDismiss are written while the mutex is held, so concurrent callers cannot
    // overwrite each other's values.
    try {
        ErrorViewState.props.value = props
        ErrorViewState.onDismiss = onDismiss
        ErrorViewState.snackBarHostState.showSnackbar().value
    } catch (e: Exception) {
        // A cancelled show lands here too, since cancellation is an Exception, so onDismiss runs
        // even though nothing was shown.
        ErrorViewState.props.value = null
        ErrorViewState.onDismiss = null
        onDismiss?.invoke()
        ErrorViewState.mutex.unlock()
    }
}
