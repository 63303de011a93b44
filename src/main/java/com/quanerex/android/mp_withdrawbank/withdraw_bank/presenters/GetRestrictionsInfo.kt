/*
 * Fetches withdraw restrictions and passes them to renderRestrictions. Any failure, including one
 * thrown while rendering, calls d(1) on the attached activity's layoutStateView.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.RestrictionsActivity

internal suspend fun RestrictionsPresenter.getRestrictionsInfo() {
    try {
        val restrictionsResponse = withdrawService.api.getRestrictions()
        renderRestrictions(restrictionsResponse)
    } catch (e: Exception) {
        val activity = view as RestrictionsActivity?
        activity?.layoutStateView?.d(1)
    }
}
