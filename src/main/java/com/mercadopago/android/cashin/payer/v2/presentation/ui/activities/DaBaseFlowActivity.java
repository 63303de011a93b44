package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities;

import android.content.Intent;

import com.quanerex.android.cash_rails.ui_component.CashBaseActivity;

/**
 * onActivityResult is final, so subclasses inherit this result check and cannot override it.
 */
public class DaBaseFlowActivity extends CashBaseActivity {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class sees every result first, including the 284 that closes this screen.
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes the flow's closing result on to the caller and closes this screen too.
        if (requestCode == 285 && resultCode == 284) {
            setResult(284);
            finish();
        }
    }
}
