/*
 * Timer job for AbstractUnifiedCalculatorActivity that passes the selected Cap's type to
 * onAmountChanged and then sets the activity's timer to null.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view;

import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Cap;

import java.util.TimerTask;

public final class UnifiedCalculatorDelayedTask extends TimerTask {
    public final AbstractUnifiedCalculatorActivity activity;
    public final Cap selection;

    public UnifiedCalculatorDelayedTask(AbstractUnifiedCalculatorActivity abstractUnifiedCalculatorActivity, Cap cap) {
        this.activity = abstractUnifiedCalculatorActivity;
        this.selection = cap;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.activity.onAmountChanged(this.selection.getType());
        // Runs on the Timer's own thread after the callback returns, so a null timer afterwards
        // means the delayed update has finished.
        this.activity.timer = null;
    }
}
