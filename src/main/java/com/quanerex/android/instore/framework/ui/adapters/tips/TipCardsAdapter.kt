/*
 * Shows tip options as cards in a RecyclerView. Each card is sized from cardWidth, gets a selected
 * or unselected background, and passes taps to the listener with its TipOption. tipOptions and
 * cardWidth are plain mutable fields, and nothing here calls notify. So changing them redraws
 * nothing until the adapter is notified, and binding uses whatever values they hold at that
 * moment.
 */
package com.quanerex.android.instore.framework.ui.adapters.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.instore.R
import com.quanerex.android.instore.framework.model.tips.TipOption
import com.quanerex.android.instore.tipselection.ui.TipSelectionItemListener

internal class TipCardsAdapter(
    private val listener: TipSelectionItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tipOptions: List<TipOption> = emptyList()
    var cardWidth: Int = 0

    override fun getItemCount(): Int = tipOptions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TipViewHolder).apply {
            tipOptions[position].apply tipOption@{
                cardView.apply {
                    layoutParams.apply {
                        // With the default cardWidth of 0, the cards have zero width until the
                        // caller sets it.
                        width = cardWidth
                        // Height is 96% of the width, truncated: a cardWidth of 300 gives a height
                        // of 288.
                        height = (width * 0.96).toInt()
                    }
                    setOnClickListener {
                        // The tipOption label is needed because, inside cardView.apply, plain this
                        // is the CardView.
                        listener.onItemClicked(this@tipOption)
                    }
                }

                w4.f(title?.text, titleView)
                w4.e(titleView, title?.style)
                w4.f(description?.text, descriptionView)
                w4.e(descriptionView, description?.style)

                // Both branches set a background, so a recycled holder never keeps the previous
                // item's selected look.
                if (isSelected)
                    cardView.setBackgroundResource(R.drawable.instore_selected_tip_card_v2)
                else
                    cardView.setBackgroundResource(R.drawable.instore_unselected_tip_card_v2)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TipViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.instore_select_tip_box,
                viewGroup, false
            )
        )
    }
}
