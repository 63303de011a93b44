package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel

private suspend fun UnifiedDashboardSearchBaseViewModel.validateSearchActionQuery() {
    // Null rules means nothing is validated and no query is sent; an empty list passes and sends.
    state.value.validationRules?.let { rules ->
        try {
            // A null query is checked as an empty string.
            val currentQuery = state.value.query.orEmpty()

            for (rule in rules) {
                // Una regla sin regex lanza y se trata como error.
                val isValid = rule.regex
                    ?.let { regex -> Regex(regex).matches(currentQuery) }!!

                if (!isValid) {
                    state.value = state.value.copy(querySearchError = rule.message)
                    // Si alguna regla falla, se detiene el análisis y no se ejecuta la búsqueda.
                    return@let
                }
            }
        } catch (e: Exception) {
            // Si una regla no tiene regex o este no compila, se notifica el error y no se valida.
            state.value = state.value.copy(querySearchError = "Error")
            return@let
        }
        // Ninguna regla falló
        state.value = state.value.copy(querySearchError = null)
        state.value = state.value.copy(isSearchValidated = true)
        // Reached only after every rule matched.
        sendQuery()
    }
}
