/*
 * Opens a suggested profile's deeplink through the activity view model, passing the profile id
 * along, then tracks the tap when a track is given, tagging it with the favourites flag from the
 * state captured at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.commons.extensions.TrackExtensions
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

internal class UnifiedDashboardBaseFragmentSuggestedProfiles4(
    private val fragment: UnifiedDashboardBaseFragment<DashboardStateBase>,
    private val currentState: UnifiedDashboardState
) : Function3<String, String, TrackResponse?, Unit> {
    override fun invoke(
        deeplink: String,
        profileId: String,
        track: TrackResponse?
    ) {
        fragment.getActivityViewModel().openDeeplink(deeplink, profileId)
        // A null track means the deeplink opens with no event sent.
        track?.run {
            // Unlike the selection callback, no text field focus key is sent here.
            val extraData = mapOf(
                "from_search_filter" to "false",
                "from_favorites_filter" to currentState.favoritesFilter.toString()
            )
            fragment.getActivityViewModel().trackEvent(
                TrackExtensions.toTrack(
                    this,
                    extraData
                )
            )
        }
    }
}
