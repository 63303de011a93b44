/*
 * Static lookup from FeedbackScreenStatus ordinal to a switch case number: SUCCESS is 1, PENDING
 * is 2, ERROR is 3, and any other constant is 0.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons;

import com.mercadopago.android.moneyin.v2.recurrence.commons.FeedbackScreenStatus;

public abstract class FeedbackScreenStatusOrdinalMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FeedbackScreenStatus;

    static {
        // Sized by values(), so every existing constant's ordinal indexes safely.
        int[] ordinals = new int[FeedbackScreenStatus.values().length];
        // Each entry has its own try. A missing constant skips only its own slot, which stays 0,
        // while the later entries still fill.
        try {
            ordinals[FeedbackScreenStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FeedbackScreenStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FeedbackScreenStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FeedbackScreenStatus = ordinals;
    }
}
