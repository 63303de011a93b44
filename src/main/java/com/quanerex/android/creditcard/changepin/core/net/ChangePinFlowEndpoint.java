/*
 * Holds one shared instance and the change-PIN flow address, which ApiUrl.Companion.fromPath
 * builds once from a relative path when the class is initialized.
 */
package com.quanerex.android.creditcard.changepin.core.net;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class ChangePinFlowEndpoint {
    public static final ChangePinFlowEndpoint instance = new ChangePinFlowEndpoint();
    public static final com.quanerex.android.credits.floxclient.models.ApiUrl flowPath;

    static {
        // null check on the companion instance
        ApiUrl.companion.getClass();
        // If this step throws, class initialization fails: the first access raises
        // ExceptionInInitializerError and later ones raise NoClassDefFoundError.
        flowPath = ApiUrl.Companion.fromPath("credit-card/mobile/change-pin/change-flow");
    }

    private ChangePinFlowEndpoint() {
    }
}
