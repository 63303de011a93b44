/*
 * Declares a holder class of named int identifiers. Every member is a public static int field set
 * when the class initializes, and a private constructor means callers only read the fields through
 * the class name. Values rise strictly in declaration order, from 2131951721 at the top to
 * 2131958885 at the bottom, so no two fields share a value. They are not consecutive, though, and
 * nothing shown here gives the gaps any meaning. Names fall into groups by prefix, and several
 * groups repeat the same terms under a second prefix with separate values.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings;

/**
 * None of the fields is final, so none is a compile-time constant. The Java compiler therefore
 * does not inline them into callers: each use reads the field at run time. They also cannot be
 * used as case labels in a switch, which needs constant expressions, so code that branches on one
 * of these ids has to compare with if/else. The values shown are field initializers that run when
 * the class is first initialized.
 */
public final class StringResourceIds {
    /**
     * The abc_ group spans 2131951721 through 2131951747, a run of 27 consecutive values with no
     * gaps, one per field in declaration order.
     */
    public static int abc_action_bar_home_description = 2131951721;

    public static int abc_action_bar_up_description = 2131951722;

    public static int abc_action_menu_overflow_description = 2131951723;

    public static int abc_action_mode_done = 2131951724;

    public static int abc_activity_chooser_view_see_all = 2131951725;

    public static int abc_activitychooserview_choose_application = 2131951726;

    public static int abc_capital_off = 2131951727;

    public static int abc_capital_on = 2131951728;

    public static int abc_menu_alt_shortcut_label = 2131951729;

    public static int abc_menu_ctrl_shortcut_label = 2131951730;

    public static int abc_menu_delete_shortcut_label = 2131951731;

    public static int abc_menu_enter_shortcut_label = 2131951732;

    public static int abc_menu_function_shortcut_label = 2131951733;

    public static int abc_menu_meta_shortcut_label = 2131951734;

    public static int abc_menu_shift_shortcut_label = 2131951735;

    public static int abc_menu_space_shortcut_label = 2131951736;

    public static int abc_menu_sym_shortcut_label = 2131951737;

    public static int abc_prepend_shortcut_label = 2131951738;

    public static int abc_search_hint = 2131951739;

    public static int abc_searchview_description_clear = 2131951740;

    public static int abc_searchview_description_query = 2131951741;

    public static int abc_searchview_description_search = 2131951742;

    public static int abc_searchview_description_submit = 2131951743;

    public static int abc_searchview_description_voice = 2131951744;

    public static int abc_shareactionprovider_share_with = 2131951745;

    public static int abc_shareactionprovider_share_with_application = 2131951746;

    public static int abc_toolbar_collapse_description = 2131951747;

    /**
     * andesTitle_carousel comes before the lowercase andes_ names because, at the sixth character,
     * uppercase 'T' (84) is lower than '_' (95). Its value 2131951900 is 153 above the last abc_
     * value, 2131951747.
     */
    public static int andesTitle_carousel = 2131951900;

    /**
     * Within andes_amount_field_ the values go 2131951901 to 2131951904 and then 2131951906, so
     * 2131951905 is held by no field here. The next unused number is therefore not always the
     * highest value plus one.
     */
    public static int andes_amount_field_decimal_placeholder = 2131951901;

    public static int andes_amount_field_error_text = 2131951902;

    public static int andes_amount_field_exceeded_text = 2131951903;

    public static int andes_amount_field_field_is_full_announcement = 2131951904;

    public static int andes_amount_field_int_placeholder = 2131951906;

    public static int andes_body_link_range_incorrect = 2131951914;

    public static int andes_body_link_tag = 2131951915;

    public static int andes_bottomshet_dragindicator_text_close = 2131951917;

    public static int andes_button_loading = 2131951920;

    public static int andes_button_text = 2131951921;

    public static int andes_checkbox_action_click_select = 2131951922;

    public static int andes_checkbox_action_click_unselect = 2131951923;

    public static int andes_checkbox_status_selected = 2131951924;

    public static int andes_checkbox_status_undefined = 2131951925;

    public static int andes_checkbox_status_unselected = 2131951926;

    public static int andes_checkbox_type_error = 2131951927;

