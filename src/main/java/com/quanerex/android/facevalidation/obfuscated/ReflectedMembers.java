/*
 * Holds one reflected field, MembersLoader's ChallengeResult, which is filled in when this class
 * initializes.
 */
package com.quanerex.android.facevalidation.obfuscated;

import java.lang.reflect.Member;

public class ReflectedMembers {
  public static Member members[] = new Member[memberCount()];

  private static int memberCount(){ return 1; }

  static {
    MembersLoader.loadMembers();
  }

}
