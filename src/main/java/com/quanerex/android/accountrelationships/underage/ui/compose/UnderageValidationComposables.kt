/*
 * Shows either an error screen or a full-screen loading spinner, depending on whether the holder's
 * error state is set. A non-null state is mapped field by field onto the error screen. Its retry
 * action clears the state before calling the stored listener, so the spinner shows until a new
 * error is set.
 */
package com.quanerex.android.accountrelationships.underage.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorScreenComposable
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
fun UAValidationListenerComposable(
    composeErrorHandler: ARErrorStateHolder,
    modifier: Modifier = Modifier
) {
    val errorState = composeErrorHandler.errorState.value

    // retryOnClick stays null when the state has no retry listener. Otherwise the wrapping lambda
    // is remembered per holder and listener pair, so the same instance is reused while both are
    // unchanged.
    errorState?.also { state ->
        ARErrorScreenComposable(
            throwable = state.throwable,
            errorValue = state.errorValue,
            errorCode = state.statusCode,
            errorDescription = state.detail,
            screenNameForTracker = state.screen,
            retryOnClick = state.retryListener?.let { onClickListener ->
                remember(composeErrorHandler, onClickListener) {
                    {
                        composeErrorHandler.errorState.value = null
                        // Called after clearing, so an error that the listener sets synchronously
                        // is kept rather than wiped.
                        onClickListener()
                    }
                }
            }
        )
    } ?: run {
        // No error yet: show a full-screen loading indicator
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(AndesTheme.colors.state.background)
                .statusBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            AndesProgressIndicatorCircular(
                size = AndesProgressIndicatorCircularSize.large()
            )
        }
    }
}
