/*
 * Supplies one of two values tied to a ForcedModalPermissionsRequesterActivity as a no-argument
 * function. The branch order is the reverse of the explanatory provider: variant 0 hands the
 * activity's forcedModal and the activity to g3.d, and any other variant inflates a new
 * ForcedRequesterBinding.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities;

import android.view.LayoutInflater;

import com.google.android.gms.internal.mlkit_vision_face.g3;
import com.quanerex.android.mobile_permissions.permissions.databinding.ForcedRequesterBinding;
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal;

import kotlin.jvm.functions.Function0;

public final class ForcedModalProvider implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final ForcedModalPermissionsRequesterActivity activity;

    public ForcedModalProvider(ForcedModalPermissionsRequesterActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ForcedModalPermissionsRequesterActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                Object result = null;
                // forcedModal is read at call time, so an unset modal makes invoke return null,
                // and g3.d is not called.
                ForcedModal modal = activity.forcedModal;
                if (modal != null) {
                    result = g3.d(modal, activity);
                }

                return result;
            }
            default:
                return ForcedRequesterBinding.inflate(LayoutInflater.from(activity));
        }
    }
}
