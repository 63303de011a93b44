/*
 * Keeps six named int values as static fields read through the class; the private constructor
 * blocks instances, and the values rise by one from 2130772007.
 */
package com.quanerex.android.authchallenges;

public final class AnimRes {

  public static int authchallenges_slide_in_from_left = 2130772007;

  public static int authchallenges_slide_in_from_right = 2130772008;

  public static int authchallenges_slide_out_to_left = 2130772009;

  public static int authchallenges_slide_out_to_right = 2130772010;

  public static int authchallenges_web_loading_fade_in = 2130772011;

  public static int authchallenges_web_loading_fade_out = 2130772012;

  private AnimRes() {
  }
}
