/*
 * Shows prebuilt card views, each wrapped in a fixed-width FrameLayout; binding moves a position's
 * card into the recycled container.
 */
package com.quanerex.android.horizontal_cards.components.container.horizontalcards.view

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.horizontal_cards.components.commons.horizontalbase.HorizontalBaseView

class HorizontalCardsAdapter(private val cardWidth: Int) : RecyclerView.Adapter<CardViewHolder>() {

    val views = arrayListOf<HorizontalBaseView>()

    override fun getItemCount(): Int = views.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = with(views[position]) {
        holder.itemView.setOnClickListener { }

        holder.container.run {
            // Clearing first keeps a single card per container when a holder is rebound to another
            // position.
            removeAllViews()
            addView(this@with)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val card = FrameLayout(parent.context).apply {
            // A new FrameLayout has no params yet, so each container comes out cardWidth wide and
            // wraps its height.
            layoutParams = layoutParams ?: ViewGroup.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return CardViewHolder(card)
    }
}
