/*
 * Click handler that wraps the bound action's link and track in a ViewAction and hands it to the
 * CoachMarkLayoutViewHolder's viewAction callback.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder;

import android.view.View;

import com.quanerex.android.da_management.commons.ui.ViewAction;
import com.quanerex.android.da_management.features.pix.home.dto.ActionDto;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch, but both branches build the same ViewAction, so any value gives
     * the same effect.
     */
    public final int variant;

    public final ActionDto action;

    public final CoachMarkLayoutViewHolder holder;

    public ActionClickListener(CoachMarkLayoutViewHolder holder, ActionDto action, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.action = action;
    }


    @Override
    public final void onClick(View v) {
        // Every variant opens the action's link
        switch (variant) {
            case 0:
                // The holder and its viewAction are read at click time, not at construction, so a
                // null holder or callback only throws when the view is clicked.
                holder.viewAction.invoke(new ViewAction(action.getActionLink(), action.getTrack(), null, null, 12, null));
                return;
            default:
                holder.viewAction.invoke(new ViewAction(action.getActionLink(), action.getTrack(), null, null, 12, null));
                return;
        }
    }
}
