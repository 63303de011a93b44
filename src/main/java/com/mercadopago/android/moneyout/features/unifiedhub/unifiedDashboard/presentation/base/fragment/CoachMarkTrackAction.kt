/*
 * Sends coach mark tracking events to the activity-level view model, not the fragment's own one.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.CoachMarkTrackAction(track: Track) {
    // Each track is forwarded with no filtering.
    getActivityViewModel().trackEvent(track)
}
