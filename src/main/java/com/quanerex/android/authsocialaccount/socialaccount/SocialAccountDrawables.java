/*
 * Exposes the social account drawable resource ids as static int fields copied from R.drawable
 * when the class initializes. The fields are not final, and the private constructor keeps the
 * class from being instantiated.
 */
package com.quanerex.android.authsocialaccount.socialaccount;

/**
 * Collection of drawables generated from resources available in the project.
 */
public final class SocialAccountDrawables {


    public static int authsocialaccount_shape_bg_social_google_sign_in = R.drawable.authsocialaccount_shape_bg_social_google_sign_in;

    public static int authsocialaccount_ic_launcher_background = R.drawable.authsocialaccount_ic_launcher_background;

    public static int authsocialaccount_ic_launcher_foreground = R.drawable.authsocialaccount_ic_launcher_foreground;

    private SocialAccountDrawables() {
    }
}
