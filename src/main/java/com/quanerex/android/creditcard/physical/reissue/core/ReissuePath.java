/*
 * Exposes one ApiUrl for the physical card reissue endpoint, built once in the static initializer.
 */
package com.quanerex.android.creditcard.physical.reissue.core;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class ReissuePath {

    public static final ReissuePath INSTANCE = new ReissuePath();

    public static final ApiUrl path;

    private ReissuePath() {
    }

    static {
        // INSTANCE is built before this assignment, so the constructor must never depend on path.
        path = ApiUrl.Companion.fromPath("/credit-card/mobile/physical/reissue");
    }
}
