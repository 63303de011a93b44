/*
 * Wraps a Throwable with a numeric code and error type, carrying no title or message text of its
 * own.
 */
package com.quanerex.android.reseller.common.util.errorux.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RSIError(
    val code: Int,
    val throwable: Throwable,
    override val errorType: ErrorType,
    val details : String? = null,
    val teamId: String = "RSI",
    val screen: String = "reseller_scanner"
) : ErrorModel2
