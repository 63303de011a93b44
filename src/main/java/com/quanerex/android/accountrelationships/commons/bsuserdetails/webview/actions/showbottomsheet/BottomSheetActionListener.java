/*
 * Bottom sheet listener with four callbacks. Only l does anything: it passes a null first argument
 * and the event name ar_user_details_bottom_sheet_dismiss_action_called to the stored action API.
 * Y2, h and v are empty.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.showbottomsheet;

import com.quanerex.android.andesui.bottomsheet.i;
import com.quanerex.android.mlwebkit.core.action.api.a;

public final class BottomSheetActionListener implements i {
    public final a actionApi;

    public BottomSheetActionListener(a actionApi) {
        this.actionApi = actionApi;
    }

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
    }

    /** Tells the web page that the user details bottom sheet was dismissed. */
    @Override
    public final void l() {
        actionApi.a(null, "ar_user_details_bottom_sheet_dismiss_action_called");
    }

    @Override
    public final void v() {
    }
}
