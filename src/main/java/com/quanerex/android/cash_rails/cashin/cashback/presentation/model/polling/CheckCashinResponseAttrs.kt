/*
 * Immutable holder pairing an API status with an optional model and an optional deeplink string.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling

import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

internal data class CheckCashinResponseAttrs(
    val status: ApiStatusResponse,
    val model: ModelAttrs?,
    val deeplink: String?
)
