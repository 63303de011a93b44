/*
 * Maps drawable names to int values through one public static field per name, which other classes
 * read as DrawableIds.name. The class has no methods, so its only behaviour is static
 * initialization: on first active use the JVM runs the field initializers in textual order and
 * gives each of the 1401 fields the literal beside it. The fields are not final, so they are
 * shared mutable state rather than compile-time constants, and each reader gets whatever a field
 * holds at the moment of the read. Values run from 2131230824 on the first field to 2131234112 on
 * the last, with gaps between some neighbours.
 */
package com.quanerex.android.discounts.payers;

/**
 * The class is final and its only constructor is private, so it can be neither instantiated nor
 * subclassed from outside, since a subclass constructor would have to call the inaccessible super
 * constructor. Nothing declared here reads any field after initialization, so all later reads and
 * writes of these values come from other classes.
 */
public final class DrawableIds {

    /**
     * The body stays empty because there is no instance state to set up: all data lives in static
     * fields, which exist once per loaded class whether or not an instance is ever made.
     */
    private DrawableIds() {
        // private empty constructor for hide the implicit public one.
    }

    /**
     * Reading this field, or any other here, is an active use that triggers class initialization,
     * which assigns all 1401 fields before the read returns. Because the field is not final, javac
     * treats ab_bottom_solid as a plain variable: callers compile to a runtime field read instead
     * of embedding 2131230824, so code compiled against this class sees any value assigned here
     * before its read.
     */
    public static int ab_bottom_solid = 2131230824;

    /**
     * The first two values differ by exactly one (2131230825 - 2131230824 = 1), but that step
     * belongs to these two literals, not to the class. Adding an offset to one id does not
     * reliably give another: abc_vector_test + 1 is 2131230911, and no field holds that value.
     */
    public static int ab_list_focused_holo = 2131230825;

    public static int ab_list_longpressed_holo = 2131230826;

    /**
     * No field is volatile and nothing here synchronizes, so under the Java memory model a write
     * to one of these fields on one thread has no happens-before edge to reads on another thread;
     * only the initial values, set during class initialization, are guaranteed to be seen by every
     * thread that uses the class.
     */
    public static int ab_list_pressed_holo_dark = 2131230827;

    /**
     * ab_list_selector_background_transition at 2131230828 and
     * abc_list_selector_background_transition_holo_dark at 2131230874 look alike but are 46 apart.
     * The ab_ and abc_ prefixes name separate fields throughout, for example ab_list_focused_holo
     * at 2131230825 against abc_list_focused_holo at 2131230870.
     */
    public static int ab_list_selector_background_transition = 2131230828;

    /**
     * Because ab_solid is not a constant variable, it cannot serve as a case label: `case
     * DrawableIds.ab_solid:` is rejected by the compiler. Code that dispatches on these values has
     * to compare them in if/else chains or use a lookup structure filled at runtime.
     */
    public static int ab_solid = 2131230829;

    /**
     * Any class can assign these fields because they are public and not final. Such an assignment
     * changes the value for all later readers in the same class loader, while copies taken earlier
     * into locals, arrays or collections keep the old number.
     */
    public static int ab_stacked_solid = 2131230830;

    /**
     * Values this large lie outside the range that Integer.valueOf caches by default (-128 to
     * 127), so two boxed copies of the same id, for example as map keys, may be different objects;
     * boxed ids have to be compared with equals or after unboxing, not with ==.
     */
    public static int ab_texture_tile = 2131230831;

    /**
     * The abc_ entries start here at 2131230832 and run without a break to abc_vector_test at
     * 2131230910: 2131230910 - 2131230832 = 78, and there are 79 abc_ fields, so each value in
     * that span is held by one of them.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230832;

    public static int abc_action_bar_item_background_material = 2131230833;

    /**
     * A comparator written as a - b over two of these ids cannot overflow, because the largest
     * difference in the table is 2131234112 - 2131230824 = 3288. The sum a + b does overflow:
     * 2131230834 + 2131230834 exceeds Integer.MAX_VALUE and wraps negative, so a midpoint computed
     * as (a + b) / 2 comes out wrong.
     */
    public static int abc_btn_borderless_material = 2131230834;

    public static int abc_btn_check_material = 2131230835;

    public static int abc_btn_check_material_anim = 2131230836;

    /**
     * Digits inside a name carry no arithmetic link to the value: abc_btn_check_to_on_mtrl_000
     * holds 2131230837 and abc_btn_check_to_on_mtrl_015 holds 2131230838, so the two values differ
     * by 1 although their suffixes differ by 15.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230837;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230838;

    public static int abc_btn_colored_material = 2131230839;

    public static int abc_btn_default_mtrl_shape = 2131230840;

    public static int abc_btn_radio_material = 2131230841;

    public static int abc_btn_radio_material_anim = 2131230842;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230843;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230844;

    /**
     * The same holds for the pair ending in 00001 and 00012, at 2131230845 and 2131230846. The
     * class offers no lookup by name, so code that wants one of these must refer to the field
     * itself rather than build the name from a number.
     */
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

    /**
     * Pairs that differ only in a trailing _dark or _light part are separate fields, here on
     * adjacent values 2131230866 and 2131230867. Switching from one variant to the other means
     * switching fields, because nothing in this class maps one variant to its partner.
     */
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

    /**
     * The three abc_ratingbar_ entries sit on consecutive values 2131230882 to 2131230884 in
     * alphabetical order of their middle part, so indicator, plain and small come in that order in
     * the table whatever their use.
     */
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

    /**
     * abc_tab_indicator_material at 2131230899 and vpi__tab_indicator at 2131233934 both contain
     * tab_indicator yet lie 3035 apart. The prefix is part of each identifier, so dropping or
     * swapping it reaches a different field or none at all.
     */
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
     * Between abc_vector_test at 2131230910 and this field at 2131230922, the eleven values
     * 2131230911 through 2131230921 belong to no field in this class. A range test such as value
     * >= ab_bottom_solid && value <= wh_icon_shape_on therefore does not prove that the value
     * equals one of the fields.
     */
    public static int actionbar_home_background = 2131230922;

    public static int actionbar_tab_background = 2131230923;

    /**
     * The fifteen addresses_ fields take 2131230933 through 2131230947 with no gaps, since
     * 2131230947 - 2131230933 = 14. Just before them, actionbar_tab_background ends at 2131230923,
     * which leaves 2131230924 to 2131230932 without a field.
     */
    public static int addresses_caret_horizontal = 2131230933;

    public static int addresses_caret_vertical = 2131230934;

    public static int addresses_check_box = 2131230935;

    public static int addresses_checkbox_checked = 2131230936;

    public static int addresses_checkbox_unchecked = 2131230937;

    public static int addresses_footer_hidden_fading = 2131230938;

    public static int addresses_generic_background = 2131230939;

    public static int addresses_my_location = 2131230940;

    public static int addresses_pin = 2131230941;

    public static int addresses_pin_shadow = 2131230942;

    /**
     * The radio_button entries come as a plain name plus _checked and _unchecked variants holding
     * 2131230943, 2131230944 and 2131230945. Each is an independent static int, so reassigning the
     * plain one leaves the two variants untouched.
     */
    public static int addresses_radio_button = 2131230943;

    public static int addresses_radio_button_checked = 2131230944;

    public static int addresses_radio_button_unchecked = 2131230945;

    public static int addresses_rectangle_rounded = 2131230946;

    public static int addresses_scrollable_bar = 2131230947;

    /**
     * The ten advertising_adn_cards_ fields fill 2131230948 through 2131230957 and continue
     * straight on from addresses_scrollable_bar at 2131230947, so the two name groups meet here
     * without a gap.
     */
    public static int advertising_adn_cards_background_highlight_view = 2131230948;

    public static int advertising_adn_cards_circle_background_bookmark = 2131230949;

    public static int advertising_adn_cards_drawable_test = 2131230950;

    public static int advertising_adn_cards_icon_bookmark_off = 2131230951;

    public static int advertising_adn_cards_icon_bookmark_on = 2131230952;

    public static int advertising_adn_cards_item_image_border = 2131230953;

    public static int advertising_adn_cards_no_pic_i = 2131230954;

    public static int advertising_adn_cards_placeholder_empty_icon = 2131230955;

    public static int advertising_adn_cards_selection = 2131230956;

    public static int advertising_adn_cards_selector_bookmark = 2131230957;

    /**
     * The advertising_adn_lib_component_ group has 35 fields spread over 2131230958 to 2131230997,
     * a span of 40 values. The five left over are 2131230968 to 2131230971 and 2131230973, and no
     * field here holds them.
     */
    public static int advertising_adn_lib_component_billboard_rounded_view = 2131230958;

    public static int advertising_adn_lib_component_border_gray_rounded = 2131230959;

    public static int advertising_adn_lib_component_border_white_rounded = 2131230960;

    public static int advertising_adn_lib_component_brand_logo_border = 2131230961;

    public static int advertising_adn_lib_component_brand_v3_card_background = 2131230962;

    public static int advertising_adn_lib_component_brand_v3_pill_background = 2131230963;

    public static int advertising_adn_lib_component_brand_v3_price_background = 2131230964;

    public static int advertising_adn_lib_component_chevron_right = 2131230965;

    public static int advertising_adn_lib_component_coupon = 2131230966;

    public static int advertising_adn_lib_component_dca_horizontal_rounded_logo = 2131230967;

    /**
     * The first of those holes shows here: the field above holds 2131230967 and this one
     * 2131230972, so four values are skipped. The next field, at 2131230974, skips one more.
     */
    public static int advertising_adn_lib_component_ic_arrow = 2131230972;

    public static int advertising_adn_lib_component_ic_error_mediacard_img = 2131230974;

    public static int advertising_adn_lib_component_ic_star_empty = 2131230975;

    public static int advertising_adn_lib_component_ic_star_full = 2131230976;

    public static int advertising_adn_lib_component_ic_star_medium = 2131230977;

    public static int advertising_adn_lib_component_logo_border_background = 2131230978;

    public static int advertising_adn_lib_component_main_slider_background = 2131230979;

    public static int advertising_adn_lib_component_main_slider_item_background = 2131230980;

    public static int advertising_adn_lib_component_main_slider_rounded = 2131230981;

    public static int advertising_adn_lib_component_main_slider_rounded_view = 2131230982;

    public static int advertising_adn_lib_component_melichoice_icon_dynamic = 2131230983;

    public static int advertising_adn_lib_component_player_card_gradient = 2131230984;

    public static int advertising_adn_lib_component_player_gradient = 2131230985;

    public static int advertising_adn_lib_component_player_ic_arrow = 2131230986;

    /**
     * Values follow name order rather than meaning: the mute and unmute icon entries, at
     * 2131230987 and 2131230989, are split by player_title_gradient at 2131230988.
     */
    public static int advertising_adn_lib_component_player_mute_icon = 2131230987;

    public static int advertising_adn_lib_component_player_title_gradient = 2131230988;

    public static int advertising_adn_lib_component_player_unmute_icon = 2131230989;

    public static int advertising_adn_lib_component_price_background = 2131230990;

