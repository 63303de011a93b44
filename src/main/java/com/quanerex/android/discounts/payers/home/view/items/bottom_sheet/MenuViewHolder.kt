/*
 * Holds the binding of one menu row and creates, once per holder, the MenuItemController that
 * binds it. The controller is passed the tracker received from the adapter.
 */
package com.quanerex.android.discounts.payers.home.view.items.bottom_sheet

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.addresses.tracking.AddressConfirmTracking
import com.quanerex.android.discounts.payers.databinding.DiscountsPayersMenuItemBinding

class MenuViewHolder(
    val binding: DiscountsPayersMenuItemBinding,
    menuTracker: AddressConfirmTracking,
) : RecyclerView.ViewHolder(binding.root) {
    val controller: MenuItemController = MenuItemController(this, menuTracker)

    companion object {
        const val VIEW_TYPE = 0
    }
}
