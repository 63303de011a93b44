/*
 * Function0 with two uses, chosen by the mode fixed at construction: inflating the card review
 * binding from an activity, or wrapping a Result2 in a ProcessRequestCardEffect.
 */
package com.quanerex.android.request.clean.presentation.review;

import com.quanerex.android.acquisition.commons.clean.presentation.Result2;
import com.quanerex.android.request.databinding.RequestActivityCardsReviewBinding;
import kotlin.jvm.functions.Function0;

// Mode 0 inflates the review binding from the activity; any other mode wraps the result in an effect.
public final class CardReviewSupplier implements Function0 {
    public final int mode;
    /**
     * Typed as Object because its meaning depends on mode: it must be a CardReviewActivity for
     * mode 0 and a Result2 for any other mode.
     */
    public final Object target;

    public CardReviewSupplier(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value = this.target;
        switch (this.mode) {
            case 0:
                int defaultIndex = CardReviewActivity.DEFAULT_INDEX;
                // The cast throws ClassCastException if mode 0 was constructed with anything other
                // than a CardReviewActivity.
                return RequestActivityCardsReviewBinding.inflate(((CardReviewActivity) value).getLayoutInflater());
            default:
                // Each call builds a new effect around the same stored result, so repeated
                // invocations give distinct effect objects.
                return new ProcessRequestCardEffect((Result2) value);
        }
    }
}
