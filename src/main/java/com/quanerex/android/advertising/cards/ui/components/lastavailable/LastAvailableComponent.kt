/*
 * Shows a label taken from a last-available DTO. At construction the view is set to fill its
 * parent's width and wrap its height, with top and bottom margins read from dimension resources.
 * Each later action that delivers a DTO replaces the label text.
 */
package com.quanerex.android.advertising.cards.ui.components.lastavailable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.lastavailable.LastAvailableComponentDTO
import com.quanerex.android.advertising.cards.ui.components.ComponentActionListener
import com.quanerex.android.advertising.cards.ui.components.label.LabelComponent

class LastAvailableComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LabelComponent(context, attrs), ComponentActionListener {

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // getDimensionPixelSize rounds the resource dimension to whole pixels.
            topMargin = context.resources.getDimensionPixelSize(
                com.quanerex.android.advertising.cards.a
                    .advertising_adn_cards_margin_top_last_available_component
            )
            bottomMargin = context.resources.getDimensionPixelSize(
                com.quanerex.android.advertising.cards.a
                    .advertising_adn_cards_margin_bottom_last_available_component
            )
        }
    }

    override fun onComponentAction(componentDTO: ComponentDTO?) {
        // The nullable cast lets a null DTO through, so setLabel gets null, while a DTO of any
        // other type throws ClassCastException.
        setLabel((componentDTO as LastAvailableComponentDTO?)?.label)
    }
}
