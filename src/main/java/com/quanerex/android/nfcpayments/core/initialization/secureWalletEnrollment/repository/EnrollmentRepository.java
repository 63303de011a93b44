package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository;

import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.SecureEnrollmentResult;

import kotlin.coroutines.Continuation;

/**
 * Starts the wallet secure enrollment and answers its outcome.
 */
public interface EnrollmentRepository {
    /**
     * Kotlin suspend signature: may return COROUTINE_SUSPENDED instead of a result.
     */
    Object startSecureEnrollment(Continuation<? super SecureEnrollmentResult> continuation);
}
