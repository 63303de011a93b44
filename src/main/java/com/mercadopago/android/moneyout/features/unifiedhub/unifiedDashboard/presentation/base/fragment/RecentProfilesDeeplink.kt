/*
 * Handles a click on a recent-profile deeplink. It first tells the activity view model about the
 * deeplink and profile id, then sends a tracking event only when the click carried a track
 * payload.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.commons.extensions.TrackExtensions
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

internal class RecentProfilesDeeplink<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
    private val currentState: UnifiedDashboardState,
) : Function3<String, String, TrackResponse?, Unit> {

    override operator fun invoke(deeplink: String, profileId: String, track: TrackResponse?) {
        fragment.activityViewModel.onDeeplinkClicked(deeplink, profileId)
        val it = track

        if (it != null) {
            // Two string properties are added: from_search_filter is always "false" here, and
            // from_favorites_filter comes from the state captured at construction, not re-read at
            // click time, so true becomes "true".
            fragment.activityViewModel.trackEvent(
                TrackExtensions.toTrack(
                    it,
                    mapOf(
                        Pair("from_search_filter", "false"),
                        Pair("from_favorites_filter", currentState.isFavoritesFilter.toString())
                    )
                )
            )
        }
    }
}
