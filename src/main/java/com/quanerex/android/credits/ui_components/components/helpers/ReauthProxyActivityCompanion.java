package com.quanerex.android.credits.ui_components.components.helpers;

/**
 * Constants of {@link ReauthProxyActivity}: the request code of the reauth it launches and the keys
 * of the extras it reads. The activity's static block makes the one instance.
 */
public final class ReauthProxyActivityCompanion {
    public static final int REAUTH_LAUNCH_REQUEST_CODE = 1221;
    public static final String KEY_RESULT_RECEIVER = "KEY_RESULT_RECEIVER";
    public static final String KEY_OPERATION_INFORMATION = "KEY_OPERATION_INFORMATION";

    /** The argument is the compiler's constructor marker; it is always null. */
    public ReauthProxyActivityCompanion(Object marker) {
    }
}
