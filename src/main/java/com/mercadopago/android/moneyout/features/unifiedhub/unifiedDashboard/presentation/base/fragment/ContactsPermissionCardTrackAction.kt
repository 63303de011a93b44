/*
 * Forwards each Track raised by the contacts permission card, unchanged, to the fragment's view
 * model through trackEvent, one call per event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class ContactsPermissionCardTrackAction(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Track) -> Unit {
    override fun invoke(track: Track) {
        fragment.viewModel.trackEvent(track)
    }
}