    public static int advertising_adn_lib_component_radius_product_dca = 2131230991;

    public static int advertising_adn_lib_component_ripple_cards = 2131230992;

    public static int advertising_adn_lib_component_shimmer_rounded_view = 2131230993;

    public static int advertising_adn_lib_component_star_empty_dynamic = 2131230994;

    public static int advertising_adn_lib_component_star_full_dynamic = 2131230995;

    public static int advertising_adn_lib_component_star_rating_bar = 2131230996;

    public static int advertising_adn_lib_component_thb_rounded_view = 2131230997;

    /**
     * From the last advertising field at 2131230997 to amu_bubble_mask at 2131231022 is a jump of
     * 25. From here an unbroken run of 234 values begins, lasting until andesui_page_indicator at
     * 2131231255.
     */
    public static int amu_bubble_mask = 2131231022;

    public static int amu_bubble_shadow = 2131231023;

    /**
     * The 229 andes_ fields hold 2131231024 through 2131231252 (2131231252 - 2131231024 = 228), so
     * the whole group is contiguous, between amu_bubble_shadow at 2131231023 and
     * andesui_dot_highlight at 2131231253.
     */
    public static int andes_amount_field_cursor_drawable = 2131231024;

    /**
     * Names in this group often end in a number and come in sets: attach_16, attach_20 and
     * attach_24 hold 2131231025, 2131231026 and 2131231027. The suffix is only part of the
     * identifier, and value and suffix do not scale together, so choosing a variant means choosing
     * a different field rather than adjusting a value.
     */
    public static int andes_attach_16 = 2131231025;

    public static int andes_attach_20 = 2131231026;

    public static int andes_attach_24 = 2131231027;

    public static int andes_border = 2131231028;

    public static int andes_camera_16 = 2131231029;

    public static int andes_camera_20 = 2131231030;

    public static int andes_camera_24 = 2131231031;

    /**
     * andes_camera has five variants, 16 through 48, at 2131231029 to 2131231033, one more than
     * attach. The set of suffixes differs from name to name, so a reference to a combination that
     * is absent, such as andes_attach_32, does not compile.
     */
    public static int andes_camera_32 = 2131231032;

    public static int andes_camera_48 = 2131231033;

    public static int andes_circle = 2131231034;

    public static int andes_color_cursor = 2131231035;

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

    /**
     * andes_feedback_positive has an 18 variant at 2131231054, which the camera and attach sets
     * lack; its four fields run from 2131231053 to 2131231056.
     */
    public static int andes_feedback_positive_16 = 2131231053;

    public static int andes_feedback_positive_18 = 2131231054;

    public static int andes_feedback_positive_20 = 2131231055;

    public static int andes_feedback_positive_24 = 2131231056;

    public static int andes_ic_close = 2131231057;

    public static int andes_ic_plus = 2131231058;

    public static int andes_indeterminate = 2131231059;

    /**
     * The eight andes_inputstepper_ fields, 2131231060 through 2131231067, split into two action
     * entries, one actions_background and five background entries. The plain background at
     * 2131231063 sits apart from its _default, _disabled, _focused and _hover siblings at
     * 2131231064 to 2131231067, and each can be assigned on its own.
     */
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

    public static int andes_movies_and_series_16 = 2131231071;

    public static int andes_movies_and_series_20 = 2131231072;

    public static int andes_movies_and_series_24 = 2131231073;

    public static int andes_movies_and_series_32 = 2131231074;

    public static int andes_movies_and_series_48 = 2131231075;

    /**
     * andes_navegacion_ajustes carries no numeric suffix, unlike the other sixteen entries of its
     * set, yet its value still follows directly on andes_movies_and_series_48 at 2131231075.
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

    public static int andes_pagar_y_cobrar_pix = 2131231107;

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
     * The arrow entries cover four directions with four suffixes each, 16 fields from 2131231126
     * to 2131231141. Within a direction the values rise by one per suffix: arrow_down_16, _20, _24
     * and _32 hold 2131231126 to 2131231129.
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
     * The chevron entries add a 12 variant, so five suffixes times four directions make 20 fields,
     * 2131231147 through 2131231166. chevron_right_12 is 2131231157 while arrow_right_16 is
     * 2131231134; the two families share no arithmetic relation.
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

    /**
     * andes_ui_feedback_error has 16, 24, 32 and 40 but no 20 variant, at 2131231181 to
     * 2131231184, while feedback_success has six, 16 to 40, at 2131231187 through 2131231192. Code
     * that maps a size to a field must allow for sizes that exist under one name and not under
     * another.
     */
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

    public static int andes_upload_16 = 2131231248;

    public static int andes_upload_20 = 2131231249;

    public static int andes_upload_24 = 2131231250;

    /**
     * andes_walkthrough_button_blue_background_shape at 2131231252 is the last andes_ field. The
     * andesui_ entries that follow continue at 2131231253, so a search for names starting with
     * andes matches both groups.
     */
    public static int andes_walkthrough_button_background_shape = 2131231251;

    public static int andes_walkthrough_button_blue_background_shape = 2131231252;

    public static int andesui_dot_highlight = 2131231253;

    public static int andesui_icon_all = 2131231254;

    /**
     * andesui_page_indicator at 2131231255 ends the run of 234 that began at amu_bubble_mask. The
     * next field jumps to 2131231260, skipping 2131231256 through 2131231259.
     */
    public static int andesui_page_indicator = 2131231255;

    /**
     * The twelve atv_ fields hold 2131231260 through 2131231271 without gaps. The checkmark and
     * disclosure entries each come with _normal and _highlighted variants, and disclosure_button
     * with _normal and _pressed.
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
     * authentication_block_logout_image at 2131231274 follows atv_plain_header_background at
     * 2131231271 after two unused values. From here to banner_card_view_selector, six single
     * fields are scattered over 2131231274 to 2131231285, with holes at 2131231275 to 2131231279
     * and at 2131231282.
     */
    public static int authentication_block_logout_image = 2131231274;

    /**
     * avd_hide_password and avd_show_password are a pair at 2131231280 and 2131231281; each is its
     * own field, so code that toggles between them reads two separate statics.
     */
    public static int avd_hide_password = 2131231280;

    public static int avd_show_password = 2131231281;

    public static int background_tab = 2131231283;

    public static int bank_transfer_logo_default = 2131231284;

    public static int banner_card_view_selector = 2131231285;

    /**
     * black_button at 2131231373 lies 88 above banner_card_view_selector at 2131231285, so the 87
     * values between them have no field here, the largest hole up to this point.
     */
    public static int black_button = 2131231373;

    /**
     * blue_button_vip and its _des and _on variants take 2131231374, 2131231375 and 2131231376.
     * blue_helper then sits at 2131231378, which leaves 2131231377 unassigned.
     */
    public static int blue_button_vip = 2131231374;

    public static int blue_button_vip_des = 2131231375;

    public static int blue_button_vip_on = 2131231376;

    public static int blue_helper = 2131231378;

    public static int border_background_image = 2131231381;

    /**
     * The twelve box_ fields take 2131231384 to 2131231395 in an unbroken run.
     * box_square_shape_white and box_white_square_shape are distinct names at 2131231394 and
     * 2131231395, and the compiler binds a reference only to the exact spelling written.
     */
    public static int box_blue_shape = 2131231384;

    public static int box_clickable_selector = 2131231385;

    public static int box_clickable_selector_square = 2131231386;

    public static int box_clickable_selector_square_white = 2131231387;

    public static int box_default_shape = 2131231388;

    public static int box_default_shape_with_separator_and_radius_off = 2131231389;

    public static int box_icon_overlay = 2131231390;

    public static int box_rounded_shape_pressed = 2131231391;

    public static int box_rounded_shape_selector = 2131231392;

    public static int box_square_shape = 2131231393;

    public static int box_square_shape_white = 2131231394;

    public static int box_white_square_shape = 2131231395;

    /**
     * The eight btn_ fields at 2131231396 through 2131231403 alternate between a resting state and
     * a transition: checkbox_checked_mtrl at 2131231396 is followed by checked_to_unchecked at
     * 2131231397, and the radio entries repeat the pattern from 2131231400.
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
     * button_background at 2131231406 leaves 2131231404 and 2131231405 empty after the btn_ run,
     * and button_white_circle jumps on to 2131231419, skipping twelve more.
     */
    public static int button_background = 2131231406;

    public static int button_white_circle = 2131231419;

    public static int card_close = 2131231427;

    public static int card_default_background = 2131231428;

    /**
     * The card_drawer_ fields number 40 over 2131231429 to 2131231472, a span of 44 values. The
     * four values with no field are 2131231434, 2131231453, 2131231456 and 2131231457.
     */
    public static int card_drawer_account_money_logo = 2131231429;

    public static int card_drawer_account_money_overlay = 2131231430;

    public static int card_drawer_account_money_pattern = 2131231431;

    public static int card_drawer_account_money_sign = 2131231432;

    public static int card_drawer_arrow = 2131231433;

    public static int card_drawer_background = 2131231435;

    /**
     * The benefits_overlay entries come in three levels, high, low and mediumres, each followed at
     * the next value by a _container field, six fields in all from 2131231436 to 2131231441.
     */
    public static int card_drawer_benefits_overlay_high = 2131231436;

    public static int card_drawer_benefits_overlay_high_container = 2131231437;

    public static int card_drawer_benefits_overlay_low = 2131231438;

    public static int card_drawer_benefits_overlay_low_container = 2131231439;

    public static int card_drawer_benefits_overlay_mediumres = 2131231440;

    public static int card_drawer_benefits_overlay_mediumres_container = 2131231441;

    public static int card_drawer_button_switch = 2131231442;

    public static int card_drawer_button_switch_low_res = 2131231443;

    public static int card_drawer_card_number_background = 2131231444;

    public static int card_drawer_card_tag_background = 2131231445;

    public static int card_drawer_crypto_background = 2131231446;

    public static int card_drawer_crypto_left_logo = 2131231447;

    public static int card_drawer_crypto_logo = 2131231448;

    public static int card_drawer_cvv_band = 2131231449;

    public static int card_drawer_cvv_ring = 2131231450;

    /**
     * card_drawer_eye at 2131231451 and px_eye at 2131233528 share the same ending but are 2077
     * apart, so similar names in different groups give no hint of each other's values.
     */
    public static int card_drawer_eye = 2131231451;

    public static int card_drawer_eye_closed = 2131231452;

    public static int card_drawer_generic_method_ring = 2131231454;

    public static int card_drawer_gradient = 2131231455;

    public static int card_drawer_hybrid_logo = 2131231458;

    public static int card_drawer_hybrid_overlay = 2131231459;

    public static int card_drawer_hybrid_overlay_container = 2131231460;

    public static int card_drawer_hybrid_overlay_low = 2131231461;

    public static int card_drawer_hybrid_overlay_low_container = 2131231462;

    public static int card_drawer_hybrid_overlay_mediumres = 2131231463;

    public static int card_drawer_hybrid_overlay_mediumres_container = 2131231464;

    public static int card_drawer_meli_card_drawer_generic_payment_method_background = 2131231465;

    public static int card_drawer_overlay = 2131231466;

