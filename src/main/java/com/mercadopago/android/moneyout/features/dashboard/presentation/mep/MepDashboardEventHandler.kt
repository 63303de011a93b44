/*
 * Turns one callback into a MEP dashboard fragment call, picked by the integer fixed at
 * construction: 0 sends the DashboardAction to the view model, 1 wraps the Boolean in
 * SetPermissionCard, and any other value passes the Track to trackEvent.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction

class MepDashboardEventHandler(val fragment: MepDashboardFragment, val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (callbackType) {
            0 -> {
                // A params of another type, or null, makes this cast throw.
                val dashboardAction = (params as DashboardAction)
                fragment.dashboardViewModel.onEvent(dashboardAction)
            }
            1 -> {
                val setPermissionCard = (params as Boolean)
                fragment.dashboardViewModel.onEvent(DashboardAction.SetPermissionCard(setPermissionCard))
            }
            else -> {
                val track = (params as Track)
                fragment.trackEvent(track)
            }
        }
    }
}
