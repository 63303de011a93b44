/*
 * Handles a click on a payment row by moving the single selection to that row. The adapter's
 * previously selected holder is set UNSELECTED, and the clicked holder is set SELECTED and stored
 * as the adapter's selectedHolder. The adapter's listener is then told which item was picked. Both
 * caseIndex branches run the same steps.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.adapter;

import android.view.View;

import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus;
import com.quanerex.android.px.pmselector.internal.presentation.ui.SelectionListener;

public final class RadioSelectionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SelectionArgs adapter;

    public RadioSelectionClickListener(SelectionArgs selectionArgs, int i) {
        this.caseIndex = i;
        this.adapter = selectionArgs;
    }

    @Override
    public final void onClick(View v) {
        SelectionArgs args = adapter;
        switch (caseIndex) {
            case 0 :
                int vmInt = PaymentMethodViewHolder.viewType;
                PaymentMethodAdapter adpt = args.paymentAdapter;
                PaymentMethodViewHolder selectedHolder = adpt.selectedHolder;
                // On the first click no holder is stored yet, so the unselect step is skipped.
                if (selectedHolder != null) {
                    selectedHolder.radioButton.setStatus(AndesRadioButtonStatus.UNSELECTED);
                }
                PaymentMethodViewHolder holder = args.holder;
                // Selecting after unselecting means a second click on the already selected row
                // still ends SELECTED.
                holder.radioButton.setStatus(AndesRadioButtonStatus.SELECTED);
                // The holder is stored before the listener call; that call's cast throws
                // ClassCastException if the adapter's listener is not a SelectionListener.
                adpt.selectedHolder = holder;
                ((SelectionListener) adpt.listener).onItemSelected(args.item);
                break;
            default:
                vmInt = PaymentMethodViewHolder.viewType;
                adpt = args.paymentAdapter;
                selectedHolder = adpt.selectedHolder;
                if (selectedHolder != null) {
                    selectedHolder.radioButton.setStatus(AndesRadioButtonStatus.UNSELECTED);
                }
                holder = args.holder;
                holder.radioButton.setStatus(AndesRadioButtonStatus.SELECTED);
                adpt.selectedHolder = holder;
                ((SelectionListener) adpt.listener).onItemSelected(args.item);
                break;
        }
    }
}
