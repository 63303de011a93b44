/*
 * Holds the view IDs of the landing screens: error views and spinners, coordinator, swipe-refresh,
 * toolbar, web view, fragment error toolbar and custom navigation icon. The fields are public
 * static but not final, so they can be reassigned.
 */
package com.quanerex.android.mlwebkit.landing;

public final class LandingIds {
    public static int deeplinks_landing_error_view = 2131432001;
    public static int deeplinks_landing_spinner = 2131432002;
    public static int landing_coordinator_layout = 2131435098;
    public static int landing_error_view = 2131435099;
    public static int landing_spinner = 2131435104;
    public static int landing_swipe_refresh_layout = 2131435106;
    public static int landing_toolbar = 2131435109;
    public static int landing_web_view = 2131435110;
    public static int toolbar_fragment_error = 2131440877;
    public static int ui_components_webkit_navigation_custom_icon_resource = 2131441442;

    private LandingIds() {
    }
}
