/*
 * Holds one TokenizationRepository instance, created at class load; the private constructor blocks
 * any other instance.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.repository;

public final class TokenizationRepository {

    public static final TokenizationRepository instance;

    private TokenizationRepository() {
    }

    static {
        instance = new TokenizationRepository();
    }
}
