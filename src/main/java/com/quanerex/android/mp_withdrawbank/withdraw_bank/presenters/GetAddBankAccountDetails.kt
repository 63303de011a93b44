/*
 * Fetches the withdraw form and passes it to bindAccountDetails. Any failure, including one thrown
 * while binding, calls d(1) on the attached activity's layoutStateView.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AddBankAccountActivity

internal suspend fun AddBankAccountPresenter.getAddBankAccountDetails() {
    try {
        val formResponse = bankService.api.getWithdrawForm()
        bindAccountDetails(formResponse)
    } catch (e: Exception) {
        val activity = view as AddBankAccountActivity?
        activity?.layoutStateView?.d(1)
    }
}
