/*
 * Handles a tap on a suggested profile by asking the activity view model to select it, then
 * sending a tracking event when the options carry a track. Both steps read the favourites flag
 * from the state captured at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.commons.extensions.TrackExtensions
import com.mercadopago.android.moneyout.commons.utils.DashboardUtils
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

internal class UnifiedDashboardBaseFragmentSuggestedProfiles3(
    private val fragment: UnifiedDashboardBaseFragment<DashboardStateBase>,
    private val currentState: UnifiedDashboardState
) : Function3<String, Boolean, ProfileItem.Options, Unit> {
    override fun invoke(
        id: String,
        isLateral: Boolean,
        options: ProfileItem.Options
    ) {
        fragment.getActivityViewModel().selectProfile(
            options,
            OriginAction.DASHBOARD,
            id,
            DashboardUtils.resolveFilterType(
                isFavoriteFiltered = currentState.favoritesFilter,
                isSuggestedFiltered = true,
                isAll = false
            ),
            isLateral
        )
        // A null track skips tracking only; the selection above has already run.
        options.track?.run {
            // Values are strings, so the boolean flag is converted; search and text field focus
            // are fixed to false.
            val extraData = mapOf(
                "from_search_filter" to "false",
                "from_favorites_filter" to currentState.favoritesFilter.toString(),
                "textfield_focus" to "false"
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
