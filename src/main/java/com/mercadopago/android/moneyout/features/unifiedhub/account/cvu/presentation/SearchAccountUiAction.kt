/*
 * Runs zero-argument actions, chosen by integer kind, for the account search screen and its bottom
 * sheet: 0 builds the screen binding, 1 focuses the account field, and any other kind reads the
 * sheet's account details aloud.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyoutActivitySearchAccountMlaBinding

// Shared holder for several screen actions; kind selects which one runs on target.
class SearchAccountUiAction(val target: Any, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val activity = target as SearchAccountActivity
                val layoutInflater = activity.layoutInflater
                val group = activity.getRootContainer()
                // The root container is passed as parent without attaching, so layout params
                // resolve while the caller decides where the view goes; the binding is returned.
                MoneyoutActivitySearchAccountMlaBinding.bind(
                    layoutInflater.inflate(R.layout.moneyout_activity_search_account_mla, group, false)
                )
            }
            1 -> {
                val activity = target as SearchAccountActivity
                activity.isFocusBlocked = false
                activity.showKeyboard()
                activity.binding.accountField.requestFocus()
                Unit
            }
            else -> {
                val sheet = target as CvuAccountBottomSheet
                val view = sheet.view
                // Nothing is announced without a view; otherwise the heading comes first, then
                // holder name, document, bank and account number, and a null binding throws.
                if (view != null) {
                    view.announceForAccessibility(sheet.getString(R.string.moneyout_mla_account_bottom_sheet_addressee))
                    view.announceForAccessibility(sheet.binding!!.holderName.text)
                    view.announceForAccessibility(sheet.binding!!.holderDocument.text)
                    view.announceForAccessibility(sheet.binding!!.bankName.text)
                    view.announceForAccessibility(sheet.binding!!.accountNumber.text)
                }
                Unit
            }
        }
    }
}