    /**
     * The coachmark fields end at 2131951930, and the next field, andes_currency_balboa_plural, is
     * 2131952418, a jump of 488. The currency names thus start a separate numeric block.
     */
    public static int andes_coachmark_dismiss_description = 2131951928;

    public static int andes_coachmark_header_numeration_of = 2131951929;

    public static int andes_coachmark_step_description = 2131951930;

    /**
     * Currency names come in plural/singular pairs, and in every pair the singular value is the
     * plural value plus one. For example balboa_plural is 2131952418 and balboa_singular is
     * 2131952419. Between pairs the values jump, as in 2131952419 to 2131952425 for bolivar. The
     * 19 pairs, 38 fields in all, spread over the 241 values from 2131952418 to 2131952658.
     */
    public static int andes_currency_balboa_plural = 2131952418;

    public static int andes_currency_balboa_singular = 2131952419;

    public static int andes_currency_bolivar_plural = 2131952425;

    public static int andes_currency_bolivar_singular = 2131952426;

    public static int andes_currency_boliviano_plural = 2131952427;

    public static int andes_currency_boliviano_singular = 2131952428;

    /**
     * cent, centavo, centesimo and centimo sit among the whole-currency names in this group only
     * by name order. The commons_core_ group keeps the same four terms under a separate
     * decimal_currency_ prefix.
     */
    public static int andes_currency_cent_plural = 2131952433;

    public static int andes_currency_cent_singular = 2131952434;

    public static int andes_currency_centavo_plural = 2131952437;

    public static int andes_currency_centavo_singular = 2131952438;

    public static int andes_currency_centesimo_plural = 2131952439;

    public static int andes_currency_centesimo_singular = 2131952440;

    public static int andes_currency_centimo_plural = 2131952443;

    public static int andes_currency_centimo_singular = 2131952444;

    public static int andes_currency_colon_plural = 2131952447;

    public static int andes_currency_colon_singular = 2131952448;

    public static int andes_currency_cordoba_plural = 2131952449;

    public static int andes_currency_cordoba_singular = 2131952450;

    public static int andes_currency_cubano_plural = 2131952453;

    public static int andes_currency_cubano_singular = 2131952454;

    public static int andes_currency_dollar_plural = 2131952465;

    public static int andes_currency_dollar_singular = 2131952466;

    public static int andes_currency_euro_plural = 2131952474;

    public static int andes_currency_euro_singular = 2131952475;

    public static int andes_currency_fomento_plural = 2131952486;

    public static int andes_currency_fomento_singular = 2131952487;

    public static int andes_currency_guarani_plural = 2131952498;

    public static int andes_currency_guarani_singular = 2131952499;

    public static int andes_currency_lempira_plural = 2131952544;

    public static int andes_currency_lempira_singular = 2131952545;

    /**
     * From lempira_singular at 2131952545 to peso_plural at 2131952601 the gap is 56, one of the
     * wider steps inside the currency block.
     */
    public static int andes_currency_peso_plural = 2131952601;

    public static int andes_currency_peso_singular = 2131952602;

    public static int andes_currency_quetzal_plural = 2131952621;

    public static int andes_currency_quetzal_singular = 2131952622;

    public static int andes_currency_real_plural = 2131952627;

    public static int andes_currency_real_singular = 2131952628;

    public static int andes_currency_sol_plural = 2131952657;

    public static int andes_currency_sol_singular = 2131952658;

    /**
     * After the last currency pair at 2131952658 the next value is 2131952698. From here to
     * andes_tooltip_title at 2131952773 each step is +1 except at three holes: 2131952704 to
     * 2131952706, 2131952708, and 2131952715 to 2131952716.
     */
    public static int andes_dropdown_error_text = 2131952698;

    public static int andes_fab_nested_dismiss_description = 2131952699;

    public static int andes_feedbackscreen_close_button = 2131952700;

    public static int andes_feedbackscreen_error_code = 2131952701;

    public static int andes_feedbackscreen_error_code_copy_label = 2131952702;

    public static int andes_feedbackscreen_error_code_label = 2131952703;

    public static int andes_inputstepper_add_content_description = 2131952707;

