package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm;

import androidx.activity.OnBackPressedCallback;

public final class DomiReviewAndConfirmBackPressedCallback extends OnBackPressedCallback {
    public final DomiReviewAndConfirmFragment reviewAndConfirmFragment;

    public DomiReviewAndConfirmBackPressedCallback(DomiReviewAndConfirmFragment reviewAndConfirmFragment) {
        super(true);
        this.reviewAndConfirmFragment = reviewAndConfirmFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Disabled before CloseUiEvent is emitted, so this instance handles one back press only;
        // further presses fall through to the next enabled callback.
        setEnabled(false);
        ReviewAndConfirmUiEvent.CloseUiEvent instance = ReviewAndConfirmUiEvent.CloseUiEvent.instance;
        DomiReviewAndConfirmFragment.Companion companion = DomiReviewAndConfirmFragment.Companion;
        reviewAndConfirmFragment.emitUiEvent(instance);
    }
}
