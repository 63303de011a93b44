/*
 * Empty marker interface; it declares no methods and adds no behavior.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge;

public interface ChallengeResult {
}
