/*
 * Holds three public, mutable string fields for a QR challenge context, with no logic.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.builder;

public final class QrChallengeContextBuilder {
    /**
     * Starts non-null, unlike challengeType and challengeContext, which default to null.
     */
    public String referrer = new String();

    public String challengeType;

    public String challengeContext;
}
