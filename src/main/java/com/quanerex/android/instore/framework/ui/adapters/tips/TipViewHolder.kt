/*
 * Holds the views that a tip card binds to, found once by id for each inflated item.
 */
package com.quanerex.android.instore.framework.ui.adapters.tips

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R

internal class TipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val viewHelper = TipsAdapterHelper()
    val titleView: AndesTextView = itemView.findViewById(R.id.tip_box_title)
    val descriptionView: AndesTextView = itemView.findViewById(R.id.tip_box_description)
    /**
     * This is the view that binding sizes and gives the background and click handler.
     */
    val cardView: CardView = itemView.findViewById(R.id.tipItemCardView)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
