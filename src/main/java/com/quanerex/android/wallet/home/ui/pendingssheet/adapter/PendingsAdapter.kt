/*
 * Shows pending items in the sheet using one row layout. Each row draws itself through its root
 * view's bind, which gets the item, the section id and both listeners. The items list lives here
 * but is filled from outside, and that code must notify the adapter after each change.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.pendings.pendingsview.view.row.RowTapListener
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.databinding.WalletHomeSheetPendingItemBinding

class PendingsAdapter(
    val tapDeepLinkHandler: DeepLinkHandler,
    val dismissListener: RowTapListener,
    val sectionId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<PendingsItemResponse>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PendingsViewHolder).run {
            binding.root.bind(items[position], tapDeepLinkHandler, sectionId, dismissListener, null)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is passed so that
     * layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PendingsViewHolder(
            WalletHomeSheetPendingItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.wallet_home_sheet_pending_item,
                    parent,
                    false
                )
            )
        )
}
