/*
 * Supplies three callbacks for the review-and-confirm activity, picked by the kind given at
 * construction, and reads the activity's fields only when invoked. Kind 0 reports whether a
 * heartbeat should be created. Kind 1 asks the view model to create the cash-in. Any other kind
 * asks it to load the review data with getRYC.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RycFunction0 implements Function0 {
    public final int kind;
    public final ReviewAndConfirmActivity activity;

    public RycFunction0(ReviewAndConfirmActivity reviewAndConfirmActivity, int i) {
        this.kind = i;
        this.activity = reviewAndConfirmActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReviewAndConfirmActivity reviewAndConfirmActivity = this.activity;
        switch (this.kind) {
            case 0:
                ReviewAndConfirmActivity.Companion companion = ReviewAndConfirmActivity.Companion;
                // Defaults to true when the intent has no should_instance_heartbeat extra.
                return Boolean.valueOf(reviewAndConfirmActivity.getIntent().getBooleanExtra("should_instance_heartbeat", true));
            case 1:
                ReviewAndConfirmActivity.Companion companion2 = ReviewAndConfirmActivity.Companion;
                String referenceId = reviewAndConfirmActivity.referenceId;
                // createCashin runs only when reference id, place id and trace id are all
                // non-null; if any is null the call is skipped silently and Unit is still
                // returned.
                if (referenceId != null) {
                    String placeId = reviewAndConfirmActivity.getPlaceId();
                    if (placeId != null) {
                        String stringExtra = reviewAndConfirmActivity.getIntent().getStringExtra("trace_id");
                        if (stringExtra != null) {
                            reviewAndConfirmActivity.getViewModel().createCashin(reviewAndConfirmActivity.getAmount(), referenceId, stringExtra, placeId);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ReviewAndConfirmActivity.Companion companion3 = ReviewAndConfirmActivity.Companion;
                String placeId2 = reviewAndConfirmActivity.getPlaceId();
                // Only the place id is required here; the reference id is passed as is and may be
                // null.
                if (placeId2 != null) {
                    reviewAndConfirmActivity.getViewModel().getRYC(reviewAndConfirmActivity.referenceId, reviewAndConfirmActivity.getAmount(), placeId2);
                }
                return Unit.INSTANCE;
        }
    }
}
