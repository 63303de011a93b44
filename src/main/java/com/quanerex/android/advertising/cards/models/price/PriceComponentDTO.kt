/*
 * Groups the price labels of a card component; each is nullable but has no default, so callers
 * must pass all six, even if null.
 */
package com.quanerex.android.advertising.cards.models.price

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PriceComponentDTO(
    val crossOutedPrice: LabelDTO?,
    val discount: LabelDTO?,
    val from: LabelDTO?,
    val installments: LabelDTO?,
    val originalValue: LabelDTO?,
    val subtitle: LabelDTO?
) : ComponentDTO()
