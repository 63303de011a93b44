/*
 * Answers v calls for a MaxwellBottomSheetActivity: only while the activity's closable flag is set
 * does it call A on the activity's bottom sheet, and the flag itself is what v returns.
 */
package com.quanerex.android.maxwell_integrations.components.bottomsheet;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.bottomsheet.k;

public final class BottomSheetBackHandler implements k {

    public final MaxwellBottomSheetActivity activity;

    public BottomSheetBackHandler(MaxwellBottomSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean v() {
        MaxwellBottomSheetActivity activity = this.activity;
        if (activity.closable) {
            AndesBottomSheet andesBottomSheet = activity.bottomSheet;
            if (andesBottomSheet != null) {
                andesBottomSheet.A();
            }
        }

        // True is returned while closable even when bottomSheet is null and A was not called.
        return activity.closable;
    }
}
