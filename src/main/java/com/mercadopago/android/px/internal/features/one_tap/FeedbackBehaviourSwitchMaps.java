/*
 * Maps each FeedbackBehaviour ordinal to a fixed case number, DISMISSIBLE to 1 and GENERIC to 2,
 * filled once when the class loads.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.features.one_tap.feedback.model.FeedbackBehaviour;

public abstract class FeedbackBehaviourSwitchMaps {
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$one_tap$feedback$model$FeedbackBehaviour;

    static {
        int[] iArr = new int[FeedbackBehaviour.values().length];
        // A NoSuchFieldError from a constant absent at runtime is swallowed, leaving that slot at
        // 0 and the other entry intact.
        try {
            iArr[FeedbackBehaviour.DISMISSIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            iArr[FeedbackBehaviour.GENERIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$features$one_tap$feedback$model$FeedbackBehaviour = iArr;
    }
}
