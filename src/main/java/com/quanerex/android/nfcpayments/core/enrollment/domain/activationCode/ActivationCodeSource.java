package com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode;

/**
 * The user's stored activation code (ActivationCodeRepositoryImpl): whether it is still valid, and
 * clearing it.
 */
public interface ActivationCodeSource {
    void clear();

    boolean isValid();
}