    public static int andes_inputstepper_remove_content_description = 2131952709;

    public static int andes_linear_progress_of = 2131952710;

    public static int andes_linear_progress_step = 2131952711;

    public static int andes_list_item_selected = 2131952712;

    public static int andes_lorem = 2131952713;

    public static int andes_message_dismiss_button_content_description = 2131952714;

    public static int andes_modal_dismiss_content_description = 2131952717;

    /**
     * The andes_money_ fields run without gaps over fourteen values, 2131952718 to 2131952731.
     * andes_money_previous_amount_error_size comes last because 'p' follows 'a' after the shared
     * andes_money_ prefix.
     */
    public static int andes_money_amount_after_accessibility = 2131952718;

    public static int andes_money_amount_combo_error_currency = 2131952719;

    public static int andes_money_amount_discount = 2131952720;

    public static int andes_money_amount_discount_accessibility = 2131952721;

    public static int andes_money_amount_error_decimal_format = 2131952722;

    public static int andes_money_amount_error_discount = 2131952723;

    public static int andes_money_amount_error_discount_size = 2131952724;

    public static int andes_money_amount_error_size = 2131952725;

    public static int andes_money_amount_error_suffix_size = 2131952726;

    public static int andes_money_amount_negative_accessibility = 2131952727;

    public static int andes_money_amount_one = 2131952728;

    public static int andes_money_amount_previous_accessibility = 2131952729;

    public static int andes_money_amount_with_accessibility = 2131952730;

    public static int andes_money_previous_amount_error_size = 2131952731;

    public static int andes_prefix_hint = 2131952732;

    public static int andes_progressindicator_is_loading = 2131952733;

    public static int andes_radiobutton_action_on_click = 2131952734;

    public static int andes_radiobutton_status_selected = 2131952735;

    public static int andes_radiobutton_status_unselected = 2131952736;

    public static int andes_radiobutton_type_error = 2131952737;

    public static int andes_searchbox_placeholder_default = 2131952738;

    public static int andes_searchbox_right_content_clear = 2131952739;

    public static int andes_segment_action_onclick_selected = 2131952740;

    public static int andes_segment_status_selected = 2131952741;

    public static int andes_segment_status_unselected = 2131952742;

    public static int andes_segment_step_description = 2131952743;

    public static int andes_slider_content_description = 2131952744;

    public static int andes_slider_selected_value = 2131952745;

    public static int andes_snackbar_code = 2131952746;

    public static int andes_suffix_hint = 2131952747;

    public static int andes_switch_action_check = 2131952748;

    public static int andes_switch_action_uncheck = 2131952749;

    public static int andes_switch_status_checked = 2131952750;

    public static int andes_switch_status_unchecked = 2131952751;

    public static int andes_tab_item_role_description = 2131952752;

    public static int andes_tag_choice_selected = 2131952753;

    public static int andes_tag_dismiss = 2131952754;

    public static int andes_tag_remove = 2131952755;

    /**
     * The andes_textfield_ fields are thirteen values one apart, 2131952756 to 2131952768. The
     * helper_link_from and helper_link_to names fall at 2131952762 and 2131952763.
     */
    public static int andes_textfield_char_number_text = 2131952756;

    public static int andes_textfield_chars_entered = 2131952757;

    public static int andes_textfield_code_text = 2131952758;

    public static int andes_textfield_counter_text = 2131952759;

    public static int andes_textfield_error_text = 2131952760;

    public static int andes_textfield_field_completed = 2131952761;

    public static int andes_textfield_helper_link_from = 2131952762;

    public static int andes_textfield_helper_link_to = 2131952763;

    public static int andes_textfield_helper_text = 2131952764;

    public static int andes_textfield_label_text = 2131952765;

    public static int andes_textfield_placeholder_text = 2131952766;

    public static int andes_textfield_right_content_clear = 2131952767;

    public static int andes_textfield_tooltip_content_description = 2131952768;

    public static int andes_textview_available_link = 2131952769;

    public static int andes_tooltip_action_more_info = 2131952770;

    public static int andes_tooltip_body = 2131952771;

    public static int andes_tooltip_dismiss_label = 2131952772;

