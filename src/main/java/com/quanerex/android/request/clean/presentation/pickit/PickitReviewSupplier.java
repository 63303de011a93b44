/*
 * Function0 that does one of two jobs for the pickit review activity, chosen by the mode fixed at
 * construction, and always acts on the activity it was given.
 */
package com.quanerex.android.request.clean.presentation.pickit;

import com.quanerex.android.request.databinding.RequestActivityCardsPickitBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 inflates the pickit binding; any other mode asks the view model to load the page.
public final class PickitReviewSupplier implements Function0 {
    public final int mode;
    public final PickitReviewActivity activity;

    public PickitReviewSupplier(PickitReviewActivity pickitReviewActivity, int mode) {
        this.mode = mode;
        this.activity = pickitReviewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PickitReviewActivity pickitReviewActivity = this.activity;
        // Only mode 0 is special-cased; every other value, including negative ones, falls through
        // to the default branch.
        switch (this.mode) {
            case 0:
                int defaultIndex = PickitReviewActivity.DEFAULT_INDEX;
                // Returns the new binding to the caller; nothing is attached to the window here,
                // so the caller must set its root as content.
                return RequestActivityCardsPickitBinding.inflate(pickitReviewActivity.getLayoutInflater());
            default:
                int index = PickitReviewActivity.DEFAULT_INDEX;
                ((PickitReviewViewModel) pickitReviewActivity.viewModel.getValue()).sendEvent(new PickitReviewEvent.LoadPage(null));
                return Unit.INSTANCE;
        }
    }
}
