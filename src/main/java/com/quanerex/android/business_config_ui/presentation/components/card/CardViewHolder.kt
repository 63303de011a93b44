/*
 * Declares the base RecyclerView view holder for cards; each subclass must render a Card and wire
 * its CardCallbacks in bind.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.business_config_ui.model.Card

abstract class CardViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        card: Card,
        callbacks: CardCallbacks
    )
}
