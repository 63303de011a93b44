/*
 * Zero-argument callback that closes a CardScannerMP3Activity; the action type decides whether a
 * result is returned first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction implements Function0 {
    private final int actionType;
    private final CardScannerMP3Activity activity;

    public ActivityFinishAction(CardScannerMP3Activity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Type 0 only finishes the activity; every other value, such as the 1 used for the manual
        // input button, first calls returnResult with null and an empty string.
        switch (this.actionType) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            default:
                String[] strArr = CardScannerMP3Activity.REQUIRED_PERMISSIONS;
                activity.returnResult(null, "");
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
