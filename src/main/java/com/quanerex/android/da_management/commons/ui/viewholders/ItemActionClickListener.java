/*
 * Passes the ItemAction captured at construction to the DataItemViewHolder's viewAction when the
 * view is clicked. The clicked view is ignored, and both classId branches make the same call, so
 * any id gives the same result.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import android.view.View;

import com.quanerex.android.da_management.commons.entities.ui.ItemAction;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int classId;
    public final ItemAction action;
    public final DataItemViewHolder owner;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.owner.viewAction.invoke(this.action);
                return;
            default:
                this.owner.viewAction.invoke(this.action);
                return;
        }
    }

    public ItemActionClickListener(DataItemViewHolder dataItemViewHolder, ItemAction itemAction, int i) {
        this.classId = i;
        this.owner = dataItemViewHolder;
        this.action = itemAction;
    }
}
