/*
 * Holds a lookup array indexed by LDFeedbackIconType ordinal, for use as switch case labels.
 * CAUTION maps to 1, NEGATIVE to 2 and POSITIVE to 3, and any other constant keeps 0.
 */
package com.quanerex.android.liveness_detection.liveness.compose.feedback;

import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackIconType;

/**
 * Maps LDFeedbackIconType ordinals to switch case indices
 */
public abstract class FeedbackIconTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$compose$feedback$model$LDFeedbackIconType;

    static {
        // The array is sized to the enum so that each ordinal has a slot. A constant missing at
        // run time throws NoSuchFieldError, which is ignored and leaves that slot at 0.
        int[] caseIndices = new int[LDFeedbackIconType.values().length];
        try {
            caseIndices[LDFeedbackIconType.CAUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[LDFeedbackIconType.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[LDFeedbackIconType.POSITIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$compose$feedback$model$LDFeedbackIconType = caseIndices;
    }
}
