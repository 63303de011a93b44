/*
 * Finishes the owning MaxwellBottomSheetActivity when l is called; the other three methods of i,
 * Y2, h and v, are left empty, so calling them has no effect.
 */
package com.quanerex.android.maxwell_integrations.components.bottomsheet;

import com.quanerex.android.andesui.bottomsheet.i;

public final class BottomSheetCloseListener implements i {

    public final MaxwellBottomSheetActivity activity;

    public BottomSheetCloseListener(MaxwellBottomSheetActivity activity) {
        this.activity = activity;
    }

    @Override public void l() {
        MaxwellBottomSheetActivity.Companion companion = MaxwellBottomSheetActivity.Companion;
        // Unlike the slide listener, finishing here does not check the activity's closable flag.
        activity.finish();
    }

    @Override public void Y2() {
       /* do nothing */
    }

    @Override public void h() {
        /* do nothing */
    }

    @Override public void v() {
        /* do nothing */
    }
}
