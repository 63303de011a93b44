/*
 * Matches only NULL_CONTEXT_ERROR and answers with the shared ReturnFailure action. The handler
 * holds no state, so every call returns the same singleton action.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers;

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction;
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode;
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler;

public final class NullContextErrorHandler implements CpsErrorHandler {

    @Override
    public final boolean matches(CpsInitErrorCode errorCode) {
        // Enum constants can be compared by identity, and a null code is simply unequal, so it
        // never matches.
        return errorCode == CpsInitErrorCode.NULL_CONTEXT_ERROR;
    }

    @Override
    public final CpsInitAction getAction() {
        return CpsInitAction.ReturnFailure.INSTANCE;
    }
}
