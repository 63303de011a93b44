/*
 * Drag-to-reorder touch callback for a RecyclerView: each move reports the source and target
 * adapter positions to an ItemMoveListener, which has to reorder the backing data itself.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final ItemMoveListener listener;

    public ItemTouchCallback(final ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder source,
        RecyclerView.ViewHolder target) {
        final int position = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // Returning true tells ItemTouchHelper the move was applied, so the listener must already
        // have updated the adapter.
        listener.onItemMove(position, toPosition);
        return true;
    }

    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {
        viewHolder.getAdapterPosition();
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final int getMovementFlags(final RecyclerView recyclerView,
        final RecyclerView.ViewHolder viewHolder) {
        // Drag flags: up | down, swipe flags: start | end
        return makeMovementFlags(3, 48);
    }
}
