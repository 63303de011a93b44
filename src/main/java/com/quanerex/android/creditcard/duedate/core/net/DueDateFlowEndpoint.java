/*
 * Keeps one shared instance plus the due date flow address, which ApiUrl.Companion.fromPath
 * creates from a relative path when the class initializes. A failure there leaves the class
 * unusable.
 */
package com.quanerex.android.creditcard.duedate.core.net;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class DueDateFlowEndpoint {

    public static final DueDateFlowEndpoint instance;
    public static final com.quanerex.android.credits.floxclient.models.ApiUrl flowPath;

    static {
        instance = new DueDateFlowEndpoint();
        // null check on the companion instance
        ApiUrl.companion.getClass();
        flowPath = ApiUrl.Companion.fromPath("credit-card/mobile/due-date-flow");
    }

    private DueDateFlowEndpoint() {
    }
}
