/*
 * Renders the password step as a full-size Box holding content built from PasswordScreenState,
 * with an error view layered above it when genericError is set. All interaction leaves through
 * onEvent, and both the back button and closing the error send OnBackTalkToTapped.
 */
package com.quanerex.android.login.challenges.view.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState
import com.quanerex.android.login.challenges.password.ui.model.PasswordScreenState
import com.quanerex.android.login.challenges.password.ui.model.PasswordUiEvent
import com.quanerex.android.login.challenges.view.components.ErrorHandlerView
import com.quanerex.android.login.challenges.view.components.PasswordContent

@Composable
@Suppress("LongMethod")
internal fun PasswordScreen(
    modifier: Modifier = Modifier,
    uiState: PasswordScreenState,
    onEvent: (ChallengeUiState) -> Unit
) {
    BackHandler(PasswordScreenConfig.enabled) { onEvent(PasswordUiEvent.OnBackTalkToTapped) }
    Box(modifier = Modifier.fillMaxSize()) {
        // The caller's modifier goes to the content, not to the outer Box, which always fills the
        // screen.
        PasswordContent(
            data = uiState,
            onUiEvent = onEvent,
            modifier = modifier
        )
        uiState.genericError?.let {
            ErrorHandlerView(
                error = it,
                fromScreen = PasswordScreenConfig.screenName,
                actionOnClose = { onEvent(PasswordUiEvent.OnBackTalkToTapped) }
            )
        }
    }
}
