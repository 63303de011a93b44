/*
 * Holds one static int value under a single name; the class cannot be instantiated.
 */
package com.quanerex.android.authchallenges;

public final class MenuRes {

  public static int authchallenges_activity_pv_phone_input_menu_help = 2131689474;

  private MenuRes() {
  }
}
