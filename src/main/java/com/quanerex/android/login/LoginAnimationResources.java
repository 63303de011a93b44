package com.quanerex.android.login;

/**
 * Animation resource ids of the login screens, one static int per name, read through the class
 * name. Each field holds the id of the anim resource of the same name.
 */
public final class LoginAnimationResources {

    /**
     * You should not instantiate {@link LoginAnimationResources}
     */
    private LoginAnimationResources() {
    }

    public static int login_activity_fade_in = R.anim.login_activity_fade_in;

    public static int login_activity_fade_out = R.anim.login_activity_fade_out;

    public static int login_activity_slide_in_right = R.anim.login_activity_slide_in_right;

    public static int login_activity_slide_out_left = R.anim.login_activity_slide_out_left;

    public static int login_activity_slide_out_right = R.anim.login_activity_slide_out_right;
}
