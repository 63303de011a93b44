/*
 * Supplies one of two values tied to an ExplanatoryModalPermissionsRequesterActivity as a
 * no-argument function. Variant 0 inflates a new ExplanatoryRequesterBinding from the activity's
 * context. Any other variant passes the activity's explanatoryModal and the activity to g3.c.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities;

import android.view.LayoutInflater;

import com.google.android.gms.internal.mlkit_vision_face.g3;
import com.quanerex.android.mobile_permissions.permissions.databinding.ExplanatoryRequesterBinding;
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal;

import kotlin.jvm.functions.Function0;

public final class ExplanatoryModalProvider implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final ExplanatoryModalPermissionsRequesterActivity activity;

    public ExplanatoryModalProvider(ExplanatoryModalPermissionsRequesterActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ExplanatoryModalPermissionsRequesterActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                return ExplanatoryRequesterBinding.inflate(LayoutInflater.from(activity));
            default: {
                Object result = null;
                // explanatoryModal is read when invoke runs, not at construction, so the result
                // follows whatever the activity holds at that moment. When no modal is set, it
                // returns null without calling g3.c.
                ExplanatoryModal modal = activity.explanatoryModal;
                if (modal != null) {
                    result = g3.c(modal, activity);
                }

                return result;
            }
        }
    }
}
