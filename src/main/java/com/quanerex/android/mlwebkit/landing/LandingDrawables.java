/*
 * Holds the drawable resource IDs for the landing error and network views.
 */
package com.quanerex.android.mlwebkit.landing;

public final class LandingDrawables {
    public static int landing_error_view = 2131232632;
    public static int landing_network = 2131232633;

    private LandingDrawables() {
    }
}
