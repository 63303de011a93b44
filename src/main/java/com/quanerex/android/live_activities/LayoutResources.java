/*
 * Collects R.layout ids as static int fields of a class that cannot be instantiated. Each value is
 * copied from R.layout when the class initializes and is the int that layout inflation APIs
 * expect.
 */
package com.quanerex.android.live_activities;

public final class LayoutResources {
    private LayoutResources() {
    }

    public static int live_activities_live_activities_activity_asimple_feature = R.layout.live_activities_live_activities_activity_asimple_feature;
    /**
     * The large and small notification layouts have distinct ids, so choosing one selects a whole
     * separate layout resource rather than a size of the same one.
     */
    public static int live_activities_notification_large = R.layout.live_activities_notification_large;
    public static int live_activities_notification_small = R.layout.live_activities_notification_small;
    public static int live_activities_primary_pill = R.layout.live_activities_primary_pill;
    public static int live_activities_progressbar = R.layout.live_activities_progressbar;
    public static int live_activities_rating_asset = R.layout.live_activities_rating_asset;
    public static int live_activities_rating_section = R.layout.live_activities_rating_section;
    public static int live_activities_scoring_pill = R.layout.live_activities_scoring_pill;
    public static int live_activities_secondary_pill = R.layout.live_activities_secondary_pill;
}
