/*
 * Visual settings for a card: colors as strings, and alphas, border width and corner radius as
 * floats, with every field defaulting to null so callers set only what they need.
 */
package com.quanerex.android.instore_ui_components.core.card.model

data class CardStyle2 constructor(
    val labelColor: String? = null,
    val mainLabelColor: String? = null,
    val borderColor: String?= null,
    val labelAlpha: Float? = null,
    val mainLabelAlpha: Float? = null,
    val borderWidth: Float? = null,
    val borderCornerRadius: Float? = null
) {
    /**
     * Printed as CardStyle, not CardStyle2; all seven fields appear, with unset ones shown as
     * null.
     */
    override fun toString(): String =
        "CardStyle(labelColor=$labelColor, mainLabelColor=$mainLabelColor, borderColor=$borderColor, " +
            "labelAlpha=$labelAlpha, mainLabelAlpha=$mainLabelAlpha, borderWidth=$borderWidth, " +
            "borderCornerRadius=$borderCornerRadius)"
}
