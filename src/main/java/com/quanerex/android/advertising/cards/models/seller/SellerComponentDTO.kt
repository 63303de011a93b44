/*
 * Describes a card's seller component as one optional label, which defaults to null.
 */
package com.quanerex.android.advertising.cards.models.seller

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SellerComponentDTO(
   val label: LabelDTO? = null
) : ComponentDTO()
