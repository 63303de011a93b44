/*
 * Collects five string resource ids for the pending-items UI as public static int fields, each
 * copied from R.string when the class is first initialized.
 */
package com.quanerex.android.mp_home.pendings;

import androidx.annotation.StringRes;

public final class PendingResourceIds {

    /**
     * The private constructor blocks instances, so only the static fields are ever used.
     */
    private PendingResourceIds() {
    }

    @StringRes public static int mp_home_pending_acessibility_close = R.string.mp_home_pending_acessibility_close;
    @StringRes public static int mp_home_pending_bottom_sheet_title = R.string.mp_home_pending_bottom_sheet_title;
    @StringRes public static int mp_home_pending_dismiss_error = R.string.mp_home_pending_dismiss_error;
    @StringRes public static int mp_home_pending_header_title_plural = R.string.mp_home_pending_header_title_plural;
    @StringRes public static int mp_home_pending_header_title_singular = R.string.mp_home_pending_header_title_singular;
}
