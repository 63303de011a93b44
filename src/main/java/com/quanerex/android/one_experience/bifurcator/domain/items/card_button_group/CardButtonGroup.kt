/*
 * Bifurcator item, marked @Model, holding a list of card buttons and an optional style, and
 * passing its typeId up to BifurcatorItem.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button_group

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemType

@Model
data class CardButtonGroup(
    override val typeId: String?,
    val buttons: List<CardButtonGroupItem>,
    val style: CardButtonGroupStyle?,
) : BifurcatorItem(typeId = typeId) {

    /**
     * Returns the enum ordinal, so reordering BifurcatorItemType entries changes this value.
     */
    override fun getType(): Int = BifurcatorItemType.CARD_BUTTON_GROUP.ordinal
}
