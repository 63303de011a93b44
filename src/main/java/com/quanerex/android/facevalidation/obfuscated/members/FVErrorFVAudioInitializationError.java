/*
 * Allocates a one-slot public Member array, then calls
 * copy$ChallengeResultFailure.ChallengeResultFailure() during class initialization; field order
 * guarantees the array exists first.
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import com.quanerex.android.facevalidation.obfuscated.bootstrap.copy$ChallengeResultFailure;

import java.lang.reflect.Member;

public class FVErrorFVAudioInitializationError {
  public static Member[] valueOf = new Member[size()];

  static {
    copy$ChallengeResultFailure.ChallengeResultFailure();
  }
  
  private static int size() {
    return 1;
  }
}
