package com.mercadopago.payment.flow.fcu.utils.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w;

/**
 * Forwards each drag move to the listener given at construction.
 */
public class ItemTouchCallback extends w.c {

    public final ItemMoveListener listener;

    public ItemTouchCallback(final ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean o(final RecyclerView recyclerView, final RecyclerView.u source,
        RecyclerView.u target) {
        // Positions are passed as read, including NO_POSITION (-1), and returning true always
        // accepts the move.
        final int position = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        listener.onItemMove(position, toPosition);
        return true;
    }

    @Override
    public final void q(final RecyclerView.u viewHolder, final int i) {
        viewHolder.getAdapterPosition();
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final int e(final RecyclerView recyclerView,
        final RecyclerView.u viewHolder) {
        // Drag flags: up | down, swipe flags: start | end
        return l(3, 48);
    }
}
