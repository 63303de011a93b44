/*
 * Serializable holder of one nullable ComponentsAttrs, compared by value as a data class.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling

import java.io.Serializable

internal data class CheckInitTransactionResponseAttrs(
    val components: ComponentsAttrs?
) : Serializable
