/*
 * Relays tracking events raised by the search header to the fragment's viewModel.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Forwards tracks from the search header to the view model.
 */
class HeaderTrackHandler(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : Function1<Track, Unit> {
    override fun invoke(track: Track) {
        // Each Track is forwarded as received, with no filtering or change, so the header decides
        // what is recorded.
        fragment.viewModel.trackEvent(track)
    }
}
