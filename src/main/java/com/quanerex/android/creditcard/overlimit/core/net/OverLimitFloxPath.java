/*
 * Holds the single ApiUrl for the over-limit view endpoint, built once from a relative path when
 * the class is first initialized.
 */
package com.quanerex.android.creditcard.overlimit.core.net;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class OverLimitFloxPath {

    public static final OverLimitFloxPath INSTANCE = new OverLimitFloxPath();
    public static final ApiUrl path;

    static {
        path = ApiUrl.Companion.fromPath("credit-card/over-limit-api/over-limit-view");
    }

    private OverLimitFloxPath() { }
}
