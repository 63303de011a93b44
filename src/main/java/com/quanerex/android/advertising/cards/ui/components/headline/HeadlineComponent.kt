/*
 * Shows a card headline as a full-width LabelComponent with a top margin taken from resources;
 * onComponentAction replaces its label from the DTO.
 */
package com.quanerex.android.advertising.cards.ui.components.headline

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.advertising.cards.DimenIds
import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.headline.HeadlineComponentDTO
import com.quanerex.android.advertising.cards.ui.components.ComponentActionListener
import com.quanerex.android.advertising.cards.ui.components.label.LabelComponent

internal class HeadlineComponent(
    context: Context,
    attributeSet: AttributeSet? = null
) : LabelComponent(context, attributeSet), ComponentActionListener {

    init {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These LinearLayout params replace any params the view had, and only a LinearLayout
        // parent uses them as given.
        layoutParams.topMargin =
            resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_margin_top_title_component)
        setLayoutParams(layoutParams)
    }

    override fun onComponentAction(componentDTO: ComponentDTO?) {
        // A null DTO clears the label, and any other DTO type throws ClassCastException.
        label = (componentDTO as HeadlineComponentDTO?)?.label
    }
}
