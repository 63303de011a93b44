/*
 * Turns container UI events into one-shot UI effects for the activity. processUiEvents collects an
 * event flow in viewModelScope and routes each event through handleUiEvent, which maps deeplink
 * paths or strings to effects. Each effect is emitted from its own coroutine into a shared flow
 * that uiEffect exposes read-only. The shared flow has no replay or buffer, so effects emitted
 * while nobody collects are lost.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_ops_management.core.common.presentation.model.DeepLinkParams
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.SnackbarResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

class LimitsContainerViewModel : ViewModel() {

    private val uiEffect = MutableSharedFlow<UiEffect>()

    private fun emitUiEffect(newUiEffect: UiEffect) {
        // Launching keeps callers non-suspending, since emit suspends until each current collector
        // has taken the value.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun goToDeeplink(deeplinkParams: DeepLinkParams) {
        // The navigation effect is launched before the snackbar effect. For example, a dashboard
        // path with a snackbar gives GoToDashboardLimitsUiEffect, then DisplaySnackbarUiEffect.
        handlerDeeplink(deeplinkParams.path)
        handlerSnackbar(deeplinkParams.snackbarResult)
    }

    internal fun handleUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.GoToDeeplinkUiEvent -> goToDeeplink(uiEvent.deeplinkParams)
            is UiEvent.RetryGoToDeeplinkUiEvent -> goToDeeplink(uiEvent.deeplinkParams)
            is UiEvent.NavigateToDeeplinkUiEvent -> handlerNavigateToDeeplink(uiEvent.deeplink)
            is UiEvent.RedirectToDeeplinkUiEvent -> handlerRedirectToDeeplink(uiEvent.deeplink)
        }
    }

    private fun handlerDeeplink(path: String) {
        // Only exact matches count, so a path such as "/mla/limits-dashboard?x=1" falls to else
        // and closes the experience.
        when (path) {
            "/mla/limits-dashboard" -> emitUiEffect(UiEffect.GoToDashboardLimitsUiEffect)
            "/mla/limits-setup" -> emitUiEffect(UiEffect.GoToSetupLimitsUiEffect)
            else -> emitUiEffect(UiEffect.CloseExperienceUiEffect)
        }
    }

    private fun handlerNavigateToDeeplink(deeplink: String) {
        // This is a substring test, so any deeplink containing "/mla/limits", including the
        // dashboard and setup paths, becomes an inner effect.
        val uiEffect = when {
            deeplink.contains("/mla/limits") -> {
                UiEffect.NavigateToInnerUiEffect(deeplink)
            }
            else -> {
                UiEffect.NavigateUiEffect(deeplink)
            }
        }

        emitUiEffect(uiEffect)
    }

    private fun handlerRedirectToDeeplink(deeplink: String) {
        // Same split as navigation, but it produces redirect effects.
        val uiEffect = when {
            deeplink.contains("/mla/limits") -> {
                UiEffect.RedirectToInnerUiEffect(deeplink)
            }
            else -> {
                UiEffect.RedirectUiEffect(deeplink)
            }
        }

        emitUiEffect(uiEffect)
    }

    private fun handlerSnackbar(snackbarResult: SnackbarResult?) {
        // A null snackbar result emits nothing.
        snackbarResult?.let { emitUiEffect(UiEffect.DisplaySnackbarUiEffect(snackbarResult)) }
    }

    fun processUiEvents(uiEvents: Flow<UiEvent>) {
        // Each call starts another collector tied to the view model's lifetime.
        viewModelScope.launch {
            // With capacity 1 and DROP_OLDEST, events that queue up during handling keep only the
            // newest. For example, if B and C arrive while A is handled, only C follows A.
            uiEvents
                .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
                .collect { uiEvent -> handleUiEvent(uiEvent) }
        }
    }

    /**
     * Read-only view, so only this class can emit effects.
     */
    fun uiEffect() = uiEffect.asSharedFlow()
}
