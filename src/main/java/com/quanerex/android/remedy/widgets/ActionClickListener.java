/*
 * Handles taps on one of a filtered row's action buttons. It passes the row index and the chosen
 * Action from the row's input actions to the InputListFormFragment behind the listener.
 */
package com.quanerex.android.remedy.widgets;

import android.view.View;

import com.quanerex.android.remedy.challenges.fragments.InputListFormFragment;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.FilteredItemRow;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final InputListActions listener;
    public final int rowIndex;
    public final FilteredItemRow row;

    /**
     * Mind the argument order: i is the row index and i2 is the action index.
     */
    public ActionClickListener(InputListActions inputListActions, int i, FilteredItemRow filteredItemRow, int i2) {
        this.actionIndex = i2;
        this.listener = inputListActions;
        this.rowIndex = i;
        this.row = filteredItemRow;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 takes the first action and any other index takes the second. For those other
        // indexes the row's action list needs at least two entries. The listener must be an
        // InputListFormFragment, or the cast throws.
        switch (this.actionIndex) {
            case 0:
                FilteredItemRow filteredItemRow = this.row;
                ((InputListFormFragment) this.listener).handleRowAction(this.rowIndex, (Action) filteredItemRow.getInputAction().get(0));
                return;
            default:
                FilteredItemRow filteredItemRow2 = this.row;
                ((InputListFormFragment) this.listener).handleRowAction(this.rowIndex, (Action) filteredItemRow2.getInputAction().get(1));
                return;
        }
    }
}
