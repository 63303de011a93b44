/*
 * Serializable money model with number, decimals, symbol, and an optional separator and decimal
 * count.
 */
package com.quanerex.android.instore_ui_components.core.footer.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Amount(
    val number: Int,
    val decimals: Int,
    val symbol: String,
    val thousandsSeparator: String?,
    val numberOfDecimals: Int?
)
