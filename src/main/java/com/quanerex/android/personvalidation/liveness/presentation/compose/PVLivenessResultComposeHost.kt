/*
 * Shows the liveness result screen by watching the view model's LiveData streams and turning each
 * new value into actions sent to the caller's onAction callback. Each LaunchedEffect is keyed on
 * one observed value, so it runs again only when that value changes. Failures are tracked and
 * stored as the current error. Non-empty polling messages are tracked, redirects emit tracking and
 * navigation actions, and exit-preloading pairs become one navigation action. A single remembered
 * error state, which the caller can also set, decides which error screen, if any, is composed
 * after the scaffold.
 */
package com.quanerex.android.personvalidation.liveness.presentation.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVUnknownLivenessException
import com.quanerex.android.personvalidation.liveness.presentation.PVLivenessResultViewModel
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVGenericErrorUXScreen
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVNetworkErrorUXScreen

@Composable
internal fun PVLivenessResultComposeHost(
    viewModel: PVLivenessResultViewModel,
    onAction: (PVLivenessResultAction) -> Unit
) {
    // With no initial value this stays null until the LiveData emits, which is why the effect
    // below reads it with a safe call.
    val livenessResult = viewModel.livenessResultResponse.observeAsState()
    // Starts empty, so the polling check skips the first composition, and this same text is the
    // screen message.
    val pollingValue = viewModel.onPolling.observeAsState("")
    val redirectValue = viewModel.onRedirect.observeAsState()
    val exitPreloadingValue = viewModel.onExitPreloadingDeeplinkAction.observeAsState()

    // Shared by the failure effect, the caller's setter and the retry lambdas; null means no error
    // screen is composed.
    val genericErrorState = remember { mutableStateOf<Throwable?>(null) }

    // Hands the caller a way to show an error screen from outside this composable.
    LaunchedEffect(Unit) {
        onAction(
            PVLivenessResultAction.ErrorAction.ProvideErrorSetter { error ->
                genericErrorState.value = error
            }
        )
    }

    LaunchedEffect(livenessResult.value) {
        // Only failures are handled here; the success path reaches the caller through onRedirect
        // instead.
        livenessResult.value?.onFailure { error ->
            onAction(PVLivenessResultAction.Tracking.OnFailureResponse(error))
            genericErrorState.value = error
        }
    }

    LaunchedEffect(pollingValue.value) {
        if (pollingValue.value.isNotEmpty()) {
            onAction(PVLivenessResultAction.Tracking.OnPolling)
        }
    }

    LaunchedEffect(redirectValue.value) {
        // Order matters: success tracking, then redirect tracking, then navigation with the view
        // model's orchestrator flag.
        redirectValue.value?.let { deeplinkData ->
            onAction(PVLivenessResultAction.Tracking.OnSuccess)
            onAction(PVLivenessResultAction.Tracking.OnRedirect(deeplinkData))
            onAction(PVLivenessResultAction.NavigationAction.NavigateToRedirect(deeplinkData, viewModel.useOrchestratorRedirectDeeplink))
        }
    }
    LaunchedEffect(exitPreloadingValue.value) {
        // The pair carries the deeplink first and the result second.
        exitPreloadingValue.value?.let { value ->
            onAction(
                PVLivenessResultAction.NavigationAction.ExecuteExitPreloading(
                    exitPreloadingDeeplink = value.first,
                    result = value.second
                )
            )
        }
    }

    Scaffold(
        containerColor = AndesTheme.colors.state.background,
        modifier = Modifier.testTag("liveness_result_scaffold")
    ) { innerPadding ->
        PVLivenessResultScreen(
            innerPadding = innerPadding,
            message = pollingValue.value
        )
    }

    // Network and liveness-result errors get a retry, and every other Throwable leads to exit.
    genericErrorState.value?.let { error ->
        when (error) {
            is PVNetworkException -> {
                val retryAction = remember(error, onAction) {
                    {
                        // Cleared before Retry is sent, so an error the caller sets again during
                        // retry is not overwritten.
                        genericErrorState.value = null
                        onAction(PVLivenessResultAction.ErrorAction.Retry(error))
                    }
                }
                PVNetworkErrorUXScreen(retryAction = retryAction)
            }
            is PVLivenessResultException -> {
                val retryAction = remember(error, onAction) {
                    {
                        genericErrorState.value = null
                        onAction(PVLivenessResultAction.ErrorAction.Retry(error))
                    }
                }
                PVGenericErrorUXScreen(
                    error = error,
                    retryAction = retryAction
                )
            }
            else -> {
                // Any other error is shown as a new PVUnknownLivenessException, and its button
                // exits without clearing the error state.
                val onError = PVUnknownLivenessException()
                val retryNavigationEvents = remember(onAction) {
                    { onAction(PVLivenessResultAction.NavigationAction.Exit) }
                }
                PVGenericErrorUXScreen(
                    error = onError,
                    retryAction = retryNavigationEvents
                )
            }
        }
    }
}
