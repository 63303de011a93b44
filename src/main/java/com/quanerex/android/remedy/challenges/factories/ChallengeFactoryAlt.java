/*
 * Exposes a single shared instance; the private constructor blocks creating others.
 */
package com.quanerex.android.remedy.challenges.factories;

public final class ChallengeFactoryAlt {
    public static final ChallengeFactoryAlt instance = new ChallengeFactoryAlt();

    private ChallengeFactoryAlt() {
    }
}
