/*
 * Describes an error by numeric code and display text; team and screen fall back to fixed defaults
 * when omitted.
 */
package com.quanerex.android.reseller.common.util.errorux.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RSICustomError(
    val code: Int,
    val title: String,
    val message: String,
    override val errorType: ErrorType,
    val teamId: String = "RSI",
    val screen: String = "reseller_scanner",
    val details: String? = null
) : ErrorModel2
