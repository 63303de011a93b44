/*
 * Runnable that replays one insert or remove notification on the adapter at a fixed position, so
 * the call can be posted and run later. The flag chosen at construction decides which of the two
 * adapter calls run makes.
 */
package com.quanerex.notificationcenter.mvp.view.recyclerview;

public final class NotifyChangeRunnable implements Runnable {

    public final RecyclerViewNotifAdapter adapter;
    public final int position;
    public final boolean isInserted;

    /**
     * Arguments come in the order adapter, flag, position, which differs from the field order.
     */
    public NotifyChangeRunnable(final RecyclerViewNotifAdapter adapter,
        final boolean isInserted,
        final int position) {
        this.adapter = adapter;
        this.isInserted = isInserted;
        this.position = position;
    }

    @Override
    public final void run() {
        if (isInserted) {
            adapter.notifyItemInserted(position);
        } else {
            adapter.notifyItemRemoved(position);
        }
    }
}
