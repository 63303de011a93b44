/*
 * After the next global layout, re-checks a RadioAmountAnimRow. If the row is shown and its radio
 * control exists and is selected, it posts a DispatchRunnable built from the row and 15 onto the
 * row's message queue.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row;

import android.view.ViewTreeObserver;

import com.quanerex.android.cardshome.DispatchRunnable;
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RadioAmountAnimRow row;

    public GlobalLayoutListener(RadioAmountAnimRow radioAmountAnimRow) {
        this.row = radioAmountAnimRow;
    }

    @Override
    public final void onGlobalLayout() {
        RadioAmountAnimRow radioAmountAnimRow = this.row;
        // The listener is removed first, so it fires once per registration even when the checks
        // below fail.
        radioAmountAnimRow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (radioAmountAnimRow.isShown()) {
            RadioControlBasicView radioControl = RadioAmountAnimRow.radioControlOf(radioAmountAnimRow);
            if (radioControl != null && radioControl.isSelected()) {
                radioAmountAnimRow.post(new DispatchRunnable(radioAmountAnimRow, 15));
            }
        }
    }
}
