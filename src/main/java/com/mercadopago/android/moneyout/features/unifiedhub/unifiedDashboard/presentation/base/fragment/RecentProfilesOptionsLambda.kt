/*
 * Handles a chosen option on a recent-profile item. It reports the selection to the fragment's
 * view model first. Then, if the option carries a track model, it sends an analytics event with
 * filter flags added. The search state given at construction is read on each call to derive both
 * the search origin and the tracking flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.commons.extensions.TrackExtensions
import com.mercadopago.android.moneyout.commons.utils.DashboardUtils
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class RecentProfilesOptionsLambda(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val currentState: SearchState
) : (String, Boolean, ProfileItem.Options) -> Unit {
    override fun invoke(id: String, isFavorite: Boolean, options: ProfileItem.Options) {
        fragment.viewModel.onProfileOptionsSelected(
            options,
            OriginAction.DASHBOARD,
            id,
            DashboardUtils.resolveSearchOrigin(
                false,
                currentState.searchQuery.isNullOrEmpty(),
                true
            ),
            isFavorite
        )

        // Example: searchQuery = "abc" yields from_search_filter = "false", while null or ""
        // yields "true". The other two flags are always the literal strings shown, and no event is
        // sent when options.track is null.
        options.track?.let { trackModel ->
            fragment.viewModel.trackEvent(
                TrackExtensions.toTrack(
                    trackModel, mapOf(
                        "from_search_filter" to currentState.searchQuery.isNullOrEmpty().toString(),
                        "from_favorites_filter" to "false",
                        "textfield_focus" to "true"
                    )
                )
            )
        }
    }
}
