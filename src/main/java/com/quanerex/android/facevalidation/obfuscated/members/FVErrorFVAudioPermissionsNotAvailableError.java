/*
 * One-slot public Member array; first use of the class allocates it and then runs
 * getEntries.link().
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVErrorFVAudioPermissionsNotAvailableError {
  public static Member[] valueOf = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.linkage.getEntries.link();
  }
  
  private static int size() {
    return 1;
  }
}
