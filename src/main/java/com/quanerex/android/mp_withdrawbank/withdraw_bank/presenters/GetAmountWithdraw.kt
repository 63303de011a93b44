/*
 * Fetches the amount step and passes it to renderAmountWithdraw. Any failure, including one thrown
 * while rendering, calls d(1) on the attached activity's layoutStateView.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AmountWithdrawActivity

internal suspend fun AmountWithdrawPresenter.getAmountWithdraw() {
    try {
        val amountStepResponse = withdrawService.api.getAmountStep()
        renderAmountWithdraw(amountStepResponse)
    } catch (e: Exception) {
        val activity = view as AmountWithdrawActivity?
        activity?.layoutStateView?.d(1)
    }
}
