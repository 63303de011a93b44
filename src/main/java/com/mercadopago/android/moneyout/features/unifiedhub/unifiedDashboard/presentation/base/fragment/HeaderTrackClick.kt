/*
 * Forwards a tracking event from the dashboard header to the activity-level view model that the
 * fragment returns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class HeaderTrackClick(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : (Track) -> Unit {

    override fun invoke(track: Track) {
        receiver.getActivityViewModel().track(track)
    }
}
