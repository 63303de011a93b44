/*
 * Holds optional colour and weight settings for the card number and maps them into the PanStyle
 * model.
 */
package com.quanerex.android.mobileactions.data.model

import com.quanerex.android.mobileactions.actions.cardinfo.model.PanStyle

data class PanStyleDataModel(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val weight: String? = null,
) {
    /**
     * Every field may be null and is passed through unchanged, with no fallback values.
     */
    fun toPanStyle(): PanStyle = PanStyle(
        backgroundColor = backgroundColor,
        textColor = textColor,
        weight = weight,
    )

    override fun toString(): String =
        "PanStyleDM(backgroundColor=$backgroundColor, textColor=$textColor, weight=$weight)"
}
