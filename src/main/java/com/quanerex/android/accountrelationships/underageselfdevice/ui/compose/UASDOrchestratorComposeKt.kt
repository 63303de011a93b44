/*
 * Renders the orchestrator screen in Compose from the error state holder's current value. When
 * that value holds an error, a full error screen is shown; otherwise a centred large circular
 * progress indicator is drawn over the themed background, below the status bar.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui.compose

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
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ErrorDismissAction
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The caller's modifier is applied only to the loading box, never to the error screen.
 */
@Composable
fun UASDOrchestratorComposable(composeErrorHandler: ARErrorStateHolder, modifier: Modifier = Modifier) {
    val errorState = composeErrorHandler.errorState.value
    // The retry action is remembered per holder and listener, so recompositions reuse the same
    // ErrorDismissAction; it stays null when the error has no retry listener.
    errorState?.let { error ->
        ARErrorScreenComposable(
            error.throwable,
            error.errorValue,
            error.statusCode,
            error.detail,
            error.screen,
            error.retryListener?.let { retry ->
                remember(composeErrorHandler, retry) { ErrorDismissAction(composeErrorHandler, retry, 3) }
            }
        )
    } ?: Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = AndesTheme.colors.state.background)
            .statusBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator is shown whenever no error is present.
        AndesProgressIndicatorCircular(
            size = AndesProgressIndicatorCircularSize.large()
        )
    }
}
