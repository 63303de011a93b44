/*
 * A card button entry in a bifurcator's component list, built from the other card button models;
 * only its title is required.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemType
import com.quanerex.android.one_experience.commons.domain.entity.Tracking

/**
 * typeId is private here and is handed to the BifurcatorItem constructor.
 */
@Model
internal data class CardButtonItem(
    private val typeId: String?,
    val title: CardButtonTitle,
    val rightLabel: CardButtonRightLabel?,
    val description: CardButtonDescription?,
    val badge: CardButtonBadge?,
    val leftImage: CardButtonLeftImage?,
    val rightImage: CardButtonRightImage?,
    val onClick: CardButtonOnClick?,
    val isDisabled: Boolean?,
    val accessibilityDescription: String?,
    val style: CardButtonStyle?,
    val tracking: Tracking?
) : BifurcatorItem(typeId) {
    /**
     * Uses the enum's ordinal, so reordering BifurcatorItemType changes this number for every card
     * button.
     */
    override val type: Int
        get() = BifurcatorItemType.CARD_BUTTON.ordinal
}
