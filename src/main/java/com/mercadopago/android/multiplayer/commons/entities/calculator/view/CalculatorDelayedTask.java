/*
 * Timer job that, when run, passes the selected Cap's type to the activity's onInputChanged and
 * then clears the activity's timer field.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view;

import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Cap;

import java.util.TimerTask;

public final class CalculatorDelayedTask extends TimerTask {
    public final AbstractCalculatorActivity activity;
    public final Cap selection;

    public CalculatorDelayedTask(AbstractCalculatorActivity abstractCalculatorActivity, Cap cap) {
        this.activity = abstractCalculatorActivity;
        this.selection = cap;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.activity.onInputChanged(this.selection.getType());
        // Clearing the field after the callback marks that no delayed task is pending; this runs
        // on the Timer's thread.
        this.activity.timer = null;
    }
}
