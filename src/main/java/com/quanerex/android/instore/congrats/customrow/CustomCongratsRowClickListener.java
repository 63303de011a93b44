/*
 * Forwards a click on a custom congrats row to the fragment's view model as an action press. The
 * action type chosen at construction picks the branch. Types 0 to 2 pass the row's action as it
 * is. Any other type, including the 3 set by the two-argument constructor, passes the action only
 * when it is non-null.
 */
package com.quanerex.android.instore.congrats.customrow;

import android.view.View;

import com.quanerex.android.instore.commons.view.ui.BaseViewModelFragment;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow;

public final class CustomCongratsRowClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values outside 0 to 2 go to the null-checked default.
     */
    public final int actionType;
    public final CustomCongratsRowsFragment fragment;
    public final CustomCongratsRow row;

    public CustomCongratsRowClickListener(
            CustomCongratsRowsFragment fragment, CustomCongratsRow row, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's view model is cast to the custom rows view model on every press.
        BaseViewModelFragment fragment = this.fragment;
        CustomCongratsRow row = this.row;
        switch (this.actionType) {
            case 0:
                ((CustomCongratsRowsViewModel) fragment.getViewModel()).onActionPressed(row.action);
                return;
            case 1:
                ((CustomCongratsRowsViewModel) fragment.getViewModel()).onActionPressed(row.action);
                return;
            case 2:
                ((CustomCongratsRowsViewModel) fragment.getViewModel()).onActionPressed(row.action);
                return;
            default:
                // Only this branch checks for a row without an action, and a null action produces
                // no call.
                Action action = row.action;
                if (action != null) {
                    ((CustomCongratsRowsViewModel) fragment.getViewModel()).onActionPressed(action);
                }
                return;
        }
    }

    /**
     * Fixes the action type at 3, so clicks always go through the null-checked default branch.
     */
    public CustomCongratsRowClickListener(CustomCongratsRow row, CustomCongratsRowsFragment fragment) {
        this.actionType = 3;
        this.row = row;
        this.fragment = fragment;
    }
}
