/*
 * These are the amount fields of the brick. bind uses only price, held as text and parsed to
 * Double when non-empty, and currency.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.amountinfo

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesAmountData(
    val price: String?,
    val currency: String?,
    val suffix: String?,
    val size: String?,
) : Serializable
