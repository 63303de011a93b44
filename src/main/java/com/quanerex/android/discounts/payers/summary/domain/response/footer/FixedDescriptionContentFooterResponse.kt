/*
 * Describes a number shown in a fixed footer: its value, its decimals count, a symbol, a thousands
 * separator and an optional style. Every field is nullable.
 */
package com.quanerex.android.discounts.payers.summary.domain.response.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedDescriptionContentFooterResponse(
    val number: Int?,
    val decimals: Int?,
    val symbol: String?,
    val thousandsSeparator: String?,
    val style: FixedTextStyleFooterResponse?
)
