/*
 * After one global layout of a RadioTwoAmountAnimRow, checks that the row is shown and its radio
 * control is selected. If so, it posts a DispatchRunnable made with the row and 18.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row;

import android.view.ViewTreeObserver;

import com.quanerex.android.cardshome.DispatchRunnable;
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RadioTwoAmountAnimRow row;

    public GlobalLayoutListener(RadioTwoAmountAnimRow radioTwoAmountAnimRow) {
        this.row = radioTwoAmountAnimRow;
    }

    @Override
    public final void onGlobalLayout() {
        RadioTwoAmountAnimRow radioTwoAmountAnimRow = this.row;
        // The listener unregisters itself before anything else, so it never runs a second time for
        // this registration.
        radioTwoAmountAnimRow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (radioTwoAmountAnimRow.isShown()) {
            RadioControlBasicView radioControl = RadioTwoAmountAnimRow.radioControlOf(radioTwoAmountAnimRow);
            // post defers the runnable to the view's message queue instead of running it inside
            // the layout callback.
            if (radioControl != null && radioControl.isSelected()) {
                radioTwoAmountAnimRow.post(new DispatchRunnable(radioTwoAmountAnimRow, 18));
            }
        }
    }
}
