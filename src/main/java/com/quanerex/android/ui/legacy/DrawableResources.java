/*
 * Gathers integer ids for drawables into one holder of public static int fields, so other code
 * names a drawable by field instead of by raw number. The class has no methods and cannot be
 * instantiated; callers just read a field, for example DrawableResources.ic_search. No field
 * carries logic, lookup or validation, so a caller gets whatever value the field holds at the
 * moment it is read. Every field is independent of the others, and no call order or setup is
 * needed before reading any of them.
 */
package com.quanerex.android.ui.legacy;

/**
 * Holds the drawable resource ids used by the legacy UI components.
 */
public final class DrawableResources {

    /**
     * The private constructor and the final class together mean no instances and no subclasses can
     * exist. Every member is static, so an instance would have nothing to hold. Code inside the
     * class could still call this constructor, but none does.
     */
    private DrawableResources() {
    }

    /**
     * The fields are public static but not final, so any code can assign a new value, and every
     * later reader then sees it. Because they are not compile-time constants, javac does not
     * inline them into callers: each read fetches the current value at run time. For the same
     * reason they cannot serve as switch case labels or annotation values. Fields are declared in
     * alphabetical order by name, and their values strictly ascend with that order, for example
     * 2131230824 here and 2131230825 on the next line. No two fields share a value.
     */
    public static int ab_bottom_solid = 2131230824;
    public static int ab_list_focused_holo = 2131230825;
    public static int ab_list_longpressed_holo = 2131230826;
    public static int ab_list_pressed_holo_dark = 2131230827;
    public static int ab_list_selector_background_transition = 2131230828;
    public static int ab_solid = 2131230829;
    public static int ab_stacked_solid = 2131230830;
    public static int ab_texture_tile = 2131230831;
    /**
     * The abc_ fields from here through abc_vector_test take consecutive values, 2131230832 up to
     * 2131230910. That is 79 values for 79 fields, one step apart. Adding or removing a field
     * inside this run would break that one-step spacing for the fields after it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230832;
    public static int abc_action_bar_item_background_material = 2131230833;
    public static int abc_btn_borderless_material = 2131230834;
    public static int abc_btn_check_material = 2131230835;
    public static int abc_btn_check_material_anim = 2131230836;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230837;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230838;
    public static int abc_btn_colored_material = 2131230839;
    public static int abc_btn_default_mtrl_shape = 2131230840;
    public static int abc_btn_radio_material = 2131230841;
    public static int abc_btn_radio_material_anim = 2131230842;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230843;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230844;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230845;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230846;
    public static int abc_cab_background_internal_bg = 2131230847;
    public static int abc_cab_background_top_material = 2131230848;
    public static int abc_cab_background_top_mtrl_alpha = 2131230849;
    public static int abc_control_background_material = 2131230850;
    public static int abc_dialog_material_background = 2131230851;
    public static int abc_edit_text_material = 2131230852;
    public static int abc_ic_ab_back_material = 2131230853;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230854;
    public static int abc_ic_clear_material = 2131230855;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230856;
    public static int abc_ic_go_search_api_material = 2131230857;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230858;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230859;
    public static int abc_ic_menu_overflow_material = 2131230860;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230861;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230862;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230863;
    public static int abc_ic_search_api_material = 2131230864;
    public static int abc_ic_voice_search_api_material = 2131230865;
    public static int abc_item_background_holo_dark = 2131230866;
    public static int abc_item_background_holo_light = 2131230867;
    public static int abc_list_divider_material = 2131230868;
    public static int abc_list_divider_mtrl_alpha = 2131230869;
    public static int abc_list_focused_holo = 2131230870;
    public static int abc_list_longpressed_holo = 2131230871;
    public static int abc_list_pressed_holo_dark = 2131230872;
    public static int abc_list_pressed_holo_light = 2131230873;
    public static int abc_list_selector_background_transition_holo_dark = 2131230874;
    public static int abc_list_selector_background_transition_holo_light = 2131230875;
    public static int abc_list_selector_disabled_holo_dark = 2131230876;
    public static int abc_list_selector_disabled_holo_light = 2131230877;
    public static int abc_list_selector_holo_dark = 2131230878;
    public static int abc_list_selector_holo_light = 2131230879;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230880;
    public static int abc_popup_background_mtrl_mult = 2131230881;
    public static int abc_ratingbar_indicator_material = 2131230882;
    public static int abc_ratingbar_material = 2131230883;
    public static int abc_ratingbar_small_material = 2131230884;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230885;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230886;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230887;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230888;
    public static int abc_scrubber_track_mtrl_alpha = 2131230889;
    public static int abc_seekbar_thumb_material = 2131230890;
    public static int abc_seekbar_tick_mark_material = 2131230891;
    public static int abc_seekbar_track_material = 2131230892;
    public static int abc_spinner_mtrl_am_alpha = 2131230893;
    public static int abc_spinner_textfield_background_material = 2131230894;
    public static int abc_star_black_48dp = 2131230895;
    public static int abc_star_half_black_48dp = 2131230896;
    public static int abc_switch_thumb_material = 2131230897;
    public static int abc_switch_track_mtrl_alpha = 2131230898;
    public static int abc_tab_indicator_material = 2131230899;
    public static int abc_tab_indicator_mtrl_alpha = 2131230900;
    public static int abc_text_cursor_material = 2131230901;
    public static int abc_text_select_handle_left_mtrl = 2131230902;
    public static int abc_text_select_handle_middle_mtrl = 2131230903;
    public static int abc_text_select_handle_right_mtrl = 2131230904;
    public static int abc_textfield_activated_mtrl_alpha = 2131230905;
    public static int abc_textfield_default_mtrl_alpha = 2131230906;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230907;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230908;
    public static int abc_textfield_search_material = 2131230909;
    public static int abc_vector_test = 2131230910;
    /**
     * The one-step spacing does not hold across the whole class. abc_vector_test is 2131230910,
     * but this field is 2131230922, and no field here holds any value in between. Code that steps
     * from one id to the next by adding 1 would land on a value that no field in this class holds.
     */
    public static int actionbar_home_background = 2131230922;
    public static int actionbar_tab_background = 2131230923;
    /**
     * The twelve atv_ fields run consecutively from 2131231260 to 2131231271. They keep
     * alphabetical order, so atv_group_background_color follows atv_group_background one step
     * later.
     */
    public static int atv_checkmark = 2131231260;
    public static int atv_checkmark_highlighted = 2131231261;
    public static int atv_checkmark_normal = 2131231262;
    public static int atv_disclosure = 2131231263;
    public static int atv_disclosure_button = 2131231264;
    public static int atv_disclosure_button_normal = 2131231265;
    public static int atv_disclosure_button_pressed = 2131231266;
    public static int atv_disclosure_highlighted = 2131231267;
    public static int atv_disclosure_normal = 2131231268;
    public static int atv_group_background = 2131231269;
    public static int atv_group_background_color = 2131231270;
    public static int atv_plain_header_background = 2131231271;
    /**
     * The two avd_ fields are adjacent values, 2131231280 and 2131231281, and the hide field sorts
     * and numbers before the show field.
     */
    public static int avd_hide_password = 2131231280;
    public static int avd_show_password = 2131231281;
    public static int background_tab = 2131231283;
    public static int black_button = 2131231373;
    public static int blue_button_vip = 2131231374;
    public static int blue_button_vip_des = 2131231375;
    public static int blue_button_vip_on = 2131231376;
    public static int box_blue_shape = 2131231384;
    public static int box_clickable_selector = 2131231385;
    public static int box_clickable_selector_square = 2131231386;
    public static int box_clickable_selector_square_white = 2131231387;
    public static int box_default_shape = 2131231388;
    public static int box_default_shape_with_separator_and_radius_off = 2131231389;
    public static int box_rounded_shape_pressed = 2131231391;
    public static int box_rounded_shape_selector = 2131231392;
    public static int box_square_shape = 2131231393;
    public static int box_square_shape_white = 2131231394;
    public static int box_white_square_shape = 2131231395;
    /**
     * Each checkbox and radio state, and each named transition between states, has its own id
     * here. The four btn_checkbox_ and four btn_radio_ fields together span 2131231396 to
     * 2131231403 with no gaps.
     */
    public static int btn_checkbox_checked_mtrl = 2131231396;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231397;
    public static int btn_checkbox_unchecked_mtrl = 2131231398;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231399;
    public static int btn_radio_off_mtrl = 2131231400;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231401;
    public static int btn_radio_on_mtrl = 2131231402;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231403;
    public static int carousel_background_item_middle = 2131231574;
    public static int carousel_more_item_clickable_selector = 2131231575;
    public static int deal_flag_bg = 2131231894;
    public static int design_bottom_navigation_item_background = 2131231923;
    public static int design_fab_background = 2131231924;
    public static int design_ic_visibility = 2131231925;
    public static int design_ic_visibility_off = 2131231926;
    public static int design_password_eye = 2131231927;
    public static int design_snackbar_background = 2131231928;
    public static int drawable_state_icons_colors = 2131232010;
    public static int drawer_section_header = 2131232011;
    public static int error_connectivity = 2131232031;
    public static int error_server = 2131232048;
    public static int gray_button_vip = 2131232227;
    public static int grey_button = 2131232229;
    public static int grey_button_vip = 2131232230;
    public static int grey_button_vip_dis = 2131232231;
    public static int grey_button_vip_on = 2131232232;
    public static int grey_disabled_button = 2131232233;
    /**
     * ic_ fields continue the ascending order but with irregular gaps. For example, ic_badge is
     * 2131232247 and ic_bpp is 2131232253, so neighbouring names are not always neighbouring
     * values.
     */
    public static int ic_badge = 2131232247;
    public static int ic_bpp = 2131232253;
    public static int ic_buy = 2131232254;
    public static int ic_categories = 2131232265;
    public static int ic_check = 2131232266;
    public static int ic_clock_black_24dp = 2131232271;
    public static int ic_close = 2131232272;
    public static int ic_contact = 2131232278;
    public static int ic_credit_card = 2131232279;
    public static int ic_cute = 2131232280;
    public static int ic_delete = 2131232281;
    public static int ic_disclosure = 2131232284;
    public static int ic_disclosure_back = 2131232285;
    public static int ic_disclosure_down = 2131232286;
    public static int ic_disclosure_up = 2131232287;
    public static int ic_drawer = 2131232288;
    public static int ic_edit = 2131232289;
    /**
     * Several icons come in _big and _small forms: email, fail, info, ok, phone, user and warning.
     * The two forms of each icon are separate ids, so choosing a size means choosing the field. No
     * offset gets from one form to the other in every case. For example, ic_warning_big is
     * 2131232398 while ic_warning_small is 2131232400, two apart rather than one.
     */
    public static int ic_email_big = 2131232290;
    public static int ic_email_small = 2131232291;
    public static int ic_fail_big = 2131232294;
    public static int ic_fail_small = 2131232295;
    /**
     * ic_favorite_on and ic_favorite_on_2 are distinct values, 2131232297 and 2131232298, so they
     * are not interchangeable even though their names differ only by a suffix.
     */
    public static int ic_favorite_on = 2131232297;
    public static int ic_favorite_on_2 = 2131232298;
    public static int ic_feedback_negative = 2131232302;
    public static int ic_feedback_neutral = 2131232303;
    public static int ic_feedback_positive = 2131232304;
    public static int ic_filter = 2131232305;
    public static int ic_galery = 2131232307;
    public static int ic_help = 2131232308;
    public static int ic_history_holo_light = 2131232310;
    public static int ic_image = 2131232315;
    public static int ic_info_big = 2131232317;
    public static int ic_info_small = 2131232318;
    public static int ic_keyboard_black_24dp = 2131232319;
    public static int ic_list = 2131232320;
    public static int ic_location = 2131232321;
    public static int ic_menu = 2131232331;
    public static int ic_more_info = 2131232333;
    public static int ic_more_item_list = 2131232334;
    public static int ic_mosaic = 2131232335;
    public static int ic_moto = 2131232336;
    /**
     * The four ic_mtrl_ fields are consecutive, 2131232338 to 2131232341, and sort between ic_moto
     * and ic_notification_badge by name.
     */
    public static int ic_mtrl_checked_circle = 2131232338;
    public static int ic_mtrl_chip_checked_black = 2131232339;
    public static int ic_mtrl_chip_checked_circle = 2131232340;
    public static int ic_mtrl_chip_close_circle = 2131232341;
    public static int ic_notification_badge = 2131232346;
    public static int ic_official_store_bg = 2131232347;
    public static int ic_official_store_big = 2131232348;
    public static int ic_official_store_search = 2131232349;
    public static int ic_official_store_small = 2131232350;
    public static int ic_ok_big = 2131232351;
    public static int ic_ok_small = 2131232352;
    public static int ic_overflow = 2131232355;
    public static int ic_paste = 2131232359;
    public static int ic_phone_big = 2131232377;
    public static int ic_phone_small = 2131232378;
    public static int ic_question = 2131232381;
    public static int ic_questions = 2131232382;
    public static int ic_reload = 2131232383;
    public static int ic_search = 2131232385;
    public static int ic_security = 2131232388;
    public static int ic_select_all = 2131232389;
    public static int ic_sell = 2131232390;
    public static int ic_share = 2131232391;
    public static int ic_shipping = 2131232392;
    public static int ic_shipping_search = 2131232393;
    public static int ic_time = 2131232394;
    public static int ic_user_big = 2131232395;
    public static int ic_user_small = 2131232396;
    public static int ic_warning_big = 2131232398;
    public static int ic_warning_small = 2131232400;
    public static int listing_background = 2131232653;
    public static int listing_background_white = 2131232654;
    public static int listview_row_background = 2131232655;
    public static int listview_table_back_stroke = 2131232656;
    public static int logo_mercadolibre_new = 2131232672;
    public static int material_cursor_drawable = 2131232754;
    /**
     * The nine material_ic_ fields are consecutive, 2131232755 to 2131232763.
     * material_cursor_drawable sits one step before them at 2131232754.
     */
    public static int material_ic_calendar_black_24dp = 2131232755;
    public static int material_ic_clear_black_24dp = 2131232756;
    public static int material_ic_edit_black_24dp = 2131232757;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232758;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232759;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232760;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232761;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232762;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232763;
    /**
     * The three mltable_ fields are consecutive values, 2131232825 to 2131232827, with the border,
     * selected-border and row-background fields in that order.
     */
    public static int mltable_border = 2131232825;
    public static int mltable_border_selected = 2131232826;
    public static int mltable_row_background = 2131232827;
    /**
     * The nine mtrl_ fields here are consecutive, 2131233059 to 2131233067.
     */
    public static int mtrl_dialog_background = 2131233059;
    public static int mtrl_dropdown_arrow = 2131233060;
    public static int mtrl_ic_arrow_drop_down = 2131233061;
    public static int mtrl_ic_arrow_drop_up = 2131233062;
    public static int mtrl_ic_cancel = 2131233063;
    public static int mtrl_ic_error = 2131233064;
    public static int mtrl_popupmenu_background = 2131233065;
    public static int mtrl_popupmenu_background_dark = 2131233066;
    public static int mtrl_tabs_default_indicator = 2131233067;
    public static int navigation_empty_icon = 2131233137;
    public static int no_pic_i = 2131233265;
    public static int no_pic_p = 2131233266;
    /**
     * The notification_ fields are consecutive from 2131233288 to 2131233295.
     * notification_template_icon_bg then skips one value to 2131233297, and the run continues
     * through notify_panel_notification_icon_bg at 2131233300.
     */
    public static int notification_action_background = 2131233288;
    public static int notification_bg = 2131233289;
    public static int notification_bg_low = 2131233290;
    public static int notification_bg_low_normal = 2131233291;
    public static int notification_bg_low_pressed = 2131233292;
    public static int notification_bg_normal = 2131233293;
    public static int notification_bg_normal_pressed = 2131233294;
    public static int notification_icon_background = 2131233295;
    public static int notification_template_icon_bg = 2131233297;
    public static int notification_template_icon_low_bg = 2131233298;
    public static int notification_tile_bg = 2131233299;
    public static int notify_panel_notification_icon_bg = 2131233300;
    public static int preference_header_line = 2131233442;
    /**
     * progress_indeterminate_horizontal is 2131233482, one step before the first numbered
     * progressbar field below.
     */
    public static int progress_indeterminate_horizontal = 2131233482;
    /**
     * The numeric suffix of these eight fields matches their value order. The id for frame n, with
     * n from 1 to 8, is progressbar_indeterminate_1 plus n minus 1. For example, n = 5 gives
     * 2131233483 + 4 = 2131233487, which is the value of progressbar_indeterminate_5. This holds
     * only while all eight fields keep their shown values.
     */
    public static int progressbar_indeterminate_1 = 2131233483;
    public static int progressbar_indeterminate_2 = 2131233484;
    public static int progressbar_indeterminate_3 = 2131233485;
    public static int progressbar_indeterminate_4 = 2131233486;
    public static int progressbar_indeterminate_5 = 2131233487;
    public static int progressbar_indeterminate_6 = 2131233488;
    public static int progressbar_indeterminate_7 = 2131233489;
    public static int progressbar_indeterminate_8 = 2131233490;
    public static int section_header = 2131233721;
    public static int solid_line = 2131233767;
    /**
     * The three syi_ fields, 2131233790 to 2131233792, lead straight into the tab_ fields, which
     * start at 2131233793 with no gap.
     */
    public static int syi_btn_check_off_holo_dark = 2131233790;
    public static int syi_btn_check_on_holo_dark = 2131233791;
    public static int syi_item_checkbox = 2131233792;
    /**
     * The five tab_ fields run 2131233793 to 2131233797. The table_ fields then resume at
     * 2131233799 after a gap of one value.
     */
    public static int tab_selected = 2131233793;
    public static int tab_selected_focused = 2131233794;
    public static int tab_selected_pressed = 2131233795;
    public static int tab_unselected_focused = 2131233796;
    public static int tab_unselected_pressed = 2131233797;
    public static int table_with_border_off = 2131233799;
    public static int table_with_border_text_color_sub = 2131233800;
    /**
     * The test_ fields are public like every other field here and nothing in this class sets them
     * apart. Whoever reads them gets their values the same way as any other id.
     */
    public static int test_custom_background = 2131233804;
    public static int test_level_drawable = 2131233805;
    /**
     * The three third_button fields are consecutive, 2131233807 to 2131233809, in the alphabetical
     * order of their suffixes.
     */
    public static int third_button = 2131233807;
    public static int third_button_on = 2131233808;
    public static int third_button_rep = 2131233809;
    /**
     * The dark and light tooltip frames are adjacent values, 2131233816 and 2131233817.
     */
    public static int tooltip_frame_dark = 2131233816;
    public static int tooltip_frame_light = 2131233817;
    /**
     * The primary, secondary and tertiary button styles hold three consecutive values, 2131233834
     * to 2131233836, in that order.
     */
    public static int ui_button_style_primary = 2131233834;
    public static int ui_button_style_secondary = 2131233835;
    public static int ui_button_style_tertiary = 2131233836;
    /**
     * The ui_ fields after the button styles are not contiguous. ui_ic_view_feedback_default is
     * 2131233866, while ui_ripple_effect and ui_rounded_borders are 2131233871 and 2131233872.
     */
    public static int ui_ic_view_feedback_default = 2131233866;
    public static int ui_ripple_effect = 2131233871;
    public static int ui_rounded_borders = 2131233872;
    /**
     * The vpi__ names, with their double underscore, are used as they stand. Their seven fields
     * are consecutive from 2131233934 to 2131233940 and close the class with its highest value.
     */
    public static int vpi__tab_indicator = 2131233934;
    public static int vpi__tab_selected_focused_holo = 2131233935;
    public static int vpi__tab_selected_holo = 2131233936;
    public static int vpi__tab_selected_pressed_holo = 2131233937;
    public static int vpi__tab_unselected_focused_holo = 2131233938;
    public static int vpi__tab_unselected_holo = 2131233939;
    public static int vpi__tab_unselected_pressed_holo = 2131233940;
}
