/*
 * Layout ids held in mutable static ints; UpdateBlockerBinding.inflate reads
 * update_blocker_activity.
 */
package com.quanerex.android.inappupdates;

public final class LayoutIds {

    private LayoutIds() {
    }

    public static int header_in_app_updates = 2131626617;
    public static int in_app_updates_activity_update_flow = 2131626639;
    public static int update_blocker_activity = 2131629163;
}
