package com.quanerex.android.authsocialaccount.socialaccount;

/**
 * Collection of layouts generated from views available in the project.
 */
public final class SocialAccountLayouts {


    /**
     * Inflated by ActivityMainBinding.inflate, whose bind requires the layout root to be a
     * ConstraintLayout.
     */
    public static int authsocialaccount_activity_main = R.layout.authsocialaccount_activity_main;

    public static int authsocialaccount_social_sign_in_button = R.layout.authsocialaccount_social_sign_in_button;

    private SocialAccountLayouts() {
    }
}
