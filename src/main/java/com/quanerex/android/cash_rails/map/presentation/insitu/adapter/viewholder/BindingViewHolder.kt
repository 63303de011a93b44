/*
 * Wraps an inflated InsituContainerBinding and its Context, giving RecyclerView the binding's root
 * as the item view.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.map.databinding.InsituContainerBinding

internal class BindingViewHolder(val context: Context, val binding: InsituContainerBinding) : RecyclerView.ViewHolder(
    binding.root
)
