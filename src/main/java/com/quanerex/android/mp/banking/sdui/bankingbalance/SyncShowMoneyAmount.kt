/*
 * Copies the shared redaction flag into showMoneyAmount, inverted, so the amount shows exactly
 * when it is not redacted.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable

internal fun syncShowMoneyAmount(
    showMoneyAmount: MutableState<Boolean>
) {
    showMoneyAmount.value = !FujiAmountRedactable.isRedacted.value
}
