/*
 * Asks the masking manager to set masked to the inverse of the current show-amount value.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.fuji.maskable.MaskableManager

private suspend fun toggleMaskedState(showMoneyAmount: MutableState<Boolean>) {
    val newValue = !showMoneyAmount.value
    MaskableManager.setMasked(newValue)
}
