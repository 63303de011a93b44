/*
 * Merges the repository's cached dashboard state with a filter flag into one flow, which reruns
 * ProfileFilter whenever either value changes.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class ListenDashboardProfilesUseCase(
    val repository: DashboardRepository,
    val filterHelper: DashboardUseCaseSet,
) {

    /**
     * Setting this flag makes the combined flow emit again, using the latest dashboard state.
     */
    val profilesState = MutableStateFlow(false)

    operator fun invoke(): Flow<*> {
        // The cast throws ClassCastException if repository is any other DashboardRepository
        // implementation.
        val dataSource = (repository as DashboardResponseRepositoryImpl).localDataSource
        return combine(
            dataSource.dashboardState.asStateFlow(),
            profilesState,
        ) { dashboardState, isFiltered ->
            dashboardState?.let { ProfileFilter(this).invoke(it, isFiltered) }
        }
    }
}
