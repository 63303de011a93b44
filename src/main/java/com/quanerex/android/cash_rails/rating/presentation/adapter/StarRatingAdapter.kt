/*
 * Shows a row of star items in a RecyclerView and reports a tap as the tapped item's index.
 * onCreateViewHolder inflates the star layout and wraps it in a StarRatingViewHolder.
 * onBindViewHolder then loads the selected or unselected icon according to the item's isSelected
 * flag and installs the click handler. It also puts dislikeLabel on the first item and likeLabel
 * on the last.
 */
package com.quanerex.android.cash_rails.rating.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.rating.LayoutIds
import com.quanerex.android.cash_rails.rating.databinding.StarRatingItemBinding
import com.quanerex.android.cash_rails.rating.presentation.adapter.viewholder.StarRatingViewHolder
import com.quanerex.android.cash_rails.rating.presentation.model.StarLvlAttrs

internal class StarRatingAdapter(
    private val items: List<StarLvlAttrs>,
    private val selectedIcon: String,
    private val unselectedIcon: String,
    private val likeLabel: String,
    private val dislikeLabel: String,
    private val onItemClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder as StarRatingViewHolder) {
            // Index of the last item: with 5 stars this is 4, so position 4 gets likeLabel.
            val totalValues = itemCount - 1
            // Reports the clicked star by its position in the list.
            val onClick: (StarLvlAttrs) -> Unit = { attrs -> onItemClickListener(items.indexOf(attrs)) }
            val iconImage = when (item.isSelected) {
                true -> selectedIcon
                else -> unselectedIcon
            }
            with(onClick) {
                binding.ivStarIcon.loadCanvasIcon(iconImage)
                if (position == 0) binding.tvLabel.text = dislikeLabel
                // This check runs after the dislike check, so with a single item position 0 is
                // both first and last and ends up showing likeLabel.
                if (position == totalValues) binding.tvLabel.text = likeLabel
                // Inside with(onClick), this is the onClick lambda, so a tap passes the item bound
                // here to it.
                binding.rootLayout.setOnClickListener { this(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.cash_rails_rating_view_star_rating_item, parent, false)
        return StarRatingViewHolder(StarRatingItemBinding.bind(view))
    }
}
