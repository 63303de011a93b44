/*
 * Holds a flat table of named integer identifiers as public static int fields, with no methods and
 * no behavior beyond storing the numbers. Every value is a literal written beside its name, so
 * nothing here computes, checks or translates a value; any use of a number happens in the code
 * that reads the field. Because no field is final, each one is assigned once when the class is
 * initialized and keeps that value unless other code assigns it. Ten fields lead the class out of
 * sequence. A long list follows in which names run alphabetically and values rise with them.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings;

/**
 * Declared final, so no subclass can add or hide fields. Together with the private constructor,
 * the only way to use the class is a static read such as DrawableResources.ic_search.
 */
public final class DrawableResources {

    /**
     * Private and empty, so no code outside the class can create an instance. Since every field is
     * static, an instance would hold no state of its own.
     */
    private DrawableResources() {}

    /**
     * These two take neighboring values, 2131232224 and 2131232225. In the sorted list below they
     * would sit between error_server (2131232048) and gray_button_vip (2131232227). Like every
     * field here, each is a static int without final, so it is not a compile-time constant. It
     * cannot be a case label in a switch, so matching one of these values needs if/else
     * comparisons. Code in other classes also reads the current value from this class at run time
     * instead of a copy fixed when that code was compiled.
     */
    public static int googleg_disabled_color_18 = 2131232224;
    public static int googleg_standard_color_18 = 2131232225;
    /**
     * This field and the seven after it use exactly the eight numbers 2131232588 through
     * 2131232595, each once, but not in rising order. This one takes 2131232588 and the options
     * field takes 2131232594, the second-highest of the eight. In the sorted list these numbers
     * would fall between ic_warning_small (2131232400) and listing_background (2131232653). If two
     * fields held the same number, code comparing against that number could not tell them apart.
     */
    public static int isp_bluetooth_tools_ui_settings_ic_back = 2131232588;
    public static int isp_bluetooth_tools_ui_settings_ic_options = 2131232594;

    /**
     * The available and connected fields differ by exactly one, 2131232589 and 2131232590. That
     * step comes only from how the literals are written. Nothing here derives one from the other,
     * so code that needs the connected value should read its field rather than add one to the
     * available value.
     */
    public static int isp_bluetooth_tools_ui_settings_ic_bluetooth_available = 2131232589;
    public static int isp_bluetooth_tools_ui_settings_ic_bluetooth_connected = 2131232590;

    /**
     * These four take 2131232591, 2131232592, 2131232595 and 2131232593. Together with the four
     * fields above they fill the 2131232588–2131232595 range without a gap. Reordering these lines
     * would not change any value, because each initializer is an independent literal.
     */
    public static int isp_bluetooth_tools_ui_settings_ic_bt_disconnect = 2131232591;
    public static int isp_bluetooth_tools_ui_settings_ic_bt_forget = 2131232592;
    public static int isp_bluetooth_tools_ui_settings_ic_search = 2131232595;
    public static int isp_bluetooth_tools_ui_settings_ic_close_white = 2131232593;

