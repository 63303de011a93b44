/*
 * Click handler that forwards one debt row to its adapter: onClick passes the DebtsItem captured
 * at construction to DebtsAdapter.onItemClick, so the adapter decides what the click does.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem;

public final class DeleteDebtClickListener implements View.OnClickListener {
    public final int listenerIndex;
    public final DebtsAdapter owner;
    public final DebtsItem viewHolder;

    /**
     * Each listener is tied to one adapter and one item, so a different item needs a new listener.
     */
    public DeleteDebtClickListener(DebtsAdapter debtsAdapter, DebtsItem debtsItem, int i) {
        this.listenerIndex = i;
        this.owner = debtsAdapter;
        this.viewHolder = debtsItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerIndex) {
            case 0:
                this.owner.onItemClick(this.viewHolder);
                return;
            default:
                this.owner.onItemClick(this.viewHolder);
                return;
        }
    }
}
