/*
 * Base activity that passes result code 284 back to its own caller and finishes whenever a child
 * started with request code 285 returns that code.
 */
package com.mercadopago.android.cashin.seller.v1.baseflow;

import android.content.Intent;

import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity;

public class DaBaseFlowActivity extends DaBaseActivity {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 285
                && resultCode == 284) {
            setResult(284);
            finish();
        }
    }
}
