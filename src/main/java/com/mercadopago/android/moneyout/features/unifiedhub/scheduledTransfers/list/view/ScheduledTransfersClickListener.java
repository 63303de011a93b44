/*
 * Binds a row's RecyclerItem.Transfer and a one-argument callback at construction. On click, it
 * reads the transfer's deeplink field at that moment and passes it to the callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Passes the clicked transfer's deeplink to the callback.
public final class ScheduledTransfersClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 callback;
    public final RecyclerItem.Transfer item;

    public ScheduledTransfersClickListener(Function1 function1, RecyclerItem.Transfer transfer, int i) {
        this.type = i;
        this.callback = function1;
        this.item = transfer;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Function1 function1 = this.callback;
        RecyclerItem.Transfer transfer = this.item;
        // Type 0 and every other type make the same call, and the callback's return value is
        // discarded. The companion reads do not affect the result.
        switch (i) {
            case 0:
                ScheduledTransfersAdapter.TransferViewHolder.Companion companion = ScheduledTransfersAdapter.TransferViewHolder.Companion;
                function1.invoke(transfer.deeplink);
                return;
            default:
                ScheduledTransfersAdapter.TransferViewHolder.Companion companion2 = ScheduledTransfersAdapter.TransferViewHolder.Companion;
                function1.invoke(transfer.deeplink);
                return;
        }
    }
}