    public static int card_drawer_px_background_cc = 2131231467;

    public static int card_drawer_shadow_top = 2131231468;

    public static int card_drawer_shimmer_background = 2131231469;

    public static int card_drawer_tag_bottom_background = 2131231470;

    public static int card_drawer_track_switch = 2131231471;

    public static int card_drawer_track_switch_low_res = 2131231472;

    /**
     * The four card_view_ fields hold 2131231474 to 2131231477, one past
     * card_drawer_track_switch_low_res at 2131231472, with 2131231473 unassigned.
     */
    public static int card_view_asset = 2131231474;

    public static int card_view_borderless = 2131231475;

    public static int card_view_dotted_border = 2131231476;

    public static int card_view_solid_border = 2131231477;

    /**
     * The cardform_ group has 16 fields between 2131231478 and 2131231494. Only 2131231486,
     * between cardform_issuer_sample and cardform_padlock, has no field.
     */
    public static int cardform_arrow = 2131231478;

    public static int cardform_back = 2131231479;

    public static int cardform_horizontal_progress_drawable = 2131231480;

    public static int cardform_icon_check = 2131231481;

    public static int cardform_icon_close = 2131231482;

    public static int cardform_icon_credit_card_error = 2131231483;

    public static int cardform_icon_progress_state_close = 2131231484;

    public static int cardform_issuer_sample = 2131231485;

    public static int cardform_padlock = 2131231487;

    public static int cardform_question_icon = 2131231488;

    public static int cardform_web_view_icon_arrow_right = 2131231489;

    public static int cardform_web_view_icon_error = 2131231490;

    public static int cardform_web_view_icon_success = 2131231491;

    public static int cardform_web_view_icon_web_pay = 2131231492;

    public static int cardform_web_view_ml_logo = 2131231493;

    public static int cardform_web_view_mp_logo = 2131231494;

    /**
     * cards_home_card_shadow at 2131231548 sits 54 above cardform_web_view_mp_logo at 2131231494,
     * so 53 values between the two groups have no field.
     */
    public static int cards_home_card_shadow = 2131231548;

    public static int cards_home_chevron_black_color = 2131231549;

    public static int cards_home_ripple = 2131231550;

    public static int cards_home_skeleton_6_radius = 2131231551;

    public static int cards_home_skeleton_card_image = 2131231552;

    /**
     * The nine cardwidget_ fields fill 2131231565 to 2131231573 without gaps; the pulse entry and
     * its _background companion are adjacent at 2131231565 and 2131231566.
     */
    public static int cardwidget_button_pulse = 2131231565;

    public static int cardwidget_button_pulse_background = 2131231566;

    public static int cardwidget_chevron = 2131231567;

    public static int cardwidget_chevron_dark = 2131231568;

    public static int cardwidget_shadow_test = 2131231569;

    public static int cardwidget_skeleton_bg = 2131231570;

    public static int cardwidget_skeleton_card_image = 2131231571;

    public static int cardwidget_tags_rounded_corners = 2131231572;

    public static int cardwidget_view_selector = 2131231573;

    public static int carousel_background_item_middle = 2131231574;

    public static int carousel_more_item_clickable_selector = 2131231575;

    /**
     * The eight cart_manager_ fields hold 2131231622 to 2131231629 in sequence. option_row_border,
     * option_thumbnail_border and option_thumbnail_circle appear again without the prefix at
     * 2131233309 to 2131233311, as separate fields.
     */
    public static int cart_manager_background_arrow = 2131231622;

    public static int cart_manager_circle = 2131231623;

    public static int cart_manager_ic_arrow = 2131231624;

    public static int cart_manager_ic_cart_empty = 2131231625;

    /**
     * Three fields end in ic_cart_full: this group's at 2131231626, the bare ic_cart_full at
     * 2131232262 and the instore_ui_components_core_ one at 2131232561. They are independent, so
     * changing one affects only readers of that exact name.
     */
    public static int cart_manager_ic_cart_full = 2131231626;

    public static int cart_manager_option_row_border = 2131231627;

    public static int cart_manager_option_thumbnail_border = 2131231628;

    public static int cart_manager_option_thumbnail_circle = 2131231629;

    /**
     * The three ccap_commons_feedback_ entries take 2131231687, 2131231688 and 2131231689 in the
     * alphabetical order failure, pending, success, not in any order of meaning.
     */
    public static int ccap_commons_feedback_failure = 2131231687;

    public static int ccap_commons_feedback_pending = 2131231688;

    public static int ccap_commons_feedback_success = 2131231689;

    /**
     * close_16dp at 2131231694 and andes_ui_close_16 at 2131231168 are 526 apart; they are
     * unrelated fields despite similar names.
     */
    public static int close_16dp = 2131231694;

    public static int collaborators_icon_shield = 2131231695;

    public static int collaborators_icon_shield_laptop = 2131231696;

    public static int collaborators_shield_image = 2131231697;

    /**
     * The nineteen common_ fields occupy 2131231698 to 2131231716 with no hole. Both the icon and
     * text sets have dark and light variants, each with _focused, _normal and _normal_background
     * forms, plus one _disabled entry.
     */
    public static int common_full_open_on_phone = 2131231698;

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
     * The four commons_core_currency_ fields hold 2131231723 to 2131231726, six values past the
     * last common_ field at 2131231716, so a name that differs from the previous group by a single
     * letter still starts after a gap.
     */
    public static int commons_core_currency_btc = 2131231723;

    public static int commons_core_currency_eth = 2131231724;

    public static int commons_core_currency_meli = 2131231725;

    public static int commons_core_currency_usdp = 2131231726;

    /**
     * The congrats_sdk_ fields are thirteen over 2131231734 to 2131231748. The values 2131231742
     * and 2131231744 are skipped, one after ellipsis_white and one after
     * question_mark_circle_blue.
     */
    public static int congrats_sdk_arrow_down = 2131231734;

    public static int congrats_sdk_bag = 2131231735;

    public static int congrats_sdk_bill = 2131231736;

    public static int congrats_sdk_card = 2131231737;

    public static int congrats_sdk_checkmark_white = 2131231738;

    public static int congrats_sdk_clock = 2131231739;

    public static int congrats_sdk_dollar_sign_circle = 2131231740;

    public static int congrats_sdk_ellipsis_white = 2131231741;

    public static int congrats_sdk_question_mark_circle_blue = 2131231743;

    public static int congrats_sdk_share_blue = 2131231745;

    public static int congrats_sdk_time = 2131231746;

    public static int congrats_sdk_user = 2131231747;

    public static int congrats_sdk_warning = 2131231748;

    public static int cover_card_click_animation = 2131231751;

    public static int crop_image_menu_flip = 2131231813;

    public static int crop_image_menu_rotate_left = 2131231814;

    public static int crop_image_menu_rotate_right = 2131231815;

    public static int deal_flag_bg = 2131231894;

    /**
     * default_notification_icon at 2131231921, exo_notification_small_icon at 2131232103,
     * nfcpayments_core_notification_icon at 2131233215 and notif_notification_icon at 2131233268
     * are four distinct fields; this class does not choose among them, the code that reads them
     * does.
     */
    public static int default_notification_icon = 2131231921;

    public static int design_bottom_navigation_item_background = 2131231923;

    public static int design_fab_background = 2131231924;

    public static int design_ic_visibility = 2131231925;

    public static int design_ic_visibility_off = 2131231926;

    public static int design_password_eye = 2131231927;

    public static int design_snackbar_background = 2131231928;

    /**
     * The 74 discounts_payers_ fields run without a gap from 2131231931 to 2131232004, since
     * 2131232004 - 2131231931 = 73. design_snackbar_background ends at 2131231928, so 2131231929
     * and 2131231930 precede the group unused.
     */
    public static int discounts_payers_access_banner_pressed_overlay = 2131231931;

    public static int discounts_payers_access_banner_skeleton = 2131231932;

    public static int discounts_payers_action_top_borders = 2131231933;

    public static int discounts_payers_action_vertical_borders = 2131231934;

    public static int discounts_payers_address_pin_map = 2131231935;

    public static int discounts_payers_addresses_list_error_background = 2131231936;

    public static int discounts_payers_back_arrow = 2131231937;

    public static int discounts_payers_background_grey_border = 2131231938;

    public static int discounts_payers_blue_chevron = 2131231939;

    public static int discounts_payers_blue_circle_bg = 2131231940;

    public static int discounts_payers_blue_rectangle_skeleton = 2131231941;

    public static int discounts_payers_blue_rounded_border = 2131231942;

    public static int discounts_payers_chevron = 2131231943;

    public static int discounts_payers_chevron_down_dynamic = 2131231944;

    public static int discounts_payers_chevron_push_dynamic = 2131231945;

    public static int discounts_payers_circle_icon_background = 2131231946;

    public static int discounts_payers_cluster_container_background = 2131231947;

    public static int discounts_payers_congrats_banner_click_animation = 2131231948;

    public static int discounts_payers_congrats_image_background = 2131231949;

    public static int discounts_payers_default_store_dynamic = 2131231950;

    public static int discounts_payers_detail_action = 2131231951;

    public static int discounts_payers_detail_howto = 2131231952;

    public static int discounts_payers_detail_section_highlight_background = 2131231953;

    public static int discounts_payers_detail_tier = 2131231954;

    public static int discounts_payers_dismiss = 2131231955;

    public static int discounts_payers_divider = 2131231956;

    public static int discounts_payers_fab_border = 2131231957;

    public static int discounts_payers_gray_rounded_border = 2131231958;

    public static int discounts_payers_grey_border = 2131231959;

    public static int discounts_payers_grey_rounded_border = 2131231960;

    public static int discounts_payers_header_v2_card_container_border = 2131231961;

    public static int discounts_payers_header_v2_card_container_border_skeleton = 2131231962;

    public static int discounts_payers_header_v2_logo_store_background = 2131231963;

    public static int discounts_payers_history_icon_dynamic = 2131231964;

    public static int discounts_payers_history_right_icon_dynamic = 2131231965;

    public static int discounts_payers_hybrid_gallery_gradient = 2131231966;

    public static int discounts_payers_image_gradient = 2131231967;

    public static int discounts_payers_legacy_congrats_banner_click_animation = 2131231968;

    public static int discounts_payers_level_background = 2131231969;

    public static int discounts_payers_list_main_action_background = 2131231970;

    public static int discounts_payers_logo_border_header = 2131231971;

    public static int discounts_payers_order_summary_card_background = 2131231972;

    public static int discounts_payers_order_summary_circle_row_logo_background = 2131231973;

    public static int discounts_payers_order_summary_custom_row_main_image_background = 2131231974;

    public static int discounts_payers_order_summary_footer_background = 2131231975;

    public static int discounts_payers_order_summary_footer_button_background = 2131231976;

    public static int discounts_payers_order_summary_skeleton_button = 2131231977;

    public static int discounts_payers_order_summary_square_row_logo_background = 2131231978;

    public static int discounts_payers_oval_skeleton = 2131231979;

    public static int discounts_payers_pill_skeleton = 2131231980;

    public static int discounts_payers_profile_chevron = 2131231981;

