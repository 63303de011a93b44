/*
 * Exposes four string resource ids from R.string as static ints, assigned when the class
 * initializes and not final. They hold ids rather than text, so callers resolve each one through a
 * Resources or Context lookup.
 */
package com.quanerex.android.authsocialaccount.socialaccount;

/**
 * Collection of strings generated from the values available in the project.
 */
public final class SocialAccountStrings {


    public static int authsocialaccount_android_key = R.string.authsocialaccount_android_key;

    public static int authsocialaccount_app_name = R.string.authsocialaccount_app_name;

    public static int authsocialaccount_server_client_id = R.string.authsocialaccount_server_client_id;

    public static int authsocialaccount_web_key = R.string.authsocialaccount_web_key;

    private SocialAccountStrings() {
    }
}
