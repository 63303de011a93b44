/*
 * Holds one dropdown row's binding and exposes its title, subtitle and icon views, so
 * DropdownAdapter can fill them directly; it also carries the selection callback that the
 * adapter's row click listener calls.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.express_seller.databinding.CustomViewDropdownItemBinding

class DropdownViewHolder(
    val binding: CustomViewDropdownItemBinding,
    val onItemSelected: (String, String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    val titleView: AndesTextView = binding.title
    val subtitleView: AndesTextView = binding.subtitle
    val iconView: ImageView = binding.icon
}
