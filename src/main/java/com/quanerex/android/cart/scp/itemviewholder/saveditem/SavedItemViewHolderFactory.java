/*
 * Adapter subclass that builds a SavedItemViewHolder for view type 0 from the cart item card
 * layout and leaves every other view type to the parent adapter.
 */
package com.quanerex.android.cart.scp.itemviewholder.saveditem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.itemviewholder.BaseMvpViewHolder;
import com.quanerex.android.cart.scp.itemviewholder.CartItemsAdapter;

public class SavedItemViewHolderFactory extends CartItemsAdapter {
    @Override
    public final BaseMvpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // attachToRoot is false because the RecyclerView attaches the holder's view itself.
            return new SavedItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cart_item_card, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
