/*
 * One-slot Member array that the linkage ChallengeResultSuccess.ChallengeResultFailure() copies
 * into FVErrorFVCameraNotStartedCorrectlyError's holder.
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVErrorFVInternalProcessEndError {
  public static Member[] values = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.iqa.ChallengeResultFailure();
  }
  
  private static int size() {
    return 1;
  }
}
