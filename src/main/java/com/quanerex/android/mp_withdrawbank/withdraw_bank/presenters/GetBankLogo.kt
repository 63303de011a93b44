/*
 * Asks the bank service for the logo of a bank number on the current site and has the activity
 * show it. It returns without a request when the site id is null or no view is attached. Any
 * exception from the request or display is caught, and nothing further is done.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AddBankAccountActivity

internal suspend fun AddBankAccountPresenter.getBankLogo(bankNumber: String) {
    try {
        val siteId = AuthenticationFacade.getSiteId() ?: return
        val activity = view as AddBankAccountActivity? ?: return
        val logoResponse = bankService.api.getBankLogo(bankNumber, siteId)
        activity.showBankLogo(logoResponse)
    } catch (e: Exception) {
        val activity = view as AddBankAccountActivity?
    }
}
