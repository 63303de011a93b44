package com.quanerex.android.nfcpayments.core.logger.wrapper;

/**
 * Singleton holder; all members are static, so INSTANCE carries no state.
 */
public final class LoggerWrapperConstants {

    public static final LoggerWrapperConstants INSTANCE = new LoggerWrapperConstants();

    // RSA public key modulus (placeholder)
    public static final byte[] KEY_MODULUS = {0};

    // RSA public key exponent (65537)
    public static final byte[] KEY_EXPONENT = {1, 0, 1};

    private LoggerWrapperConstants() {
    }
}
