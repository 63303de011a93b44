/*
 * Holds a single reflected Member in values; class initialization allocates the array, then calls
 * FaceValidation$component1.valueOf().
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import com.quanerex.android.facevalidation.api.FaceValidation$component1;

import java.lang.reflect.Member;

public class FVErrorFVGooglePlayServicesNotAvailableError {
  public static Member[] values = new Member[size()];

  static {
    FaceValidation$component1.valueOf();
  }
  
  private static int size() {
    return 1;
  }
}
