/*
 * Holds the same text fields as TextCommonDetailedAmount, but with color and style as plain
 * strings.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextCommonDetailedAmountAndes(
    val text: String? = null,
    val textColor: String? = null,
    val style: String? = null,
    val maxLines: Int? = null
)
