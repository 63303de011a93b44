/*
 * Forwards tracking events from the status screen to the activity-level view model, the same route
 * the header uses for its clicks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class StatusScreenTrackClick(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : (Track) -> Unit {

    override fun invoke(track: Track) {
        receiver.getActivityViewModel().track(track)
    }
}
