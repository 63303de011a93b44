/*
 * Exposes view ids from R.id as static ints, copied once when the class initializes.
 * GoogleSignInBinding reads the three login_google_social_sign_in_ ids from here, and
 * login_tag_view sits beside them.
 */
package com.quanerex.android.authsocialaccount.socialaccount;

/**
 * Collection of ids generated from resources available in the project.
 */
public final class SocialAccountIds {


    public static int login_google_social_sign_in_icon = R.id.login_google_social_sign_in_icon;

    public static int login_google_social_sign_in_label = R.id.login_google_social_sign_in_label;

    public static int login_google_social_sign_in_layout = R.id.login_google_social_sign_in_layout;

    public static int login_tag_view = R.id.login_tag_view;

    private SocialAccountIds() {
    }
}
