/*
 * Holds the onboarding screen state in a StateFlow and refreshes it on request. Load and retry
 * events both launch a coroutine in viewModelScope that resets the state to idle, fetches the
 * configuration from the api, then publishes either a display state built from the response or an
 * error state with a fixed error code. Callers collect uiStates() and send events to
 * processUiEvent().
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.onboarding.model.DebinV2OnboardingApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DebinV2OnboardingViewModel(
    val api: DebinV2OnboardingApi = DebinV2OnboardingApi()
) : ViewModel() {

    private val initialUiState: OnboardingUiState = OnboardingUiState.IdleUiState
    private val uiState: MutableStateFlow<OnboardingUiState> = MutableStateFlow(initialUiState)

    fun uiStates(): StateFlow<OnboardingUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: OnboardingUiEvent) {
        when (uiEvent) {
            // Retry and initial load are handled the same way, so a retry repeats the whole fetch.
            OnboardingUiEvent.RetryOnboardingEvent,
            OnboardingUiEvent.LoadOnboardingEvent -> getOnboarding()
        }
    }

    private fun getOnboarding() {
        viewModelScope.launch {
            runCatching {
                // Set before the request so that a retry replaces a shown error with idle while
                // loading.
                updateUiState(OnboardingUiState.IdleUiState)
                api.getOnboardingConfig()
            }.also { result ->
                result.onSuccess { response ->
                    updateUiState(
                        OnboardingUiState.ShowOnboardingUiState(
                            buttons = response.model?.buttons,
                            assets = response.model?.assets,
                            texts = response.texts
                        )
                    )
                }
                // Non-null only on failure, so just one of the two branches publishes a state.
                result.exceptionOrNull()?.apply {
                    updateUiState(
                        OnboardingUiState.ShowErrorUiState(this, ApiErrorNumber.DEBIN_ONBOARDING_ERROR_ID.value)
                    )
                }
            }
        }
    }

    private fun updateUiState(newUiState: OnboardingUiState) {
        uiState.update { newUiState }
    }
}