    public static int discounts_payers_rating_rounded_background = 2131231982;

    public static int discounts_payers_rating_top_sellers_badge_background = 2131231983;

    public static int discounts_payers_rating_top_sellers_badge_border = 2131231984;

    public static int discounts_payers_rating_v2_background = 2131231985;

    public static int discounts_payers_rectangle_dark_skeleton_vip = 2131231986;

    /**
     * discounts_payers_rectangle_skeleton at 2131231987 and the bare rectangle_skeleton at
     * 2131233624 share a tail but not a value; a reference must carry the full prefix to reach the
     * intended field.
     */
    public static int discounts_payers_rectangle_skeleton = 2131231987;

    public static int discounts_payers_rectangle_skeleton_bar = 2131231988;

    public static int discounts_payers_right_icon_background = 2131231989;

    public static int discounts_payers_ripple_background = 2131231990;

    public static int discounts_payers_ripple_ver_mas = 2131231991;

    public static int discounts_payers_rounded_border = 2131231992;

    public static int discounts_payers_rounded_ripple_background = 2131231993;

    public static int discounts_payers_semi_rounded_border = 2131231994;

    public static int discounts_payers_skeleton_gradient = 2131231995;

    public static int discounts_payers_store_info_border_pill = 2131231996;

    public static int discounts_payers_store_info_container_divider = 2131231997;

    public static int discounts_payers_store_more_info_background = 2131231998;

    public static int discounts_payers_tab_bar_selector = 2131231999;

    public static int discounts_payers_underline_blue_background = 2131232000;

    public static int discounts_payers_underline_gray_background = 2131232001;

    public static int discounts_payers_vsp_card_border = 2131232002;

    public static int discounts_payers_vsp_catalog_item_image_stroke = 2131232003;

    public static int discounts_payers_white_rounded_border = 2131232004;

    public static int download_background = 2131232009;

    public static int drawable_state_icons_colors = 2131232010;

    public static int drawer_section_header = 2131232011;

    public static int dynamic_card_gradient = 2131232012;

    public static int dynamic_rounded_pill = 2131232013;

    public static int embedded_feedback_modal_border = 2131232014;

    /**
     * error_connectivity at 2131232031 opens a stretch in which the fifteen error_handler_core_
     * fields fill 2131232032 to 2131232046 with no gap. error_server then takes 2131232048, which
     * leaves 2131232047 empty.
     */
    public static int error_connectivity = 2131232031;

    public static int error_handler_core_congrats = 2131232032;

    public static int error_handler_core_custom_error_blocked = 2131232033;

    public static int error_handler_core_custom_error_desktop = 2131232034;

    public static int error_handler_core_custom_error_mobile = 2131232035;

    public static int error_handler_core_custom_error_network = 2131232036;

    public static int error_handler_core_custom_error_network_modem = 2131232037;

    public static int error_handler_core_custom_error_no_listings = 2131232038;

    public static int error_handler_core_custom_error_no_permission = 2131232039;

    public static int error_handler_core_custom_error_not_found = 2131232040;

    public static int error_handler_core_custom_error_server = 2131232041;

    public static int error_handler_core_custom_internal_error_server = 2131232042;

    public static int error_handler_core_error_429_64px = 2131232043;

    public static int error_handler_core_ice_cream_upside_down = 2131232044;

    public static int error_handler_core_view_network = 2131232045;

    public static int error_handler_core_view_server = 2131232046;

    public static int error_server = 2131232048;

    /**
     * The exo_ group is the largest unbroken run after the andes_ block: 81 fields on 2131232049
     * through 2131232129, since 2131232129 - 2131232049 = 80.
     */
    public static int exo_edit_mode_logo = 2131232049;

    public static int exo_ic_audiotrack = 2131232050;

    public static int exo_ic_check = 2131232051;

    public static int exo_ic_chevron_left = 2131232052;

    public static int exo_ic_chevron_right = 2131232053;

    public static int exo_ic_default_album_image = 2131232054;

    public static int exo_ic_forward = 2131232055;

    public static int exo_ic_fullscreen_enter = 2131232056;

    public static int exo_ic_fullscreen_exit = 2131232057;

    public static int exo_ic_pause_circle_filled = 2131232058;

    public static int exo_ic_play_circle_filled = 2131232059;

    public static int exo_ic_rewind = 2131232060;

    public static int exo_ic_settings = 2131232061;

    public static int exo_ic_skip_next = 2131232062;

    public static int exo_ic_skip_previous = 2131232063;

    public static int exo_ic_speed = 2131232064;

    public static int exo_ic_subtitle_off = 2131232065;

    public static int exo_ic_subtitle_on = 2131232066;

    /**
     * The same action appears under several exo_ sub-prefixes with unrelated values: exo_icon_play
     * is 2131232073, exo_legacy_controls_play 2131232088, exo_notification_play 2131232100 and
     * exo_styled_controls_play 2131232115. The spacing between families is 15, 12 and 15, so
     * moving between styles means naming another field, not adding an offset.
     */
    public static int exo_icon_circular_play = 2131232067;

    public static int exo_icon_fastforward = 2131232068;

    public static int exo_icon_fullscreen_enter = 2131232069;

    public static int exo_icon_fullscreen_exit = 2131232070;

    public static int exo_icon_next = 2131232071;

    public static int exo_icon_pause = 2131232072;

    public static int exo_icon_play = 2131232073;

    public static int exo_icon_previous = 2131232074;

    public static int exo_icon_repeat_all = 2131232075;

    public static int exo_icon_repeat_off = 2131232076;

    public static int exo_icon_repeat_one = 2131232077;

    public static int exo_icon_rewind = 2131232078;

    public static int exo_icon_shuffle_off = 2131232079;

    public static int exo_icon_shuffle_on = 2131232080;

    public static int exo_icon_stop = 2131232081;

    public static int exo_icon_vr = 2131232082;

    /**
     * exo_legacy_controls_ has 14 fields against 16 for exo_icon_: it lacks circular_play and
     * stop, so no field exo_legacy_controls_stop exists and a one-to-one mapping between the two
     * sets cannot cover all exo_icon_ fields.
     */
    public static int exo_legacy_controls_fastforward = 2131232083;

    public static int exo_legacy_controls_fullscreen_enter = 2131232084;

    public static int exo_legacy_controls_fullscreen_exit = 2131232085;

    public static int exo_legacy_controls_next = 2131232086;

    public static int exo_legacy_controls_pause = 2131232087;

    public static int exo_legacy_controls_play = 2131232088;

    public static int exo_legacy_controls_previous = 2131232089;

    public static int exo_legacy_controls_repeat_all = 2131232090;

    public static int exo_legacy_controls_repeat_off = 2131232091;

    public static int exo_legacy_controls_repeat_one = 2131232092;

    public static int exo_legacy_controls_rewind = 2131232093;

    public static int exo_legacy_controls_shuffle_off = 2131232094;

    public static int exo_legacy_controls_shuffle_on = 2131232095;

    public static int exo_legacy_controls_vr = 2131232096;

    public static int exo_notification_fastforward = 2131232097;

    public static int exo_notification_next = 2131232098;

    public static int exo_notification_pause = 2131232099;

    public static int exo_notification_play = 2131232100;

    public static int exo_notification_previous = 2131232101;

    public static int exo_notification_rewind = 2131232102;

    public static int exo_notification_small_icon = 2131232103;

    public static int exo_notification_stop = 2131232104;

    public static int exo_rounded_rectangle = 2131232105;

    /**
     * The 24 exo_styled_controls_ fields fill 2131232106 to 2131232129 and close the exo_ run;
     * only this set has overflow_hide, overflow_show and the two simple_ entries.
     */
    public static int exo_styled_controls_audiotrack = 2131232106;

    public static int exo_styled_controls_check = 2131232107;

    public static int exo_styled_controls_fastforward = 2131232108;

    public static int exo_styled_controls_fullscreen_enter = 2131232109;

    public static int exo_styled_controls_fullscreen_exit = 2131232110;

    public static int exo_styled_controls_next = 2131232111;

    public static int exo_styled_controls_overflow_hide = 2131232112;

    public static int exo_styled_controls_overflow_show = 2131232113;

    public static int exo_styled_controls_pause = 2131232114;

    public static int exo_styled_controls_play = 2131232115;

    public static int exo_styled_controls_previous = 2131232116;

    public static int exo_styled_controls_repeat_all = 2131232117;

    public static int exo_styled_controls_repeat_off = 2131232118;

    public static int exo_styled_controls_repeat_one = 2131232119;

    public static int exo_styled_controls_rewind = 2131232120;

    public static int exo_styled_controls_settings = 2131232121;

    public static int exo_styled_controls_shuffle_off = 2131232122;

    public static int exo_styled_controls_shuffle_on = 2131232123;

    public static int exo_styled_controls_simple_fastforward = 2131232124;

    public static int exo_styled_controls_simple_rewind = 2131232125;

    public static int exo_styled_controls_speed = 2131232126;

    public static int exo_styled_controls_subtitle_off = 2131232127;

    public static int exo_styled_controls_subtitle_on = 2131232128;

    public static int exo_styled_controls_vr = 2131232129;

    /**
     * The helpful and unhelpful emoji entries are spread across the table by name: extremely_ at
     * 2131232132 to 2131232135, neither_helpful_nor_unhelpful_ at 2131233198 and 2131233199,
     * somewhat_ at 2131233768 to 2131233771. Each level has a _custom_emoji and a _default_emoji
     * field, ten fields in all.
     */
    public static int extremely_helpful_custom_emoji = 2131232132;

    public static int extremely_helpful_default_emoji = 2131232133;

    public static int extremely_unhelpful_custom_emoji = 2131232134;

    public static int extremely_unhelpful_default_emoji = 2131232135;

    public static int fingerprint_dialog_error = 2131232189;

    public static int fingerprint_dialog_fp_icon = 2131232190;

    public static int flex_card_gradient = 2131232191;

    public static int flex_card_gradient_skeleton = 2131232192;

    public static int flox_separator = 2131232193;

    public static int googleg_disabled_color_18 = 2131232224;

    public static int googleg_standard_color_18 = 2131232225;

    /**
     * gray_button_vip at 2131232227 and grey_button_vip at 2131232230 are two distinct fields
     * whose names differ by one letter; the compiler binds each reference to the spelling written,
     * and assigning to one leaves the other unchanged.
     */
    public static int gray_button_vip = 2131232227;

    public static int grey_button = 2131232229;

    public static int grey_button_vip = 2131232230;

    public static int grey_button_vip_dis = 2131232231;

    public static int grey_button_vip_on = 2131232232;

    public static int grey_disabled_button = 2131232233;

    /**
     * The bare ic_ fields span 2131232242 to 2131232401 but hold only part of that range, with
     * holes such as 2131232263 and 2131232264 before ic_categories and 2131232360 to 2131232376
     * between ic_paste and ic_phone_big.
     */
    public static int ic_arrow_back = 2131232242;

    public static int ic_badge = 2131232247;

    public static int ic_black_arrow_back_24 = 2131232251;

    public static int ic_bpp = 2131232253;

    public static int ic_buy = 2131232254;

