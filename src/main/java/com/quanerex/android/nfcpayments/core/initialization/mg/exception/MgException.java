package com.quanerex.android.nfcpayments.core.initialization.mg.exception;

import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState;

import kotlin.coroutines.Continuation;

/**
 * Turns a failure of the mobile-gateway configuration into its configuration state.
 */
public interface MgException {
    /**
     * Kotlin suspend signature: may return COROUTINE_SUSPENDED instead of a result.
     */
    Object handleException(Throwable throwable, Continuation<? super MgConfigurationState> continuation);
}
