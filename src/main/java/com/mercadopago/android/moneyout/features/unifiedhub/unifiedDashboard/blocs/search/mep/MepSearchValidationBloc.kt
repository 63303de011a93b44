/*
 * Handles the MEP search validation event by reading the current rules from the shared search
 * state and checking the stored query against each rule's regex. Only when every check passes does
 * it set loading and call the validation use case. Each outcome is written back as a
 * state-transforming lambda passed to the supplied handler: a deeplink, an input error or a screen
 * error. The validation step always runs before the request, so failedRule is set or cleared
 * first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMepValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class MepSearchValidationBloc(
    private val searchState: MutableStateFlow<SearchState>,
    private val getInputValidationUseCase: GetInputMepValidationUseCase,
) : SearchHandler {

    companion object {
        const val EMPTY_INDEX = 0
    }

    override fun matches(event: SearchEvent): Boolean {
        return event is SearchEvent.ValidateMepSearchActionQuery
    }

    override suspend fun perform(event: SearchEvent, handler: suspend ((SearchState) -> SearchState) -> Unit) {
        if (event !is SearchEvent.ValidateMepSearchActionQuery) return
        // Rules are read on the main dispatcher, and a null result ends the event without touching
        // state.
        val rules = withContext(Dispatchers.Main) {
            searchState.currentRules()
        } ?: return
        val isValidQuery: Boolean = isValidQuery(rules, handler)
        if (!isValidQuery) return
        // Loading is set only after validation passes, so a failed rule never shows a spinner.
        handler { it.copy(isLoading = true) }
        sendQuery(event.type, handler)
    }

    suspend fun isValidQuery(
        rules: List<Header.Rules>,
        function: suspend ((SearchState) -> SearchState) -> Unit,
    ): Boolean {
        val sendQuery = searchState.value.sendQuery
        return try {
            // A null query is checked as the empty string. For example, a rule with regex "\d+"
            // fails on it, and that rule is stored as failedRule.
            val query = sendQuery.orEmpty()
            // Every rule that has a regex must match the whole query.
            rules.forEach { rule ->
                val regex = rule.regex
                if (regex != null) {
                    val matches = Regex(regex).matches(query)
                    if (!matches) {
                        function { it.copy(failedRule = rule) }
                        return false
                    }
                }
            }
            // Clears any failedRule left from an earlier attempt once all rules pass.
            function { it.copy(failedRule = null) }
            true
        } catch (exception: Exception) {
            // A malformed regex pattern throws here; loading is cleared and failedRule keeps its
            // old value.
            function { it.copy(isLoading = false) }
            false
        }
    }

    suspend fun sendQuery(
        query: String,
        function: suspend ((SearchState) -> SearchState) -> Unit,
    ) {
        val sendQuery = searchState.value.sendQuery
        when (
            val result = getInputValidationUseCase.invoke(sendQuery, query)
        ) {
            is DashboardResult.Success -> {
                // A success without a deeplink skips navigation but still falls through to clear
                // loading below.
                result.deeplink?.let {
                    withContext(Dispatchers.Main) {
                        onNavigateWithMetadata(function, sendQuery, it)
                    }
                }
            }
            is DashboardResult.ErrorInput -> {
                // Returns early because this copy already clears loading along with storing the
                // error.
                function { it.copy(isLoading = false, inputError = result) }
                return
            }
            is DashboardResult.ErrorScreen -> {
                withContext(Dispatchers.Main) {
                    showErrorScreen(function, result.exception as Exception)
                }
                return
            }
        }
        function { it.copy(isLoading = false) }
    }

    private suspend fun onNavigateWithMetadata(
        function: suspend ((SearchState) -> SearchState) -> Unit,
        query: String?,
        deeplink: String,
    ) {
        // The query is written back with the deeplink, and loading is cleared afterwards by the
        // caller.
        function { it.copy(sendQuery = query, deeplink = deeplink) }
    }

    private suspend fun showErrorScreen(
        function: suspend ((SearchState) -> SearchState) -> Unit,
        exception: Exception,
    ) {
        function { it.copy(isLoading = false, error = exception) }
    }

    override val tag: String
        get() = "HandleMepValidateSearchActionQuerySearchBloc"
}
