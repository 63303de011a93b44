/*
 * Handles an ActivityResult for RefundsSenderActivity, with the rule chosen by the callbackType
 * given at construction.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundsender.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class RefundSenderResultCallback implements ActivityResultCallback {
    public final int callbackType;
    public final RefundsSenderActivity activity;

    public RefundSenderResultCallback(RefundsSenderActivity refundsSenderActivity, int n) {
        this.callbackType = n;
        this.activity = refundsSenderActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        RefundsSenderActivity refundsSenderActivity = this.activity;
        int n = this.callbackType;
        ActivityResult result = (ActivityResult) object;
        int n2 = RefundsSenderActivity.STABILITY_VERSION;
        // Type 0 finishes the activity only on result code 1221 and otherwise does nothing; it
        // returns either way, so the checks below run only for other types.
        switch (n) {
            case 0: {
                if (result.getResultCode() != 1221) return;
                refundsSenderActivity.finish();
                return;
            }
        }
        // Code 646 redraws the main screen from the activity's stored mainScreenState; any other
        // code closes the activity.
        if (result.getResultCode() == 646) {
            refundsSenderActivity.bindMainScreen(refundsSenderActivity.mainScreenState);
            return;
        }
        refundsSenderActivity.finish();
    }
}
