/*
 * Runs an initialization step as a coroutine that completes with an InitializationResult2.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.domain;

import kotlin.coroutines.Continuation;

public interface InitializationUseCase {
    Object execute(Continuation<? super InitializationResult2> continuation);
}
