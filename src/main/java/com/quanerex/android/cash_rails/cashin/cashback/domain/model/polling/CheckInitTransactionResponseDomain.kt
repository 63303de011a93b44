/*
 * Holds an init-transaction check result in which status, components and model may each be null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling

import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

internal data class CheckInitTransactionResponseDomain(
    val status: ApiStatusResponse?,
    val components: ComponentsDomain?,
    val model: ModelDomain?
)
