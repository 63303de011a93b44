/*
 * Supplies one of three values for an FEBackofficeActivity, chosen by the index fixed at
 * construction. Index 0 inflates the back-office view binding, and index 1 reads the "reauth_id"
 * query parameter. Any other index builds a FaceEnrollTracker from the String held in the
 * activity's extraLazy.
 */
package com.quanerex.android.security.native_reauth.faceenroll.presentation;

import com.quanerex.android.security.native_reauth.databinding.ActivityFaceEnrollBackOfficeBinding;
import com.quanerex.android.security.native_reauth.faceenroll.track.FaceEnrollTracker;

import kotlin.jvm.functions.Function0;

public final class BackofficeActivityProvider implements Function0 {
    public final int index;

    public BackofficeActivityProvider(FEBackofficeActivity fEBackofficeActivity, int i) {
        this.index = i;
        this.activity = fEBackofficeActivity;

    }

    public final FEBackofficeActivity activity;

    @Override
    public final Object invoke() {
        // Each instance always returns the same kind of value, because index never changes after
        // construction.
        switch (index) {
            case 0:
                int i = FEBackofficeActivity.NO_FLAGS;
                return ActivityFaceEnrollBackOfficeBinding.inflate(activity.getLayoutInflater());
            case 1:
                int i2 = FEBackofficeActivity.NO_FLAGS;
                return activity.readQueryParam("reauth_id");
            default:
                int i3 = FEBackofficeActivity.NO_FLAGS;
                // Indices other than 0 and 1 all land here, and the cast fails if extraLazy does
                // not hold a String.
                return new FaceEnrollTracker((String) activity.extraLazy.getValue(), null, 2, null);

        }
    }
}
