/*
 * Keeps one shared instance and the available-installments flow address. ApiUrl.Companion.fromPath
 * builds the address once from a relative path when the class initializes, and both fields are
 * public and final.
 */
package com.quanerex.android.creditcard.installments.core.net;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class InstallmentsFlowEndpoint {

    public static final InstallmentsFlowEndpoint instance;
    public static final com.quanerex.android.credits.floxclient.models.ApiUrl flowPath;

    static {
        instance = new InstallmentsFlowEndpoint();
        // null check on the companion instance
        ApiUrl.companion.getClass();
        flowPath = ApiUrl.Companion.fromPath("credit-card/mobile/installments/available-installments");
    }

    private InstallmentsFlowEndpoint() {
    }
}
