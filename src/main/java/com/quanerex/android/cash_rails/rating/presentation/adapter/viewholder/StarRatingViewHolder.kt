/*
 * Holds the star item binding so the adapter can reach its icon, label and clickable root layout.
 */
package com.quanerex.android.cash_rails.rating.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.rating.databinding.StarRatingItemBinding

internal class StarRatingViewHolder(
    val binding: StarRatingItemBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
