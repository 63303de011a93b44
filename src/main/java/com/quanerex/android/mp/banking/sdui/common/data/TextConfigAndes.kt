/*
 * Holds a text element's content, color, style, line limit and accessibility text, all nullable
 * and null unless supplied.
 */
package com.quanerex.android.mp.banking.sdui.common.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextConfigAndes(
    val text: String? = null,
    val textColor: String? = null,
    val style: String? = null,
    val maxLines: Int? = null,
    val accessibilityText: String? = null
)
