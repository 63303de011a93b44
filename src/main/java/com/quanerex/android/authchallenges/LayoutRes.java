/*
 * Keeps seven named int values as static fields that are accessed without an instance; the private
 * constructor blocks instantiation.
 */
package com.quanerex.android.authchallenges;

public final class LayoutRes {

  /**
   * Values rise by one in declaration order, from 2131624293 here to 2131624299 on the last field.
   */
  public static int authchallenges_activity_magic_link_error = 2131624293;

  public static int authchallenges_activity_pv_code_validation = 2131624294;

  public static int authchallenges_activity_pv_max_attempts = 2131624295;

  public static int authchallenges_activity_pv_phone_input = 2131624296;

  public static int authchallenges_activity_transparent = 2131624297;

  public static int authchallenges_andes_layout_codevalidation = 2131624298;

  public static int authchallenges_spinner_activity = 2131624299;

  private LayoutRes() {
  }
}
