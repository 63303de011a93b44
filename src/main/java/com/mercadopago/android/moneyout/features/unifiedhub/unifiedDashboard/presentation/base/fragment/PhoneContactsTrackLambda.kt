/*
 * Forwards phone-contact tracking events to the fragment's view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class PhoneContactsTrackLambda(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Track) -> Unit {
    override fun invoke(track: Track) {
        // Each Track is passed through unchanged; unlike the recent-profile callbacks, this one
        // adds no extra properties.
        fragment.viewModel.trackEvent(track)
    }
}
