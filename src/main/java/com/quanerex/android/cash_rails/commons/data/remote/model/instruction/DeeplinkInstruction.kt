/*
 * A CashAction with one required deeplink string; equality compares only that string.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction

import com.quanerex.android.cash_rails.commons.action.CashAction

data class DeeplinkInstruction(
    val deeplink: String
) : CashAction
