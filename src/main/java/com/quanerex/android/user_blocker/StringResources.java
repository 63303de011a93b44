package com.quanerex.android.user_blocker;

/**
 * The string resources of the user blocker, one static int per name, read through the class name.
 * Each field holds the id of the string resource of the same name.
 */
public final class StringResources {

    /**
     * You should not instantiate {@link StringResources}
     */
    private StringResources() {
    }

    public static int user_blocker_webview_scheme = R.string.user_blocker_webview_scheme;

    public static int user_blocker_webview_topbar_color = R.string.user_blocker_webview_topbar_color;

    public static int user_blocker_webview_action_bar_color = R.string.user_blocker_webview_action_bar_color;
}
