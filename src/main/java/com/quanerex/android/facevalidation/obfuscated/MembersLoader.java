package com.quanerex.android.facevalidation.obfuscated;

public class MembersLoader {
  // Looked up reflectively by this exact name in loadMembers().
  public static int ChallengeResult = 9;
  public static void loadMembers() {
      // A failed lookup is rethrown unchecked, which fails class initialization of
      // ReflectedMembers.
      try {ReflectedMembers.members[0]=MembersLoader.class.getDeclaredField("ChallengeResult");} catch (Throwable t) {throw sneakyThrow(t);};
  }
  /**
   * The unchecked cast lets a checked Throwable escape without a throws clause; it never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
