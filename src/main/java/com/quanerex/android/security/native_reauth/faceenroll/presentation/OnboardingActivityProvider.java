package com.quanerex.android.security.native_reauth.faceenroll.presentation;

import com.quanerex.android.security.native_reauth.databinding.ActivityFaceEnrollOnboardingBinding;
import com.quanerex.android.security.native_reauth.faceenroll.track.FaceEnrollTracker;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of three values for an FEOnboardingActivity, chosen by the index given at
 * construction. Index 0 inflates the onboarding view binding, and index 1 reads the "reauth_id"
 * query parameter. Any other index builds a FaceEnrollTracker from the String held in extraLazy.
 */
public final class OnboardingActivityProvider implements Function0 {
    public final int index;
    public final FEOnboardingActivity activity;

    public OnboardingActivityProvider(FEOnboardingActivity activity, int index) {
        this.index = index;
        this.activity = activity;

    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because the index is final, a given instance returns the same kind of value each time it
        // is invoked.
        switch (index) {
            case 0:
                int i = FEOnboardingActivity.NO_FLAGS;
                return ActivityFaceEnrollOnboardingBinding.inflate(activity.getLayoutInflater());
            case 1:
                int i2 = FEOnboardingActivity.NO_FLAGS;
                return activity.readQueryParam("reauth_id");
            default:
                int i3 = FEOnboardingActivity.NO_FLAGS;
                // Reached for every index except 0 and 1, and the cast fails if extraLazy does not
                // hold a String.
                return new FaceEnrollTracker((String) activity.extraLazy.getValue(), null, 2, null);

        }
    }
}
