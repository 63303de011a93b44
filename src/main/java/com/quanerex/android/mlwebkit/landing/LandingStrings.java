/*
 * Holds string resource IDs for the landing error and network titles and subtitles, the retry
 * action and the login button.
 */
package com.quanerex.android.mlwebkit.landing;

public final class LandingStrings {
    public static int landing_error_retry_action = 2131955648;
    public static int landing_error_subtitle = 2131955649;
    public static int landing_error_title = 2131955650;
    public static int landing_login_button = 2131955651;
    public static int landing_network_subtitle = 2131955652;
    public static int landing_network_title = 2131955653;

    private LandingStrings() {
    }
}
