/*
 * Holds the binding of one badge item, so the adapter can reach the pill view without looking it
 * up.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailbadgelist.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailBadgeItemBinding

internal class BadgeViewHolder(val binding: StoreDetailBadgeItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
