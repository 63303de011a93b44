/*
 * Returns a value picked by branch number. Branch 0 gives the activity-scoped
 * BottomSheetSharedViewModel, the same instance for every caller that uses this activity as owner;
 * other numbers focus the account number field and return Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel

class SharedViewModelProvider(
    private val activity: AccountNumberActivity,
    private val branch: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> return ViewModelProvider(activity).get(BottomSheetSharedViewModel::class.java)

            else -> {
                activity.binding.accountNumber.requestFocus()
                return Unit
            }
        }
    }
}
