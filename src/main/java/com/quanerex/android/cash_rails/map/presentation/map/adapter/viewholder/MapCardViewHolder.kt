/*
 * Wraps a label item binding in a RecyclerView view holder, with the binding's root as the item
 * view.
 */
package com.quanerex.android.cash_rails.map.presentation.map.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.map.databinding.ComponentLabelItemBinding

class MapCardViewHolder(val binding: ComponentLabelItemBinding) : RecyclerView.ViewHolder(binding.root)
