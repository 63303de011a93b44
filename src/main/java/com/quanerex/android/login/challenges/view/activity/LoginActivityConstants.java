/*
 * Gathers login-screen values: nine static Compose State slots that all start null, error message
 * prefixes, intent extra keys, a view-action name, a task flag and a retry limit.
 */
package com.quanerex.android.login.challenges.view.activity;

import androidx.compose.runtime.State;

public final class LoginActivityConstants {
    public static final LoginActivityConstants INSTANCE = new LoginActivityConstants();
    public static State uriState = null;
    public static State passwordState = null;
    public static State responseState = null;
    public static State genericWebViewState = null;
    public static State visibilityState = null;
    public static State errorState = null;
    public static State loadingState = null;
    public static State dialogState = null;
    public static State resultState = null;
    /**
     * The message ends with a space, so the failing URI can be appended straight after the colon.
     */
    public static final String ERROR_URI_MESSAGE = "Login: activity not found for URI: ";
    public static final String ERROR_PASSWORD_MESSAGE = "Login: activity not found for Password.";
    public static final String RESPONSE_EXTRA_KEY = "response";
    public static final String ERROR_WEBVIEW_MESSAGE = "Login: activity not found for LoginGenericWebViewActivity.";
    /**
     * Same string as the platform constant Intent.ACTION_VIEW.
     */
    public static final String ACTION_VIEW_NAME = "android.intent.action.VIEW";
    /**
     * Same value as the platform constant Intent.FLAG_ACTIVITY_NEW_TASK.
     */
    public static final int FLAG_ACTIVITY_NEW_TASK = 268435456;
    public static final int MAX_RETRIES = 8;
    /**
     * RESPONSE_EXTRA_KEY, RESPONSE_EXTRA and RESPONSE_PARAM all hold "response", so at runtime
     * they are interchangeable.
     */
    public static final String RESPONSE_EXTRA = "response";
    public static final String RESPONSE_PARAM = "response";

}
