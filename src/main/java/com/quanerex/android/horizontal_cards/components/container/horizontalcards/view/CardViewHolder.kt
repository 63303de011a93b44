/*
 * Holds one FrameLayout per row position; the adapter swaps the card view inside it on each bind.
 */
package com.quanerex.android.horizontal_cards.components.container.horizontalcards.view

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class CardViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
    private companion object {
        const val defaultValue = 0
    }
}
