/*
 * A CashAction holding one required, non-null message string for clipboard copying.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction

import com.quanerex.android.cash_rails.commons.action.CashAction

data class CopyClipboardInstruction(
    val message: String
) : CashAction
