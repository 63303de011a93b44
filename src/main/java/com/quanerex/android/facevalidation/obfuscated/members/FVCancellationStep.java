/*
 * Holds a one-element public Member array, allocated by the field initializer before the static
 * block runs.
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVCancellationStep {
  public static Member[] values = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.iqa.ChallengeResultFailure();
  }
  
  private static int size() {
    return 1;
  }
}
