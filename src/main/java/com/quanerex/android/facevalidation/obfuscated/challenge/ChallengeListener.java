/*
 * Declares the callbacks a challenge uses to report an outcome, an error, completion, or a request
 * to finish.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge;

import com.quanerex.android.facevalidation.obfuscated.model.ChallengeError;
import com.quanerex.android.facevalidation.obfuscated.model.ChallengeOutcome;
import org.jetbrains.annotations.NotNull;

public interface ChallengeListener {
  void onChallengeResult(@NotNull ChallengeOutcome result);

  void finishChallenge();

  /**
   * Overload of the no-argument finish that also passes an integer error code.
   */
  void finishChallenge(int pErrorCode);

  void onChallengeCompleted();

  void onChallengeError(@NotNull ChallengeError errorResult);
}
