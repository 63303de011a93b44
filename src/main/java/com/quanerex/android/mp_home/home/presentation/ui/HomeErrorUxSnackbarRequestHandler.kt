/*
 * Turns a home snackbar request into an ErrorViewState message or error. For a HomeError it
 * extracts the HTTP status, drops status 529, and then takes one of three paths: a non-blank
 * custom message, a fixed pull-to-refresh message, or an error view with an optional retry button.
 * PendingDismiss shows a fixed message under its own error code.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import android.content.Context
import androidx.compose.runtime.State
import com.quanerex.android.errorhandler.v2.core.ErrorViewState
import com.quanerex.android.errorhandler.v2.core.model.ErrorMessage
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorRetryAction
import com.quanerex.android.mp_home.home.R
import com.quanerex.android.mp_home.home.data.remote.helper.HomeRemoteError
import com.quanerex.android.mp_home.home.presentation.HomeErrorUxSnackbarRequest
import com.quanerex.android.mp_home.home.presentation.HomeErrorUxSnackbarRequest.HomeError
import com.quanerex.android.mp_home.pendings.R as PendingsR

internal fun handleHomeErrorUxSnackbarRequest(
    request: HomeErrorUxSnackbarRequest,
    context: Context,
    currentOnRetry: State<() -> Unit>,
) {
    // The lambda is read once, so the retry button keeps the callback held when the request was
    // handled, even if the State changes later.
    val retryAction = currentOnRetry.value

    when (request) {
        is HomeError -> {
            val statusCode = HttpStatusExtractor.extractStatusCode(request.throwable)
            // Status 529 is silently ignored
            if (statusCode == 529) return

            val builder = ErrorModelBuilder("HOM", 2, "HomeScreen")
            val customError = request.customMessage

            // A non-blank custom message wins over both the pull-to-refresh text and the
            // status-based error view.
            if (!customError.isNullOrBlank()) {
                ErrorViewState.showMessage(
                    context,
                    builder.build(),
                    ErrorMessage(text = customError).build(),
                )
            } else {
                if (request.isPullToRefresh) {
                    ErrorViewState.showMessage(
                        context,
                        builder.build(),
                        ErrorMessage(
                            text = context.getString(R.string.mp_home_home_pull_to_refresh_error),
                        ).build(),
                    )
                } else {
                    val errorBuilder = builder
                    var retryActionItem: ErrorRetryAction? = null
                    // Examples: 404 gives true, so there is no retry; 500 or a null status gives
                    // false, so a retry is shown.
                    val is400Error = statusCode != null && statusCode >= 400 && statusCode < 500

                    // 408 is the one 4xx status that still gets a retry button.
                    if (statusCode == 408 || !is400Error) {
                        retryActionItem = ErrorRetryAction(
                            actionText = context.getString(R.string.mp_home_home_retry),
                            action = retryAction,
                        )
                    }

                    val exception =
                        request.throwable
                            .let {
                                // A HomeRemoteError is unwrapped to its cause so the error view
                                // receives the underlying exception; with a null cause the wrapper
                                // itself is passed.
                                if (it is HomeRemoteError) it.cause ?: it else it
                            }

                    ErrorViewState.showError(
                        context = context,
                        exception = exception,
                        errorModel = errorBuilder.build(),
                        action = retryActionItem,
                    )
                }
            }
        }

        HomeErrorUxSnackbarRequest.PendingDismiss -> {
            ErrorViewState.showMessage(
                context,
                ErrorModelBuilder("PND", 1, "HomeScreen").build(),
                ErrorMessage(
                    text = context.getString(PendingsR.string.mp_home_pending_dismiss_error),
                ).build(),
            )
        }
    }
}
