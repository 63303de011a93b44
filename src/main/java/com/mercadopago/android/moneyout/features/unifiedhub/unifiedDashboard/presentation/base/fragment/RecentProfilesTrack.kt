/*
 * Passes a tracking event from the recent profiles list straight to the activity view model. The
 * Track may be null and is handed on as is, so trackEvent receives null in that case.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class RecentProfilesTrack<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
) : Function1<Track?, Unit> {

    override operator fun invoke(it: Track?) {
        fragment.activityViewModel.trackEvent(it)
    }
}
