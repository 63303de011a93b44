/*
 * Applies helper-text states to the account field. A no-account state clears the helper, and a
 * show-helper state displays the text that state carries.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuNoAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldHelperState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ShowHelper
import kotlinx.coroutines.launch

internal class ObserveFieldHelperStatusFunction(private val receiver: SearchAccountActivity) : (FieldHelperState) -> Unit {

    override fun invoke(p1: FieldHelperState) {
        when (p1) {
            is CvuNoAccount -> {
                receiver.binding.accountField.setHelper("")
            }
            is ShowHelper -> {
                // showFieldHelperText is called inside a coroutine launched in the activity's
                // lifecycle scope, so it is cancelled if the activity is destroyed before it
                // finishes.
                receiver.lifecycleScope.launch {
                    receiver.showFieldHelperText(p1.helperText)
                }
            }
        }
    }
}
