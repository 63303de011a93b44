/*
 * Serializable image source type with its value, both defaulting to null.
 */
package com.quanerex.android.instore.models.openamount

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISAmountImageSource(
    val type: String? = null,
    val value: String? = null
)