    public static int andes_tooltip_title = 2131952773;

    /**
     * androidx_startup at 2131952776 leaves 2131952774 and 2131952775 held by no field after
     * andes_tooltip_title.
     */
    public static int androidx_startup = 2131952776;

    public static int appbar_scrolling_view_behavior = 2131952787;

    /**
     * The four authentication_ values are consecutive, 2131952828 to 2131952831.
     * bottom_sheet_behavior follows at 2131952896 after a gap of 65.
     */
    public static int authentication_block_logout_activity_text = 2131952828;

    public static int authentication_block_logout_activity_title = 2131952829;

    public static int authentication_go_to_init = 2131952830;

    public static int authentication_go_to_init_at = 2131952831;

    public static int bottom_sheet_behavior = 2131952896;

    public static int bottomsheet_action_expand_halfway = 2131952897;

    /**
     * character_counter_ starts at 2131953111, 214 above bottomsheet_action_expand_halfway at
     * 2131952897. Its three fields are consecutive up to 2131953113.
     */
    public static int character_counter_content_description = 2131953111;

    public static int character_counter_overflowed_content_description = 2131953112;

    public static int character_counter_pattern = 2131953113;

    public static int chip_text = 2131953119;

    public static int clear_text_end_icon_content_description = 2131953127;

    public static int collaborators_layout_scope_error_message = 2131953140;

    public static int collaborators_layout_scope_error_title = 2131953141;

    /**
     * The common_google_play_services_ group comes before commons_core_ because, at the seventh
     * character, "common_" is lower than "commons" ('_' 95 against 's' 115). Its fifteen values,
     * 2131953145 to 2131953159, are consecutive, and the common_open_on_phone and common_signin_
     * fields continue the run to 2131953162.
     */
    public static int common_google_play_services_enable_button = 2131953145;

    public static int common_google_play_services_enable_text = 2131953146;

    public static int common_google_play_services_enable_title = 2131953147;

    public static int common_google_play_services_install_button = 2131953148;

    public static int common_google_play_services_install_text = 2131953149;

    public static int common_google_play_services_install_title = 2131953150;

    public static int common_google_play_services_notification_channel_name = 2131953151;

    public static int common_google_play_services_notification_ticker = 2131953152;

    public static int common_google_play_services_unknown_issue = 2131953153;

    public static int common_google_play_services_unsupported_text = 2131953154;

    public static int common_google_play_services_update_button = 2131953155;

    public static int common_google_play_services_update_text = 2131953156;

    public static int common_google_play_services_update_title = 2131953157;

    public static int common_google_play_services_updating_text = 2131953158;

    public static int common_google_play_services_wear_update_text = 2131953159;

    public static int common_open_on_phone = 2131953160;

    public static int common_signin_button_text = 2131953161;

    public static int common_signin_button_text_long = 2131953162;

    /**
     * These pairs repeat the andes_currency_ terms with different values, so the two prefixes are
     * separate ids: andes_currency_dollar_plural is 2131952465, while
     * commons_core_currency_dollar_plural is 2131953214. The singular-equals-plural-plus-one rule
     * holds here too, for example peso_plural 2131953310 and peso_singular 2131953311. This group
     * holds fifteen pairs, and the cent-like terms appear only under decimal_currency_.
     */
    public static int commons_core_currency_balboa_plural = 2131953176;

    public static int commons_core_currency_balboa_singular = 2131953177;

    public static int commons_core_currency_bolivar_plural = 2131953186;

    public static int commons_core_currency_bolivar_singular = 2131953187;

    public static int commons_core_currency_boliviano_plural = 2131953188;

    public static int commons_core_currency_boliviano_singular = 2131953189;

    public static int commons_core_currency_colon_plural = 2131953198;

    public static int commons_core_currency_colon_singular = 2131953199;

    public static int commons_core_currency_cordoba_plural = 2131953200;

    public static int commons_core_currency_cordoba_singular = 2131953201;

    public static int commons_core_currency_cubano_plural = 2131953204;

    public static int commons_core_currency_cubano_singular = 2131953205;

    public static int commons_core_currency_dollar_plural = 2131953214;

    public static int commons_core_currency_dollar_singular = 2131953215;

