/*
 * Holds a cash-in check result: an API status, plus an optional model and deeplink.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling

import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

internal data class CheckCashinResponseDomain(
    val status: ApiStatusResponse,
    val model: ModelDomain?,
    val deeplink: String?
)
