/*
 * Sends empty favorites screen tracking events to the activity view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.EmptyFavoritesScreenTrackAction(track: Track) {
    // Each track is forwarded as is, with no filtering.
    getActivityViewModel().trackEvent(track)
}
