/*
 * Sets the show-money state to the inverse of the manager's current showAmount value, read once.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.fuji.maskable.MaskableManager

private suspend fun syncShowMoneyAmount(showMoneyAmount: MutableState<Boolean>) {
    val showAmountFlow = MaskableManager.instance().showAmount
    showMoneyAmount.value = !showAmountFlow.value
}
