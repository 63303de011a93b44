/*
 * Finishes the owning MaxwellBottomSheetActivity from a, but only when the reported offset is
 * exactly 0 and the activity is closable.
 */
package com.quanerex.android.maxwell_integrations.components.bottomsheet;

import com.quanerex.android.andesui.bottomsheet.j;

public final class BottomSheetSlideListener implements j {

    public final MaxwellBottomSheetActivity activity;

    public BottomSheetSlideListener(MaxwellBottomSheetActivity activity) {
        this.activity = activity;
    }

    @Override public void a(float offset) {
        // Floating-point equality: an offset of 0.001 does not finish, while -0.0 compares equal
        // to 0 and does.
        if (offset == 0 && activity.closable) {
            activity.finish();
        }
    }
}