    public static int ic_call_answer = 2131232255;

    public static int ic_call_answer_low = 2131232256;

    public static int ic_call_answer_video = 2131232257;

    public static int ic_call_answer_video_low = 2131232258;

    public static int ic_call_decline = 2131232259;

    public static int ic_call_decline_low = 2131232260;

    public static int ic_cart_empty = 2131232261;

    public static int ic_cart_full = 2131232262;

    public static int ic_categories = 2131232265;

    public static int ic_check = 2131232266;

    public static int ic_check_mark = 2131232267;

    public static int ic_clock_black_24dp = 2131232271;

    public static int ic_close = 2131232272;

    public static int ic_close_black_24dp = 2131232273;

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

    public static int ic_icon_coupon = 2131232311;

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
     * Most _big and _small pairs here sit on consecutive values, as ic_user_big and ic_user_small
     * at 2131232395 and 2131232396, but ic_warning_big at 2131232398 and ic_warning_small at
     * 2131232400 leave 2131232399 between them, so big + 1 does not reliably give small.
     */
    public static int ic_warning_big = 2131232398;

    public static int ic_warning_small = 2131232400;

    /**
     * Three back-arrow entries appear in this block: ic_arrow_back at 2131232242,
     * ic_black_arrow_back_24 at 2131232251 and ic_white_arrow_back_24 at 2131232401. Their spread
     * follows name order, leaving the black and white pair 150 apart.
     */
    public static int ic_white_arrow_back_24 = 2131232401;

    public static int image_test = 2131232459;

    public static int info_icon_background = 2131232473;

    /**
     * The 51 instore_ui_components_core_ fields are contiguous over 2131232534 to 2131232584,
     * since 2131232584 - 2131232534 = 50. image_test and info_icon_background before them sit
     * alone at 2131232459 and 2131232473, with wide holes around each.
     */
    public static int instore_ui_components_core_animation_stepper_button = 2131232534;

    public static int instore_ui_components_core_badge_background = 2131232535;

    public static int instore_ui_components_core_badge_pressed_overlay = 2131232536;

    public static int instore_ui_components_core_banner_close_background = 2131232537;

    public static int instore_ui_components_core_banner_tooltip_card_background = 2131232538;

    public static int instore_ui_components_core_congrats_banner_click_animation = 2131232539;

    public static int instore_ui_components_core_filer_cell_box_border_background = 2131232540;

    public static int instore_ui_components_core_filer_cell_box_border_selected_background = 2131232541;

    public static int instore_ui_components_core_filer_cell_image_background = 2131232542;

    public static int instore_ui_components_core_filer_cell_image_selected_background = 2131232543;

    public static int instore_ui_components_core_filter_cell_box_pressed_overlay = 2131232544;

    public static int instore_ui_components_core_filter_cell_box_skeleton_background = 2131232545;

    public static int instore_ui_components_core_filter_cell_image_pressed_overlay = 2131232546;

    public static int instore_ui_components_core_filter_cell_view_more_icon_pressed_overlay = 2131232547;

    public static int instore_ui_components_core_filter_cell_view_more_pressed_overlay = 2131232548;

    public static int instore_ui_components_core_grey_border = 2131232549;

    public static int instore_ui_components_core_grey_rounded_border = 2131232550;

    public static int instore_ui_components_core_header_section_logo_background = 2131232551;

    public static int instore_ui_components_core_header_section_oval_skeleton = 2131232552;

    public static int instore_ui_components_core_header_section_rectangle_skeleton = 2131232553;

    public static int instore_ui_components_core_hybrid_carousel_box_icon_overlay = 2131232554;

    public static int instore_ui_components_core_hybrid_carousel_skeleton = 2131232555;

    public static int instore_ui_components_core_hybrid_gallery_background = 2131232556;

    public static int instore_ui_components_core_hybrid_gallery_cover_background = 2131232557;

    public static int instore_ui_components_core_hybrid_row_oval_skeleton = 2131232558;

    public static int instore_ui_components_core_hybrid_row_rectangle_review = 2131232559;

    public static int instore_ui_components_core_hybrid_row_rectangle_skeleton = 2131232560;

    public static int instore_ui_components_core_ic_cart_full = 2131232561;

    public static int instore_ui_components_core_modal_footer_divider = 2131232562;

    public static int instore_ui_components_core_order_status_accessory_button_background = 2131232563;

    public static int instore_ui_components_core_order_status_accessory_button_image_background = 2131232564;

    public static int instore_ui_components_core_order_status_card_bg = 2131232565;

    public static int instore_ui_components_core_order_status_card_oval_skeleton = 2131232566;

    public static int instore_ui_components_core_order_status_card_shape_background = 2131232567;

    public static int instore_ui_components_core_pill_level_background = 2131232568;

    public static int instore_ui_components_core_product_card_row_item_image_container_background = 2131232569;

    public static int instore_ui_components_core_purchase_status_card_shape_background = 2131232570;

    public static int instore_ui_components_core_rectangle_skeleton = 2131232571;

    public static int instore_ui_components_core_ripple_background = 2131232572;

    public static int instore_ui_components_core_ripple_effect_banner = 2131232573;

    public static int instore_ui_components_core_rounded_ripple_background = 2131232574;

    /**
     * The stepper entries pair a base name with a _full variant, as border_background at
     * 2131232575 and border_background_full at 2131232576. The image_type ones add circle, circle
     * blue, pressed and selector forms up to 2131232582.
     */
    public static int instore_ui_components_core_stepper_border_background = 2131232575;

    public static int instore_ui_components_core_stepper_border_background_full = 2131232576;

    public static int instore_ui_components_core_stepper_image_type_background = 2131232577;

    public static int instore_ui_components_core_stepper_image_type_background_full = 2131232578;

    public static int instore_ui_components_core_stepper_image_type_circle_background = 2131232579;

    public static int instore_ui_components_core_stepper_image_type_circle_background_blue = 2131232580;

    public static int instore_ui_components_core_stepper_image_type_pressed_background = 2131232581;

    public static int instore_ui_components_core_stepper_image_type_selector_background = 2131232582;

    public static int instore_ui_components_core_store_image_border = 2131232583;

    public static int instore_ui_components_core_timer_background = 2131232584;

    public static int isp_sf_utils_grey_background = 2131232617;

    public static int landing_error_view = 2131232632;

    public static int landing_network = 2131232633;

    /**
     * level_background at 2131232652 and discounts_payers_level_background at 2131231969 end the
     * same way but are 683 apart, and neither value derives from the other.
     */
    public static int level_background = 2131232652;

    public static int listing_background = 2131232653;

    public static int listing_background_white = 2131232654;

    public static int listview_row_background = 2131232655;

    public static int listview_table_back_stroke = 2131232656;

    /**
     * The five login_ fields fall in 2131232664 to 2131232669, with 2131232667 unassigned between
     * circular_progress_bar and ic_success_check_in.
     */
    public static int login_action_bar_shadow = 2131232664;

    public static int login_check = 2131232665;

    public static int login_circular_progress_bar = 2131232666;

    public static int login_ic_success_check_in = 2131232668;

    public static int login_navigation_menu_back = 2131232669;

    public static int logo_mercadolibre_new = 2131232672;

    /**
     * The four loyalty_ fields without the ui_components part come first, at 2131232691 to
     * 2131232694. loyalty_rounded_transparent_button at 2131232694 and
     * loyalty_ui_components_loyalty_rounded_transparent_button at 2131232715 share a tail but are
     * separate statics.
     */
    public static int loyalty_congrats_gradient = 2131232691;

    public static int loyalty_gradient_pill_shape = 2131232692;

    public static int loyalty_header_meli = 2131232693;

    public static int loyalty_rounded_transparent_button = 2131232694;

    /**
     * The 24 loyalty_ui_components_ fields cover 2131232695 to 2131232726, a span of 32 values, so
     * eight have no field: 2131232699, 2131232700, 2131232705, 2131232708 to 2131232711, and
     * 2131232723.
     */
    public static int loyalty_ui_components_base_modal_close_icon = 2131232695;

    public static int loyalty_ui_components_base_model_background = 2131232696;

    public static int loyalty_ui_components_benefits_image_border = 2131232697;

    public static int loyalty_ui_components_booster_item_cover_background = 2131232698;

    public static int loyalty_ui_components_buy_level_gradient = 2131232701;

    public static int loyalty_ui_components_card_edge = 2131232702;

    public static int loyalty_ui_components_card_edge_radius_12dp = 2131232703;

    public static int loyalty_ui_components_card_pill = 2131232704;

    public static int loyalty_ui_components_custom_pressed_animation = 2131232706;

    public static int loyalty_ui_components_flying_card_base_gradient = 2131232707;

    public static int loyalty_ui_components_ic_baseline_arrow_drop_down_24 = 2131232712;

    public static int loyalty_ui_components_level_booster_pill_shape = 2131232713;

    public static int loyalty_ui_components_link_button_chevron = 2131232714;

    public static int loyalty_ui_components_loyalty_rounded_transparent_button = 2131232715;

    public static int loyalty_ui_components_partner_card_gradient_bottom_shadow = 2131232716;

    public static int loyalty_ui_components_partner_card_gradient_middle_shadow = 2131232717;

    public static int loyalty_ui_components_partner_step_gradient_shadow = 2131232718;

    public static int loyalty_ui_components_pill_gift = 2131232719;

    public static int loyalty_ui_components_pill_shape = 2131232720;

    public static int loyalty_ui_components_pill_tick = 2131232721;

    public static int loyalty_ui_components_pricing_component = 2131232722;

    public static int loyalty_ui_components_step_lock_icon = 2131232724;

    public static int loyalty_ui_components_step_selected = 2131232725;

    public static int loyalty_ui_components_step_tick_icon = 2131232726;

    /**
     * The 26 maps_ fields run unbroken from 2131232728 to 2131232753. maps_address_pin here and
     * addresses_pin at 2131230941 are separate names 1787 apart.
     */
    public static int maps_address_pin = 2131232728;

    public static int maps_cards_fade = 2131232729;

    public static int maps_cards_shadow = 2131232730;

    public static int maps_cards_shadow_inverted = 2131232731;

    public static int maps_chevron_down = 2131232732;

    public static int maps_chevron_up = 2131232733;

    public static int maps_chip_background_chip_gray = 2131232734;

    public static int maps_chip_background_chip_white = 2131232735;

    public static int maps_chip_background_selector_chbox = 2131232736;

    /**
     * The four maps_chip_vector_drawable_ entries pair a base form with a _flash_animate form for
     * each of two words, at 2131232737 to 2131232740; each pair is reached only through its own
     * exact spelling.
     */
    public static int maps_chip_vector_drawable_appear = 2131232737;

    public static int maps_chip_vector_drawable_appear_flash_animate = 2131232738;

    public static int maps_chip_vector_drawable_dissapear = 2131232739;

    public static int maps_chip_vector_drawable_dissapear_flash_animate = 2131232740;

    public static int maps_filters_divider = 2131232741;

    public static int maps_geo_indicator = 2131232742;

    public static int maps_geo_indicator_grey = 2131232743;

    public static int maps_option_background = 2131232744;

