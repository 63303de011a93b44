/*
 * Turns a search input into a callback value by kind. Kind 0 wraps a query string in
 * SearchEvent2.FilterByQuery with the current SearchState's search rules. Other kinds pass on a
 * copy of ActionsData with new filter params.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.commons.utils.buildFilterParams
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class SearchQueryHandler(private val onQuery: Function1<Any?, Unit>, private val uiState: State<*>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val query = value as String
                onQuery.invoke(SearchEvent2.FilterByQuery(query, null, (uiState.value as SearchState).searchRules))
            }

            else -> {
                val actionData = value as ActionsData
                // The favourite filter state is read from DashboardHomeState at call time and
                // becomes the first buildFilterParams argument; the other two are fixed at true
                // and false.
                val isChecked = (uiState.value as DashboardHomeState).isFavoriteFilterActive
                onQuery.invoke(
                    actionData.copy(
                        extraData = buildFilterParams(isChecked, true, false)
                    )
                )
            }
        }
    }
}
