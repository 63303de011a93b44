/*
 * Click listener bound to one FtuUnverifiedAddressActivity. The action id is fixed when the
 * listener is constructed, so a single class can serve two buttons with different outcomes.
 */
package com.mercadopago.mpos.fcu.features.ftu.unverifiedAddress;

import android.view.View;
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;

public final class UnverifiedAddressClickListener implements View.OnClickListener {
    // 0: open the stores deep link and close; otherwise: go back
    public final int actionId;
    public final FtuUnverifiedAddressActivity activity;

    public UnverifiedAddressClickListener(FtuUnverifiedAddressActivity ftuUnverifiedAddressActivity, int actionId) {
        this.actionId = actionId;
        this.activity = ftuUnverifiedAddressActivity;
    }

    @Override
    public final void onClick(View view) {
        FtuUnverifiedAddressActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                // The intent comes from the activity's flowManager value cast to FlowNavigator.
                // After starting it, finish() removes this screen so back does not return to it.
                activity.startActivity(((FlowNavigator) activity.flowManager.getValue()).createErrorIntent("mercadopago_fcu://stores_pos"));
                activity.finish();
                return;
            // Any id other than 0, for example 1 or -5, takes this back path.
            default: {
                int i = FtuUnverifiedAddressActivity.DEFAULT_CODE;
                // Going through the back-pressed dispatcher lets any registered back callbacks run
                // before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
