/*
 * Gathers view identifiers as public static int fields, and the private constructor keeps the
 * class from being instantiated. The fields are listed in alphabetical order of name, and their
 * values rise in that same order, with no two equal. Because they are static but not final, they
 * are not compile-time constants: each read happens at run time rather than being copied into the
 * caller when it is compiled, and none of them can be used as a switch case label.
 */
package com.mercadopago.android.multiplayer.fundsmovements;

public final class FundsMovementsIds {
  public static int account_agency_button = 2131427824;

  public static int andes_card_container = 2131428400;

  public static int badge = 2131428751;

  public static int badge_icon = 2131428761;

  public static int body_text_view = 2131429609;

  /**
   * The four bottom_sheet fields that follow this one keep ascending values, but they are not
   * contiguous, so no value can be inferred from its neighbours.
   */
  public static int bottom_sheet_button = 2131429686;

  public static int bottom_sheet_marker = 2131429694;

  public static int bottom_sheet_real_estates = 2131429708;

  public static int bottom_sheet_subtitle = 2131429712;

  public static int bottom_sheet_title = 2131429713;

  public static int constraintlayout = 2131431203;

  public static int contact_hint_tag = 2131431238;

  public static int contact_widget = 2131431247;

  public static int contacts_container = 2131431297;

  public static int container = 2131431298;

  public static int continue_button_container = 2131431457;

  public static int custom_action = 2131431647;

  /**
   * The nine cw_contact_row fields run from 2131431724 to 2131431733, with the value 2131431730
   * skipped between information and name.
   */
  public static int cw_contact_row_chevron = 2131431724;

  public static int cw_contact_row_disclaimer = 2131431725;

  public static int cw_contact_row_identification_banking = 2131431726;

  public static int cw_contact_row_image = 2131431727;

  public static int cw_contact_row_image_warning = 2131431728;

  public static int cw_contact_row_information = 2131431729;

  public static int cw_contact_row_name = 2131431731;

  public static int cw_contact_row_type_icon = 2131431732;

  public static int cw_contact_row_via_pix = 2131431733;

  public static int description = 2131432038;

  /**
   * These three empty_case fields hold consecutive values, 2131432889 through 2131432891.
   */
  public static int empty_case_container = 2131432889;

  public static int empty_case_image = 2131432890;

  public static int empty_case_message = 2131432891;

  public static int first_subtitle = 2131433334;

  public static int form_chevron = 2131433474;

  public static int form_container = 2131433475;

  public static int form_text = 2131433479;

  public static int hint_widget = 2131433972;

  public static int icon_image_view = 2131434118;

  public static int image = 2131434174;

  public static int image_chevron = 2131434208;

  public static int image_chevron_container = 2131434209;

  public static int img_left = 2131434277;

  public static int img_right = 2131434287;

  public static int input = 2131434411;

  public static int link_text_view = 2131435406;

  public static int message = 2131436161;

  public static int parent_container = 2131437110;

  public static int photo_container = 2131437314;

  public static int qr_image_button = 2131438229;

  public static int recycler_view = 2131438650;

  public static int rv_tag_contacts_hint = 2131439195;

  public static int rv_transfer_types = 2131439197;

  /**
   * The search_subtitle and search_title fields after this one are adjacent at 2131439430 and
   * 2131439431, while search_edit_text sits lower.
   */
  public static int search_edit_text = 2131439399;

  public static int search_subtitle = 2131439430;

  public static int search_title = 2131439431;

  public static int second_subtitle = 2131439472;

  public static int selected_check_box = 2131439570;

  public static int shimmer = 2131439706;

  public static int subtitle = 2131440244;

  public static int tag_title = 2131440417;

  public static int title = 2131440766;

  public static int title_text_view = 2131440836;

  public static int tooltip_card_view = 2131440888;

  public static int tooltip_container = 2131440891;

  public static int tooltip_tip_view = 2131440901;

  /**
   * The txt_subtitle, txt_title and txt_title_transfers values are spaced by four and then by two,
   * not by one.
   */
  public static int txt_subtitle = 2131441374;

  public static int txt_title = 2131441378;

  public static int txt_title_transfers = 2131441380;

  public static int unified_contact_list_button = 2131441535;

  public static int unified_input_view = 2131441536;

  public static int user_profile = 2131441568;

  /**
   * The private constructor means these identifiers are read only as static fields.
   */
  private FundsMovementsIds() {}
}
