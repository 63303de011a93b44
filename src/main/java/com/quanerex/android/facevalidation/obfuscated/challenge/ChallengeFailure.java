/*
 * Declares an empty interface with no methods, usable as a marker type.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge;

public interface ChallengeFailure {
}
