/*
 * Badge label with optional text and a type kept as a plain string.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeLabel (
    val text: String?,
    val type: String?
)
