/*
 * Holds layout resource IDs for the landing activity and its webkit fragments, some of which have
 * a separate error variant.
 */
package com.quanerex.android.mlwebkit.landing;

public final class LandingLayouts {
    public static int landing_activity = 2131626899;
    public static int landing_activity_webkit_landing = 2131626900;
    public static int landing_activity_webkit_landing_error = 2131626901;
    public static int landing_fragment_webkit = 2131626902;
    public static int landing_fragment_webkit_error = 2131626903;
    public static int landing_fragment_webkit_landing = 2131626904;

    private LandingLayouts() {
    }
}
