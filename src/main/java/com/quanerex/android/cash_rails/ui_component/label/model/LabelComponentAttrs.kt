/*
 * Holds nullable attributes for a label: text, accessibility text, style strings, body links and a
 * maximum line count.
 */
package com.quanerex.android.cash_rails.ui_component.label.model

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks

data class LabelComponentAttrs(
    val text: String?,
    val accessibilityText: String?,
    val style: String?,
    val weight: String?,
    val color: String?,
    val links: AndesBodyLinks?,
    val maxLine: Int?,
)
