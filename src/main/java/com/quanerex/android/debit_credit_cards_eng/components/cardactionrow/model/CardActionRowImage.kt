/*
 * Holds the serializable description of one card action row image: a name, an optional height and
 * width, and optional margins.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import java.io.Serializable

@Model
data class CardActionRowImage(

    val name: String,

    val height: Int?,

    val width: Int?,

    val margins : Margins?

): Serializable
