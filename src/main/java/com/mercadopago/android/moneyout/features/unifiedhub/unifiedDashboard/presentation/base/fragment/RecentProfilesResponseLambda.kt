/*
 * Handles selection of a recent profile by notifying the view model with the deeplink and profile
 * id, then tracking only when a TrackResponse is supplied.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.commons.extensions.TrackExtensions
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class RecentProfilesResponseLambda(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val currentState: SearchState
) : (String, String, TrackResponse?) -> Unit {
    override fun invoke(deeplink: String, profileId: String, recentAnalytics: TrackResponse?) {
        // The selection is reported before any tracking, whether or not analytics are present.
        fragment.viewModel.onRecentProfileSelected(deeplink, profileId)

        // A null recentAnalytics sends no event. Otherwise from_search_filter is "true" for a null
        // or empty query, and no textfield_focus key is added.
        recentAnalytics?.let {
            fragment.viewModel.trackEvent(
                TrackExtensions.toTrack(
                    it, mapOf(
                        "from_search_filter" to currentState.searchQuery.isNullOrEmpty().toString(),
                        "from_favorites_filter" to "false",
                    )
                )
            )
        }
    }
}
