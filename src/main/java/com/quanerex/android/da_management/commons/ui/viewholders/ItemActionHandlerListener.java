/*
 * A click listener for a MessageViewHolder that forwards its ItemAction to the holder's viewAction
 * callback. classId has three branches (0, 1 and everything else), but all three make the
 * identical call, so the id never changes what happens.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import android.view.View;

import com.quanerex.android.da_management.commons.entities.ui.ItemAction;

public final class ItemActionHandlerListener implements View.OnClickListener {
    public final int classId;
    public final ItemAction action;
    public final MessageViewHolder owner;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.owner.viewAction.invoke(this.action);
                return;
            case 1:
                this.owner.viewAction.invoke(this.action);
                return;
            default:
                this.owner.viewAction.invoke(this.action);
                return;
        }
    }

    public ItemActionHandlerListener(MessageViewHolder messageViewHolder, ItemAction itemAction, int i) {
        this.classId = i;
        this.owner = messageViewHolder;
        this.action = itemAction;
    }
}
