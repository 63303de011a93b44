/*
 * Binds the last-viewed list item to its row. The holder passes the item and the tracking tap
 * listener to `LastViewedView`, which fills the horizontal list. Nested scrolling on that list is
 * enabled only when there is more than one entry. The last bound item is kept so an unchanged item
 * is skipped.
 */
package com.quanerex.android.discounts.payers.home.view.items.last_viewed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.last_viewed.LastViewedItem;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

public class LastViewedHolder extends ItemViewHolder {

    public final LastViewedView lastViewedView;
    public final RecyclerView recycler;
    public LastViewedItem item;

    public LastViewedHolder(View itemView) {
        super(itemView);
        lastViewedView = itemView.findViewById(PayersViewIds.discounts_payers_holder_last_viewed_view);
        recycler = itemView.findViewById(PayersViewIds.discounts_payers_list_last_viewed_recycler_view);
        // Installs the touch guard on the inner horizontal list when the holder is created, so it
        // is set once per row view rather than once per bind.
        RecyclerViewTouchGuard.attach(recycler);
    }

    @Override
    public final View getTrackedView() {
        return lastViewedView;
    }

    @Override
    public final void bind(ItemModel itemModel) {
        LastViewedItem lastViewedItem = (LastViewedItem) itemModel;
        // Null items and items equal to the last bound one are ignored. This skips the diff and
        // adapter update.
        if (lastViewedItem == null || lastViewedItem.equals(item)) {
            return;
        }
        this.item = lastViewedItem;
        lastViewedView.setTapListener(trackingListener);
        lastViewedView.updateItems(item);
        // A single entry has nothing to scroll horizontally, so nested scrolling is turned off.
        // Any other count turns it back on, because holders are reused.
        if (lastViewedItem.entries.size() == 1) {
            recycler.setNestedScrollingEnabled(false);
        } else {
            recycler.setNestedScrollingEnabled(true);
        }
    }
}
