/*
 * Redacts amounts when newValue is false and reveals them when it is true.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable

internal suspend fun applyRedaction(newValue: Boolean) {
    FujiAmountRedactable.setRedacted(!newValue)
}
