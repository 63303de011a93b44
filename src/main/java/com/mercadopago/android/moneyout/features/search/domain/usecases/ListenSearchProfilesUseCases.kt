/*
 * Turns the locally cached dashboard response and a search query into a flow of filtered results.
 * Callers write into queryFlow, and filterByQuery pairs its debounced value with the local data
 * source's response state, runs the matcher, then passes that output and the query to
 * SearchUseCaseUtils. The repository must be a DashboardResponseRepositoryImpl, or the cast throws
 * ClassCastException.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest

class ListenSearchProfilesUseCases(
    val repository: DashboardRepository,
    val filterHierarchyProfilesByQueryUseCase: HighlightUseCases,
    val filterPhoneContactsByQueryUseCase: SearchUseCaseUtils
) {
    /**
     * Starts empty, and assigning a value equal to the current one emits nothing, so repeating a
     * query triggers no new filter pass.
     */
    val queryFlow = MutableStateFlow("")

    // Combines the dashboard data with the debounced query and re-filters on every change.
    fun filterByQuery() = combine(
        (repository as DashboardResponseRepositoryImpl).localDataSource.dashboardResponse.asStateFlow(),
        queryFlow.debounce(300L)
    ) { response, query ->
        response to query
    }.flatMapLatest { (response, query) ->
        filterPhoneContactsByQueryUseCase(
            filterHierarchyProfilesByQueryUseCase.highlightUseCase(response, query),
            query
        )
    }
}
