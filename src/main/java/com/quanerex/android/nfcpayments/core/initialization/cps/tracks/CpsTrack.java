package com.quanerex.android.nfcpayments.core.initialization.cps.tracks;

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode;

/**
 * Tracks the errors of the CPS initialization.
 */
public interface CpsTrack {
    void trackError(CpsInitErrorCode code, String message);
}
