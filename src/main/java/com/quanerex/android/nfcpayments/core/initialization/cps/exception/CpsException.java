package com.quanerex.android.nfcpayments.core.initialization.cps.exception;

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction;

/**
 * Turns a failure of the CPS initialization into the action to take.
 */
public interface CpsException {
    CpsInitAction handleException(Throwable throwable);
}