    public static int maps_pin = 2131232745;

    public static int maps_pin_center = 2131232746;

    public static int maps_pin_icon = 2131232747;

    public static int maps_pin_selected = 2131232748;

    public static int maps_search_bar_background = 2131232749;

    public static int maps_search_icon = 2131232750;

    public static int maps_search_in_this_area_background = 2131232751;

    public static int maps_user_location_icon = 2131232752;

    public static int maps_user_location_pulse = 2131232753;

    /**
     * The ten material_ fields fill 2131232754 to 2131232763 directly after
     * maps_user_location_pulse at 2131232753, so the two groups join without a gap.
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

    public static int mercado_libre = 2131232777;

    public static int mercado_pago = 2131232778;

    public static int merch_realestates_dismisscontent_ic_dismiss = 2131232807;

    /**
     * The three milestone_tracker_ fields hold 2131232808 to 2131232810; circle and solid_circle
     * are separate entries one apart.
     */
    public static int milestone_tracker_checkpoint = 2131232808;

    public static int milestone_tracker_circle = 2131232809;

    public static int milestone_tracker_solid_circle = 2131232810;

    public static int mlbussiness_circle_row_logo_background = 2131232824;

    public static int mltable_border = 2131232825;

    public static int mltable_border_selected = 2131232826;

    public static int mltable_row_background = 2131232827;

    /**
     * mtrl_dialog_background at 2131233059 is 232 above mltable_row_background at 2131232827, so
     * 231 values between them have no field here, the widest hole in the table. The nine mtrl_
     * fields then run on to 2131233067.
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

    /**
     * The nine native_reauth_ fields fill 2131233128 to 2131233136. Two of them have a _rebranding
     * twin at the next value: backoffice_image at 2131233129 with 2131233130, and ic_face_enroll
     * at 2131233133 with 2131233134.
     */
    public static int native_reauth_arrow_left = 2131233128;

    public static int native_reauth_backoffice_image = 2131233129;

    public static int native_reauth_backoffice_image_rebranding = 2131233130;

    public static int native_reauth_ic_blocker = 2131233131;

    public static int native_reauth_ic_close = 2131233132;

    public static int native_reauth_ic_face_enroll = 2131233133;

    public static int native_reauth_ic_face_enroll_rebranding = 2131233134;

    public static int native_reauth_ic_remote_traces_blocker = 2131233135;

    public static int native_reauth_ic_sucess = 2131233136;

    public static int navigation_empty_icon = 2131233137;

    /**
     * The 28 navigation_manager_tabbar_ fields sit on 2131233138 to 2131233165 without a break.
     * Several end in _tabbar_icon_dynamic and differ only in the word before it, so each tab icon
     * is a separate static read.
     */
    public static int navigation_manager_tabbar_beneficios_tabbar_icon_dynamic = 2131233138;

    public static int navigation_manager_tabbar_blue_circle = 2131233139;

    public static int navigation_manager_tabbar_configuracion_tabbar_icon_dynamic = 2131233140;

    public static int navigation_manager_tabbar_default_tab_ripple = 2131233141;

    public static int navigation_manager_tabbar_default_tab_selector = 2131233142;

    public static int navigation_manager_tabbar_default_tab_selector_dimmer = 2131233143;

    public static int navigation_manager_tabbar_dimmer_overlay_circle = 2131233144;

    public static int navigation_manager_tabbar_divider_rounded_corners = 2131233145;

    public static int navigation_manager_tabbar_highlighted_circular_background = 2131233146;

    public static int navigation_manager_tabbar_highlighted_circular_ripple_background = 2131233147;

    public static int navigation_manager_tabbar_highlighted_tab_circular_ripple = 2131233148;

    public static int navigation_manager_tabbar_hub_sellers_tabbar_icon_dynamic = 2131233149;

    public static int navigation_manager_tabbar_inicio_tabbar_icon_dynamic = 2131233150;

    public static int navigation_manager_tabbar_mp_center_fab_background = 2131233151;

    public static int navigation_manager_tabbar_mp_center_stroke_selector = 2131233152;

    public static int navigation_manager_tabbar_notifications_tabbar_icon_dynamic = 2131233153;

    public static int navigation_manager_tabbar_operations_tabbar_icon_dynamic = 2131233154;

    public static int navigation_manager_tabbar_pix_tabbar_icon_dynamic = 2131233155;

    public static int navigation_manager_tabbar_qr_pix_tabbar_icon_dynamic = 2131233156;

    public static int navigation_manager_tabbar_qr_tabbar_icon_dynamic = 2131233157;

    public static int navigation_manager_tabbar_row_bg = 2131233158;

    public static int navigation_manager_tabbar_selector = 2131233159;

    /**
     * Six stroke_circular_ entries, from 2131233160 to 2131233165, cover separate states and two
     * selectors; navigation_manager_tabbar_selector itself sits just before them at 2131233159.
     */
    public static int navigation_manager_tabbar_stroke_circular_dimmer = 2131233160;

    public static int navigation_manager_tabbar_stroke_circular_not_selected = 2131233161;

    public static int navigation_manager_tabbar_stroke_circular_pressed = 2131233162;

    public static int navigation_manager_tabbar_stroke_circular_selected = 2131233163;

    public static int navigation_manager_tabbar_stroke_circular_selector = 2131233164;

    public static int navigation_manager_tabbar_stroke_circular_selector_dimmer = 2131233165;

    /**
     * The navigation_menu_ fields span 2131233166 to 2131233195 yet only eleven exist: 2131233171
     * is empty, and so is the stretch 2131233173 to 2131233190, eighteen values, between
     * ic_crossselling_arrow and loyalty_ripple.
     */
    public static int navigation_menu_crossselling_ripple = 2131233166;

    public static int navigation_menu_drawer_navigation_rounded_background = 2131233167;

    public static int navigation_menu_drawer_navigation_rounded_tag_background = 2131233168;

    /**
     * Several navigation_menu_ names reappear under ui_sections_menu_:
     * navigation_menu_drawer_rowdefault_bg is 2131233169 while ui_sections_menu_rowdefault_bg is
     * 2131233892, 723 further on, and the two are independent.
     */
    public static int navigation_menu_drawer_rowdefault_bg = 2131233169;

    public static int navigation_menu_fallback = 2131233170;

    public static int navigation_menu_ic_crossselling_arrow = 2131233172;

    public static int navigation_menu_loyalty_ripple = 2131233191;

    public static int navigation_menu_placeholder = 2131233192;

    public static int navigation_menu_profile_drawer_loyal_chevron = 2131233193;

    public static int navigation_menu_profile_drawer_photo_placeholder = 2131233194;

    public static int navigation_menu_profile_drawer_without_photo_placeholder = 2131233195;

    public static int navigationcp_ic_chevron_right = 2131233196;

    public static int navigationcp_ic_location_pin = 2131233197;

    public static int neither_helpful_nor_unhelpful_custom_emoji = 2131233198;

    public static int neither_helpful_nor_unhelpful_default_emoji = 2131233199;

    /**
     * The two nfcpayments_core_ fields take 2131233213 and 2131233215, with 2131233214 between
     * them unassigned.
     */
    public static int nfcpayments_core_hce_banner_mercadopago = 2131233213;

    public static int nfcpayments_core_notification_icon = 2131233215;

    /**
     * no_pic_i and no_pic_p sit at 2131233265 and 2131233266. advertising_adn_cards_no_pic_i at
     * 2131230954 and rcm_no_pic_i at 2131233603 end the same way, so three fields with that ending
     * carry three values.
     */
    public static int no_pic_i = 2131233265;

    public static int no_pic_p = 2131233266;

    public static int notif_ico_map = 2131233267;

    public static int notif_notification_icon = 2131233268;

    public static int notif_postpone_clock = 2131233269;

    /**
     * The twelve notification_ fields run from 2131233288 to 2131233299, and
     * notify_panel_notification_icon_bg follows at 2131233300. The _bg_low and _bg_normal entries
     * each have further _normal or _pressed forms.
     */
    public static int notification_action_background = 2131233288;

    public static int notification_bg = 2131233289;

    public static int notification_bg_low = 2131233290;

    public static int notification_bg_low_normal = 2131233291;

    public static int notification_bg_low_pressed = 2131233292;

    public static int notification_bg_normal = 2131233293;

    public static int notification_bg_normal_pressed = 2131233294;

    public static int notification_icon_background = 2131233295;

    public static int notification_oversize_large_icon_bg = 2131233296;

    public static int notification_template_icon_bg = 2131233297;

    public static int notification_template_icon_low_bg = 2131233298;

    public static int notification_tile_bg = 2131233299;

    public static int notify_panel_notification_icon_bg = 2131233300;

    public static int option_row_border = 2131233309;

    public static int option_thumbnail_border = 2131233310;

    public static int option_thumbnail_circle = 2131233311;

    public static int oval_skeleton = 2131233313;

    public static int oval_skeleton_flex = 2131233314;

    public static int pill_skeleton_flex = 2131233328;

    public static int preference_header_line = 2131233442;

    /**
     * progress_indeterminate_horizontal at 2131233482 is followed by the eight numbered
     * progressbar_indeterminate_ fields at 2131233483 to 2131233490, so in this run field n holds
     * 2131233482 + n; for n = 5 that is 2131233487. The relation is only a property of these
     * literals, and each n is still a separate field.
     */
    public static int progress_indeterminate_horizontal = 2131233482;

    public static int progressbar_indeterminate_1 = 2131233483;

    public static int progressbar_indeterminate_2 = 2131233484;

    public static int progressbar_indeterminate_3 = 2131233485;

    public static int progressbar_indeterminate_4 = 2131233486;

    public static int progressbar_indeterminate_5 = 2131233487;

    public static int progressbar_indeterminate_6 = 2131233488;

    public static int progressbar_indeterminate_7 = 2131233489;

    public static int progressbar_indeterminate_8 = 2131233490;

    /**
     * The 58 px_ fields cover 2131233509 to 2131233579, a span of 71 values, with 13 left empty:
     * 2131233523, 2131233534 and 2131233535, 2131233555, and the nine from 2131233560 to
     * 2131233568.
     */
    public static int px_arrow_down = 2131233509;

    public static int px_arrow_right = 2131233510;

    public static int px_background_badge = 2131233511;

    /**
     * px_background_cc at 2131233512 and card_drawer_px_background_cc at 2131231467 are 2045
     * apart; the longer name is a separate field, not an alias.
     */
    public static int px_background_cc = 2131233512;

    public static int px_background_cc_experiment = 2131233513;

    public static int px_background_opacity = 2131233514;

    public static int px_background_pencil = 2131233515;

    public static int px_badge_check = 2131233516;

    public static int px_badge_check_icon = 2131233517;

    public static int px_badge_error = 2131233518;

    public static int px_badge_pending = 2131233519;

    public static int px_badge_pending_icon = 2131233520;

    public static int px_badge_pending_orange = 2131233521;

    public static int px_badge_warning_icon = 2131233522;

    public static int px_card_shape_layer = 2131233524;

    public static int px_cc_tag_background = 2131233525;

    public static int px_consumer_credits_onetap = 2131233526;

