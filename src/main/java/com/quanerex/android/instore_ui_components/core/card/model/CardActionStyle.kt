/*
 * Optional color string and alpha for a card action label; either can be null.
 */
package com.quanerex.android.instore_ui_components.core.card.model

data class CardActionStyle constructor(
    val actionLabelColor: String? = null,
    val actionLabelAlpha: Float? = null
)
