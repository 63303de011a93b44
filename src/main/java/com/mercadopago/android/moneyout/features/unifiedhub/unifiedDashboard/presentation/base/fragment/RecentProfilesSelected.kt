/*
 * Handles selection of a recent profile. It reports the selection to the activity view model with
 * the dashboard as origin and a filter derived from the captured state, then sends a tracking
 * event when the profile's options carry one.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.commons.extensions.TrackExtensions
import com.mercadopago.android.moneyout.commons.utils.DashboardUtils
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

internal class RecentProfilesSelected<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
    private val currentState: UnifiedDashboardState,
) : Function3<String, Boolean, ProfileItem.Options, Unit> {

    override operator fun invoke(id: String, isFavorite: Boolean, options: ProfileItem.Options) {
        // The filter comes from DashboardUtils.resolveFilter, given the captured favorites flag
        // and fixed true and false; the id and isFavorite are passed through unchanged.
        fragment.activityViewModel.onProfileSelected(
            options,
            OriginAction.DASHBOARD,
            id,
            DashboardUtils.resolveFilter(currentState.isFavoritesFilter, true, false),
            isFavorite
        )
        val it = options.track

        if (it != null) {
            // There is one more property than on a deeplink click: textfield_focus is always
            // "false", as is from_search_filter.
            val pairs = arrayOf(
                Pair("from_search_filter", "false"),
                Pair("from_favorites_filter", currentState.isFavoritesFilter.toString()),
                Pair("textfield_focus", "false")
            )

            // The spread operator turns the array into mapOf varargs, so the three pairs become
            // three map entries.
            fragment.activityViewModel.trackEvent(TrackExtensions.toTrack(it, mapOf(*pairs)))
        }
    }
}
