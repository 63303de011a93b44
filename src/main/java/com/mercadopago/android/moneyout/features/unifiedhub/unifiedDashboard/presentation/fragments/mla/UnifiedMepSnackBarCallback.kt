/*
 * Forwards MEP dashboard callbacks to the view model shared with the activity: index 0 shows the
 * error snackbar, 1 the success snackbar, 2 sets the permission card and any other index sends a
 * track. The value must match the type cast in its branch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class UnifiedMepSnackBarCallback(
    private val fragment: UnifiedDashboardMEPFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> fragment.sharedViewModel.showErrorSnackBar(value as String)
            1 -> fragment.sharedViewModel.showSuccessSnackBar(value as String)
            2 -> fragment.sharedViewModel.setPermissionCard(value as Boolean)
            else -> fragment.sharedViewModel.sendTrack(value as Track)
        }
    }
}
