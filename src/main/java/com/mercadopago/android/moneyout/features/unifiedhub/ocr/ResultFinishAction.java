/*
 * Zero-argument callback that closes a NotRecognizedImageRestylingActivity, optionally reporting
 * success first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultFinishAction implements Function0 {

    private final int actionType;
    private final NotRecognizedImageRestylingActivity activity;

    public ResultFinishAction(NotRecognizedImageRestylingActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int i = this.actionType;
        NotRecognizedImageRestylingActivity activity = this.activity;

        // Type 0 sets result code -1 (Activity.RESULT_OK) with an empty Intent before finishing.
        // Any other type finishes without setting a result here.
        if (i == 0) {
            int i2 = NotRecognizedImageRestylingActivity.INIT_MARKER;

            activity.setResult(-1, new Intent());
            activity.finish();
            return Unit.INSTANCE;
        }

        activity.finish();

        return Unit.INSTANCE;
    }
}
