/*
 * Runs once after the next global layout of a RadioThreeAmountAnimRowUi. If the row is on screen
 * and its radio control is selected, it posts a DispatchRunnable created with the row and 17, so
 * the work runs after the layout callback returns.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row;

import android.view.ViewTreeObserver;

import com.quanerex.android.cardshome.DispatchRunnable;
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RadioThreeAmountAnimRowUi row;

    public GlobalLayoutListener(RadioThreeAmountAnimRowUi radioThreeAmountAnimRowUi) {
        this.row = radioThreeAmountAnimRowUi;
    }

    @Override
    public final void onGlobalLayout() {
        RadioThreeAmountAnimRowUi radioThreeAmountAnimRowUi = this.row;
        // Removing the listener here keeps it to one call, whatever the checks below decide.
        radioThreeAmountAnimRowUi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (radioThreeAmountAnimRowUi.isShown()) {
            // A null control is treated like an unselected one: nothing is posted.
            RadioControlBasicView radioControl = RadioThreeAmountAnimRowUi.radioControlOf(radioThreeAmountAnimRowUi);
            if (radioControl != null && radioControl.isSelected()) {
                radioThreeAmountAnimRowUi.post(new DispatchRunnable(radioThreeAmountAnimRowUi, 17));
            }
        }
    }
}
