/*
 * Int ids for drawable resources, written as hex literals in non-final static fields. Nothing here
 * computes them, and each read returns the field's current value, so reassigning one elsewhere
 * affects every later reader. The values rise in declaration order but are not contiguous, so code
 * must address entries by name, not by stepping from one value to the next.
 */
package com.quanerex.android.instore;

public final class InStoreDrawables {
  public static int instore_back_arrow = 0x7f0806db;
  public static int instore_border = 0x7f0806dc;
  public static int instore_border_fake_text_field = 0x7f0806dd;
  public static int instore_buyer_qr_background_rounded = 0x7f0806de;
  public static int instore_buyer_qr_card_icon_yellowblue_light = 0x7f0806df;
  public static int instore_buyer_qr_grey_rectangle = 0x7f0806e0;
  public static int instore_buyer_qr_icon_yellowblue_light = 0x7f0806e1;
  public static int instore_buyer_qr_payment_method_background = 0x7f0806e2;
  public static int instore_buyer_qr_refresh_icon_yellowblue_light = 0x7f0806e3;
  public static int instore_buyer_qr_satellite_icon_yellowblue_light = 0x7f0806e4;
  public static int instore_buyer_qr_selector_pulse_ripple = 0x7f0806e5;
  public static int instore_camera_permission = 0x7f0806e6;
  public static int instore_cash_out_insufficient_money_yellowblue_light = 0x7f0806e7;
  public static int instore_chevron_blue = 0x7f0806e8;
  public static int instore_chevron_blue_yellowblue_light = 0x7f0806e9;
  public static int instore_circle_image_background = 0x7f0806ea;
  public static int instore_congrats_feedback_background = 0x7f0806eb;
  public static int instore_copypaste_restyling_back_button_icon = 0x7f0806ec;
  public static int instore_copypaste_restyling_button_background = 0x7f0806ed;
  public static int instore_dialog_background_rounded = 0x7f0806ee;
  public static int instore_dialog_title_background_rounded = 0x7f0806ef;
  public static int instore_downside_checvron_selected_yellowblue_light = 0x7f0806f0;
  public static int instore_expand_icon = 0x7f0806f1;
  public static int instore_expand_icon_yellowblue_light = 0x7f0806f2;
  public static int instore_flash_button_disabled = 0x7f0806f3;
  public static int instore_flash_button_enabled = 0x7f0806f4;
  public static int instore_gas_pump = 0x7f0806f5;
  /**
   * The value jumps here from instore_gas_pump, skipping ten values, so adding one to a
   * neighbour's value does not reach this field.
   */
  public static int instore_icon_help = 0x7f080700;
  public static int instore_icon_info = 0x7f080701;
  public static int instore_icon_info_yellowblue_light = 0x7f080702;
  public static int instore_location_permission = 0x7f080703;
  public static int instore_locked_qr_yellowblue_light = 0x7f080704;
  public static int instore_onboarding_default = 0x7f080705;
  public static int instore_pix_input_background = 0x7f080706;
  public static int instore_qrc_purchases_icon = 0x7f080707;
  public static int instore_qrc_short_cvv_yellowblue_light = 0x7f080708;
  public static int instore_qrc_transport_icon = 0x7f080709;
  public static int instore_qrc_wrong_date_mp_yellowblue_light = 0x7f08070a;
  /**
   * Another gap: the value here is five higher than instore_qrc_wrong_date_mp_yellowblue_light's,
   * not one.
   */
  public static int instore_rounded_card = 0x7f08070f;
  public static int instore_scanner_menu_map_action = 0x7f080710;
  public static int instore_scanner_restyling_close_icon = 0x7f080711;
  public static int instore_scanner_restyling_complex_button_background = 0x7f080712;
  public static int instore_selected_tip_card = 0x7f080713;
  public static int instore_selected_tip_card_v2 = 0x7f080714;
  public static int instore_shape_gradient_top_shadow = 0x7f080715;
  /**
   * The widest jump in the list falls between instore_shape_gradient_top_shadow and this field;
   * the last three entries then run consecutively.
   */
  public static int instore_unselected_tip_card = 0x7f080749;
  public static int instore_unselected_tip_card_v2 = 0x7f08074a;
  public static int instore_vending = 0x7f08074b;

  /**
   * Private constructor, so the class is a static holder and is never instantiated from outside.
   */
  private InStoreDrawables() {}
}
