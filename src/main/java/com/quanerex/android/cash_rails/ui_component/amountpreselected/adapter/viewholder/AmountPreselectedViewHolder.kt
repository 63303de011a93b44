/*
 * Wraps the generated amount-preselected item binding so an adapter can reach that row's views
 * when binding it.
 */
package com.quanerex.android.cash_rails.ui_component.amountpreselected.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.cash_rails.ui_component.databinding.AmountPreselectedItemBinding

class AmountPreselectedViewHolder(
    val binding: AmountPreselectedItemBinding
) : RecyclerView.ViewHolder(binding.root)
