/*
 * Validates typed contact data through the use case's repository and sets loading while it runs. A
 * success navigates to the returned deeplink, carrying the value. An error shows its message, and
 * a failure passes its exception to the error screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.ValidationError
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.ValidationFailure
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.ValidationSuccess
import kotlinx.coroutines.launch

private suspend fun UnifiedSearchFMTViewModel.validateContactData(value: String) {
    _uiState.value = _uiState.value.copy(isLoading = true)

    when (val response = dependencies.contactDataValidationUseCase.repository.validate(value)) {
        is ValidationSuccess -> {
            response.deeplink?.let { deeplink ->
                viewModelScope.launch {
                    onNavigateWithMetadata(deeplink, value)
                }
            }
            // With a null deeplink, success only clears loading and nothing navigates.
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
        is ValidationError -> {
            _uiState.value = _uiState.value.copy(isLoading = false)
            // A null message is shown as an empty string.
            showError(response.message ?: "")
        }
        is ValidationFailure -> {
            _uiState.value = _uiState.value.copy(isLoading = false)
            // Loading is cleared before this coroutine sets the error state.
            viewModelScope.launch {
                showErrorScreen(response.exception)
            }
        }
    }
}
