/*
 * Routes a click on the card reading screen to one of two activity methods, chosen by the integer
 * action fixed at construction: 0 restarts the activity, and any other value resets the flow.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal;

import android.view.View;

public final class IdealReadCardClickListener implements View.OnClickListener {

    public final IdealReadCardActivity activity;
    public final int action;

    public IdealReadCardClickListener(IdealReadCardActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.restartActivity();
                break;
            default:
                activity.resetFlow();
                break;
        }
    }
}
