/*
 * Forwards a back press to the review-and-confirm fragment as a ReviewAndConfirmBackEvent, then
 * stops taking presses until something enables it again.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm;

import androidx.activity.OnBackPressedCallback;

public final class ReviewAndConfirmBackCallback extends OnBackPressedCallback {

    public final SweepingAccountsReviewAndConfirmFragment fragment;

    public ReviewAndConfirmBackCallback(SweepingAccountsReviewAndConfirmFragment fragment) {
        // Passing true makes the callback enabled as soon as it is created.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Disabling comes before the emit, so a second press during event handling bypasses this
        // callback and reaches the next handler or the default.
        setEnabled(false);
        fragment.emitUiEvent(ReviewAndConfirmUiEvent.ReviewAndConfirmBackEvent.INSTANCE);
    }
}
