/*
 * Renders the login identification step as a stateless composable. Every shown value comes from
 * uiState, and every user action (back, help, close, request invite, plus whatever the content
 * emits) leaves through the single onEvent callback. A Scaffold places the header, content and
 * footer inside a full-size Box, and an error view is stacked above it when the state holds a
 * request error.
 */
package com.quanerex.android.login.challenges.view.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.login.challenges.view.components.ErrorHandlerView
import com.quanerex.android.login.challenges.view.components.LoginFooterComponent
import com.quanerex.android.login.challenges.view.components.LoginHeaderComponent
import com.quanerex.android.login.challenges.view.components.LoginIdentificationContent
import com.quanerex.android.login.challenges.view.model.ChallengeState
import com.quanerex.android.login.challenges.view.model.LoginIdentificationUiEvent
import com.quanerex.android.login.challenges.viewmodel.state.LoginIdentificationUiState

@Composable
@Suppress("LongMethod")
fun LoginIdentificationScreen(uiState: LoginIdentificationUiState, onEvent: (ChallengeState) -> Unit) {
    // Back presses are intercepted only while the config flag is on. They then become
    // OnBackPressed events instead of default navigation, so the caller decides the outcome.
    BackHandler(enabled = IdentificationScreenConfig.enabled) { onEvent(LoginIdentificationUiEvent.OnBackPressed) }
    Box(modifier = Modifier.fillMaxSize()) {
        // The content lambda applies the Scaffold's padding so the fields are not hidden behind
        // the header or footer bars.
        Scaffold(
            topBar = {
                LoginHeaderComponent(
                    showHelpButton = uiState.showHelpButton,
                    onClickHelpButton = { onEvent(LoginIdentificationUiEvent.OnClickHelpButton) },
                    onClickClose = { onEvent(LoginIdentificationUiEvent.OnClickClose) }
                )
            },
            bottomBar = { LoginFooterComponent { onEvent(LoginIdentificationUiEvent.OnClickRequestInvite) } },
            content = { padding ->
                LoginIdentificationContent(
                    inputText = uiState.inputText,
                    isLoading = uiState.isLoading,
                    showInputError = uiState.showInputError,
                    helperText = uiState.helperText,
                    title = uiState.title,
                    textLabel = uiState.inputLabel,
                    showRegistrationButton = uiState.showRegistrationButton,
                    onEvent = onEvent,
                    modifier = Modifier.padding(padding)
                )
            }
        )
        // This is drawn after the Scaffold, so it sits on top of the screen, and a null
        // requestError draws nothing. Closing it sends the same OnBackPressed event as the back
        // button, so both exits share one handling path.
        uiState.requestError?.let {
            ErrorHandlerView(
                error = it,
                fromScreen = IdentificationScreenConfig.screenName,
                actionOnClose = { onEvent(LoginIdentificationUiEvent.OnBackPressed) }
            )
        }
    }
}
