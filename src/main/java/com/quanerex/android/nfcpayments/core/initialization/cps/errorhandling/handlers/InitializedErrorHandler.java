/*
 * Matches only SDK_INITIALIZED and answers with the shared ReturnSuccess action. A code saying the
 * SDK is already initialized is therefore turned into success.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers;

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction;
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode;
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler;

public final class InitializedErrorHandler implements CpsErrorHandler {

    @Override
    public final boolean matches(CpsInitErrorCode errorCode) {
        // Enum constants can be compared by identity, and a null code is simply unequal, so it
        // never matches.
        return errorCode == CpsInitErrorCode.SDK_INITIALIZED;
    }

    @Override
    public final CpsInitAction getAction() {
        return CpsInitAction.ReturnSuccess.INSTANCE;
    }
}
