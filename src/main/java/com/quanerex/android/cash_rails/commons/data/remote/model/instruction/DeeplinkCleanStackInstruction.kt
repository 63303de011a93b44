/*
 * A CashAction with one required deeplink, distinct from DeeplinkInstruction despite identical
 * fields.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction

import com.quanerex.android.cash_rails.commons.action.CashAction

data class DeeplinkCleanStackInstruction(
    val deeplink: String
) : CashAction
