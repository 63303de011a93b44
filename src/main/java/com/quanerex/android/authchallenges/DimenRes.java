/*
 * Maps names for margins, sizes, spacings and text sizes to int values in static fields, so
 * callers read them as DimenRes.name with no instance; the private constructor keeps the class
 * from being created. The names fall into a codevalidation group, a layout margin group and two
 * image heights.
 */
package com.quanerex.android.authchallenges;

public final class DimenRes {

  /**
   * Fields are static but not final, so they are not compile-time constants: they cannot be switch
   * case labels, and every read returns the field's current value.
   */
  public static int authchallenges_codevalidation_bottom_top_margin = 2131166575;

  public static int authchallenges_codevalidation_checkbox_marginTop = 2131166576;

  public static int authchallenges_codevalidation_container_marginTop = 2131166577;

  public static int authchallenges_codevalidation_container_minHeight = 2131166578;

  public static int authchallenges_codevalidation_cursor_width = 2131166579;

  public static int authchallenges_codevalidation_edittext_item_height = 2131166580;

  public static int authchallenges_codevalidation_edittext_item_radius = 2131166581;

  public static int authchallenges_codevalidation_edittext_item_spacing = 2131166582;

  public static int authchallenges_codevalidation_edittext_item_width = 2131166583;

  public static int authchallenges_codevalidation_edittext_textSize = 2131166584;

  public static int authchallenges_codevalidation_helper_margin_start = 2131166585;

  public static int authchallenges_codevalidation_helper_margin_top = 2131166586;

  public static int authchallenges_codevalidation_helper_textSize = 2131166587;

  public static int authchallenges_codevalidation_icon_diameter = 2131166588;

  public static int authchallenges_codevalidation_icon_margin_end = 2131166589;

  public static int authchallenges_codevalidation_item_line_width = 2131166590;

  public static int authchallenges_codevalidation_item_size = 2131166591;

  public static int authchallenges_codevalidation_item_spacing = 2131166592;

  public static int authchallenges_codevalidation_label_paddingLeft = 2131166593;

  public static int authchallenges_codevalidation_label_textSize = 2131166594;

  public static int authchallenges_codevalidation_margin = 2131166595;

  public static int authchallenges_codevalidation_phone_call_text_margin_top = 2131166596;

  public static int authchallenges_codevalidation_progressIndicator_margin_end = 2131166597;

  public static int authchallenges_codevalidation_whatsapp_text_margin_top = 2131166598;

  /**
   * The layout margin fields continue the same run: 2131166599 here is one above the 2131166598 of
   * the previous field, and the run ends at 2131166606, giving 32 consecutive values from
   * 2131166575.
   */
  public static int authchallenges_layout_margin_bottom_default = 2131166599;

  public static int authchallenges_layout_margin_bottom_icon = 2131166600;

  public static int authchallenges_layout_margin_end_default = 2131166601;

  public static int authchallenges_layout_margin_start_default = 2131166602;

  public static int authchallenges_layout_margin_top_default = 2131166603;

  public static int authchallenges_layout_text_codevalidation_subtitle_margin_top = 2131166604;

  public static int authchallenges_magic_link_error_chain_image_height = 2131166605;

  public static int authchallenges_max_attempts_hourglass_image_height = 2131166606;

  /**
   * Being private, the constructor stops outside code from creating a DimenRes; every member is
   * static anyway.
   */
  private DimenRes() {
  }
}
