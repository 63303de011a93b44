/*
 * Converts a remote card button group into a domain CardButtonGroup. Each button's configuration
 * is handed to CardButtonItemMapper, and the group keeps its type and its optional stroke style.
 * Any other kind of item data yields null.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper.items.card_button_group

import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.bifurcator.data.items.card_button_group.RemoteCardButtonGroup
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button_group.CardButtonGroup
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button_group.CardButtonGroupItem
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button_group.CardButtonGroupStyle
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.BifurcatorItemMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.card_button.CardButtonItemMapper

class CardButtonGroupMapper(
    private val cardButtonMapper: CardButtonItemMapper
) : BifurcatorItemMapper {

    override fun map(id: String?, type: String?, itemContent: BifurcatorItemData): BifurcatorItem? =
        if (itemContent is RemoteCardButtonGroup) {
            CardButtonGroup(
                type = type,
                buttons = itemContent.buttons.mapNotNull { buttons ->
                    cardButtonMapper.mapCardButton(
                        buttons.type,
                        buttons.configuration
                    )?.let { CardButtonGroupItem(buttons.id, buttons.type, it) }
                },
                style = CardButtonGroupStyle(
                    stroke = itemContent.style?.stroke
                )
            )
        } else {
            null
        }
}
