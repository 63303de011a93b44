/*
 * Base adapter that turns one drag move into a chain of adjacent swaps done by the subclass, then
 * reports a single move to RecyclerView. Subclasses keep their data order in step through
 * swapItems.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.payment.flow.fcu.utils.ui.ItemMoveListener;

public abstract class DragSwapAdapter
        extends RecyclerView.Adapter
        implements ItemMoveListener {

    public abstract void swapItems(int fromPosition, int toPosition);

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moving 1 to 4 swaps (1,2), (2,3) and (3,4), carrying the item forward one slot at a
        // time. The rows in between shift by one instead of trading places with it, matching what
        // notifyItemMoved animates.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                swapItems(i, i+1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                swapItems(i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
