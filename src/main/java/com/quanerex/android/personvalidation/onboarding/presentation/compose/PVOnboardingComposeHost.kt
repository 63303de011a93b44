/*
 * Hosts the onboarding flow in Compose. It observes three LiveData streams from the view model,
 * turns each Result into an OnboardingAction for the caller's handler, and draws the onboarding
 * screen, an error screen and a vanilla bottom sheet from that state. Two pieces of local state,
 * the current error and the sheet's visibility, are shared with the handler: one through the
 * ProvideErrorSetter action, the other passed inside auth actions. This lets the handler change
 * what is shown.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVOnboardingException
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVUnknownOnboardingException
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingViewModel
import com.quanerex.android.personvalidation.onboarding.presentation.compose.OnboardingAction.OnboardingEvent
import com.quanerex.android.personvalidation.onboarding.presentation.compose.OnboardingAction.OnboardingState
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingVanillaBottomSheet
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVGenericErrorUXScreen
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVNetworkErrorUXScreen

@Composable
fun PVOnboardingComposeHost(
    viewModel: PVOnboardingViewModel,
    onAction: (OnboardingAction) -> Unit
) {

    val modelResult by viewModel.modelLiveData.observeAsState()
    // Loading reads false until the LiveData emits; the other two streams read null until then.
    val isLoading by viewModel.isViewLoading.observeAsState(false)
    val vanillaModelResult by viewModel.vanillaModelResult.observeAsState()

    // Null both before the first emission and when the Result is a failure, so the screen and the
    // sheet are skipped in either case.
    val model = modelResult?.getOrNull()
    // The MutableState object itself is kept rather than delegated, so it can be handed to the
    // handler inside actions that may reset it.
    var showVanillaBottomSheet = remember { mutableStateOf(false) }
    val onboardingStepView = model?.onboardingStepView
    // Written by the provided setter, by a failed model result, and cleared by the generic error
    // screen's action.
    val genericError = remember { mutableStateOf<Throwable?>(null) }

    // Hands the error state setter to the action handler once.
    LaunchedEffect(Unit) {
        onAction(
            OnboardingAction.ErrorAction.ProvideErrorSetter { error: Throwable? ->
                genericError.value = error
            }
        )
    }

    // Keyed on the Result instance, so it re-runs for each new emission; a failure both reports
    // NullModel and raises the error screen.
    LaunchedEffect(modelResult) {
        modelResult?.onSuccess {
            onAction(OnboardingState.ShowView)
        }?.onFailure {
            onAction(OnboardingState.NullModel)
            genericError.value = it
        }
    }

    LaunchedEffect(vanillaModelResult) {
        vanillaModelResult?.onSuccess {
            onAction(OnboardingState.VanillaSuccess)
        }?.onFailure {
            // The failure is only forwarded here; no error screen is raised for it.
            onAction(OnboardingEvent.VanillaFailure(it))
        }
    }

    Scaffold(
        modifier = Modifier.testTag("onboarding_scaffold"),
        containerColor =  AndesTheme.colors.state.flagged,
        content = { paddingValues ->
            model?.let { safeModel ->
                PVOnboardingScreen(
                    model = safeModel,
                    isLoading = isLoading,
                    onExecuteAction = remember(onAction, safeModel) {
                        { onAction(OnboardingEvent.ExecuteAction(safeModel)) }
                    },
                    onOpenVanillaBottomSheet = remember { { showVanillaBottomSheet.value = true } },
                    onLivenessCaptured = remember(onAction) { { onAction(OnboardingEvent.LivenessCaptured) } },
                    onExecutePossibleAction = remember(onboardingStepView, onAction) {
                        { onAction(OnboardingEvent.ExecutePossibleAction(onboardingStepView)) }
                    },
                    paddingValues = paddingValues,
                )
            }
        }
    )

    // Any non-null error shows one error screen: a PVNetworkException gets the network screen,
    // anything else gets the generic screen with a PVOnboardingException, wrapping foreign
    // throwables in PVUnknownOnboardingException.
    genericError.value?.let {  throwable ->
        val error = (throwable as? PVOnboardingException)
            ?: PVUnknownOnboardingException(throwable)

        // Branches on the raw throwable, so a network exception is recognized whether or not it is
        // also a PVOnboardingException.
        when (throwable) {
            is PVNetworkException -> {
                PVNetworkErrorUXScreen(
                    onRetry = remember(onAction) {
                        {
                            // This lambda does not clear genericError, so the screen stays until
                            // something else resets it.
                            onAction(OnboardingAction.ErrorAction.Retry)
                        }
                    }
                )
            }
            else -> {
                PVGenericErrorUXScreen(
                    error = error,
                    onErrorAction = remember(error, viewModel, onAction) {
                        {
                            // Cleared before dispatching, so the error screen goes away even if
                            // the handler does nothing more.
                            genericError.value = null
                            onAction(OnboardingAction.ErrorAction.RetryStepAction(error, viewModel))
                        }
                    }
                )
            }
        }
    }

    model?.let { safeModel ->
        val bottomSheet = onboardingStepView?.vanillaBottomSheet
        // Composed only when the current step view carries a sheet; shouldBeShown then controls
        // its visibility.
        bottomSheet?.let { sheet ->
            PVOnboardingVanillaBottomSheet(
                shouldBeShown = showVanillaBottomSheet.value,
                vanillaBottomSheet = sheet,
                onStartAuthLoading = remember(safeModel, onAction) {
                    { action ->
                        onAction(
                            OnboardingEvent.AuthErrorAction.StartAuthLoading(safeModel, action, showVanillaBottomSheet)
                        )
                    }
                },
                onActionHandler = remember(onAction) {
                    {
                        onAction(OnboardingEvent.AuthErrorAction.VanillaAction(showVanillaBottomSheet))
                    }
                },
            )

            // Re-runs on every change of the flag, but only a switch to true dispatches
            // VanillaBottomSheetOpened; closing sends nothing.
            LaunchedEffect(showVanillaBottomSheet.value) {
                if (showVanillaBottomSheet.value) {
                    onAction(OnboardingState.VanillaBottomSheetOpened)
                }
            }
        }
    }
}
