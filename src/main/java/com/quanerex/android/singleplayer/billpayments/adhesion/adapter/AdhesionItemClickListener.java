/*
 * Click handler for an adhesion list row that forwards the row's AdhesionItem to the click
 * listener held by the adapter that owns the view holder. The type value picks a switch branch,
 * but all three branches do the same work, so a click reports the same item whatever type was
 * given.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.adapter;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionItem;
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2;

public final class AdhesionItemClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; values other than 0 and 1 take the default branch,
     * which behaves the same as the other two.
     */
    public final int type;
    public final AdhesionAdapter.AdhesionViewHolder viewHolder;
    public final AdhesionItem item;

    public AdhesionItemClickListener(AdhesionAdapter.AdhesionViewHolder adhesionViewHolder, AdhesionItem adhesionItem, int i) {
        this.type = i;
        this.viewHolder = adhesionViewHolder;
        this.item = adhesionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdhesionAdapter.AdhesionViewHolder adhesionViewHolder = this.viewHolder;
                AdhesionItem adhesionItem = this.item;
                int i = AdhesionAdapter.AdhesionViewHolder.DEFAULT_VIEW_TYPE;
                // The adapter's listener is read at click time, not at construction, so a listener
                // set or replaced after this row was bound still receives the event.
                EventListener2 eventListener2 = adhesionViewHolder.adapter.clickListener;
                // A null listener means no one is subscribed, and the click is then dropped
                // without error.
                if (eventListener2 != null) {
                    eventListener2.onEvent2(adhesionItem);
                    return;
                }
                return;
            case 1:
                AdhesionAdapter.AdhesionViewHolder adhesionViewHolder2 = this.viewHolder;
                AdhesionItem adhesionItem2 = this.item;
                int i2 = AdhesionAdapter.AdhesionViewHolder.DEFAULT_VIEW_TYPE;
                EventListener2 eventListener22 = adhesionViewHolder2.adapter.clickListener;
                if (eventListener22 != null) {
                    eventListener22.onEvent2(adhesionItem2);
                    return;
                }
                return;
            default:
                AdhesionAdapter.AdhesionViewHolder adhesionViewHolder3 = this.viewHolder;
                AdhesionItem adhesionItem3 = this.item;
                int i3 = AdhesionAdapter.AdhesionViewHolder.DEFAULT_VIEW_TYPE;
                EventListener2 eventListener23 = adhesionViewHolder3.adapter.clickListener;
                if (eventListener23 != null) {
                    eventListener23.onEvent2(adhesionItem3);
                    return;
                }
                return;
        }
    }
}
