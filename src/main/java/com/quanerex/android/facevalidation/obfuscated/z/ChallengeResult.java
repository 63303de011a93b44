/*
 * Declares an empty interface with no methods that types can implement as a marker.
 */
package com.quanerex.android.facevalidation.obfuscated.z;

public interface ChallengeResult {
}
