/*
 * Describes what a card does when tapped: a label and a target string, with an image and a style
 * that both default to null.
 */
package com.quanerex.android.instore_ui_components.core.card.model

data class CardAction constructor(
    val label: String,
    val target: String,
    val image: String? = null,
    val style: CardActionStyle? = null
) {
    /**
     * Prints the name CardActionModel, not the class name.
     */
    override fun toString(): String =
        "CardActionModel(label=$label, target=$target, image=$image, style=$style)"
}
