/*
 * One-slot public Member cache; loading the class allocates it and then runs
 * SelfieBlobLinker.link().
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import java.lang.reflect.Member;

public class FVErrorFVGeneratedSelfieBlobError {
  public static Member[] cache = new Member[size()];

  static {
    com.quanerex.android.facevalidation.obfuscated.linkage.SelfieBlobLinker.link();
  }
  
  private static int size() {
    return 1;
  }
}
