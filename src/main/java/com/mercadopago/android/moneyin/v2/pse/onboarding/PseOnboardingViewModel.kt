/*
 * Holds the onboarding screen's state in a StateFlow that starts as loading and is replaced by
 * each fetch result. Refresh and load events both run the same fetch. The fetch sets loading,
 * calls the API in the view model scope, then publishes either the response or an error state
 * tagged with the onboarding error id. Observers get the states through uiStates as a read-only
 * flow.
 */
package com.mercadopago.android.moneyin.v2.pse.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.pse.onboarding.model.PseOnboardingApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PseOnboardingViewModel(
    val api: PseOnboardingApi = PseOnboardingApi()
) : ViewModel() {
    private val initialUiState: PseOnboardingUiState = PseOnboardingUiState.LoadingUiState
    private val uiState = MutableStateFlow(initialUiState)

    private fun getPseOnboarding() {
        viewModelScope.launch {
            updateUiState(PseOnboardingUiState.LoadingUiState)
            // runCatching turns a thrown exception into a failed result, so exactly one of the
            // success or error branches below updates the state.
            val callResult = runCatching {
                api.getOnboardingConfig()
            }
            callResult.onSuccess {
                updateUiState(PseOnboardingUiState.ShowOnboardingUiState(it))
            }
            callResult.exceptionOrNull()?.run {
                updateUiState(
                    PseOnboardingUiState.ShowErrorUiState(
                        code = ApiErrorNumber.PSE_ONBOARDING_ERROR_ID.value,
                        error = this
                    )
                )
            }
        }
    }

    private fun updateUiState(newUiState: PseOnboardingUiState) {
        uiState.update { newUiState }
    }

    fun uiStates(): StateFlow<PseOnboardingUiState> {
        return uiState.asStateFlow()
    }

    fun processUiEvent(uiEvent: PseOnboardingUiEvent) {
        when (uiEvent) {
            is PseOnboardingUiEvent.RefreshEvent -> getPseOnboarding()
            is PseOnboardingUiEvent.LoadEvent -> getPseOnboarding()
        }
    }
}
