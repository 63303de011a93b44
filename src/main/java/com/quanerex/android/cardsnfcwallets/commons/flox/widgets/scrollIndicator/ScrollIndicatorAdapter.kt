/*
 * Drives a row of indicator dots. Each item is an inflated ImageView, tinted with the theme's
 * accent fill when its position equals selectedPosition and with a solid gray otherwise.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.widgets.scrollIndicator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources

class ScrollIndicatorAdapter(
    private val indicatorSize: Int,
    private var selectedPosition: Int,
) : RecyclerView.Adapter<ScrollIndicatorViewHolder>() {

    /**
     * One item per indicator; the count is fixed when the adapter is built.
     */
    override fun getItemCount(): Int = indicatorSize

    override fun onBindViewHolder(holder: ScrollIndicatorViewHolder, position: Int) {
        // With a single indicator no tint is set, so the lone dot keeps whatever color its layout
        // gives it.
        if (indicatorSize > 1) {
            if (position == selectedPosition) {
                val color = ColorTokenResolver.getThemeAttributeData(holder.itemView.context, AndesColorTokens.andesColorFillAccent)
                (holder.itemView as ImageView).setColorFilter(color)
            } else {
                val color = ContextCompat.getColor(holder.itemView.context, ColorResources.andes_color_gray_solid_250)
                (holder.itemView as ImageView).setColorFilter(color)
            }
        }
    }

    /**
     * Inflates without attaching, because RecyclerView adds the view itself; the layout's root
     * must be an ImageView for the cast in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollIndicatorViewHolder {
        val viewItem = LayoutInflater.from(parent.context).inflate(
            LayoutResources.cards_nfc_wallets_commons_carousel_scroll_indicator_item,
            parent,
            false,
        )
        return ScrollIndicatorViewHolder(viewItem)
    }
}
