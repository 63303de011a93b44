/*
 * Gives ReviewAndConfirmFragmentV3 two no-argument actions, picked by the constructor's integer. A
 * value of 0 inflates the ReviewAndConfirmBinding against the fragment's content view group. Any
 * other value triggers back navigation plus an event track tagged version v3, matching the V2
 * invoker except for that tag.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2;

import androidx.activity.ComponentActivity;

import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory;
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ReviewAndConfirmBinding;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ReviewAndConfirmV3Invoker implements Function0 {
    /**
     * Decides the return type of invoke: a binding for 0 and Unit for every other value.
     */
    public final int caseId;
    public final ReviewAndConfirmFragmentV3 fragment;

    public ReviewAndConfirmV3Invoker(ReviewAndConfirmFragmentV3 reviewAndConfirmFragmentV3, int i) {
        this.caseId = i;
        this.fragment = reviewAndConfirmFragmentV3;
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
                // getActivity can return null once the fragment is detached; the tracking below
                // still runs in that case.
                if (activity != null) {
                    activity.onBackPressed();
                }
                this.fragment.trackEvent(TrackFactory.createEventTrack("/transfer/review_and_confirm/payment_method/action", MapsKt.hashMapOf(TuplesKt.to("version", "v3"))));
                return Unit.INSTANCE;
        }
    }
}
