/*
 * Holds a row's view binding together with the context it was created with, so that binding code
 * can reach both.
 */
package com.quanerex.android.cash_rails.business_component.bottom_sheet.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.business_component.databinding.CrossSellPixItemBinding

internal class ItemCrossSellViewHolder(
    val context: Context,
    val binding: CrossSellPixItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
