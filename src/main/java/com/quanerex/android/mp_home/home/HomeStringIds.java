/*
 * Exposes five Android string resource ids from the module's R class as public static int fields,
 * read through one holder class.
 */
package com.quanerex.android.mp_home.home;

public final class HomeStringIds {

  public static int mp_home_home_congrats_close_button_accessibility = R.string.mp_home_home_congrats_close_button_accessibility;
  public static int mp_home_home_pull_to_refresh_label = R.string.mp_home_home_pull_to_refresh_label;
  public static int mp_home_home_push_deeplink_label = R.string.mp_home_home_push_deeplink_label;
  public static int mp_home_home_snackbar_generic_error_message = R.string.mp_home_home_snackbar_generic_error_message;
  public static int mp_home_home_snackbar_no_internet_error_message = R.string.mp_home_home_snackbar_no_internet_error_message;

  /**
   * Private constructor blocks instances; callers only read the static ids.
   */
  private HomeStringIds() {
  }
}
