/*
 * Exposes the locally cached profiles as a flow, each value passed with a caller-set flag through
 * ProfilesFilterHelper. It produces a fresh result whenever either input changes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal class ListenDashboardProfilesUseCase(
    private val repository: ProfileRepository,
    private val filterHelper: ProfilesFilterHelper
) {
    /**
     * Flag handed to the helper, false initially. Only a value different from the current one
     * triggers a new emission.
     */
    val filterState = MutableStateFlow(false)

    /**
     * The cast demands a DashboardResponseRepositoryImpl. Because null cache values are filtered
     * out, combine waits for the first non-null profiles before emitting.
     */
    operator fun invoke() = combine(
        (repository as DashboardResponseRepositoryImpl).profilesLocalCache.profiles.filterNotNull(),
        filterState
    ) { profiles, isFilterEnabled ->
        filterHelper(profiles, isFilterEnabled)
    }
}
