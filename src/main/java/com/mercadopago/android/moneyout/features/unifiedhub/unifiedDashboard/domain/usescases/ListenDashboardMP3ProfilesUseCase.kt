/*
 * Turns the repository's local profile cache into a flow of filtered results, recomputed by
 * MP3ProfilesFilterHelper whenever the profiles or the filter flag change.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal class ListenDashboardMP3ProfilesUseCase(
    private val repository: ProfileRepository,
    private val filterHelper: MP3ProfilesFilterHelper
) {
    /**
     * Filter flag, off at first. Setting a different value makes the flow re-run the helper on the
     * last profiles. Setting the same value emits nothing, because a StateFlow skips equal values.
     */
    val filterState = MutableStateFlow(false)

    /**
     * The repository must be a DashboardResponseRepositoryImpl for the cast to work. Null cache
     * values are dropped, so nothing is emitted until profiles exist.
     */
    operator fun invoke() = combine(
        (repository as DashboardResponseRepositoryImpl).profilesLocalCache.profiles.filterNotNull(),
        filterState
    ) { profiles, isFilterEnabled ->
        filterHelper(profiles, isFilterEnabled)
    }
}
