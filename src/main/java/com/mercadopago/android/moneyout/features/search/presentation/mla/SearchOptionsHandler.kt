/*
 * Handles a chosen recent-profile option. It navigates with the selected action and then, when the
 * action carries a track, sends that track with three extras about the search context. Kind 0
 * takes ProfileItem.Options, navigates with its deeplink and reads the query from SearchState.
 * Other kinds take ActionsData, read UnifiedSearchState and navigate with a copy whose extraData
 * comes from buildFilterParams. Navigation comes before tracking in every kind, so it runs even
 * when there is no track.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.utils.buildFilterParams
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.UnifiedSearchState

class SearchOptionsHandler(private val onNavigate: Function1<Any?, Unit>, private val uiState: State<*>, private val onTrack: Function1<Any?, Unit>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val options = value as ProfileItem.Options
                onNavigate.invoke(options.deeplink)
                val track = options.track
                if (track != null) {
                    // from_search_filter is "true" when the query is null or empty and "false"
                    // otherwise; for example, "ana" gives "false". The other two extras are always
                    // "false" and "true".
                    val query = (uiState.value as SearchState).searchQuery
                    onTrack.invoke(
                        track.toTrackWithExtras(
                            mapOf(
                                "from_search_filter" to (query == null || query.isEmpty()).toString(),
                                "from_favorites_filter" to "false",
                                "textfield_focus" to "true",
                            )
                        )
                    )
                }
            }
            1 -> {
                val actionData = value as ActionsData
                val query = (uiState.value as UnifiedSearchState).searchQuery
                // The copy replaces only extraData. The second argument is true exactly when the
                // query is null or empty; the first is false and the third is true.
                onNavigate.invoke(
                    actionData.copy(
                        extraData = buildFilterParams(
                            false,
                            query == null || query.isEmpty(),
                            true
                        )
                    )
                )
                val track = actionData.options.track
                if (track != null) {
                    // The query is read again from the current state for the track extras, using
                    // the same null-or-empty rule as the navigation copy.
                    val trackQuery = (uiState.value as UnifiedSearchState).searchQuery
                    onTrack.invoke(
                        track.toTrackWithExtras(
                            mapOf(
                                Pair("from_search_filter", (trackQuery == null || trackQuery.isEmpty()).toString()),
                                Pair("from_favorites_filter", "false"),
                                Pair("textfield_focus", "true"),
                            )
                        )
                    )
                }
            }
            else -> {
                val actionData = value as ActionsData
                val query = (uiState.value as UnifiedSearchState).searchQuery
                onNavigate.invoke(
                    actionData.copy(
                        extraData = buildFilterParams(
                            false,
                            query == null || query.isEmpty(),
                            true
                        )
                    )
                )
                val options2 = actionData.options
                // Unlike kind 1, this branch accepts null options, and in that case it only skips
                // tracking.
                if (options2 != null) {
                    val track = options2.track
                    if (track != null) {
                        val trackQuery = (uiState.value as UnifiedSearchState).searchQuery
                        onTrack.invoke(
                            track.toTrackWithExtras(
                                mapOf(
                                    Pair("from_search_filter", (trackQuery == null || trackQuery.isEmpty()).toString()),
                                    Pair("from_favorites_filter", "false"),
                                    Pair("textfield_focus", "true"),
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
