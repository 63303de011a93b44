/*
 * Pairs a test on a CpsInitErrorCode with the CpsInitAction to take when that test passes.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling;

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction;
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode;

public interface CpsErrorHandler {

    boolean matches(CpsInitErrorCode errorCode);

    CpsInitAction getAction();
}
