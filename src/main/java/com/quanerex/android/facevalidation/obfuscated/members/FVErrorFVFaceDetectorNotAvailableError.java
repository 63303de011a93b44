/*
 * Public one-slot Member array read by FVError.linkErrors(); class initialization allocates it,
 * then calls FaceDetectorLinker.valueOf().
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVErrorFVFaceDetectorNotAvailableError {
  public static Member[] ChallengeResultFailure = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.bootstrap.copy.FaceDetectorLinker.valueOf();
  }
  
  private static int size() {
    return 1;
  }
}