    public static int commons_core_currency_euro_plural = 2131953222;

    public static int commons_core_currency_euro_singular = 2131953223;

    public static int commons_core_currency_fomento_plural = 2131953228;

    public static int commons_core_currency_fomento_singular = 2131953229;

    public static int commons_core_currency_guarani_plural = 2131953238;

    public static int commons_core_currency_guarani_singular = 2131953239;

    public static int commons_core_currency_lempira_plural = 2131953268;

    public static int commons_core_currency_lempira_singular = 2131953269;

    public static int commons_core_currency_peso_plural = 2131953310;

    public static int commons_core_currency_peso_singular = 2131953311;

    /**
     * The commons_core_ spelling here is quatzal, while the andes_currency_ pair uses quetzal, so
     * a text search for one name will not find the other.
     */
    public static int commons_core_currency_quatzal_plural = 2131953318;

    public static int commons_core_currency_quatzal_singular = 2131953319;

    public static int commons_core_currency_real_plural = 2131953322;

    public static int commons_core_currency_real_singular = 2131953323;

    public static int commons_core_currency_sol_plural = 2131953346;

    public static int commons_core_currency_sol_singular = 2131953347;

    /**
     * The decimal_currency_ names bitcoin, eth, meli and usdp are single fields with no plural or
     * singular partner. cent, centavo, centesimo and centimo keep the pair layout, with the
     * singular one above the plural, as in 2131953387 and 2131953388.
     */
    public static int commons_core_decimal_currency_bitcoin = 2131953384;

    public static int commons_core_decimal_currency_cent_plural = 2131953387;

    public static int commons_core_decimal_currency_cent_singular = 2131953388;

    public static int commons_core_decimal_currency_centavo_plural = 2131953391;

    public static int commons_core_decimal_currency_centavo_singular = 2131953392;

    public static int commons_core_decimal_currency_centesimo_plural = 2131953393;

    public static int commons_core_decimal_currency_centesimo_singular = 2131953394;

    public static int commons_core_decimal_currency_centimo_plural = 2131953397;

    public static int commons_core_decimal_currency_centimo_singular = 2131953398;

    public static int commons_core_decimal_currency_eth = 2131953407;

    public static int commons_core_decimal_currency_meli = 2131953444;

    public static int commons_core_decimal_currency_usdp = 2131953497;

    public static int commons_core_empty_string = 2131953498;

    /**
     * The four auction_stop_time fields are consecutive, 2131953499 to 2131953502, and the
     * unsuffixed name comes first because it is a prefix of the three suffixed ones.
     */
    public static int commons_core_item_auction_stop_time = 2131953499;

    public static int commons_core_item_auction_stop_time_d_h = 2131953500;

    public static int commons_core_item_auction_stop_time_h_m = 2131953501;

    public static int commons_core_item_auction_stop_time_m_s = 2131953502;

    public static int commons_core_item_list_price_not_defined = 2131953503;

    public static int commons_core_item_list_price_not_defined_motors = 2131953504;

    /**
     * error_handler_core_ starts 1110 above commons_core_item_list_price_not_defined_motors and
     * skips 2131954617 between retry_button and server_subtitle. The ui_components_errorhandler_
     * group further down uses its own values for the same kinds of names, so knowing one prefix's
     * id does not give the other's.
     */
    public static int error_handler_core_network_subtitle = 2131954614;

    public static int error_handler_core_network_title = 2131954615;

    public static int error_handler_core_retry_button = 2131954616;

    public static int error_handler_core_server_subtitle = 2131954618;

    public static int error_handler_core_server_title = 2131954619;

    public static int error_handler_core_snackbar_network_error = 2131954620;

    public static int error_handler_core_snackbar_server_error = 2131954621;

    public static int error_icon_content_description = 2131954631;

    /**
     * The phone-number error fields skip 2131954633, 2131954637 and 2131954638, so their values
     * are not one apart even though the names sit next to each other.
     */
    public static int error_invalid_area_code_phone = 2131954632;

    public static int error_invalid_number_phone = 2131954634;

    public static int error_long_number_phone = 2131954635;

    public static int error_missing_area_code_phone = 2131954636;

