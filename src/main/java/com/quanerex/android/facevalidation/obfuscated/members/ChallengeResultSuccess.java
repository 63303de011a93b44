/*
 * Holds one reflected Member in a one-slot public array, which is allocated before class
 * initialization runs values$1.values().
 */
package com.quanerex.android.facevalidation.obfuscated.members;

import com.quanerex.android.facevalidation.obfuscated.setup.values$1;

import java.lang.reflect.Member;

public class ChallengeResultSuccess {
  public static Member[] ChallengeResult = new Member[size()];

  static {
    values$1.values();
  }
  
  private static int size() {
    return 1;
  }
}
