/*
 * Holds one shared instance of a class with no fields or methods.
 */
package com.quanerex.android.remedy.challenges.factories;

public final class ChallengeFactory {
    public static final ChallengeFactory instance = new ChallengeFactory();

    private ChallengeFactory() {
    }
}
