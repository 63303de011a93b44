/*
 * Keeps six named int values that are read statically; the private constructor prevents instances,
 * and the values run consecutively from 2131100038 to 2131100043.
 */
package com.quanerex.android.authchallenges;

public final class ColorRes {

  public static int authchallenges_actionbar_background_color_transparent = 2131100038;

  public static int authchallenges_background_color = 2131100039;

  public static int authchallenges_subtitle = 2131100040;

  public static int authchallenges_text_disabled = 2131100041;

  public static int authchallenges_text_enabled = 2131100042;

  public static int authchallenges_title = 2131100043;

  private ColorRes() {
  }
}
