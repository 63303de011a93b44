/*
 * Plain holder that keeps one card review activity reference in a final field and has no behavior.
 */
package com.quanerex.android.request.clean.presentation.review;

public final class CardReviewActivityHolder {
    public final CardReviewActivity activity;

    public CardReviewActivityHolder(CardReviewActivity activity) {
        this.activity = activity;
    }
}
