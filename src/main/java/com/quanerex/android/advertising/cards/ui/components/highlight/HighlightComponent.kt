/*
 * Shows a card highlight as a BackgroundLabelComponent. Construction fixes its layout params,
 * padding and line spacing. Each bind hides the view first. For a non-null DTO it then adjusts the
 * margins of secondary highlights, sets the label, and passes the label, styles and icon to
 * setBackgroundLabel, which shows the view again for non-empty text.
 */
package com.quanerex.android.advertising.cards.ui.components.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.advertising.cards.DimenIds
import com.quanerex.android.advertising.cards.StyleableIds
import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.highlight.HighlightComponentDTO
import com.quanerex.android.advertising.cards.ui.components.ComponentActionListener

@SuppressLint("CustomViewStyleable")
internal class HighlightComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : BackgroundLabelComponent(context, attrs, defStyleAttr),
    ComponentActionListener {

    init {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A wrap-content width keeps a one-line background, which spans the view width, only as
        // wide as the text, padding and icon. This top margin is the default, and secondary
        // highlights overwrite it.
        layoutParams.topMargin =
            resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_margin_top_highlight_component)
        setLayoutParams(layoutParams)

        // Holds start, top, end and bottom in that order; setPadding receives them as left, top,
        // right and bottom.
        var padding = IntArray(4)
        // Reads padding from the XML attributes only, with no default style, so each missing side
        // falls back to its dimension resource.
        val array = context.obtainStyledAttributes(
            attrs,
            StyleableIds.AdvertisingAdnCardsHighlightComponent,
            0,
            0
        )
        try {
            padding[0] = array.getDimensionPixelOffset(
                StyleableIds.AdvertisingAdnCardsHighlightComponent_android_paddingStart,
                context.resources
                    .getDimensionPixelOffset(DimenIds.advertising_adn_cards_padding_start_highlight_view)
            )
            padding[1] = array.getDimensionPixelOffset(
                StyleableIds.AdvertisingAdnCardsHighlightComponent_android_paddingTop,
                context.resources
                    .getDimensionPixelOffset(DimenIds.advertising_adn_cards_padding_top_highlight_view)
            )
            padding[2] = array.getDimensionPixelOffset(
                StyleableIds.AdvertisingAdnCardsHighlightComponent_android_paddingEnd,
                context.resources
                    .getDimensionPixelOffset(DimenIds.advertising_adn_cards_padding_end_highlight_view)
            )
            padding[3] = array.getDimensionPixelOffset(
                StyleableIds.AdvertisingAdnCardsHighlightComponent_android_paddingBottom,
                context.resources
                    .getDimensionPixelOffset(DimenIds.advertising_adn_cards_padding_bottom_highlight_view)
            )
            setPadding(padding[0], padding[1], padding[2], padding[3])
        } finally {
            // Recycled in finally so the typed array is released even when a read throws.
            array.recycle()
        }
        val lineHeight =
            resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_line_height_highlight)
        // With a multiplier of 1, onDraw removes this whole extra from the background of every
        // line but the last, leaving gaps between lines. For example, paddings of 6 and 6 with
        // lineHeight 4 and no prior extra add 16 px.
        setLineSpacing(lineSpacingExtra + paddingTop + paddingBottom + lineHeight, 1.0f)
    }

    override fun onComponentAction(componentDTO: ComponentDTO?) {
        bindHighlight(componentDTO as HighlightComponentDTO?)
    }

    fun bindHighlight(component: HighlightComponentDTO?) {
        // Hidden first so that a null DTO or empty label text leaves nothing shown;
        // setBackgroundLabel makes the view visible again.
        visibility = View.GONE

        component?.let {
            setMargins(it.isSecondary)
            label = it.label
            setBackgroundLabel(it.label, it.styles, it.icon)
        }
    }

    private fun setMargins(secondary: Boolean) {
        if (secondary) {
            // The cast relies on margin-capable params, which the init block sets. Non-secondary
            // binds leave in place any secondary margins from an earlier bind.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin =
                resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_margin_top_highlight_secondary_component)
            layoutParams.bottomMargin =
                resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_margin_bottom_highlight_secondary_component)
        }
    }
}
