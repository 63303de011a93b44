/*
 * Declares a single contract: turn a non-null ChallengeInput into a non-null Resolution.
 */
package com.quanerex.android.facevalidation.obfuscated.resolvers;

import com.quanerex.android.facevalidation.obfuscated.k.ChallengeInput;

import org.jetbrains.annotations.NotNull;

public interface Resolver {
    @NotNull
    Resolution resolve(@NotNull ChallengeInput parameters);
}
