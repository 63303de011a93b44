/*
 * Runs one of two activity actions chosen by an integer code: 0 clears the view model's selected
 * bank and returns Unit, and any other code inflates the account form layout into a new binding
 * without attaching it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation

import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.AccountFormMlmBinding

class ClabeFormActivityAction(
    private val activity: ClabeFormActivity,
    private val action: Int
) : Function0<Any> {
    override fun invoke(): Any = when (action) {
        0 -> {
            activity.viewModel.selectedBank = null
            Unit
        }
        else -> AccountFormMlmBinding.bind(activity.layoutInflater.inflate(R.layout.moneyout_account_form_mlm, activity.contentView, false))
    }
}
