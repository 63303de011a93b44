/*
 * A click listener that passes its stored ViewAction to the owning ActionViewHolder's viewAction
 * callback. Both classId branches make the same call, so the id does not change behaviour. The
 * callback is looked up on the holder at click time, not at construction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import android.view.View;

import com.quanerex.android.da_management.commons.ui.ViewAction;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final int classId;
    public final ViewAction action;
    public final ActionViewHolder owner;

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

    public ActionButtonClickListener(ActionViewHolder actionViewHolder, ViewAction viewAction, int i) {
        this.classId = i;
        this.owner = actionViewHolder;
        this.action = viewAction;
    }
}