    public static int error_short_number_phone = 2131954639;

    public static int exposed_dropdown_menu_content_description = 2131954698;

    /**
     * fab_transformation_scrim_behavior and fab_transformation_sheet_behavior are consecutive,
     * 2131954719 and 2131954720, and hide_bottom_view_on_scroll_behavior follows 117 higher.
     */
    public static int fab_transformation_scrim_behavior = 2131954719;

    public static int fab_transformation_sheet_behavior = 2131954720;

    public static int hide_bottom_view_on_scroll_behavior = 2131954837;

    public static int icon_content_description = 2131954860;

    /**
     * The isp_bluetooth_tools_ui_settings_ fields, the group whose prefix matches this class's
     * package, take fourteen consecutive values from 2131955214 to 2131955227. The gap below is
     * 354, from icon_content_description at 2131954860.
     */
    public static int isp_bluetooth_tools_ui_settings_available_devices = 2131955214;

    public static int isp_bluetooth_tools_ui_settings_bluetooth = 2131955215;

    public static int isp_bluetooth_tools_ui_settings_bluetooth_connected_babelctx_bt_screen = 2131955216;

    public static int isp_bluetooth_tools_ui_settings_bluetooth_option_disconnect_babelctx_bt_screen = 2131955217;

    public static int isp_bluetooth_tools_ui_settings_bluetooth_option_forget = 2131955218;

    public static int isp_bluetooth_tools_ui_settings_bluetooth_title = 2131955219;

    public static int isp_bluetooth_tools_ui_settings_connect_reader_message = 2131955220;

    public static int isp_bluetooth_tools_ui_settings_forget_device_ready = 2131955221;

    public static int isp_bluetooth_tools_ui_settings_no_available_devices = 2131955222;

    public static int isp_bluetooth_tools_ui_settings_paired_devices = 2131955223;

    public static int isp_bluetooth_tools_ui_settings_pairing_error = 2131955224;

    public static int isp_bluetooth_tools_ui_settings_retry_bluetooth_discover = 2131955225;

    public static int isp_bluetooth_tools_ui_settings_search_others_devices = 2131955226;

    public static int isp_bluetooth_tools_ui_settings_user_bluetooth_instructions = 2131955227;

    public static int item_view_role_description = 2131955632;

    public static int loading_message = 2131955672;

    /**
     * login_password_hide, login_password_hint and login_password_show are consecutive, 2131955785
     * to 2131955787, 113 above loading_message.
     */
    public static int login_password_hide = 2131955785;

    public static int login_password_hint = 2131955786;

    public static int login_password_show = 2131955787;

    /**
     * material_clock_ through material_timepicker_ are fifteen consecutive values, 2131955894 to
     * 2131955908.
     */
    public static int material_clock_display_divider = 2131955894;

    public static int material_clock_toggle_content_description = 2131955895;

    public static int material_hour_selection = 2131955896;

    public static int material_hour_suffix = 2131955897;

    public static int material_minute_selection = 2131955898;

    public static int material_minute_suffix = 2131955899;

    public static int material_slider_range_end = 2131955900;

    public static int material_slider_range_start = 2131955901;

    public static int material_timepicker_am = 2131955902;

    public static int material_timepicker_clock_mode_description = 2131955903;

    public static int material_timepicker_hour = 2131955904;

    public static int material_timepicker_minute = 2131955905;

    public static int material_timepicker_pm = 2131955906;

    public static int material_timepicker_select_time = 2131955907;

    public static int material_timepicker_text_input_mode_description = 2131955908;

    /**
     * The mtrl_ fields run without gaps over thirty-five values, 2131956324 to 2131956358. mtrl_
     * comes after material_ because its second character 't' comes after 'a'.
     */
    public static int mtrl_badge_numberless_content_description = 2131956324;

    public static int mtrl_chip_close_icon_content_description = 2131956325;

    public static int mtrl_exceed_max_badge_number_content_description = 2131956326;

    public static int mtrl_exceed_max_badge_number_suffix = 2131956327;

    public static int mtrl_picker_a11y_next_month = 2131956328;

    public static int mtrl_picker_a11y_prev_month = 2131956329;

