/*
 * Acts on kind: 0 clears the error shown on the activity's reference number field, and any other
 * value clears the view model's reference number, account number and selected bank, then closes
 * the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation

import com.mercadopago.android.digital_accounts_components.extensions.clearError

class ClabeFormCallback(private val activity: ClabeFormActivity, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> with(activity) { binding.referenceNumber.clearError() }
            else -> {
                activity.viewModel.referenceNumber = null
                activity.viewModel.accountNumber = null
                activity.viewModel.selectedBank = null
                activity.finish()
            }
        }
    }
}
