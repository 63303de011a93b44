/*
 * Checks the search query against the UI state's validation rules and shows the first failing
 * rule's message. Only when every rule passes does it set loading and send the query.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

private suspend fun UnifiedSearchFMTViewModel.validateSearchActionQuery() {
    // With no rules, nothing is validated or sent.
    _uiState.value.validationRules?.let {
        val query = _uiState.value.searchQuery ?: ""
        // A rule without a regex fails the check and is reported as a generic error
        val isValid = try {
            // find stops at the first rule whose pattern does not match the whole query, so only
            // that rule's message is shown.
            val errorRule = it.find { rule -> !rule.regex!!.toRegex().matches(query) }
            if (errorRule != null) {
                _uiState.value = _uiState.value.copy(
                    searchTextError = errorRule.message
                )
                false
            } else {
                _uiState.value = _uiState.value.copy(
                    searchTextError = null
                )
                true
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                searchTextError = "Error"
            )
            false
        }
        if (isValid) {
            _uiState.value = _uiState.value.copy(isLoading = true)
            sendQuery()
        }
    }
}
