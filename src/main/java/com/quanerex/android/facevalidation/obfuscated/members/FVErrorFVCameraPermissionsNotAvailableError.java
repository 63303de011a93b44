/*
 * Holds one reflected Member in a public one-slot array. The field initializer allocates it before
 * the static block calls copy$FVErrorFVChallengeSessionApiError$3.values() during class
 * initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import com.quanerex.android.facevalidation.obfuscated.bootstrap.copy$FVErrorFVChallengeSessionApiError$3;

import java.lang.reflect.Member;

public class FVErrorFVCameraPermissionsNotAvailableError {
  public static Member[] ChallengeResultFailure = new Member[size()];

  static {
    copy$FVErrorFVChallengeSessionApiError$3.values();
  }
  
  private static int size() {
    return 1;
  }
}
