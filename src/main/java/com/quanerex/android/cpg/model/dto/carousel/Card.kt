/*
 * Base type for carousel cards: each subclass reports a fixed CardType through cardType, and the
 * annotations below tie string values of a "type" property to ItemCard, ViewAllCard and MainCard.
 */
package com.quanerex.android.cpg.model.dto.carousel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import com.quanerex.android.cpg.model.dto.carousel.item.ItemCard
import com.quanerex.android.cpg.model.dto.carousel.main.MainCard
import com.quanerex.android.cpg.model.dto.carousel.viewall.ViewAllCard
import java.io.Serializable

/**
 * Any other or missing type value is declared to fall back to UnknownCard.
 */
@TypeProperty(property = "type", defaultImpl = UnknownCard::class)
@SubtypeMappings(
    value = [
        SubtypeMapping(name = "item", value = ItemCard::class),
        SubtypeMapping(name = "view_all", value = ViewAllCard::class),
        SubtypeMapping(name = "main", value = MainCard::class)
    ]
)
@Model
abstract class Card : Serializable {
    abstract val cardType: CardType
}
