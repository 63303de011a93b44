/*
 * Describes an inactive card by a badge pill, two image strings and a shortened pan row, each
 * defaulting to null.
 */
package com.quanerex.android.creditcard.virtualcard.flox.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.PillModel
import java.io.Serializable

@Model
data class CardInactiveDTO(
    val badge: PillModel? = null,
    val brandImg: String? = null,
    val backgroundImg: String? = null,
    val shortenedPan: CardRowDTO? = null
) : Serializable
