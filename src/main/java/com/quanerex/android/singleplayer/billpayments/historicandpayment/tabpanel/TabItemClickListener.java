/*
 * Routes a click on a tab panel item to the owning view holder's listener, choosing by action
 * index which callback receives the item. The listener is read from the holder at click time, so
 * one attached or replaced after this handler was built is still used. A null listener makes the
 * click a no-op.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem;
import com.quanerex.android.singleplayer.billpayments.common.ui.ListItemListener;

/**
 * Passes a click on a tab panel item to the holder's listener, if any.
 */
public final class TabItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final int action;
    public final GenericListItem item;

    public TabItemClickListener(ItemViewHolder itemViewHolder, GenericListItem genericListItem, int i) {
        this.action = i;
        this.holder = itemViewHolder;
        this.item = genericListItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TabPanelListener listener = this.holder.listener;
                if (listener != null) {
                    listener.onItemClick(this.item);
                    return;
                }
                return;
            default:
                // Any action other than 0 reports the item through onItemEvent, inherited from
                // ListItemListener.
                ListItemListener itemListener = this.holder.listener;
                if (itemListener != null) {
                    itemListener.onItemEvent(this.item);
                    return;
                }
                return;
        }
    }
}