    public static int px_edit_icon = 2131233527;

    public static int px_eye = 2131233528;

    public static int px_eye_closed = 2131233529;

    public static int px_generic_method = 2131233530;

    public static int px_gradient_account_money = 2131233531;

    public static int px_helper = 2131233532;

    public static int px_highlight_pill_background_corner = 2131233533;

    /**
     * px_badge_error at 2131233518 and px_ic_badge_error at 2131233536 differ by the ic_ part of
     * the name and by 18 in value.
     */
    public static int px_ic_badge_error = 2131233536;

    public static int px_ic_bank_transfer_error = 2131233537;

    public static int px_ic_close = 2131233538;

    public static int px_ic_feedback_bottom_sheet_success = 2131233539;

    public static int px_ic_shape = 2131233540;

    public static int px_ico_new_card = 2131233541;

    public static int px_ico_off_method = 2131233542;

    public static int px_icon_boleto = 2131233543;

    public static int px_icon_card = 2131233544;

    public static int px_icon_default = 2131233545;

    public static int px_icon_error = 2131233546;

    public static int px_icon_product = 2131233547;

    public static int px_icon_review_and_confirm = 2131233548;

    public static int px_icon_share_button = 2131233549;

    public static int px_instruction_box_background = 2131233550;

    public static int px_item_decorator_divider = 2131233551;

    public static int px_item_focusable_list = 2131233552;

    public static int px_item_focusable_list_selected = 2131233553;

    public static int px_item_option_decorator_divider = 2131233554;

    public static int px_loading_buy_background = 2131233556;

    public static int px_logo_cc = 2131233557;

    public static int px_new_card_layout = 2131233558;

    public static int px_onboarding_mobile = 2131233559;

    public static int px_receipt = 2131233569;

    public static int px_review_item_default = 2131233570;

    public static int px_ring_shape = 2131233571;

    public static int px_rounded_background_label = 2131233572;

    public static int px_shadow_bottom = 2131233573;

    public static int px_shadow_review_and_confirm = 2131233574;

    public static int px_short_line_rounded = 2131233575;

    public static int px_split_payment_method_background = 2131233576;

    public static int px_time = 2131233577;

    public static int px_top_rounded_container = 2131233578;

    public static int px_white_circle = 2131233579;

    /**
     * The 36 rcm_ fields form an unbroken run from 2131233585 to 2131233620. Its star entries at
     * 2131233613 and 2131233614 are separate from the advertising_adn_lib_component_ star fields
     * at 2131230975 and 2131230976.
     */
    public static int rcm_background_highlight_melic = 2131233585;

    public static int rcm_background_highlight_view = 2131233586;

    public static int rcm_camion_negro = 2131233587;

    public static int rcm_camion_verde = 2131233588;

    public static int rcm_card_ripple = 2131233589;

    public static int rcm_carousel_card_installment_shipping_divider = 2131233590;

    public static int rcm_carousel_card_shipping_full_divider = 2131233591;

    public static int rcm_carousel_shadow = 2131233592;

    public static int rcm_carousel_shadow_background = 2131233593;

    public static int rcm_cell_selected_no = 2131233594;

    public static int rcm_cell_selected_yes = 2131233595;

    public static int rcm_fav_circle = 2131233596;

    public static int rcm_fav_icon = 2131233597;

    public static int rcm_ic_disclosure = 2131233598;

    public static int rcm_icon_chevron = 2131233599;

    public static int rcm_melichoice_icon_dynamic = 2131233600;

    public static int rcm_melichoice_logo_dynamic = 2131233601;

    public static int rcm_melicoin_icon_dynamic = 2131233602;

    public static int rcm_no_pic_i = 2131233603;

    public static int rcm_pill_rounded_border_blue = 2131233604;

    public static int rcm_pill_rounded_border_green = 2131233605;

    public static int rcm_placeholder_empty_icon = 2131233606;

    public static int rcm_portrait_card_selector = 2131233607;

    public static int rcm_recommendations_cbt_icon_dynamic = 2131233608;

    public static int rcm_reviews_rating_bar = 2131233609;

    public static int rcm_row_virtual_tour_icon_dynamic = 2131233610;

    public static int rcm_section_background = 2131233611;

    public static int rcm_see_more_action_background = 2131233612;

    public static int rcm_star_empty = 2131233613;

    public static int rcm_star_full = 2131233614;

    public static int rcm_supermarket_logo_dynamic = 2131233615;

    public static int rcm_util_strike = 2131233616;

    public static int rcm_view_more_circle = 2131233617;

    public static int rcm_view_more_default = 2131233618;

    public static int rcm_view_more_selected = 2131233619;

    public static int rcm_view_more_selector = 2131233620;

    public static int realeestate_shimmer_rounded_rect = 2131233621;

    public static int realeestate_shimmer_rounded_rect_ligth = 2131233622;

    /**
     * The three bare rectangle_skeleton fields occupy 2131233624 to 2131233626, after the
     * realeestate_ pair that ends at 2131233622, which leaves 2131233623 unassigned.
     */
    public static int rectangle_skeleton = 2131233624;

    public static int rectangle_skeleton_flex = 2131233625;

    public static int rectangle_skeleton_flex_view = 2131233626;

    /**
     * The 56 remedy_ fields fall on 2131233638 to 2131233696, 59 values in all; only 2131233641 to
     * 2131233643, after remedy_challenge_arrow_left_black, have no field.
     */
    public static int remedy_bottom_sheet_dialog_background = 2131233638;

    public static int remedy_button_manual_input_background = 2131233639;

    public static int remedy_challenge_arrow_left_black = 2131233640;

    public static int remedy_divider_shadow = 2131233644;

    public static int remedy_dotted_line = 2131233645;

    public static int remedy_dropdown_item_color = 2131233646;

    public static int remedy_ic_action_sheet_icon = 2131233647;

    public static int remedy_ic_add = 2131233648;

    public static int remedy_ic_blue_arrow_back = 2131233649;

    public static int remedy_ic_blue_arrow_next = 2131233650;

    /**
     * remedy_ic_blue_arrow_back at 2131233649 and remedy_ic_blue_back_arrow at 2131233651 use the
     * same words in a different order; they are separate fields two apart, with
     * remedy_ic_blue_arrow_next between them.
     */
    public static int remedy_ic_blue_back_arrow = 2131233651;

    public static int remedy_ic_camera_dynamic = 2131233652;

    public static int remedy_ic_chevron = 2131233653;

    public static int remedy_ic_chevron_dynamic = 2131233654;

    public static int remedy_ic_close_white = 2131233655;

    public static int remedy_ic_cross = 2131233656;

    public static int remedy_ic_file_dynamic = 2131233657;

    public static int remedy_ic_gallery_dynamic = 2131233658;

    public static int remedy_ic_gray_arrow_bottom = 2131233659;

    public static int remedy_ic_gray_arrow_next = 2131233660;

    public static int remedy_ic_gray_arrow_previous = 2131233661;

    public static int remedy_ic_green_mark_dynamic = 2131233662;

    public static int remedy_ic_helper_dynamic = 2131233663;

    public static int remedy_ic_house_dynamic = 2131233664;

    public static int remedy_ic_identifier_dynamic = 2131233665;

    public static int remedy_ic_phone_dynamic = 2131233666;

    public static int remedy_ic_revenue_up = 2131233667;

    public static int remedy_ic_search_dynamic = 2131233668;

    public static int remedy_ic_store_dynamic = 2131233669;

    public static int remedy_ic_white_arrow_back = 2131233670;

    public static int remedy_image_skeleton = 2131233671;

    public static int remedy_kyc_search_input_background = 2131233672;

    public static int remedy_list_divider = 2131233673;

    /**
     * The fourteen remedy_ou_ entries run from 2131233674 to 2131233687. The day backgrounds for
     * blocked, failed, normal and selected take 2131233675 to 2131233678, and three underline
     * colours follow at 2131233685 to 2131233687.
     */
    public static int remedy_ou_circle_background = 2131233674;

    public static int remedy_ou_day_blocked_background = 2131233675;

    public static int remedy_ou_day_failed_background = 2131233676;

    public static int remedy_ou_day_normal_background = 2131233677;

    public static int remedy_ou_day_selected_background = 2131233678;

    public static int remedy_ou_dialog_hour_title_selector_background = 2131233679;

    public static int remedy_ou_grey_border_background = 2131233680;

    public static int remedy_ou_input_background = 2131233681;

    public static int remedy_ou_input_search_background = 2131233682;

    public static int remedy_ou_progress_bar_rounded_borders = 2131233683;

    public static int remedy_ou_schedule_blue_background = 2131233684;

    /**
     * remedy_ou_underline_blue_background at 2131233685 and
     * discounts_payers_underline_blue_background at 2131232000 share a tail and lie 1685 apart.
     */
    public static int remedy_ou_underline_blue_background = 2131233685;

    public static int remedy_ou_underline_gray_background = 2131233686;

    public static int remedy_ou_underline_red_background = 2131233687;

    public static int remedy_page_inidicator = 2131233688;

    public static int remedy_progress_button_background = 2131233689;

    public static int remedy_rounded_background = 2131233690;

    public static int remedy_rrn_dialog_background = 2131233691;

    public static int remedy_search_input_background = 2131233692;

    public static int remedy_spinner_background = 2131233693;

    public static int remedy_user_identification_input_background = 2131233694;

    public static int remedy_user_identification_input_error_background = 2131233695;

    public static int remedy_user_identification_spinner_background = 2131233696;

    public static int rounded_rectangle = 2131233713;

    public static int section_header = 2131233721;

    public static int sections_header_loyalty_level__bg = 2131233722;

    public static int sections_header_loyalty_level_avatar_bg = 2131233723;

    public static int secure_inputs_padlock = 2131233725;

    /**
     * The four security_preferences_ fields, 2131233726 to 2131233729, form a two-by-two set from
     * two lock names and two colour suffixes; each combination is its own field.
     */
    public static int security_preferences_ic_lock_fingerprint_cyan_light = 2131233726;

    public static int security_preferences_ic_lock_fingerprint_yellowblue_light = 2131233727;

    public static int security_preferences_ic_lock_ppp_cyan_light = 2131233728;

    public static int security_preferences_ic_lock_ppp_yellowblue_light = 2131233729;

    /**
     * The seventeen security_two_fa_totpinapp_ fields run from 2131233731 to 2131233747 with no
     * gap. The three page_indicator_ entries at the end give default, selected and selector values
     * at 2131233745, 2131233746 and 2131233747.
     */
    public static int security_two_fa_totpinapp_ic_alert_symbol = 2131233731;

    public static int security_two_fa_totpinapp_ic_asset_frame_navegador = 2131233732;

    public static int security_two_fa_totpinapp_ic_asset_frame_ubication = 2131233733;

    public static int security_two_fa_totpinapp_ic_cellphone_error = 2131233734;

    public static int security_two_fa_totpinapp_ic_close = 2131233735;

    public static int security_two_fa_totpinapp_ic_diff_account = 2131233736;

    public static int security_two_fa_totpinapp_ic_error = 2131233737;

