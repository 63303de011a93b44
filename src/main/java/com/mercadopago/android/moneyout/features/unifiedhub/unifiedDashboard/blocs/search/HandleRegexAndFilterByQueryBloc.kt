/*
 * Handles the search event that carries a typed query: the query is checked against the event's
 * rules, a state reducer built from that result is emitted, and then profiles are filtered by the
 * raw query. Only FilterByQuery events are acted on, and any other event does nothing. The state
 * update is emitted before filtering starts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchProfilesUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchRegexUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

class HandleRegexAndFilterByQueryBloc(
        private val listenSearchProfilesUseCases: ListenSearchProfilesUseCases,
        private val listenSearchRegexUseCase: ListenSearchRegexUseCase
) : SearchBloc {

    override fun getTag(): String {
        return "HandleRegexAndFilterByQueryBloc"
    }

    override fun matches(searchEvent: SearchEvent?): Boolean {
        return searchEvent is SearchEvent.FilterByQuery
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun handleEvent(searchEvent: SearchEvent?, function1: suspend ((SearchState) -> SearchState) -> Unit) {
        val filterByQuery = searchEvent as? SearchEvent.FilterByQuery
        if (filterByQuery != null) {
            val query = filterByQuery.query
            val rules = filterByQuery.rules
            val validatedRule = listenSearchRegexUseCase.validate(query, rules)
            function1.invoke(SearchBlocLambda(0, filterByQuery, this, validatedRule) as (SearchState) -> SearchState)
            listenSearchProfilesUseCases.queryFilter.filterByQuery(query)
        }
    }

    companion object
}
