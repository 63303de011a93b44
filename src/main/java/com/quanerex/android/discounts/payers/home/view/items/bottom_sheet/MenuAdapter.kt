/*
 * Shows a fixed list of ItemMenu entries in a RecyclerView. Each row is inflated from the menu
 * item layout and wrapped in a MenuViewHolder. On bind, the row's controller receives the entry
 * and the shared BottomSheetItem listener. The item count is the size of the list given at
 * construction.
 */
package com.quanerex.android.discounts.payers.home.view.items.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.addresses.tracking.AddressConfirmTracking
import com.quanerex.android.discounts.payers.databinding.DiscountsPayersMenuItemBinding
import com.quanerex.android.discounts.payers.home.domain.models.ItemMenu

class MenuAdapter(
    val items: List<ItemMenu> = ArrayList(),
    val listener: BottomSheetItem,
    val menuTracker: AddressConfirmTracking,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder ignores viewType and always returns a
        // MenuViewHolder.
        holder as MenuViewHolder
        val menuItem = items[position]
        holder.controller.bind(menuItem, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.discounts_payers_menu_item, parent, false)
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        val binding = DiscountsPayersMenuItemBinding.bind(view)

        return MenuViewHolder(binding, menuTracker)
    }
}
