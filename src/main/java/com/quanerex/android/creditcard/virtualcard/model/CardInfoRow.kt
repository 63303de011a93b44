/*
 * Holds one title and value pair, both defaulting to empty strings.
 */
package com.quanerex.android.creditcard.virtualcard.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardInfoRow(
    val title: String = "",
    val value: String = ""
)
