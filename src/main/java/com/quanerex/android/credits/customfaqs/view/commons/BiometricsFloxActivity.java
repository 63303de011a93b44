/*
 * Runs a biometric check as soon as the activity is created and hands approval to the subclass.
 * The parent's Flox setup is turned off, so onCreate only sends the transaction information in the
 * intent from j.H. onActivityResult then calls onBiometricsApproved on RESULT_OK or finishes the
 * activity.
 */
package com.quanerex.android.credits.customfaqs.view.commons;

import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.security.security_preferences.TransactionInformation;
import com.thalesgroup.tpcsdk.model.j;

public abstract class BiometricsFloxActivity extends BaseFloxActivity {

    private static final int BIOMETRIC_FLOW = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for biometric validation; the result arrives in onActivityResult
        TransactionInformation information = getTransactionInformation();
        Intent intent = j.H(this)
                .putExtra("transaction.information", information)
                .addFlags(131072);

        startActivityForResult(intent, BIOMETRIC_FLOW);
    }

    public abstract TransactionInformation getTransactionInformation();

    public abstract void onBiometricsApproved();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != BIOMETRIC_FLOW) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            onBiometricsApproved();
        } else {
            // Any other result code for this request, including RESULT_CANCELED, closes the
            // activity.
            finish();
        }
    }

    @Override
    public final boolean isFloxEnabled() {
        return false;
    }
}
