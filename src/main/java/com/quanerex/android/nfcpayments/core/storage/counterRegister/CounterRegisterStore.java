package com.quanerex.android.nfcpayments.core.storage.counterRegister;

/**
 * The members its callers (registers of attempts and countdowns, blockers) use.
 */
public interface CounterRegisterStore {
    int getAttempts();

    void incrementAttempts();

    void resetAttempts();

    int getMaxAttempts();
}
