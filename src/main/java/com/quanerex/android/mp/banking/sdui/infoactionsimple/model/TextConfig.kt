/*
 * Holds the optional text, color, style, line limit and accessibility text for one server-provided
 * text element.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class TextConfig(
    val text: String? = null,
    val textColor: String? = null,
    val style: String? = null,
    val maxLines: Int? = null,
    val accessibilityText: String? = null,
)
