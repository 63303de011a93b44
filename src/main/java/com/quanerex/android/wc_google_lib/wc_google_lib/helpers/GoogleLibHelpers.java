/*
 * Holds one shared instance of a memberless helper class; the private constructor prevents any
 * other.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.helpers;

public final class GoogleLibHelpers {

    public static final GoogleLibHelpers INSTANCE = new GoogleLibHelpers();

    private GoogleLibHelpers() {
    }

}
