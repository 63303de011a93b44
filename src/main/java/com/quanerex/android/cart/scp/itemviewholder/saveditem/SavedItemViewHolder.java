/*
 * Cart item view holder for saved-for-later items that reuses the base holder except for four
 * final overrides. They mark the item as saved, leave the action link unbound, create a
 * SavedItemsEvent for item actions, and report a fixed position of -1 for every item.
 */
package com.quanerex.android.cart.scp.itemviewholder.saveditem;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.scp.base.events.ItemActionEvent;
import com.quanerex.android.cart.scp.base.events.SavedItemsEvent;
import com.quanerex.android.cart.scp.itemviewholder.CartItemViewHolder;

public class SavedItemViewHolder extends CartItemViewHolder {
    public SavedItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final boolean isSavedForLater() {
        return true;
    }

    @Override
    public final void bindActionLink(TextView actionLinkText, Action actionLink) {
        // ignore
    }

    @Override
    public final ItemActionEvent createActionEvent() {
        return new SavedItemsEvent();
    }

    @Override
    public final int getItemPosition() {
        return -1;
    }
}
