/*
 * Keeps one shared instance and the dashboard wrapper flow address. ApiUrl.Companion.fromPath
 * builds the address from a relative path once, during class initialization.
 */
package com.quanerex.android.creditcard.dashboard.core.net;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class DashboardFlowEndpoint {

    public static final DashboardFlowEndpoint instance;
    public static final com.quanerex.android.credits.floxclient.models.ApiUrl flowPath;

    static {
        instance = new DashboardFlowEndpoint();
        // null check on the companion instance
        ApiUrl.companion.getClass();
        flowPath = ApiUrl.Companion.fromPath("credit-card/middle/dashboard/wrapper");
    }

    private DashboardFlowEndpoint() {
    }
}
