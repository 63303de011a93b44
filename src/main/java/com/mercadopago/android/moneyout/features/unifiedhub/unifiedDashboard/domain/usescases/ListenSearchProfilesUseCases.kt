/*
 * Builds a flow of search results from the cached profiles and a text query, choosing the
 * combining transform from a boolean flow config. When the config is true, the transform also gets
 * the hierarchy filter; otherwise it gets only the recent and phone-contact filters. flatMapLatest
 * cancels the running combination each time the config emits, so a new config value switches
 * transforms without results from the old one still arriving.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ProfileRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

internal class ListenSearchProfilesUseCases(
    private val repository: ProfileRepository,
    private val filterRecentByQueryUseCase: FilterRecentByQueryUseCase,
    private val filterHierarchyProfilesByQueryUseCase: HighlightUseCaseHolder,
    private val filterPhoneContactsByQueryUseCase: FilterPhoneContactsByQueryUseCase,
    private val getFlowConfigBooleanByKeyUseCase: GetFlowConfigBooleanByKeyUseCase
) {
    /**
     * Current search text, empty at first. Callers set its value to re-run the active transform
     * against the latest profiles.
     */
    val queryState = MutableStateFlow("")

    @ExperimentalCoroutinesApi
    suspend operator fun invoke() =
        getFlowConfigBooleanByKeyUseCase("is_hierarchy_search_enabled")
            .flatMapLatest { isHierarchySearchEnabled ->
                if (isHierarchySearchEnabled) {
                    // The repository must be a DashboardResponseRepositoryImpl. Null cache values
                    // are skipped, so no results appear before profiles load.
                    combine(
                        (repository as DashboardResponseRepositoryImpl).profilesLocalCache.profiles.filterNotNull(),
                        queryState,
                        ListenSearchProfilesTransform(
                            filterRecentByQueryUseCase,
                            filterHierarchyProfilesByQueryUseCase,
                            filterPhoneContactsByQueryUseCase
                        )
                    )
                } else {
                    // Same inputs as the other branch, but the transform receives no hierarchy
                    // filter.
                    combine(
                        (repository as DashboardResponseRepositoryImpl).profilesLocalCache.profiles.filterNotNull(),
                        queryState,
                        ListenSearchProfilesTransformNoHierarchy(
                            filterRecentByQueryUseCase,
                            filterPhoneContactsByQueryUseCase
                        )
                    )
                }
            }
}
