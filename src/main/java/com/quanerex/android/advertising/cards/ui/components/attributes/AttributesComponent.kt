/*
 * Shows an attribute line of a card as a LabelComponent. Its padding is fixed once at
 * construction, and each onComponentAction call replaces the label from the DTO.
 */
package com.quanerex.android.advertising.cards.ui.components.attributes

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.advertising.cards.DimenIds
import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.attributes.AttributesComponentDTO
import com.quanerex.android.advertising.cards.ui.components.ComponentActionListener
import com.quanerex.android.advertising.cards.ui.components.label.LabelComponent

internal class AttributesComponent
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LabelComponent(context, attributeSet), ComponentActionListener {

    // Top and bottom padding come from dimension resources, and horizontal padding is forced to
    // zero.
    init {
        setPadding(
            0,
            context.resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_padding_top_attribute_component),
            0,
            context.resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_padding_bottom_attribute_component)
        )
    }

    override fun onComponentAction(componentDTO: ComponentDTO?) {
        // A null DTO sets the label to null, and a DTO of any other type throws
        // ClassCastException.
        label = (componentDTO as AttributesComponentDTO?)?.label
    }
}
