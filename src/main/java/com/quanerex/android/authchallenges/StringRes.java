/*
 * Holds 31 named int values as static fields read through the class, and the private constructor
 * blocks instances. Every name carries the authchallenges_ prefix, and the values run
 * consecutively in declaration order from 2131952797 to 2131952827.
 */
package com.quanerex.android.authchallenges;

public final class StringRes {

  /**
   * The fields are static but not final, so none is a compile-time constant: they cannot label
   * switch cases, and any assignment changes what later reads return.
   */
  public static int authchallenges_choose_email_app = 2131952797;

  public static int authchallenges_contact_preference_checkbox_message = 2131952798;

  public static int authchallenges_continue = 2131952799;

  public static int authchallenges_enter_received_validation_code_call = 2131952800;

  public static int authchallenges_enter_received_validation_code_whatsapp = 2131952801;

  public static int authchallenges_enter_your_phone_number = 2131952802;

  public static int authchallenges_login_your_account = 2131952803;

  public static int authchallenges_magic_link_error = 2131952804;

  public static int authchallenges_opt_in = 2131952805;

  public static int authchallenges_reached_max_attemtps = 2131952806;

  /**
   * Each resend field is followed by its _countdown counterpart, one value higher: 2131952807 then
   * 2131952808 here, and 2131952809 then 2131952810 for whatsapp.
   */
  public static int authchallenges_resend_via_phone_call = 2131952807;

  public static int authchallenges_resend_via_phone_call_countdown = 2131952808;

  public static int authchallenges_resend_via_whatsapp = 2131952809;

  public static int authchallenges_resend_via_whatsapp_countdown = 2131952810;

  public static int authchallenges_retry = 2131952811;

  public static int authchallenges_retry_later_please = 2131952812;

  /**
   * The four textfield_helper fields are consecutive, 2131952813 through 2131952816, with the
   * plain helper first and its three error variants after it.
   */
  public static int authchallenges_textfield_helper = 2131952813;

  public static int authchallenges_textfield_helper_error_account_already_exists = 2131952814;

  public static int authchallenges_textfield_helper_error_empty_code = 2131952815;

  public static int authchallenges_textfield_helper_error_invalid_code = 2131952816;

  public static int authchallenges_understood = 2131952817;

  public static int authchallenges_validation_code_called_to = 2131952818;

  public static int authchallenges_validation_code_detection_attempt = 2131952819;

  public static int authchallenges_validation_code_detection_attempt_change_number = 2131952820;

  public static int authchallenges_validation_code_sended_to = 2131952821;

  public static int authchallenges_verified_code = 2131952822;

  public static int authchallenges_verifying_code = 2131952823;

  public static int authchallenges_wait_for_validation_code_title = 2131952824;

  public static int authchallenges_waiting_for_validation_code = 2131952825;

  public static int authchallenges_we_will_send_you_a_code_check_phone_not_used = 2131952826;

  public static int authchallenges_we_will_send_you_a_code_through_sms = 2131952827;

  /**
   * The constructor is private, so StringRes is never instantiated; its members are read
   * statically.
   */
  private StringRes() {
  }
}
