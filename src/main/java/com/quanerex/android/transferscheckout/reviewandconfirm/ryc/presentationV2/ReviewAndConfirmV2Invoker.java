/*
 * Supplies two no-argument actions for ReviewAndConfirmFragmentV2, chosen by the integer given at
 * construction. A value of 0 inflates the ReviewAndConfirmBinding into the fragment's content view
 * group; any other value goes back and sends an event track tagged version v2.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2;

import androidx.activity.ComponentActivity;

import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory;
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ReviewAndConfirmBinding;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ReviewAndConfirmV2Invoker implements Function0 {
    /**
     * invoke returns the binding when this is 0 and Unit otherwise, so callers must expect either
     * type.
     */
    public final int caseId;
    public final ReviewAndConfirmFragmentV2 fragment;

    public ReviewAndConfirmV2Invoker(ReviewAndConfirmFragmentV2 reviewAndConfirmFragmentV2, int i) {
        this.caseId = i;
        this.fragment = reviewAndConfirmFragmentV2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Inflates the screen's view binding
                return ReviewAndConfirmBinding.inflate(this.fragment.getLayoutInflater(), this.fragment.getContentViewGroup());
            default:
                // Goes back and tracks the action
                ComponentActivity activity = this.fragment.getActivity();
                // Without an attached activity the back press is skipped, but the event is still
                // tracked.
                if (activity != null) {
                    activity.onBackPressed();
                }
                this.fragment.trackEvent(TrackFactory.createEventTrack("/transfer/review_and_confirm/payment_method/action", MapsKt.hashMapOf(TuplesKt.to("version", "v2"))));
                return Unit.INSTANCE;
        }
    }
}
