/*
 * Exposes one challenge result as a long, a boolean and an int code.
 */
package com.quanerex.android.facevalidation.obfuscated.outcome;

public interface ChallengeOutcome {
    long longValue();

    boolean booleanValue();

    int code();
}
