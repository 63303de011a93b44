/*
 * Styling for a label: size defaults to 0, while every other field defaults to null.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.model.text

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextStyle(
    val color: String? = null,
    val size: Int? = 0,
    val boldStyle: String? = null,
    val underlined: String? = null
)