    public static int security_two_fa_totpinapp_ic_error_alert_qr = 2131233738;

    public static int security_two_fa_totpinapp_ic_error_qr = 2131233739;

    public static int security_two_fa_totpinapp_ic_error_qr_alert = 2131233740;

    public static int security_two_fa_totpinapp_ic_invalid_qr = 2131233741;

    public static int security_two_fa_totpinapp_ic_qr_success = 2131233742;

    public static int security_two_fa_totpinapp_ic_smartphone_device = 2131233743;

    public static int security_two_fa_totpinapp_ic_success = 2131233744;

    public static int security_two_fa_totpinapp_page_indicator_default = 2131233745;

    public static int security_two_fa_totpinapp_page_indicator_selected = 2131233746;

    public static int security_two_fa_totpinapp_page_indicator_selector = 2131233747;

    public static int shadow_top = 2131233756;

    public static int skeleton = 2131233758;

    public static int smart_tokenization_bg_button = 2131233760;

    public static int solid_line = 2131233767;

    public static int somewhat_helpful_custom_emoji = 2131233768;

    public static int somewhat_helpful_default_emoji = 2131233769;

    public static int somewhat_unhelpful_custom_emoji = 2131233770;

    public static int somewhat_unhelpful_default_emoji = 2131233771;

    public static int star_border = 2131233775;

    public static int star_fill = 2131233776;

    public static int syi_btn_check_off_holo_dark = 2131233790;

    public static int syi_btn_check_on_holo_dark = 2131233791;

    public static int syi_item_checkbox = 2131233792;

    /**
     * The five tab_ fields at 2131233793 to 2131233797 include tab_selected with no suffix but no
     * plain tab_unselected; only the focused and pressed unselected forms exist.
     */
    public static int tab_selected = 2131233793;

    public static int tab_selected_focused = 2131233794;

    public static int tab_selected_pressed = 2131233795;

    public static int tab_unselected_focused = 2131233796;

    public static int tab_unselected_pressed = 2131233797;

    public static int table_with_border_off = 2131233799;

    public static int table_with_border_text_color_sub = 2131233800;

    public static int test_custom_background = 2131233804;

    public static int test_level_drawable = 2131233805;

    public static int third_button = 2131233807;

    public static int third_button_on = 2131233808;

    public static int third_button_rep = 2131233809;

    /**
     * thumbs_down_ and thumbs_up_ each have a _background and a _border field, at 2131233810 to
     * 2131233813, so down precedes up in both name and value.
     */
    public static int thumbs_down_background = 2131233810;

    public static int thumbs_down_border = 2131233811;

    public static int thumbs_up_background = 2131233812;

    public static int thumbs_up_border = 2131233813;

    public static int tooltip_frame_dark = 2131233816;

    public static int tooltip_frame_light = 2131233817;

    public static int topbar_menu_item_circle = 2131233818;

    public static int touchpoint_carousel_level_background = 2131233819;

    public static int tte_ic_mp_logo = 2131233832;

    public static int tte_skeleton_shape = 2131233833;

    /**
     * The ui_ block that starts here at 2131233834 has two holes inside ui_components_: 2131233844
     * to 2131233847 after the action_bar fields, and 2131233853 to 2131233855 after the pdf_viewer
     * fields.
     */
    public static int ui_button_style_primary = 2131233834;

    public static int ui_button_style_secondary = 2131233835;

    public static int ui_button_style_tertiary = 2131233836;

    /**
     * ui_components_action_bar_ and ui_components_toolbar_ share endings at uneven distances:
     * bg_toolbar_white_rounded at 2131233837 and 2131233856 (19 apart), ic_search at 2131233841
     * and 2131233857 (16), shadow at 2131233843 and 2131233860 (17).
     */
    public static int ui_components_action_bar_bg_toolbar_white_rounded = 2131233837;

    public static int ui_components_action_bar_ic_navigation_menu_back = 2131233838;

    public static int ui_components_action_bar_ic_navigation_menu_cancel = 2131233839;

    public static int ui_components_action_bar_ic_navigation_menu_open = 2131233840;

    public static int ui_components_action_bar_ic_search = 2131233841;

    public static int ui_components_action_bar_ic_toolbar_search = 2131233842;

    public static int ui_components_action_bar_shadow = 2131233843;

    public static int ui_components_errorhandler_view_network = 2131233848;

    public static int ui_components_errorhandler_view_server = 2131233849;

    public static int ui_components_pdf_viewer_download = 2131233850;

    public static int ui_components_pdf_viewer_ic_share = 2131233851;

    public static int ui_components_pdf_viewer_printer = 2131233852;

    public static int ui_components_toolbar_bg_toolbar_white_rounded = 2131233856;

    public static int ui_components_toolbar_ic_search = 2131233857;

    public static int ui_components_toolbar_ic_toolbar_search = 2131233858;

    public static int ui_components_toolbar_search_by_image_camera = 2131233859;

    public static int ui_components_toolbar_shadow = 2131233860;

    public static int ui_contextual_menu_center = 2131233861;

    public static int ui_contextual_menu_icon_background = 2131233862;

    public static int ui_ic_clear = 2131233863;

    public static int ui_ic_clear_fullscreen = 2131233864;

    public static int ui_ic_tag_close = 2131233865;

    public static int ui_ic_view_feedback_default = 2131233866;

    public static int ui_option_button = 2131233867;

    public static int ui_primary_action_button = 2131233868;

    /**
     * ui_progress_bar_rounded at 2131233870 leaves 2131233869 empty after ui_primary_action_button
     * at 2131233868.
     */
    public static int ui_progress_bar_rounded = 2131233870;

    public static int ui_ripple_effect = 2131233871;

    public static int ui_rounded_borders = 2131233872;

    public static int ui_secondary_action_button = 2131233873;

    /**
     * The 25 ui_sections_ fields occupy 2131233874 to 2131233898 contiguously; entries ending in
     * _dynamic are plain int fields like the rest, with nothing in this class treating them
     * differently.
     */
    public static int ui_sections_avatar_placeholder = 2131233874;

    public static int ui_sections_chevron = 2131233875;

    public static int ui_sections_header_avatar_bg = 2131233876;

    public static int ui_sections_header_loyalty_bg = 2131233877;

    public static int ui_sections_ic_camera = 2131233878;

    public static int ui_sections_menu_crossselling_ripple = 2131233879;

    public static int ui_sections_menu_fallback_dynamic = 2131233880;

    public static int ui_sections_menu_header_account_ripple_12 = 2131233881;

    public static int ui_sections_menu_header_account_ripple_20 = 2131233882;

    public static int ui_sections_menu_header_bg = 2131233883;

    public static int ui_sections_menu_ic_crossselling_arrow = 2131233884;

    public static int ui_sections_menu_loyalty_ripple = 2131233885;

    public static int ui_sections_menu_navigation_rounded_background = 2131233886;

    public static int ui_sections_menu_navigation_rounded_tag_background = 2131233887;

    public static int ui_sections_menu_placeholder_dynamic = 2131233888;

    public static int ui_sections_menu_profile_loyal_chevron_dynamic = 2131233889;

    public static int ui_sections_menu_profile_photo_placeholder_dynamic = 2131233890;

    public static int ui_sections_menu_profile_without_photo_placeholder_dynamic = 2131233891;

    public static int ui_sections_menu_rowdefault_bg = 2131233892;

    public static int ui_sections_mercadocoin_badge_ui_arrow_down = 2131233893;

    public static int ui_sections_mercadocoin_badge_ui_arrow_up = 2131233894;

    public static int ui_sections_mercadopago_logo = 2131233895;

    public static int ui_sections_sc_orders_secondary_action_background = 2131233896;

    public static int ui_sections_selector_item_background = 2131233897;

    public static int ui_sections_ui_sections_badge_bg = 2131233898;

    public static int ui_tag_avatar = 2131233899;

    public static int ui_tag_background = 2131233900;

    public static int up_arrow_drawable = 2131233903;

    public static int user_blocker_ic_cross = 2131233904;

    public static int user_blocker_ic_right_arrow = 2131233905;

    public static int user_blocker_ic_shield = 2131233906;

    public static int userbiometrics_core_bg_bottom_sheet = 2131233907;

    public static int userbiometrics_core_ic_fingerprint = 2131233908;

    /**
     * The twelve var_ fields fill 2131233920 to 2131233931 without a gap. The quantity_button
     * entries give a _selector at 2131233926 and two state forms, _disabled and _enabled, at
     * 2131233927 and 2131233928.
     */
    public static int var_attribute_dialog_background = 2131233920;

    public static int var_attribute_row_arrow = 2131233921;

    public static int var_attribute_row_background = 2131233922;

    public static int var_image_placeholder = 2131233923;

    public static int var_modal_header_background = 2131233924;

    public static int var_modal_scrollview_background = 2131233925;

    public static int var_quantity_button_selector = 2131233926;

    public static int var_quantity_button_state_disabled = 2131233927;

    public static int var_quantity_button_state_enabled = 2131233928;

    public static int var_quantity_list_divider = 2131233929;

    public static int var_review_attribute_chevron_down = 2131233930;

    public static int var_review_attribute_progressbar = 2131233931;

    /**
     * The seven vpi__ fields take 2131233934 to 2131233940. Besides tab_indicator, the selected
     * and unselected entries each come as plain, _focused and _pressed forms.
     */
    public static int vpi__tab_indicator = 2131233934;

    public static int vpi__tab_selected_focused_holo = 2131233935;

    public static int vpi__tab_selected_holo = 2131233936;

    public static int vpi__tab_selected_pressed_holo = 2131233937;

    public static int vpi__tab_unselected_focused_holo = 2131233938;

    public static int vpi__tab_unselected_holo = 2131233939;

    public static int vpi__tab_unselected_pressed_holo = 2131233940;

    /**
     * The six wallet_api_ fields fill 2131233941 to 2131233946, right after the vpi__ run ends at
     * 2131233940.
     */
    public static int wallet_api_banking_pill_background = 2131233941;

    public static int wallet_api_sections_banking_chevron_black_color = 2131233942;

    public static int wallet_api_sections_bg = 2131233943;

    public static int wallet_api_sections_carousel_bg = 2131233944;

    public static int wallet_api_sections_carousel_shadow = 2131233945;

    public static int wallet_api_sections_shadow = 2131233946;

    /**
     * webkit_page_login_state at 2131234107 is 161 above wallet_api_sections_shadow at 2131233946,
     * so the 160 values between them have no field here, the second-widest hole after the 231
     * before mtrl_dialog_background.
     */
    public static int webkit_page_login_state = 2131234107;

    public static int wh_background_rounded_white = 2131234108;

    public static int wh_background_white = 2131234109;

    public static int wh_circle_shape_transparent = 2131234110;

    public static int wh_icon_shape_off = 2131234111;

    /**
     * wh_icon_shape_on at 2131234112 is the last field and holds the highest value.
     * Integer.MAX_VALUE exceeds it by 16,249,535, so adding more than that to any id wraps
     * negative, while subtracting ab_bottom_solid maps the whole table into 0 to 3288.
     */
    public static int wh_icon_shape_on = 2131234112;
}
