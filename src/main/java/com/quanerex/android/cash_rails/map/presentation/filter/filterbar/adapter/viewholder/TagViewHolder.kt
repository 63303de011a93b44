/*
 * Row holder for the tag list that keeps the generated binding, so the adapter can reach the tag
 * chip.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.filterbar.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.ui_component.databinding.ViewTagItemBinding

internal class TagViewHolder(val binding: ViewTagItemBinding) : RecyclerView.ViewHolder(binding.root)
