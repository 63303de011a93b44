/*
 * One-slot Member holder. Its static block, running right after allocation, copies
 * FVErrorFVInternalProcessEndError.values[0] into it through the linkage method.
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVErrorFVCameraNotStartedCorrectlyError {
  public static Member[] ChallengeResult = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.linkage.ChallengeResultSuccess.ChallengeResultFailure();
  }
  
  private static int size() {
    return 1;
  }
}
