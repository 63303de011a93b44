/*
 * Card for one item: holds an ItemContentDTO, created with defaults when omitted, and always
 * reports CardType.ITEM.
 */
package com.quanerex.android.cpg.model.dto.carousel.item

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cpg.model.dto.carousel.Card
import com.quanerex.android.cpg.model.dto.carousel.CardType

@Model
data class ItemCard(
    val content: ItemContentDTO? = ItemContentDTO()
) : Card() {
    override val cardType: CardType
        get() = CardType.ITEM
}
