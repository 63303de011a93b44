/*
 * Pairs public and private key bytes, keeping the caller's arrays themselves, so later changes to
 * them show through.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium;

public final class SodiumKeyPair {
    public final byte[] publicKey;
    public final byte[] privateKey;

    public SodiumKeyPair(final byte[] publicKey, final byte[] privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
