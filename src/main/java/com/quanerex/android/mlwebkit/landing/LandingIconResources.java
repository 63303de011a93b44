/*
 * Holds the resource ID of the webkit navigation custom icon.
 */
package com.quanerex.android.mlwebkit.landing;

public final class LandingIconResources {
    public static int webkit_navigation_custom_icon = 2131689545;

    private LandingIconResources() {
    }
}
