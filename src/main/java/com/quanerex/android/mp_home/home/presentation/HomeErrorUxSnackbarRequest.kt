/*
 * Requests for the home error snackbar: either an error with its throwable and context, or a
 * pending dismissal.
 */
package com.quanerex.android.mp_home.home.presentation

interface HomeErrorUxSnackbarRequest {
    data class HomeError(
        val throwable: Throwable,
        val isPullToRefresh: Boolean,
        val customMessage: String? = null
    ) : HomeErrorUxSnackbarRequest

    data object PendingDismiss : HomeErrorUxSnackbarRequest
}
