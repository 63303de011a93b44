/*
 * Holds one bound dropdown row: its title, subtitle and icon views, plus the selection callback
 * that DropdownItemAdapter invokes when the row is tapped.
 */
package com.quanerex.android.cashout.presentation.express.customview.dropdown

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cashout.cashout.databinding.DropdownItemBinding

class DropdownItemViewHolder(val binding: DropdownItemBinding,
                             val onItemSelected: (String, String) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    val titleView = binding.title
    val subtitleView = binding.subtitle
    val iconView = binding.icon
}
