/*
 * Matches only SDK_INITIALIZING_IN_PROGRESS and answers with the shared Retry action. The handler
 * holds no state, so every call returns the same result.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers;

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction;
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode;
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler;

public final class InProgressErrorHandler implements CpsErrorHandler {

    @Override
    public final boolean matches(CpsInitErrorCode errorCode) {
        // Enum constants can be compared by identity, and a null code is simply unequal, so it
        // never matches.
        return errorCode == CpsInitErrorCode.SDK_INITIALIZING_IN_PROGRESS;
    }

    @Override
    public final CpsInitAction getAction() {
        return CpsInitAction.Retry.INSTANCE;
    }
}
