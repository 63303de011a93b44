/*
 * Optional height, width and margins for a row's image, nested under image_properties in
 * HighlightedRowModelV5. Any of the three may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HighlightedRowImgProps(
    val height: Int?,
    val width: Int?,
    val margins: Margins?
) : Serializable
