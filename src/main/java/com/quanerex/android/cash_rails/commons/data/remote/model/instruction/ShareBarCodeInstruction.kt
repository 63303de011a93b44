/*
 * A CashAction whose only field, reference, is nullable and so may be absent.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction

import com.quanerex.android.cash_rails.commons.action.CashAction

data class ShareBarCodeInstruction(
    val reference: String?
) : CashAction
