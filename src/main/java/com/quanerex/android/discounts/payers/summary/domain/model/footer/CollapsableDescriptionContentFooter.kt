/*
 * Holds the data for a collapsable footer description: text, number formatting parts (decimals,
 * symbol, thousands separator) and style, all nullable.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollapsableDescriptionContentFooter(
    val text: String?,
    val number: Int?,
    val decimals: Int?,
    val symbol: String?,
    val thousandsSeparator: String?,
    val style: CollapsableTextStyleFooter?
)
