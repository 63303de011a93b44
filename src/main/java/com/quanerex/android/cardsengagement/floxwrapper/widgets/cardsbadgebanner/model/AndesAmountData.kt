/*
 * Holds an amount's price, currency, suffix and size as nullable strings; it is Serializable so
 * the banner data that embeds it can be serialized.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesAmountData(
    val price: String?,
    val currency: String?,
    val suffix: String?,
    val size: String?
) : Serializable