    public static int mtrl_picker_announce_current_selection = 2131956330;

    public static int mtrl_picker_cancel = 2131956331;

    public static int mtrl_picker_confirm = 2131956332;

    public static int mtrl_picker_date_header_selected = 2131956333;

    public static int mtrl_picker_date_header_title = 2131956334;

    public static int mtrl_picker_date_header_unselected = 2131956335;

    public static int mtrl_picker_day_of_week_column_header = 2131956336;

    public static int mtrl_picker_invalid_format = 2131956337;

    public static int mtrl_picker_invalid_format_example = 2131956338;

    public static int mtrl_picker_invalid_format_use = 2131956339;

    public static int mtrl_picker_invalid_range = 2131956340;

    public static int mtrl_picker_navigate_to_year_description = 2131956341;

    public static int mtrl_picker_out_of_range = 2131956342;

    public static int mtrl_picker_range_header_only_end_selected = 2131956343;

    public static int mtrl_picker_range_header_only_start_selected = 2131956344;

    public static int mtrl_picker_range_header_selected = 2131956345;

    public static int mtrl_picker_range_header_title = 2131956346;

    public static int mtrl_picker_range_header_unselected = 2131956347;

    public static int mtrl_picker_save = 2131956348;

    public static int mtrl_picker_text_input_date_hint = 2131956349;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131956350;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131956351;

    public static int mtrl_picker_text_input_day_abbr = 2131956352;

    public static int mtrl_picker_text_input_month_abbr = 2131956353;

    public static int mtrl_picker_text_input_year_abbr = 2131956354;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131956355;

    public static int mtrl_picker_toggle_to_day_selection = 2131956356;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131956357;

    public static int mtrl_picker_toggle_to_year_selection = 2131956358;

    /**
     * password_toggle_content_description at 2131956719 and the four path_password_ fields up to
     * 2131956723 form one run of five. path_ comes after password_ because its third character 't'
     * follows 's'.
     */
    public static int password_toggle_content_description = 2131956719;

    public static int path_password_eye = 2131956720;

    public static int path_password_eye_mask_strike_through = 2131956721;

    public static int path_password_eye_mask_visible = 2131956722;

    public static int path_password_strike_through = 2131956723;

    /**
     * search_menu_title is 1348 above the previous value, 2131956723, the largest jump between
     * neighbouring fields in this class.
     */
    public static int search_menu_title = 2131958071;

    /**
     * status_bar_notification_info_overflow at 2131958547 stands alone between search_menu_title
     * and the ui_components_ block. It is 476 above the former and 235 below the latter.
     */
    public static int status_bar_notification_info_overflow = 2131958547;

    /**
     * The ui_components_ fields skip 2131958785 to 2131958787, then 2131958792 and 2131958794.
     * Compared with error_handler_core_, its errorhandler names add button_label at 2131958788 and
     * otherwise match the network, retry, server and snackbar names, each with a different value.
     */
    public static int ui_components_action_bar_back_action_description = 2131958782;

    public static int ui_components_action_bar_search = 2131958783;

    public static int ui_components_action_bar_toolbar_text_default = 2131958784;

    public static int ui_components_errorhandler_button_label = 2131958788;

    public static int ui_components_errorhandler_network_subtitle = 2131958789;

    public static int ui_components_errorhandler_network_title = 2131958790;

    public static int ui_components_errorhandler_retry_button = 2131958791;

    public static int ui_components_errorhandler_server_subtitle = 2131958793;

    public static int ui_components_errorhandler_server_title = 2131958795;

    public static int ui_components_errorhandler_snackbar_network_error = 2131958796;

    public static int ui_components_errorhandler_snackbar_server_error = 2131958797;

    /**
     * ui_widget_banner_officialstore_label holds the highest value in the class, 2131958885, which
     * is 88 above ui_components_errorhandler_snackbar_server_error.
     */
    public static int ui_widget_banner_officialstore_label = 2131958885;

    /**
     * The constructor is private and empty, and the class is final, so code outside cannot create
     * or subclass it. Every field is therefore read as StringResourceIds followed by the field
     * name.
     */
    private StringResourceIds() {
    }
}
