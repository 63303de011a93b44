/*
 * Compose counterpart of ErrorHandlerUtils.showError: it renders ErrorHandler's error view with
 * the same REC context, with error value "01" and status 500 as defaults.
 */
package com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

@Suppress("SpreadOperator")
@Composable
fun ARErrorScreenComposable(
    throwable: Throwable,
    errorValue: String = "01",
    statusCode: Int? = 500,
    detail: String? = null,
    screen: String,
    retryListener: (() -> Unit)? = null
) = ErrorHandler.instance.ErrorScreenView(
    throwable = throwable,
    errorContext = ErrorContextBuilder(
        component = "REC",
        value = errorValue.toInt(),
        screen = screen
    ).apply {
        // Passing statusCode = null leaves the status code unset instead of sending 500.
        statusCode?.let { setStatusCode(it) }
        detail?.let { setDetail(it) }
    }.build(),
    primaryScreenActionText = retryListener?.let {
        // Keep the same action instance across recompositions while the listener is unchanged
        val action: () -> Unit = remember(it) { { it() } }
        // The listener runs only when the button action runs, so retryListener is never called
        // during composition.
        ScreenAction(buttonText = "", action = action)
    }
)
