/*
 * Card content with a label, a main label and a required CardAction, plus an optional image,
 * CardStyle2 and CardTracking.
 */
package com.quanerex.android.instore_ui_components.core.card.model

data class CardModel2(
    val label: String,
    val mainLabel: String,
    val action: CardAction,
    val mainImage: String? = null,
    val style: CardStyle2? = null,
    val cardTracking: CardTracking? = null
) {
    /**
     * Printed as CardModel, with the action, style and tracking shown through their own toString
     * overrides.
     */
    override fun toString(): String =
        "CardModel(label=$label, mainLabel=$mainLabel, action=$action, mainImage=$mainImage, " +
            "style=$style, cardTracking=$cardTracking)"
}
