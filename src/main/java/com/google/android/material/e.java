/*
 * Holds a fixed table of named int identifiers as static fields of one final class, so other code
 * refers to an identifier by naming its field instead of repeating a literal. Nothing here
 * computes or checks the values: each field is initialised from a literal when the class is
 * initialised. The names run in alphabetical order and the values strictly increase down the list,
 * so no two names share a value and a value maps back to at most one name here. Every value has
 * 0x7f08 in its upper 16 bits, which keeps the sign bit clear and every int positive.
 */
package com.google.android.material;

/**
 * The private constructor leaves the class usable only through its static fields, and being final
 * it cannot be subclassed. The fields are not final, so they are not compile-time constants:
 * callers load the current field value at run time instead of having the literal copied into their
 * own code, and any assignment to a field is seen by every later reader.
 */
public final class e {
   /**
    * Worked example of the value layout: 0x7f080070 is 0x7f08 shifted left 16 bits (2131230720)
    * plus 0x70 (112), giving 2131230832. Values in this first run step by one, so the next field
    * holds 0x7f080071.
    */
   public static int abc_ab_share_pack_mtrl_alpha = 0x7f080070;
   public static int abc_action_bar_item_background_material = 0x7f080071;
   public static int abc_btn_borderless_material = 0x7f080072;
   public static int abc_btn_check_material = 0x7f080073;
   public static int abc_btn_check_material_anim = 0x7f080074;
   public static int abc_btn_check_to_on_mtrl_000 = 0x7f080075;
   public static int abc_btn_check_to_on_mtrl_015 = 0x7f080076;
   public static int abc_btn_colored_material = 0x7f080077;
   public static int abc_btn_default_mtrl_shape = 0x7f080078;
   public static int abc_btn_radio_material = 0x7f080079;
   public static int abc_btn_radio_material_anim = 0x7f08007a;
   public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08007b;
   public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08007c;
   public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08007d;
   public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08007e;
   public static int abc_cab_background_internal_bg = 0x7f08007f;
   public static int abc_cab_background_top_material = 0x7f080080;
   public static int abc_cab_background_top_mtrl_alpha = 0x7f080081;
   public static int abc_control_background_material = 0x7f080082;
   public static int abc_dialog_material_background = 0x7f080083;
   public static int abc_edit_text_material = 0x7f080084;
   public static int abc_ic_ab_back_material = 0x7f080085;
   public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080086;
   public static int abc_ic_clear_material = 0x7f080087;
   public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080088;
   public static int abc_ic_go_search_api_material = 0x7f080089;
   public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08008a;
   public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08008b;
   public static int abc_ic_menu_overflow_material = 0x7f08008c;
   public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08008d;
   public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08008e;
   public static int abc_ic_menu_share_mtrl_alpha = 0x7f08008f;
   public static int abc_ic_search_api_material = 0x7f080090;
   public static int abc_ic_voice_search_api_material = 0x7f080091;
   public static int abc_item_background_holo_dark = 0x7f080092;
   public static int abc_item_background_holo_light = 0x7f080093;
   public static int abc_list_divider_material = 0x7f080094;
   public static int abc_list_divider_mtrl_alpha = 0x7f080095;
   public static int abc_list_focused_holo = 0x7f080096;
   public static int abc_list_longpressed_holo = 0x7f080097;
   public static int abc_list_pressed_holo_dark = 0x7f080098;
   public static int abc_list_pressed_holo_light = 0x7f080099;
   public static int abc_list_selector_background_transition_holo_dark = 0x7f08009a;
   public static int abc_list_selector_background_transition_holo_light = 0x7f08009b;
   public static int abc_list_selector_disabled_holo_dark = 0x7f08009c;
   public static int abc_list_selector_disabled_holo_light = 0x7f08009d;
   public static int abc_list_selector_holo_dark = 0x7f08009e;
   public static int abc_list_selector_holo_light = 0x7f08009f;
   public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a0;
   public static int abc_popup_background_mtrl_mult = 0x7f0800a1;
   public static int abc_ratingbar_indicator_material = 0x7f0800a2;
   public static int abc_ratingbar_material = 0x7f0800a3;
   public static int abc_ratingbar_small_material = 0x7f0800a4;
   public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800a5;
   public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800a6;
   public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a7;
   public static int abc_scrubber_primary_mtrl_alpha = 0x7f0800a8;
   public static int abc_scrubber_track_mtrl_alpha = 0x7f0800a9;
   public static int abc_seekbar_thumb_material = 0x7f0800aa;
   public static int abc_seekbar_tick_mark_material = 0x7f0800ab;
   public static int abc_seekbar_track_material = 0x7f0800ac;
   public static int abc_spinner_mtrl_am_alpha = 0x7f0800ad;
   public static int abc_spinner_textfield_background_material = 0x7f0800ae;
   /**
    * The sequence is not contiguous here: the previous field holds 0x7f0800ae and this one
    * 0x7f0800b1, a step of 3. One identifier must therefore never be derived from another by
    * adding an offset; read each from its own field.
    */
   public static int abc_switch_thumb_material = 0x7f0800b1;
   public static int abc_switch_track_mtrl_alpha = 0x7f0800b2;
   public static int abc_tab_indicator_material = 0x7f0800b3;
   public static int abc_tab_indicator_mtrl_alpha = 0x7f0800b4;
   public static int abc_text_cursor_material = 0x7f0800b5;
   /**
    * Another break in the run: 0x7f0800b5 on the previous field jumps to 0x7f0800b9, a step of 4.
    */
   public static int abc_textfield_activated_mtrl_alpha = 0x7f0800b9;
   public static int abc_textfield_default_mtrl_alpha = 0x7f0800ba;
   public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800bb;
   public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800bc;
   public static int abc_textfield_search_material = 0x7f0800bd;
   public static int abc_vector_test = 0x7f0800be;
   /**
    * Much larger jump, from 0x7f0800be to 0x7f080230, yet the values still rise in the same order
    * as the alphabetical names.
    */
   public static int avd_hide_password = 0x7f080230;
   public static int avd_show_password = 0x7f080231;
   /**
    * The eight fields from here through btn_radio_on_to_off_mtrl_animation hold consecutive values
    * 0x7f0802a4 to 0x7f0802ab.
    */
   public static int btn_checkbox_checked_mtrl = 0x7f0802a4;
   public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802a5;
   public static int btn_checkbox_unchecked_mtrl = 0x7f0802a6;
   public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802a7;
   public static int btn_radio_off_mtrl = 0x7f0802a8;
   public static int btn_radio_off_to_on_mtrl_animation = 0x7f0802a9;
   public static int btn_radio_on_mtrl = 0x7f0802aa;
   public static int btn_radio_on_to_off_mtrl_animation = 0x7f0802ab;
   public static int design_bottom_navigation_item_background = 0x7f0804b3;
   public static int design_fab_background = 0x7f0804b4;
   public static int design_ic_visibility = 0x7f0804b5;
   public static int design_ic_visibility_off = 0x7f0804b6;
   public static int design_password_eye = 0x7f0804b7;
   public static int design_snackbar_background = 0x7f0804b8;
   /**
    * Values in this stretch are sparse: 0x7f08060f, then 0x7f08063f, then 0x7f080652, steps of 48
    * and 19.
    */
   public static int ic_clock_black_24dp = 0x7f08060f;
   public static int ic_keyboard_black_24dp = 0x7f08063f;
   public static int ic_mtrl_checked_circle = 0x7f080652;
   public static int ic_mtrl_chip_checked_black = 0x7f080653;
   public static int ic_mtrl_chip_checked_circle = 0x7f080654;
   public static int ic_mtrl_chip_close_circle = 0x7f080655;
   public static int material_cursor_drawable = 0x7f0807f2;
   public static int material_ic_calendar_black_24dp = 0x7f0807f3;
   public static int material_ic_clear_black_24dp = 0x7f0807f4;
   public static int material_ic_edit_black_24dp = 0x7f0807f5;
   public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0807f6;
   public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0807f7;
   public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0807f8;
   public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0807f9;
   public static int material_ic_menu_arrow_down_black_24dp = 0x7f0807fa;
   public static int material_ic_menu_arrow_up_black_24dp = 0x7f0807fb;
   public static int mtrl_dialog_background = 0x7f080923;
   public static int mtrl_dropdown_arrow = 0x7f080924;
   public static int mtrl_ic_arrow_drop_down = 0x7f080925;
   public static int mtrl_ic_arrow_drop_up = 0x7f080926;
   public static int mtrl_ic_cancel = 0x7f080927;
   public static int mtrl_ic_error = 0x7f080928;
   public static int mtrl_popupmenu_background = 0x7f080929;
   public static int mtrl_popupmenu_background_dark = 0x7f08092a;
   public static int mtrl_tabs_default_indicator = 0x7f08092b;
   /**
    * Sits alone between 0x7f08092b and 0x7f080a08, with gaps on both sides.
    */
   public static int navigation_empty_icon = 0x7f080971;
   public static int notification_action_background = 0x7f080a08;
   public static int notification_bg = 0x7f080a09;
   public static int notification_bg_low = 0x7f080a0a;
   public static int notification_bg_low_normal = 0x7f080a0b;
   public static int notification_bg_low_pressed = 0x7f080a0c;
   public static int notification_bg_normal = 0x7f080a0d;
   public static int notification_bg_normal_pressed = 0x7f080a0e;
   public static int notification_icon_background = 0x7f080a0f;
   /**
    * Skips 0x7f080a10 after the 0x7f080a0f held by notification_icon_background, another place
    * where adjacent fields are not one apart.
    */
   public static int notification_template_icon_bg = 0x7f080a11;
   public static int notification_template_icon_low_bg = 0x7f080a12;
   public static int notification_tile_bg = 0x7f080a13;
   public static int notify_panel_notification_icon_bg = 0x7f080a14;
   public static int test_custom_background = 0x7f080c0c;
   public static int tooltip_frame_dark = 0x7f080c18;
   /**
    * Largest value in the table, 0x7f080c19; because the top byte is 0x7f for every field, no
    * value reaches Integer.MAX_VALUE or turns negative.
    */
   public static int tooltip_frame_light = 0x7f080c19;

   /**
    * Blocks instantiation from outside the class, and nothing inside creates an instance either.
    */
   private e() {}
}
