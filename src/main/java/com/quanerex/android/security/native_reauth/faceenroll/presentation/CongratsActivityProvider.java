package com.quanerex.android.security.native_reauth.faceenroll.presentation;

import com.quanerex.android.security.native_reauth.databinding.ActivityFaceEnrollCongratsBinding;
import com.quanerex.android.security.native_reauth.faceenroll.track.FaceEnrollTracker;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of three values for an FECongratsActivity, chosen by the fixed index. Index 0
 * inflates the congrats view binding, and index 1 reads the "reauth_id" query parameter. Any other
 * index builds a FaceEnrollTracker from the String in extraLazy.
 */
public final class CongratsActivityProvider implements Function0 {
    public final int index;
    public final FECongratsActivity activity;

    public CongratsActivityProvider(FECongratsActivity fECongratsActivity, int i) {
        this.index = i;
        this.activity = fECongratsActivity;

    }

    @Override
    public final Object invoke() {
        // The index is final, so one instance always yields the same kind of value on every
        // invoke.
        switch (index) {
            case 0:
                int i = FECongratsActivity.NO_FLAGS;
                return ActivityFaceEnrollCongratsBinding.inflate(activity.getLayoutInflater());
            case 1:
                int i2 = FECongratsActivity.NO_FLAGS;
                return activity.readQueryParam("reauth_id");
            default:
                int i3 = FECongratsActivity.NO_FLAGS;
                // Covers every index except 0 and 1, and the cast fails if extraLazy does not hold
                // a String.
                return new FaceEnrollTracker((String) activity.extraLazy.getValue(), null, 2, null);

        }
    }
}
