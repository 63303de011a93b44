/*
 * One-slot Member cache; class initialization allocates it, then FVError.linkErrors() copies
 * FVErrorFVFaceDetectorNotAvailableError's member in.
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVErrorFVChallengeSessionApiError {
  public static Member[] cache = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.linkage.FVError.linkErrors();
  }
  
  private static int size() {
    return 1;
  }
}
