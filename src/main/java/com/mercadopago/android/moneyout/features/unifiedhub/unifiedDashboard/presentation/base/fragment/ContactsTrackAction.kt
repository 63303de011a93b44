/*
 * Forwards Track events either from the dashboard base fragment or, through a callable class, from
 * a search fragment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.ContactsTrackAction(track: Track) {
    getActivityViewModel().trackEvent(track)
}

/**
 * As a (Track) -> Unit it can take the place of a track lambda, and its events go to
 * fragment.viewModel.
 */
internal class ContactsTrackAction(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Track) -> Unit {
    override fun invoke(track: Track) {
        fragment.viewModel.trackEvent(track)
    }
}