    /**
     * From here to the end, names are in alphabetical order by character code, so '_' sorts before
     * any letter: ab_ comes before abc_, and andes_ before andesui_. Each value is greater than
     * the one on the line above. The ab_ fields take 2131230824 through 2131230831, eight names
     * and eight consecutive numbers. 2131230824 is the smallest value in the class.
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
     * The abc_ run has no gaps. It starts at 2131230832 and ends with abc_vector_test at
     * 2131230910, and 2131230910 − 2131230832 + 1 = 79, which matches the 79 abc_ fields.
     * Inserting a name into this run without renumbering the rest would break the rising order.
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
     * The values jump from 2131230910 above to 2131230922 here. No field anywhere in the class
     * holds 2131230911 through 2131230921, so a number lying between two neighbors cannot be
     * assumed to belong to any name in this table.
     */
    public static int actionbar_home_background = 2131230922;
    public static int actionbar_tab_background = 2131230923;
    /**
     * The andes_ family starts at 2131231024 and is not dense at first. The next two fields take
     * 2131231028 and 2131231034, leaving gaps of four and six.
     */
    public static int andes_amount_field_cursor_drawable = 2131231024;
    public static int andes_border = 2131231028;
    public static int andes_circle = 2131231034;
    public static int andes_color_cursor = 2131231035;
    /**
     * Many names end in a size number such as _16, _20 or _24. Because all these suffixes have two
     * digits, their alphabetical order matches numeric order, so within a family the values rise
     * with size. For example, _16 is 2131231036, _20 is 2131231037 and _24 is 2131231038.
     */
    public static int andes_comunicacion_answer_16 = 2131231036;
    public static int andes_comunicacion_answer_20 = 2131231037;
    public static int andes_comunicacion_answer_24 = 2131231038;
    public static int andes_control_y_accion_buscar_16 = 2131231039;
    public static int andes_control_y_accion_buscar_20 = 2131231040;
    public static int andes_control_y_accion_buscar_24 = 2131231041;
    public static int andes_control_y_accion_delete_16 = 2131231042;
    public static int andes_control_y_accion_delete_20 = 2131231043;
    public static int andes_control_y_accion_delete_24 = 2131231044;
    public static int andes_control_y_accion_edit_16 = 2131231045;
    public static int andes_control_y_accion_edit_20 = 2131231046;
    public static int andes_control_y_accion_edit_24 = 2131231047;
    public static int andes_copy_error_16 = 2131231048;
    public static int andes_envio_envio_24 = 2131231049;
    public static int andes_error_code_background = 2131231050;
    public static int andes_error_code_copy = 2131231051;
    public static int andes_feedback_congrats_header_gradient = 2131231052;
    public static int andes_feedback_positive_16 = 2131231053;
    public static int andes_feedback_positive_18 = 2131231054;
    public static int andes_feedback_positive_20 = 2131231055;
    public static int andes_feedback_positive_24 = 2131231056;
    public static int andes_ic_close = 2131231057;
    public static int andes_ic_plus = 2131231058;
    public static int andes_indeterminate = 2131231059;
    public static int andes_inputstepper_action_hovered = 2131231060;
    public static int andes_inputstepper_action_pressed = 2131231061;
    public static int andes_inputstepper_actions_background = 2131231062;
    public static int andes_inputstepper_background = 2131231063;
    public static int andes_inputstepper_background_default = 2131231064;
    public static int andes_inputstepper_background_disabled = 2131231065;
    public static int andes_inputstepper_background_focused = 2131231066;
    public static int andes_inputstepper_background_hover = 2131231067;
    public static int andes_modal_content_background = 2131231068;
    public static int andes_modal_content_button_background = 2131231069;
    public static int andes_modal_rounded_top = 2131231070;
    /**
     * Values jump from 2131231070 above to 2131231076 here. This name also carries no size suffix,
     * unlike the other andes_navegacion_ fields after it.
     */
    public static int andes_navegacion_ajustes = 2131231076;
    public static int andes_navegacion_buscar_24 = 2131231077;
    public static int andes_navegacion_carrito_idle_24 = 2131231078;
    public static int andes_navegacion_categorias_24 = 2131231079;
    public static int andes_navegacion_compras_24 = 2131231080;
    public static int andes_navegacion_favoritos_24 = 2131231081;
    public static int andes_navegacion_historial_24 = 2131231082;
    public static int andes_navegacion_inicio_24 = 2131231083;
    public static int andes_navegacion_inmuebles_24 = 2131231084;
    public static int andes_navegacion_mercado_puntos_24 = 2131231085;
    public static int andes_navegacion_notificaciones_24 = 2131231086;
    public static int andes_navegacion_ofertas_24 = 2131231087;
    public static int andes_navegacion_portal_de_ayuda_24 = 2131231088;
    public static int andes_navegacion_supermercado_24 = 2131231089;
    public static int andes_navegacion_tiendas_oficiales_24 = 2131231090;
    public static int andes_navegacion_vehiculos_24 = 2131231091;
    public static int andes_navegacion_ventas_24 = 2131231092;
    public static int andes_otros_almanaque_20 = 2131231093;
    public static int andes_otros_almanaque_24 = 2131231094;
    public static int andes_pagar_y_cobrar_bill_16 = 2131231095;
    public static int andes_pagar_y_cobrar_bill_20 = 2131231096;
    public static int andes_pagar_y_cobrar_bill_24 = 2131231097;
    public static int andes_pagar_y_cobrar_bill_32 = 2131231098;
    public static int andes_pagar_y_cobrar_bill_48 = 2131231099;
    public static int andes_pagar_y_cobrar_billetera_24 = 2131231100;
    public static int andes_pagar_y_cobrar_efectivo_20 = 2131231101;
    public static int andes_pagar_y_cobrar_efectivo_24 = 2131231102;
    public static int andes_pagar_y_cobrar_facturacion_20 = 2131231103;
    public static int andes_pagar_y_cobrar_facturacion_24 = 2131231104;
    public static int andes_pagar_y_cobrar_link_de_pago_24 = 2131231105;
    public static int andes_pagar_y_cobrar_phone_top_up_24 = 2131231106;
    /**
     * The value above is 2131231106 and this one is 2131231108, so 2131231107 belongs to no field
     * in the class.
     */
    public static int andes_pagar_y_cobrar_qr_24 = 2131231108;
    public static int andes_pagar_y_cobrar_tarjeta_de_credito_20 = 2131231109;
    public static int andes_pagar_y_cobrar_tarjeta_de_credito_24 = 2131231110;
    public static int andes_pagar_y_cobrar_tarjeta_de_debito_16 = 2131231111;
    public static int andes_pagar_y_cobrar_tarjeta_de_debito_20 = 2131231112;
    public static int andes_pagar_y_cobrar_tarjeta_de_debito_24 = 2131231113;
    public static int andes_pagar_y_cobrar_tarjeta_de_debito_32 = 2131231114;
    public static int andes_pagar_y_cobrar_tarjeta_de_debito_48 = 2131231115;
    public static int andes_placeholder_image_16 = 2131231116;
    public static int andes_progress_horizontal = 2131231117;
    public static int andes_rectangle_rounded = 2131231118;
    public static int andes_screen_error_code_background = 2131231119;
    public static int andes_selected = 2131231120;
    public static int andes_selector = 2131231121;
    public static int andes_sheet_shadow = 2131231122;
    public static int andes_tabs_bottom_drawable = 2131231123;
    public static int andes_test_drawable = 2131231124;
    public static int andes_tooltip_arrow = 2131231125;
    /**
     * The four arrow directions times four sizes give 16 fields with consecutive values,
     * 2131231126 through 2131231141. Directions run down, left, right, up, and sizes 16, 20, 24,
     * 32 within each. For example, arrow_left_24 is 2131231126 + 4 (the down block) + 2 (the third
     * size) = 2131231132, as written. This arithmetic describes these literals only; nothing
     * relies on it.
     */
    public static int andes_ui_arrow_down_16 = 2131231126;
    public static int andes_ui_arrow_down_20 = 2131231127;
    public static int andes_ui_arrow_down_24 = 2131231128;
    public static int andes_ui_arrow_down_32 = 2131231129;
    public static int andes_ui_arrow_left_16 = 2131231130;
    public static int andes_ui_arrow_left_20 = 2131231131;
    public static int andes_ui_arrow_left_24 = 2131231132;
    public static int andes_ui_arrow_left_32 = 2131231133;
    public static int andes_ui_arrow_right_16 = 2131231134;
    public static int andes_ui_arrow_right_20 = 2131231135;
    public static int andes_ui_arrow_right_24 = 2131231136;
    public static int andes_ui_arrow_right_32 = 2131231137;
    public static int andes_ui_arrow_up_16 = 2131231138;
    public static int andes_ui_arrow_up_20 = 2131231139;
    public static int andes_ui_arrow_up_24 = 2131231140;
    public static int andes_ui_arrow_up_32 = 2131231141;
    public static int andes_ui_charge_24 = 2131231142;
    public static int andes_ui_charge_payment_link_24 = 2131231143;
    public static int andes_ui_charge_point_mla_24 = 2131231144;
    public static int andes_ui_charge_point_mlb_24 = 2131231145;
    public static int andes_ui_charge_qr_code_24 = 2131231146;
    /**
     * The chevron fields cover five sizes from 12 to 32 for four directions, 20 fields on
     * 2131231147 through 2131231166 with no gap. The _12 suffix sorts first only because it is
     * compared character by character and '1' precedes '2'. A one-digit suffix such as _8 would
     * sort after _48, not before _12.
     */
    public static int andes_ui_chevron_down_12 = 2131231147;
    public static int andes_ui_chevron_down_16 = 2131231148;
    public static int andes_ui_chevron_down_20 = 2131231149;
    public static int andes_ui_chevron_down_24 = 2131231150;
    public static int andes_ui_chevron_down_32 = 2131231151;
    public static int andes_ui_chevron_left_12 = 2131231152;
    public static int andes_ui_chevron_left_16 = 2131231153;
    public static int andes_ui_chevron_left_20 = 2131231154;
    public static int andes_ui_chevron_left_24 = 2131231155;
    public static int andes_ui_chevron_left_32 = 2131231156;
    public static int andes_ui_chevron_right_12 = 2131231157;
    public static int andes_ui_chevron_right_16 = 2131231158;
    public static int andes_ui_chevron_right_20 = 2131231159;
    public static int andes_ui_chevron_right_24 = 2131231160;
    public static int andes_ui_chevron_right_32 = 2131231161;
    public static int andes_ui_chevron_up_12 = 2131231162;
    public static int andes_ui_chevron_up_16 = 2131231163;
    public static int andes_ui_chevron_up_20 = 2131231164;
    public static int andes_ui_chevron_up_24 = 2131231165;
    public static int andes_ui_chevron_up_32 = 2131231166;
    public static int andes_ui_close_12 = 2131231167;
    public static int andes_ui_close_16 = 2131231168;
    public static int andes_ui_close_20 = 2131231169;
    public static int andes_ui_close_24 = 2131231170;
    public static int andes_ui_close_32 = 2131231171;
    public static int andes_ui_copy_20 = 2131231172;
    public static int andes_ui_drawer_16 = 2131231173;
    public static int andes_ui_drawer_20 = 2131231174;
    public static int andes_ui_drawer_24 = 2131231175;
    public static int andes_ui_fallback_16 = 2131231176;
    public static int andes_ui_fallback_20 = 2131231177;
    public static int andes_ui_fallback_24 = 2131231178;
    public static int andes_ui_fallback_32 = 2131231179;
    public static int andes_ui_fallback_48 = 2131231180;
    public static int andes_ui_feedback_error_16 = 2131231181;
    public static int andes_ui_feedback_error_24 = 2131231182;
    public static int andes_ui_feedback_error_32 = 2131231183;
    public static int andes_ui_feedback_error_40 = 2131231184;
    public static int andes_ui_feedback_info_16 = 2131231185;
    public static int andes_ui_feedback_info_24 = 2131231186;
    public static int andes_ui_feedback_success_16 = 2131231187;
    public static int andes_ui_feedback_success_18 = 2131231188;
    public static int andes_ui_feedback_success_20 = 2131231189;
    public static int andes_ui_feedback_success_24 = 2131231190;
    public static int andes_ui_feedback_success_32 = 2131231191;
    public static int andes_ui_feedback_success_40 = 2131231192;
    public static int andes_ui_feedback_warning_16 = 2131231193;
    public static int andes_ui_feedback_warning_24 = 2131231194;
    public static int andes_ui_feedback_warning_32 = 2131231195;
    public static int andes_ui_feedback_warning_40 = 2131231196;
    public static int andes_ui_helper_16 = 2131231197;
    public static int andes_ui_helper_20 = 2131231198;
    public static int andes_ui_helper_24 = 2131231199;
    public static int andes_ui_info_16 = 2131231200;
    public static int andes_ui_info_20 = 2131231201;
    public static int andes_ui_info_24 = 2131231202;
    public static int andes_ui_mail_20 = 2131231203;
    public static int andes_ui_mail_24 = 2131231204;
    public static int andes_ui_mail_32 = 2131231205;
    public static int andes_ui_menu_overflow_16 = 2131231206;
    public static int andes_ui_menu_overflow_20 = 2131231207;
    public static int andes_ui_menu_overflow_24 = 2131231208;
    public static int andes_ui_menu_vertical_16 = 2131231209;
    public static int andes_ui_menu_vertical_20 = 2131231210;
    public static int andes_ui_menu_vertical_24 = 2131231211;
    /**
     * The _half names follow menu_vertical_24 because '2' sorts before 'h'. Their values,
     * 2131231212 through 2131231214, continue directly after the three plain menu_vertical values.
     */
    public static int andes_ui_menu_vertical_half_16 = 2131231212;
    public static int andes_ui_menu_vertical_half_20 = 2131231213;
    public static int andes_ui_menu_vertical_half_24 = 2131231214;
    public static int andes_ui_nip_24 = 2131231215;
    public static int andes_ui_payment_16 = 2131231216;
    public static int andes_ui_payment_20 = 2131231217;
    public static int andes_ui_payment_24 = 2131231218;
    public static int andes_ui_placeholder_imagen_16 = 2131231219;
    public static int andes_ui_placeholder_imagen_20 = 2131231220;
    public static int andes_ui_placeholder_imagen_24 = 2131231221;
    public static int andes_ui_placeholder_imagen_32 = 2131231222;
    public static int andes_ui_placeholder_imagen_48 = 2131231223;
    public static int andes_ui_question_20 = 2131231224;
    public static int andes_ui_refresh_16 = 2131231225;
    public static int andes_ui_refresh_20 = 2131231226;
    public static int andes_ui_refresh_24 = 2131231227;
    public static int andes_ui_reportar_24 = 2131231228;
    public static int andes_ui_restar_16 = 2131231229;
    public static int andes_ui_restar_20 = 2131231230;
    public static int andes_ui_restar_24 = 2131231231;
    public static int andes_ui_share_16 = 2131231232;
    public static int andes_ui_share_20 = 2131231233;
    public static int andes_ui_sumar_16 = 2131231234;
    public static int andes_ui_sumar_20 = 2131231235;
    public static int andes_ui_sumar_24 = 2131231236;
    public static int andes_ui_to_agree_16 = 2131231237;
    public static int andes_ui_to_agree_20 = 2131231238;
    public static int andes_ui_to_agree_24 = 2131231239;
    public static int andes_ui_to_agree_32 = 2131231240;
    public static int andes_ui_to_agree_48 = 2131231241;
    public static int andes_ui_visibility_off_16 = 2131231242;
    public static int andes_ui_visibility_off_20 = 2131231243;
    public static int andes_ui_visibility_off_24 = 2131231244;
    public static int andes_ui_visibility_on_16 = 2131231245;
    public static int andes_ui_visibility_on_20 = 2131231246;
    public static int andes_ui_visibility_on_24 = 2131231247;
    /**
     * The value above is 2131231247 and this one is 2131231251; nothing in the class holds the
     * three numbers in between.
     */
    public static int andes_walkthrough_button_background_shape = 2131231251;
    public static int andes_walkthrough_button_blue_background_shape = 2131231252;
    /**
     * The andesui_ names come after every andes_ name because '_' sorts before 'u'. They continue
     * the rising values at 2131231253 through 2131231255.
     */
    public static int andesui_dot_highlight = 2131231253;
    public static int andesui_icon_all = 2131231254;
    public static int andesui_page_indicator = 2131231255;
    /**
     * The atv_ fields are 12 names on 12 consecutive values, 2131231260 through 2131231271.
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
    public static int authentication_block_logout_image = 2131231274;
    public static int avd_hide_password = 2131231280;
    public static int avd_show_password = 2131231281;
    public static int background_tab = 2131231283;
    /**
     * The values jump from 2131231283 above to 2131231373 here, leaving 89 numbers that no field
     * holds.
     */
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
     * The eight btn_ fields take consecutive values from 2131231396 to 2131231403. Each checked or
     * unchecked state is followed in the list by its transition name, because "_mtrl" sorts before
     * "_to_".
     */
    public static int btn_checkbox_checked_mtrl = 2131231396;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231397;
    public static int btn_checkbox_unchecked_mtrl = 2131231398;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231399;
    public static int btn_radio_off_mtrl = 2131231400;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231401;
    public static int btn_radio_on_mtrl = 2131231402;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231403;
    /**
     * The values jump from 2131231403 above to 2131231574 here.
     */
    public static int carousel_background_item_middle = 2131231574;
    public static int carousel_more_item_clickable_selector = 2131231575;
    public static int collaborators_icon_shield = 2131231695;
    public static int collaborators_shield_image = 2131231697;
    public static int common_full_open_on_phone = 2131231698;
    /**
     * These 18 fields take 2131231699 through 2131231716 with no gap. The text_ block mirrors the
     * icon_ block nine places later. For example, icon_dark is 2131231699 and text_dark is
     * 2131231708, while icon_light is 2131231704 and text_light is 2131231713.
     */
    public static int common_google_signin_btn_icon_dark = 2131231699;
    public static int common_google_signin_btn_icon_dark_focused = 2131231700;
    public static int common_google_signin_btn_icon_dark_normal = 2131231701;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231702;
    public static int common_google_signin_btn_icon_disabled = 2131231703;
    public static int common_google_signin_btn_icon_light = 2131231704;
    public static int common_google_signin_btn_icon_light_focused = 2131231705;
    public static int common_google_signin_btn_icon_light_normal = 2131231706;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231707;
    public static int common_google_signin_btn_text_dark = 2131231708;
    public static int common_google_signin_btn_text_dark_focused = 2131231709;
    public static int common_google_signin_btn_text_dark_normal = 2131231710;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231711;
    public static int common_google_signin_btn_text_disabled = 2131231712;
    public static int common_google_signin_btn_text_light = 2131231713;
    public static int common_google_signin_btn_text_light_focused = 2131231714;
    public static int common_google_signin_btn_text_light_normal = 2131231715;
    public static int common_google_signin_btn_text_light_normal_background = 2131231716;
    /**
     * These four fields take the consecutive values 2131231723 through 2131231726. commons_ sorts
     * after common_google because '_' precedes 's'.
     */
    public static int commons_core_currency_btc = 2131231723;
    public static int commons_core_currency_eth = 2131231724;
    public static int commons_core_currency_meli = 2131231725;
    public static int commons_core_currency_usdp = 2131231726;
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
    public static int error_handler_core_view_network = 2131232045;
    public static int error_handler_core_view_server = 2131232046;
    public static int error_server = 2131232048;
    public static int gray_button_vip = 2131232227;
    public static int grey_button = 2131232229;
    public static int grey_button_vip = 2131232230;
    public static int grey_button_vip_dis = 2131232231;
    public static int grey_button_vip_on = 2131232232;
    public static int grey_disabled_button = 2131232233;
    /**
     * The ic_ family runs from 2131232247 to 2131232400 with many gaps, such as 2131232254 to
     * 2131232265 after the next two lines. A shorter name sorts before a longer one that starts
     * with it, so ic_question (2131232381) comes before ic_questions (2131232382).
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
    public static int ic_email_big = 2131232290;
    public static int ic_email_small = 2131232291;
    public static int ic_fail_big = 2131232294;
    public static int ic_fail_small = 2131232295;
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
    /**
     * This value is 2131232398 and the next is 2131232400. No field holds 2131232399.
     */
    public static int ic_warning_big = 2131232398;
    public static int ic_warning_small = 2131232400;
    /**
     * The values jump from 2131232400 above to 2131232653 here. The ten-field group at the top of
     * the class uses numbers inside this range, 2131232588 through 2131232595.
     */
    public static int listing_background = 2131232653;
    public static int listing_background_white = 2131232654;
    public static int listview_row_background = 2131232655;
    public static int listview_table_back_stroke = 2131232656;
    public static int logo_mercadolibre_new = 2131232672;
    /**
     * The ten material_ fields take consecutive values, 2131232754 through 2131232763.
     */
    public static int material_cursor_drawable = 2131232754;
    public static int material_ic_calendar_black_24dp = 2131232755;
    public static int material_ic_clear_black_24dp = 2131232756;
    public static int material_ic_edit_black_24dp = 2131232757;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232758;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232759;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232760;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232761;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232762;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232763;
    public static int mltable_border = 2131232825;
    public static int mltable_border_selected = 2131232826;
    public static int mltable_row_background = 2131232827;
    /**
     * The nine mtrl_ fields take consecutive values, 2131233059 through 2131233067.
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
     * The notification fields are consecutive from 2131233288 to 2131233295. The next one skips to
     * 2131233297, and the run continues from there to 2131233300.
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
    public static int point_bottom_sheet_handlebar = 2131233338;
    public static int point_smart_helpers_point_commonsback_arrow = 2131233356;
    public static int point_smart_helpers_point_commonssmart_pos_button_background = 2131233357;
    public static int point_top_round_background = 2131233359;
    public static int preference_header_line = 2131233442;
    /**
     * This name precedes the progressbar_ frames because '_' sorts before 'b'. It takes
     * 2131233482, one below the first frame.
     */
    public static int progress_indeterminate_horizontal = 2131233482;
    /**
     * The eight frames are consecutive, so frame n holds 2131233482 + n. For example, frame 5 is
     * 2131233487. The suffixes are single digits, so a frame _10 would sort between _1 and _2 by
     * characters, not after _8.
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
    public static int syi_btn_check_off_holo_dark = 2131233790;
    public static int syi_btn_check_on_holo_dark = 2131233791;
    public static int syi_item_checkbox = 2131233792;
    /**
     * The tab_ names sort before table_ because '_' precedes 'l'. They take 2131233793 through
     * 2131233797, and the table_ fields resume at 2131233799.
     */
    public static int tab_selected = 2131233793;
    public static int tab_selected_focused = 2131233794;
    public static int tab_selected_pressed = 2131233795;
    public static int tab_unselected_focused = 2131233796;
    public static int tab_unselected_pressed = 2131233797;
    public static int table_with_border_off = 2131233799;
    public static int table_with_border_text_color_sub = 2131233800;
    public static int test_custom_background = 2131233804;
    public static int third_button = 2131233807;
    public static int third_button_on = 2131233808;
    public static int third_button_rep = 2131233809;
    public static int tooltip_frame_dark = 2131233816;
    public static int tooltip_frame_light = 2131233817;
    /**
     * The ui_ family starts here at 2131233834. ui_components_ values run 2131233837 through
     * 2131233843 and then skip to 2131233848.
     */
    public static int ui_button_style_primary = 2131233834;
    public static int ui_button_style_secondary = 2131233835;
    public static int ui_button_style_tertiary = 2131233836;
    public static int ui_components_action_bar_bg_toolbar_white_rounded = 2131233837;
    public static int ui_components_action_bar_ic_navigation_menu_back = 2131233838;
    public static int ui_components_action_bar_ic_navigation_menu_cancel = 2131233839;
    public static int ui_components_action_bar_ic_navigation_menu_open = 2131233840;
    public static int ui_components_action_bar_ic_search = 2131233841;
    public static int ui_components_action_bar_ic_toolbar_search = 2131233842;
    public static int ui_components_action_bar_shadow = 2131233843;
    public static int ui_components_errorhandler_view_network = 2131233848;
    public static int ui_components_errorhandler_view_server = 2131233849;
    /**
     * The values jump from 2131233849 above to 2131233861 here.
     */
    public static int ui_contextual_menu_center = 2131233861;
    public static int ui_contextual_menu_icon_background = 2131233862;
    public static int ui_ic_clear = 2131233863;
    public static int ui_ic_clear_fullscreen = 2131233864;
    public static int ui_ic_tag_close = 2131233865;
    public static int ui_ic_view_feedback_default = 2131233866;
    public static int ui_option_button = 2131233867;
    public static int ui_primary_action_button = 2131233868;
    /**
     * The value above is 2131233868 and this one is 2131233870, so no field holds 2131233869.
     */
    public static int ui_progress_bar_rounded = 2131233870;
    public static int ui_ripple_effect = 2131233871;
    public static int ui_rounded_borders = 2131233872;
    public static int ui_secondary_action_button = 2131233873;
    /**
     * The values jump from 2131233873 above to 2131233899 here.
     */
    public static int ui_tag_avatar = 2131233899;
    public static int ui_tag_background = 2131233900;
    /**
     * These names have a double underscore after vpi and take seven consecutive values, 2131233934
     * through 2131233940. The last field holds the largest value in the class, 2131233940, which
     * is 3116 above the smallest, 2131230824.
     */
    public static int vpi__tab_indicator = 2131233934;
    public static int vpi__tab_selected_focused_holo = 2131233935;
    public static int vpi__tab_selected_holo = 2131233936;
    public static int vpi__tab_selected_pressed_holo = 2131233937;
    public static int vpi__tab_unselected_focused_holo = 2131233938;
    public static int vpi__tab_unselected_holo = 2131233939;
    public static int vpi__tab_unselected_pressed_holo = 2131233940;
}
