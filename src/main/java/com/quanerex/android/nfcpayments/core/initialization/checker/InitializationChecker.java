package com.quanerex.android.nfcpayments.core.initialization.checker;

import kotlin.coroutines.Continuation;

/**
 * Whether the HCE SDK is fully initialized (payment service, mobile gateway, wallet secure enrollment).
 */
public interface InitializationChecker {
    /**
     * Kotlin suspend signature: may return COROUTINE_SUSPENDED instead of a result.
     */
    Object isSDKInitialized(Continuation<? super Boolean> continuation);
}
