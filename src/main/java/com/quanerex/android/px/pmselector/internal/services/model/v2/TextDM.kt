/*
 * Data model for a text string with optional color and style, both null by default.
 */
package com.quanerex.android.px.pmselector.internal.services.model.v2

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextDM(
    val text: String,
    val color: String? = null,
    val style: String? = null
)
