package com.quanerex.android.errorhandler.v2.core

import com.quanerex.android.errorhandler.v2.core.factory.SnackBarFactory.SnackBarProps

/**
 * Shows a custom snackbar with the given properties.
 *
 * @param props The snackbar properties.
 * @param onDismiss The dismiss callback.
 */
suspend fun showCustomSnackBar(props: SnackBarProps, onDismiss: (() -> Unit)?) {
    // The lock is only released here when showing the snackbar fails
    ErrorViewState.mutex.lock()
    // Holding the mutex keeps one caller at a time writing props and onDismiss into the shared
    // state.
    try {
        ErrorViewState.props.value = props
        ErrorViewState.onDismiss = onDismiss
        ErrorViewState.snackBarHostState.showSnackbar().value
    } catch (e: Exception) {
        // Cancellation is an Exception too, so a cancelled show also clears state, runs onDismiss
        // and releases the lock.
        ErrorViewState.props.value = null
        ErrorViewState.onDismiss = null
        onDismiss?.invoke()
        ErrorViewState.mutex.unlock()
    }
}
