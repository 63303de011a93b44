/*
 * Routes a click on a recent-contact row to one of the adapter's callbacks. The `action` code
 * picks the callback, and the clicked item is read from the adapter's current list at the holder's
 * position when the click happens.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter

import android.view.View

class RecentContactClickListener(
    val adapter: RecentContactsAdapter,
    val holder: RecentContactsAdapter.RecentContactViewHolder,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // With action 0, `onOptionsSelected` is called only when the item has options. A
                // null `isFavorite` is passed as false.
                val item = adapter.currentList[holder.bindingAdapterPosition]
                val options = item.options
                options?.let {
                    val isFavorite = item.isFavorite
                    adapter.onOptionsSelected(options, isFavorite ?: false, holder.bindingAdapterPosition, options.track)
                }
            }
            // Action 1 and every other code both go to `onItemSelected` with the current item.
            1 -> {
                adapter.onItemSelected(adapter.currentList[holder.bindingAdapterPosition])
            }
            else -> {
                adapter.onItemSelected(adapter.currentList[holder.bindingAdapterPosition])
            }
        }
    }
}
