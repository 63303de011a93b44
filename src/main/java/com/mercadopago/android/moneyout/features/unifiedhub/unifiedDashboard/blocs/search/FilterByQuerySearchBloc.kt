/*
 * Handles a query-filter event in two steps. It first sends a StateReducer built from the event to
 * the state-change callback, and only then forwards the raw query to the query filter of the
 * search-profiles use cases.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent.FilterByQuery
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchProfilesUseCases

internal class FilterByQuerySearchBloc(
    private val listenSearchProfilesUseCases: ListenSearchProfilesUseCases
) : SearchHandler {

    companion object Constants {

        const val CODE = 0

    }

    override fun getTag() = "HandleFilterByQueryBloc"

    override fun matches(event: SearchEvent) = event is FilterByQuery

    override suspend fun perform(
        event: SearchEvent,
        notifyStateChange: suspend (Any) -> Unit
    ) {
        if (event !is FilterByQuery) return
        // Code 0 makes the reducer store the query, its removeAccents form and the event's
        // message.
        notifyStateChange(StateReducer(event, 0))
        listenSearchProfilesUseCases.queryFilter.applyQuery(event.query)
    }

}
