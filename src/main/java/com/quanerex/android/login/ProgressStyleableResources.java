package com.quanerex.android.login;

/**
 * The styleable of MeliCircleProgressBar (declare-styleable LoginMeliCircleProgressBar in
 * attrs_login.xml), read through the class name: the attribute array and one index per attribute.
 */
public final class ProgressStyleableResources {

    /**
     * You should not instantiate {@link ProgressStyleableResources}
     */
    private ProgressStyleableResources() {
    }

    public static int[] LoginMeliCircleProgressBar = R.styleable.LoginMeliCircleProgressBar;
    public static int LoginMeliCircleProgressBar_login_finishAnimTime = R.styleable.LoginMeliCircleProgressBar_login_finishAnimTime;
    public static int LoginMeliCircleProgressBar_login_maxProgressTime = R.styleable.LoginMeliCircleProgressBar_login_maxProgressTime;
    public static int LoginMeliCircleProgressBar_login_progressBarText = R.styleable.LoginMeliCircleProgressBar_login_progressBarText;
    public static int LoginMeliCircleProgressBar_login_progressBarTextDelay = R.styleable.LoginMeliCircleProgressBar_login_progressBarTextDelay;
    public static int LoginMeliCircleProgressBar_login_progressBarTextFadeInDuration = R.styleable.LoginMeliCircleProgressBar_login_progressBarTextFadeInDuration;
}
