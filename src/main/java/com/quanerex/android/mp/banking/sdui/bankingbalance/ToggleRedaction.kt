/*
 * Pushes showMoneyAmount into the shared redaction flag, redacting amounts when it is false and
 * revealing them when it is true; showMoneyAmount itself is left unchanged.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable

internal suspend fun toggleRedaction(
    showMoneyAmount: MutableState<Boolean>
) {
    val redacted = !showMoneyAmount.value
    FujiAmountRedactable.setRedacted(redacted)
}
