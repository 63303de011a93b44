package com.quanerex.android.mylibrary.core;

/**
 * String resource ids of the user biometric screens, kept as static int fields like the other
 * resource holders of this package. Their original numbers are not known, so each holds the id
 * aapt gives the string (R.string).
 */
public final class StringResources {

    private StringResources() {
    }

    public static int userbiometrics_core_cancel = R.string.userbiometrics_core_cancel;

    public static int userbiometrics_core_title_biometrics_text = R.string.userbiometrics_core_title_biometrics_text;

    public static int userbiometrics_core_title_mixed_ppp_text = R.string.userbiometrics_core_title_mixed_ppp_text;

    public static int userbiometrics_core_title_ppp_text = R.string.userbiometrics_core_title_ppp_text;
}
