/*
 * Sends a click to one of two static handlers on FtuCaixaActivity, chosen by the index fixed at
 * construction, so one listener class serves both options.
 */
package com.mercadopago.payment.flow.fcu.module.caixa.activity;

import android.view.View;

public final class CaixaClickListener implements View.OnClickListener {
    public final int index;
    public final FtuCaixaActivity activity;

    public CaixaClickListener(FtuCaixaActivity ftuCaixaActivity, int i) {
        this.index = i;
        this.activity = ftuCaixaActivity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 picks the first handler; every other value, not just 1, falls through to the
        // second.
        switch (this.index) {
            case 0:
                FtuCaixaActivity.onFirstOptionClicked(this.activity, v);
                return;
            default:
                FtuCaixaActivity.onSecondOptionClicked(this.activity, v);
                return;
        }
    }
}
