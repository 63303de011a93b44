/*
 * Hosts a nested list of sections for a VSPItem and hands the item's sections to a
 * SectionsAdapter. The holder is the adapter's print and tap listener, and its activity serves as
 * both the bottom-sheet and the tap-rating listener.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.VSPItem

internal class SectionsViewHolder(itemView: View) : BaseItemViewHolder(itemView), PrintListener, TapListener {

    val sectionsList: RecyclerView = itemView.findViewById(PayersViewIds.sectionViews)
    /**
     * activity is read once, when the holder is built; a later change is not seen by the adapter.
     */
    val adapter: SectionsAdapter = SectionsAdapter(this, activity, activity)

    init {
        sectionsList.apply {
            // With no item animator, updates from submitList appear without change animations.
            itemAnimator = null
            adapter = this@SectionsViewHolder.adapter
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    override fun bind(item: StoreItem) {
        with((item as VSPItem).sections) {
            // submitList diffs the new sections against the current ones; the cast throws if the
            // item is not a VSPItem.
            adapter.submitList(this)
        }
    }

    override fun onStop() {
        // Not implemented
    }

    override fun onTrackingReceived(tap: Tracking?) {
        // Not implemented
    }
}
