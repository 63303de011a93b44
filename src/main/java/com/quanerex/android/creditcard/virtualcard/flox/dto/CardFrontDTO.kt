/*
 * Holds the card front's name, pan and expiration rows plus brand and background image strings,
 * all nullable.
 */
package com.quanerex.android.creditcard.virtualcard.flox.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardFrontDTO(
    val name: CardRowDTO?,
    val pan: CardRowDTO?,
    val expiration: CardRowDTO?,
    val brandImage: String?,
    val backgroundImg: String?
) : Serializable
