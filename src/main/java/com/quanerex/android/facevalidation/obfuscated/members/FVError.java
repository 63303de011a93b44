/*
 * One-slot public Member cache; class initialization allocates it and then runs
 * getErrorMessage.link().
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVError {
  public static Member[] cache = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.linkage.getErrorMessage.link();
  }
  
  private static int size() {
    return 1;
  }
}
