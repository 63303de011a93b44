/*
 * Holds, as public static int fields of one class, the drawable resource ids that the Android
 * build places in R.drawable, so that other code can read them through this class. Each field
 * copies the R.drawable entry of the same name once, while the class is initialized, and none of
 * the initializers reads another field of this class. The fields are not final, so any code may
 * assign a new value, and every later read returns that value instead of the copied one. There are
 * no methods, and nothing here checks, maps or looks up ids: callers pick the field they need by
 * name.
 */
package com.quanerex.android.advertising.cards;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so its fields are reached only as DrawableIds.name and are shared by
 * the whole process.
 */
public final class DrawableIds {

    private DrawableIds() { //suppress default constructor for noninstantiability
    }

    /**
     * Every initializer in the class runs once, in textual order, the first time any field is read
     * or written. Because no initializer reads another field here, reordering these declarations
     * changes no value. The fields are not constant variables, so callers never get them inlined
     * at compile time: each use loads the current field value.
     */
    public static int ab_bottom_solid = R.drawable.ab_bottom_solid;

    /**
     * Each right-hand side names an R.drawable entry, so deleting or renaming a drawable resource
     * stops this class from compiling until the matching field is removed or changed. Renaming a
     * field on the left breaks every caller that uses the old name.
     */
    public static int ab_list_focused_holo = R.drawable.ab_list_focused_holo;

    public static int ab_list_longpressed_holo = R.drawable.ab_list_longpressed_holo;

    public static int ab_list_pressed_holo_dark = R.drawable.ab_list_pressed_holo_dark;

    public static int ab_list_selector_background_transition = R.drawable.ab_list_selector_background_transition;

    public static int ab_solid = R.drawable.ab_solid;

    public static int ab_stacked_solid = R.drawable.ab_stacked_solid;

    public static int ab_texture_tile = R.drawable.ab_texture_tile;

    /**
     * The fields from here on keep the name of the R.drawable entry they copy. Keeping that match
     * lets a maintainer find the resource from the field name, although the compiler does not
     * require it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

    public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

    public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

    public static int abc_btn_check_material = R.drawable.abc_btn_check_material;

    public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;

    /**
     * Entries that differ only by a trailing number are separate fields with separate
     * initializers. Nothing in this class turns a number into an id, so code that steps through
     * such a series must name each field itself.
     */
    public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

    public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

    public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

    public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

    public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

    public static int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;

    public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

    public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

    public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

    public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

    public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

    public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

    public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

    public static int abc_control_background_material = R.drawable.abc_control_background_material;

    public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

    public static int abc_edit_text_material = R.drawable.abc_edit_text_material;

    public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

    public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

    public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

    public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

    public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

    public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

    public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

    public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

    public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

    public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

    public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

    public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

    public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

    public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

    public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

    /**
     * A name with an extra suffix, such as the _mtrl_alpha form below, is a different R.drawable
     * entry and a different field. Swapping one for the other changes which resource a caller
     * gets, and no code here notices.
     */
    public static int abc_list_divider_material = R.drawable.abc_list_divider_material;

    public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

    public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

    public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

    public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

    public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

    public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

    public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

    public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

    public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

    public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

    public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

    public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

    public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

    public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

    public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

    public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

    public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

    public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

    public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

    public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

    public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

    public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

    public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

    public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

    public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;

    public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;

    public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

    public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

    public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

    public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

    public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

    public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;

    public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;

    public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;

    public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

    public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

    public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

    public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

    public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

    public static int abc_vector_test = R.drawable.abc_vector_test;

    /**
     * Reads of these fields are plain static loads. Class initialization completes under the JVM's
     * initialization lock, so any thread that reads a field sees at least the copied id.
     */
    public static int actionbar_home_background = R.drawable.actionbar_home_background;

    public static int actionbar_tab_background = R.drawable.actionbar_tab_background;

    /**
     * Fields that share a prefix sit next to each other only by how they are written. The class
     * has no grouping type or collection, so adding a resource with the same prefix means adding
     * one more field here.
     */
    public static int addresses_caret_horizontal = R.drawable.addresses_caret_horizontal;

    public static int addresses_caret_vertical = R.drawable.addresses_caret_vertical;

    public static int addresses_check_box = R.drawable.addresses_check_box;

    public static int addresses_checkbox_checked = R.drawable.addresses_checkbox_checked;

    public static int addresses_checkbox_unchecked = R.drawable.addresses_checkbox_unchecked;

    public static int addresses_footer_hidden_fading = R.drawable.addresses_footer_hidden_fading;

    public static int addresses_generic_background = R.drawable.addresses_generic_background;

    public static int addresses_my_location = R.drawable.addresses_my_location;

    public static int addresses_pin = R.drawable.addresses_pin;

    public static int addresses_pin_shadow = R.drawable.addresses_pin_shadow;

    public static int addresses_radio_button = R.drawable.addresses_radio_button;

    public static int addresses_radio_button_checked = R.drawable.addresses_radio_button_checked;

    public static int addresses_radio_button_unchecked = R.drawable.addresses_radio_button_unchecked;

    public static int addresses_rectangle_rounded = R.drawable.addresses_rectangle_rounded;

    public static int addresses_scrollable_bar = R.drawable.addresses_scrollable_bar;

    /**
     * An initializer split over two lines behaves exactly like a one-line one: the field still
     * gets the single R.drawable value named on the continuation line.
     */
    public static int advertising_adn_cards_background_highlight_view =
        R.drawable.advertising_adn_cards_background_highlight_view;

    public static int advertising_adn_cards_circle_background_bookmark =
        R.drawable.advertising_adn_cards_circle_background_bookmark;

    public static int advertising_adn_cards_drawable_test = R.drawable.advertising_adn_cards_drawable_test;

    public static int advertising_adn_cards_icon_bookmark_off = R.drawable.advertising_adn_cards_icon_bookmark_off;

    public static int advertising_adn_cards_icon_bookmark_on = R.drawable.advertising_adn_cards_icon_bookmark_on;

    public static int advertising_adn_cards_item_image_border = R.drawable.advertising_adn_cards_item_image_border;

    public static int advertising_adn_cards_no_pic_i = R.drawable.advertising_adn_cards_no_pic_i;

    public static int advertising_adn_cards_placeholder_empty_icon = R.drawable.advertising_adn_cards_placeholder_empty_icon;

    public static int advertising_adn_cards_selection = R.drawable.advertising_adn_cards_selection;

    public static int advertising_adn_cards_selector_bookmark = R.drawable.advertising_adn_cards_selector_bookmark;

    public static int amu_bubble_mask = R.drawable.amu_bubble_mask;

    public static int amu_bubble_shadow = R.drawable.amu_bubble_shadow;

    public static int andes_amount_field_cursor_drawable = R.drawable.andes_amount_field_cursor_drawable;

    /**
     * Sizes in a family are not complete sets. For example, one icon name has 16, 20 and 24
     * variants while another also has 32 and 48. A caller asking for a size that has no field gets
     * a compile error, not a fallback id.
     */
    public static int andes_attach_16 = R.drawable.andes_attach_16;

    public static int andes_attach_20 = R.drawable.andes_attach_20;

    public static int andes_attach_24 = R.drawable.andes_attach_24;

    public static int andes_border = R.drawable.andes_border;

    public static int andes_camera_16 = R.drawable.andes_camera_16;

    public static int andes_camera_20 = R.drawable.andes_camera_20;

    public static int andes_camera_24 = R.drawable.andes_camera_24;

    public static int andes_camera_32 = R.drawable.andes_camera_32;

    public static int andes_camera_48 = R.drawable.andes_camera_48;

    public static int andes_circle = R.drawable.andes_circle;

    public static int andes_color_cursor = R.drawable.andes_color_cursor;

    public static int andes_comunicacion_answer_16 = R.drawable.andes_comunicacion_answer_16;

    public static int andes_comunicacion_answer_20 = R.drawable.andes_comunicacion_answer_20;

    public static int andes_comunicacion_answer_24 = R.drawable.andes_comunicacion_answer_24;

    public static int andes_control_y_accion_buscar_16 = R.drawable.andes_control_y_accion_buscar_16;

    public static int andes_control_y_accion_buscar_20 = R.drawable.andes_control_y_accion_buscar_20;

    public static int andes_control_y_accion_buscar_24 = R.drawable.andes_control_y_accion_buscar_24;

    public static int andes_control_y_accion_delete_16 = R.drawable.andes_control_y_accion_delete_16;

    public static int andes_control_y_accion_delete_20 = R.drawable.andes_control_y_accion_delete_20;

    public static int andes_control_y_accion_delete_24 = R.drawable.andes_control_y_accion_delete_24;

    public static int andes_control_y_accion_edit_16 = R.drawable.andes_control_y_accion_edit_16;

    public static int andes_control_y_accion_edit_20 = R.drawable.andes_control_y_accion_edit_20;

    public static int andes_control_y_accion_edit_24 = R.drawable.andes_control_y_accion_edit_24;

    public static int andes_copy_error_16 = R.drawable.andes_copy_error_16;

    public static int andes_envio_envio_24 = R.drawable.andes_envio_envio_24;

    public static int andes_error_code_background = R.drawable.andes_error_code_background;

    public static int andes_error_code_copy = R.drawable.andes_error_code_copy;

    public static int andes_feedback_congrats_header_gradient = R.drawable.andes_feedback_congrats_header_gradient;

    public static int andes_feedback_positive_16 = R.drawable.andes_feedback_positive_16;

    public static int andes_feedback_positive_18 = R.drawable.andes_feedback_positive_18;

    public static int andes_feedback_positive_20 = R.drawable.andes_feedback_positive_20;

    public static int andes_feedback_positive_24 = R.drawable.andes_feedback_positive_24;

    public static int andes_ic_close = R.drawable.andes_ic_close;

    public static int andes_ic_plus = R.drawable.andes_ic_plus;

    /**
     * If initializing R.drawable throws, the first access here fails with
     * ExceptionInInitializerError. After that, any later access to DrawableIds fails with
     * NoClassDefFoundError, and none of these fields can be read.
     */
    public static int andes_indeterminate = R.drawable.andes_indeterminate;

    public static int andes_inputstepper_action_hovered = R.drawable.andes_inputstepper_action_hovered;

    public static int andes_inputstepper_action_pressed = R.drawable.andes_inputstepper_action_pressed;

    public static int andes_inputstepper_actions_background = R.drawable.andes_inputstepper_actions_background;

    public static int andes_inputstepper_background = R.drawable.andes_inputstepper_background;

    public static int andes_inputstepper_background_default = R.drawable.andes_inputstepper_background_default;

    public static int andes_inputstepper_background_disabled = R.drawable.andes_inputstepper_background_disabled;

    public static int andes_inputstepper_background_focused = R.drawable.andes_inputstepper_background_focused;

    public static int andes_inputstepper_background_hover = R.drawable.andes_inputstepper_background_hover;

    public static int andes_modal_content_background = R.drawable.andes_modal_content_background;

    public static int andes_modal_content_button_background = R.drawable.andes_modal_content_button_background;

    public static int andes_modal_rounded_top = R.drawable.andes_modal_rounded_top;

    public static int andes_movies_and_series_16 = R.drawable.andes_movies_and_series_16;

    public static int andes_movies_and_series_20 = R.drawable.andes_movies_and_series_20;

    public static int andes_movies_and_series_24 = R.drawable.andes_movies_and_series_24;

    public static int andes_movies_and_series_32 = R.drawable.andes_movies_and_series_32;

    public static int andes_movies_and_series_48 = R.drawable.andes_movies_and_series_48;

    public static int andes_navegacion_ajustes = R.drawable.andes_navegacion_ajustes;

    public static int andes_navegacion_buscar_24 = R.drawable.andes_navegacion_buscar_24;

    public static int andes_navegacion_carrito_idle_24 = R.drawable.andes_navegacion_carrito_idle_24;

    public static int andes_navegacion_categorias_24 = R.drawable.andes_navegacion_categorias_24;

    public static int andes_navegacion_compras_24 = R.drawable.andes_navegacion_compras_24;

    public static int andes_navegacion_favoritos_24 = R.drawable.andes_navegacion_favoritos_24;

    public static int andes_navegacion_historial_24 = R.drawable.andes_navegacion_historial_24;

    public static int andes_navegacion_inicio_24 = R.drawable.andes_navegacion_inicio_24;

    public static int andes_navegacion_inmuebles_24 = R.drawable.andes_navegacion_inmuebles_24;

    public static int andes_navegacion_mercado_puntos_24 = R.drawable.andes_navegacion_mercado_puntos_24;

    public static int andes_navegacion_notificaciones_24 = R.drawable.andes_navegacion_notificaciones_24;

    public static int andes_navegacion_ofertas_24 = R.drawable.andes_navegacion_ofertas_24;

    public static int andes_navegacion_portal_de_ayuda_24 = R.drawable.andes_navegacion_portal_de_ayuda_24;

    public static int andes_navegacion_supermercado_24 = R.drawable.andes_navegacion_supermercado_24;

    public static int andes_navegacion_tiendas_oficiales_24 = R.drawable.andes_navegacion_tiendas_oficiales_24;

    public static int andes_navegacion_vehiculos_24 = R.drawable.andes_navegacion_vehiculos_24;

    public static int andes_navegacion_ventas_24 = R.drawable.andes_navegacion_ventas_24;

    public static int andes_otros_almanaque_20 = R.drawable.andes_otros_almanaque_20;

    public static int andes_otros_almanaque_24 = R.drawable.andes_otros_almanaque_24;

    public static int andes_pagar_y_cobrar_bill_16 = R.drawable.andes_pagar_y_cobrar_bill_16;

    public static int andes_pagar_y_cobrar_bill_20 = R.drawable.andes_pagar_y_cobrar_bill_20;

    public static int andes_pagar_y_cobrar_bill_24 = R.drawable.andes_pagar_y_cobrar_bill_24;

    public static int andes_pagar_y_cobrar_bill_32 = R.drawable.andes_pagar_y_cobrar_bill_32;

    public static int andes_pagar_y_cobrar_bill_48 = R.drawable.andes_pagar_y_cobrar_bill_48;

    public static int andes_pagar_y_cobrar_billetera_24 = R.drawable.andes_pagar_y_cobrar_billetera_24;

    public static int andes_pagar_y_cobrar_efectivo_20 = R.drawable.andes_pagar_y_cobrar_efectivo_20;

    public static int andes_pagar_y_cobrar_efectivo_24 = R.drawable.andes_pagar_y_cobrar_efectivo_24;

    public static int andes_pagar_y_cobrar_facturacion_20 = R.drawable.andes_pagar_y_cobrar_facturacion_20;

    public static int andes_pagar_y_cobrar_facturacion_24 = R.drawable.andes_pagar_y_cobrar_facturacion_24;

    public static int andes_pagar_y_cobrar_link_de_pago_24 = R.drawable.andes_pagar_y_cobrar_link_de_pago_24;

    public static int andes_pagar_y_cobrar_phone_top_up_24 = R.drawable.andes_pagar_y_cobrar_phone_top_up_24;

    public static int andes_pagar_y_cobrar_pix = R.drawable.andes_pagar_y_cobrar_pix;

    public static int andes_pagar_y_cobrar_qr_24 = R.drawable.andes_pagar_y_cobrar_qr_24;

    /**
     * These multi-line initializers are again only wrapping. Each of the debit and credit families
     * keeps one field per numeric suffix, and the suffixes present (16, 20, 24, 32, 48 for one and
     * 20, 24 for the other) are exactly the fields written here.
     */
    public static int andes_pagar_y_cobrar_tarjeta_de_credito_20 =
        R.drawable.andes_pagar_y_cobrar_tarjeta_de_credito_20;

    public static int andes_pagar_y_cobrar_tarjeta_de_credito_24 =
        R.drawable.andes_pagar_y_cobrar_tarjeta_de_credito_24;

    public static int andes_pagar_y_cobrar_tarjeta_de_debito_16 =
        R.drawable.andes_pagar_y_cobrar_tarjeta_de_debito_16;

    public static int andes_pagar_y_cobrar_tarjeta_de_debito_20 =
        R.drawable.andes_pagar_y_cobrar_tarjeta_de_debito_20;

    public static int andes_pagar_y_cobrar_tarjeta_de_debito_24 =
        R.drawable.andes_pagar_y_cobrar_tarjeta_de_debito_24;

    public static int andes_pagar_y_cobrar_tarjeta_de_debito_32 =
        R.drawable.andes_pagar_y_cobrar_tarjeta_de_debito_32;

    public static int andes_pagar_y_cobrar_tarjeta_de_debito_48 =
        R.drawable.andes_pagar_y_cobrar_tarjeta_de_debito_48;

    public static int andes_placeholder_image_16 = R.drawable.andes_placeholder_image_16;

    public static int andes_progress_horizontal = R.drawable.andes_progress_horizontal;

    public static int andes_rectangle_rounded = R.drawable.andes_rectangle_rounded;

    public static int andes_screen_error_code_background = R.drawable.andes_screen_error_code_background;

    public static int andes_selected = R.drawable.andes_selected;

    public static int andes_selector = R.drawable.andes_selector;

    public static int andes_sheet_shadow = R.drawable.andes_sheet_shadow;

    public static int andes_tabs_bottom_drawable = R.drawable.andes_tabs_bottom_drawable;

    public static int andes_test_drawable = R.drawable.andes_test_drawable;

    public static int andes_tooltip_arrow = R.drawable.andes_tooltip_arrow;

    public static int andes_ui_arrow_down_16 = R.drawable.andes_ui_arrow_down_16;

    public static int andes_ui_arrow_down_20 = R.drawable.andes_ui_arrow_down_20;

    public static int andes_ui_arrow_down_24 = R.drawable.andes_ui_arrow_down_24;

    public static int andes_ui_arrow_down_32 = R.drawable.andes_ui_arrow_down_32;

    public static int andes_ui_arrow_left_16 = R.drawable.andes_ui_arrow_left_16;

    public static int andes_ui_arrow_left_20 = R.drawable.andes_ui_arrow_left_20;

    public static int andes_ui_arrow_left_24 = R.drawable.andes_ui_arrow_left_24;

    public static int andes_ui_arrow_left_32 = R.drawable.andes_ui_arrow_left_32;

    public static int andes_ui_arrow_right_16 = R.drawable.andes_ui_arrow_right_16;

    public static int andes_ui_arrow_right_20 = R.drawable.andes_ui_arrow_right_20;

    public static int andes_ui_arrow_right_24 = R.drawable.andes_ui_arrow_right_24;

    public static int andes_ui_arrow_right_32 = R.drawable.andes_ui_arrow_right_32;

    public static int andes_ui_arrow_up_16 = R.drawable.andes_ui_arrow_up_16;

    public static int andes_ui_arrow_up_20 = R.drawable.andes_ui_arrow_up_20;

    public static int andes_ui_arrow_up_24 = R.drawable.andes_ui_arrow_up_24;

    public static int andes_ui_arrow_up_32 = R.drawable.andes_ui_arrow_up_32;

    public static int andes_ui_charge_24 = R.drawable.andes_ui_charge_24;

    public static int andes_ui_charge_payment_link_24 = R.drawable.andes_ui_charge_payment_link_24;

    public static int andes_ui_charge_point_mla_24 = R.drawable.andes_ui_charge_point_mla_24;

    public static int andes_ui_charge_point_mlb_24 = R.drawable.andes_ui_charge_point_mlb_24;

    public static int andes_ui_charge_qr_code_24 = R.drawable.andes_ui_charge_qr_code_24;

    /**
     * The chevron families start at suffix 12, unlike the arrow families above, which start at 16.
     * Code that builds a field reference for a given size must therefore check each family
     * separately.
     */
    public static int andes_ui_chevron_down_12 = R.drawable.andes_ui_chevron_down_12;

    public static int andes_ui_chevron_down_16 = R.drawable.andes_ui_chevron_down_16;

    public static int andes_ui_chevron_down_20 = R.drawable.andes_ui_chevron_down_20;

    public static int andes_ui_chevron_down_24 = R.drawable.andes_ui_chevron_down_24;

    public static int andes_ui_chevron_down_32 = R.drawable.andes_ui_chevron_down_32;

    public static int andes_ui_chevron_left_12 = R.drawable.andes_ui_chevron_left_12;

    public static int andes_ui_chevron_left_16 = R.drawable.andes_ui_chevron_left_16;

    public static int andes_ui_chevron_left_20 = R.drawable.andes_ui_chevron_left_20;

    public static int andes_ui_chevron_left_24 = R.drawable.andes_ui_chevron_left_24;

    public static int andes_ui_chevron_left_32 = R.drawable.andes_ui_chevron_left_32;

    public static int andes_ui_chevron_right_12 = R.drawable.andes_ui_chevron_right_12;

    public static int andes_ui_chevron_right_16 = R.drawable.andes_ui_chevron_right_16;

    public static int andes_ui_chevron_right_20 = R.drawable.andes_ui_chevron_right_20;

    public static int andes_ui_chevron_right_24 = R.drawable.andes_ui_chevron_right_24;

    public static int andes_ui_chevron_right_32 = R.drawable.andes_ui_chevron_right_32;

    public static int andes_ui_chevron_up_12 = R.drawable.andes_ui_chevron_up_12;

    public static int andes_ui_chevron_up_16 = R.drawable.andes_ui_chevron_up_16;

    public static int andes_ui_chevron_up_20 = R.drawable.andes_ui_chevron_up_20;

    public static int andes_ui_chevron_up_24 = R.drawable.andes_ui_chevron_up_24;

    public static int andes_ui_chevron_up_32 = R.drawable.andes_ui_chevron_up_32;

    public static int andes_ui_close_12 = R.drawable.andes_ui_close_12;

    public static int andes_ui_close_16 = R.drawable.andes_ui_close_16;

    public static int andes_ui_close_20 = R.drawable.andes_ui_close_20;

    public static int andes_ui_close_24 = R.drawable.andes_ui_close_24;

    public static int andes_ui_close_32 = R.drawable.andes_ui_close_32;

    public static int andes_ui_copy_20 = R.drawable.andes_ui_copy_20;

    public static int andes_ui_drawer_16 = R.drawable.andes_ui_drawer_16;

    public static int andes_ui_drawer_20 = R.drawable.andes_ui_drawer_20;

    public static int andes_ui_drawer_24 = R.drawable.andes_ui_drawer_24;

    /**
     * Fields whose names suggest a fallback are ordinary copies like every other field. This class
     * never substitutes them for a missing id; any substitution must happen in the caller.
     */
    public static int andes_ui_fallback_16 = R.drawable.andes_ui_fallback_16;

    public static int andes_ui_fallback_20 = R.drawable.andes_ui_fallback_20;

    public static int andes_ui_fallback_24 = R.drawable.andes_ui_fallback_24;

    public static int andes_ui_fallback_32 = R.drawable.andes_ui_fallback_32;

    public static int andes_ui_fallback_48 = R.drawable.andes_ui_fallback_48;

    public static int andes_ui_feedback_error_16 = R.drawable.andes_ui_feedback_error_16;

    public static int andes_ui_feedback_error_24 = R.drawable.andes_ui_feedback_error_24;

    public static int andes_ui_feedback_error_32 = R.drawable.andes_ui_feedback_error_32;

    public static int andes_ui_feedback_error_40 = R.drawable.andes_ui_feedback_error_40;

    public static int andes_ui_feedback_info_16 = R.drawable.andes_ui_feedback_info_16;

    public static int andes_ui_feedback_info_24 = R.drawable.andes_ui_feedback_info_24;

    public static int andes_ui_feedback_success_16 = R.drawable.andes_ui_feedback_success_16;

    public static int andes_ui_feedback_success_18 = R.drawable.andes_ui_feedback_success_18;

    public static int andes_ui_feedback_success_20 = R.drawable.andes_ui_feedback_success_20;

    public static int andes_ui_feedback_success_24 = R.drawable.andes_ui_feedback_success_24;

    public static int andes_ui_feedback_success_32 = R.drawable.andes_ui_feedback_success_32;

    public static int andes_ui_feedback_success_40 = R.drawable.andes_ui_feedback_success_40;

    public static int andes_ui_feedback_warning_16 = R.drawable.andes_ui_feedback_warning_16;

    public static int andes_ui_feedback_warning_24 = R.drawable.andes_ui_feedback_warning_24;

    public static int andes_ui_feedback_warning_32 = R.drawable.andes_ui_feedback_warning_32;

    public static int andes_ui_feedback_warning_40 = R.drawable.andes_ui_feedback_warning_40;

    public static int andes_ui_helper_16 = R.drawable.andes_ui_helper_16;

    public static int andes_ui_helper_20 = R.drawable.andes_ui_helper_20;

    public static int andes_ui_helper_24 = R.drawable.andes_ui_helper_24;

    public static int andes_ui_info_16 = R.drawable.andes_ui_info_16;

    public static int andes_ui_info_20 = R.drawable.andes_ui_info_20;

    public static int andes_ui_info_24 = R.drawable.andes_ui_info_24;

    public static int andes_ui_mail_20 = R.drawable.andes_ui_mail_20;

    public static int andes_ui_mail_24 = R.drawable.andes_ui_mail_24;

    public static int andes_ui_mail_32 = R.drawable.andes_ui_mail_32;

    public static int andes_ui_menu_overflow_16 = R.drawable.andes_ui_menu_overflow_16;

    public static int andes_ui_menu_overflow_20 = R.drawable.andes_ui_menu_overflow_20;

    public static int andes_ui_menu_overflow_24 = R.drawable.andes_ui_menu_overflow_24;

    public static int andes_ui_menu_vertical_16 = R.drawable.andes_ui_menu_vertical_16;

    public static int andes_ui_menu_vertical_20 = R.drawable.andes_ui_menu_vertical_20;

    public static int andes_ui_menu_vertical_24 = R.drawable.andes_ui_menu_vertical_24;

    public static int andes_ui_menu_vertical_half_16 = R.drawable.andes_ui_menu_vertical_half_16;

    public static int andes_ui_menu_vertical_half_20 = R.drawable.andes_ui_menu_vertical_half_20;

    public static int andes_ui_menu_vertical_half_24 = R.drawable.andes_ui_menu_vertical_half_24;

    public static int andes_ui_nip_24 = R.drawable.andes_ui_nip_24;

    public static int andes_ui_payment_16 = R.drawable.andes_ui_payment_16;

    public static int andes_ui_payment_20 = R.drawable.andes_ui_payment_20;

    public static int andes_ui_payment_24 = R.drawable.andes_ui_payment_24;

    public static int andes_ui_placeholder_imagen_16 = R.drawable.andes_ui_placeholder_imagen_16;

    public static int andes_ui_placeholder_imagen_20 = R.drawable.andes_ui_placeholder_imagen_20;

    public static int andes_ui_placeholder_imagen_24 = R.drawable.andes_ui_placeholder_imagen_24;

    public static int andes_ui_placeholder_imagen_32 = R.drawable.andes_ui_placeholder_imagen_32;

    public static int andes_ui_placeholder_imagen_48 = R.drawable.andes_ui_placeholder_imagen_48;

    public static int andes_ui_question_20 = R.drawable.andes_ui_question_20;

    public static int andes_ui_refresh_16 = R.drawable.andes_ui_refresh_16;

    public static int andes_ui_refresh_20 = R.drawable.andes_ui_refresh_20;

    public static int andes_ui_refresh_24 = R.drawable.andes_ui_refresh_24;

    public static int andes_ui_reportar_24 = R.drawable.andes_ui_reportar_24;

    public static int andes_ui_restar_16 = R.drawable.andes_ui_restar_16;

    public static int andes_ui_restar_20 = R.drawable.andes_ui_restar_20;

    public static int andes_ui_restar_24 = R.drawable.andes_ui_restar_24;

    public static int andes_ui_share_16 = R.drawable.andes_ui_share_16;

    public static int andes_ui_share_20 = R.drawable.andes_ui_share_20;

    public static int andes_ui_sumar_16 = R.drawable.andes_ui_sumar_16;

    public static int andes_ui_sumar_20 = R.drawable.andes_ui_sumar_20;

    public static int andes_ui_sumar_24 = R.drawable.andes_ui_sumar_24;

    public static int andes_ui_to_agree_16 = R.drawable.andes_ui_to_agree_16;

    public static int andes_ui_to_agree_20 = R.drawable.andes_ui_to_agree_20;

    public static int andes_ui_to_agree_24 = R.drawable.andes_ui_to_agree_24;

    public static int andes_ui_to_agree_32 = R.drawable.andes_ui_to_agree_32;

    public static int andes_ui_to_agree_48 = R.drawable.andes_ui_to_agree_48;

    public static int andes_ui_visibility_off_16 = R.drawable.andes_ui_visibility_off_16;

    public static int andes_ui_visibility_off_20 = R.drawable.andes_ui_visibility_off_20;

    public static int andes_ui_visibility_off_24 = R.drawable.andes_ui_visibility_off_24;

    public static int andes_ui_visibility_on_16 = R.drawable.andes_ui_visibility_on_16;

    public static int andes_ui_visibility_on_20 = R.drawable.andes_ui_visibility_on_20;

    public static int andes_ui_visibility_on_24 = R.drawable.andes_ui_visibility_on_24;

    public static int andes_upload_16 = R.drawable.andes_upload_16;

    public static int andes_upload_20 = R.drawable.andes_upload_20;

    public static int andes_upload_24 = R.drawable.andes_upload_24;

    public static int andes_walkthrough_button_background_shape = R.drawable.andes_walkthrough_button_background_shape;

    public static int andes_walkthrough_button_blue_background_shape = R.drawable.andes_walkthrough_button_blue_background_shape;

    /**
     * The andesui_ prefix differs from andes_ by one character. The two sets are unrelated fields
     * with independent values.
     */
    public static int andesui_dot_highlight = R.drawable.andesui_dot_highlight;

    public static int andesui_icon_all = R.drawable.andesui_icon_all;

    public static int andesui_page_indicator = R.drawable.andesui_page_indicator;

    public static int atv_checkmark = R.drawable.atv_checkmark;

    public static int atv_checkmark_highlighted = R.drawable.atv_checkmark_highlighted;

    public static int atv_checkmark_normal = R.drawable.atv_checkmark_normal;

    public static int atv_disclosure = R.drawable.atv_disclosure;

    public static int atv_disclosure_button = R.drawable.atv_disclosure_button;

    public static int atv_disclosure_button_normal = R.drawable.atv_disclosure_button_normal;

    public static int atv_disclosure_button_pressed = R.drawable.atv_disclosure_button_pressed;

    public static int atv_disclosure_highlighted = R.drawable.atv_disclosure_highlighted;

    public static int atv_disclosure_normal = R.drawable.atv_disclosure_normal;

    public static int atv_group_background = R.drawable.atv_group_background;

    public static int atv_group_background_color = R.drawable.atv_group_background_color;

    public static int atv_plain_header_background = R.drawable.atv_plain_header_background;

    public static int authentication_block_logout_image = R.drawable.authentication_block_logout_image;

    /**
     * An assignment to a field, such as DrawableIds.avd_show_password = x, is not volatile and not
     * synchronized here. Another thread is therefore guaranteed to see the new value only if the
     * writer and reader synchronize some other way.
     */
    public static int avd_hide_password = R.drawable.avd_hide_password;

    public static int avd_show_password = R.drawable.avd_show_password;

    public static int background_tab = R.drawable.background_tab;

    public static int black_button = R.drawable.black_button;

    public static int blue_button_vip = R.drawable.blue_button_vip;

    public static int blue_button_vip_des = R.drawable.blue_button_vip_des;

    public static int blue_button_vip_on = R.drawable.blue_button_vip_on;

    public static int box_blue_shape = R.drawable.box_blue_shape;

    public static int box_clickable_selector = R.drawable.box_clickable_selector;

    public static int box_clickable_selector_square = R.drawable.box_clickable_selector_square;

    public static int box_clickable_selector_square_white = R.drawable.box_clickable_selector_square_white;

    public static int box_default_shape = R.drawable.box_default_shape;

    public static int box_default_shape_with_separator_and_radius_off =
        R.drawable.box_default_shape_with_separator_and_radius_off;

    public static int box_rounded_shape_pressed = R.drawable.box_rounded_shape_pressed;

    public static int box_rounded_shape_selector = R.drawable.box_rounded_shape_selector;

    public static int box_square_shape = R.drawable.box_square_shape;

    public static int box_square_shape_white = R.drawable.box_square_shape_white;

    public static int box_white_square_shape = R.drawable.box_white_square_shape;

    /**
     * State pairs such as checked and unchecked, or on and off, are plain independent ints.
     * Choosing which one to show for a given state is left entirely to the caller, because this
     * class keeps no state.
     */
    public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation =
        R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

    public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation =
        R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

    public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;

    public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;

    public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;

    public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

    public static int carousel_background_item_middle = R.drawable.carousel_background_item_middle;

    public static int carousel_more_item_clickable_selector = R.drawable.carousel_more_item_clickable_selector;

    public static int collaborators_icon_shield = R.drawable.collaborators_icon_shield;

    public static int collaborators_icon_shield_laptop = R.drawable.collaborators_icon_shield_laptop;

    public static int collaborators_shield_image = R.drawable.collaborators_shield_image;

    public static int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

    /**
     * Light, dark, focused, normal and disabled variants each get their own field. A caller that
     * switches theme or focus reads a different field; no single field changes value with the
     * theme.
     */
    public static int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

    public static int common_google_signin_btn_icon_dark_focused =
        R.drawable.common_google_signin_btn_icon_dark_focused;

    public static int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

    public static int common_google_signin_btn_icon_dark_normal_background =
        R.drawable.common_google_signin_btn_icon_dark_normal_background;

    public static int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

    public static int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

    public static int common_google_signin_btn_icon_light_focused =
        R.drawable.common_google_signin_btn_icon_light_focused;

    public static int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

    public static int common_google_signin_btn_icon_light_normal_background =
        R.drawable.common_google_signin_btn_icon_light_normal_background;

    public static int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

    public static int common_google_signin_btn_text_dark_focused =
        R.drawable.common_google_signin_btn_text_dark_focused;

    public static int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

    public static int common_google_signin_btn_text_dark_normal_background =
        R.drawable.common_google_signin_btn_text_dark_normal_background;

    public static int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

    public static int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

    public static int common_google_signin_btn_text_light_focused =
        R.drawable.common_google_signin_btn_text_light_focused;

    public static int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

    public static int common_google_signin_btn_text_light_normal_background =
        R.drawable.common_google_signin_btn_text_light_normal_background;

    /**
     * As everywhere in the class, the value stored is only the resource id. Loading the drawable
     * itself still requires a Context or Resources call by the user of the id.
     */
    public static int commons_core_currency_btc = R.drawable.commons_core_currency_btc;

    public static int commons_core_currency_eth = R.drawable.commons_core_currency_eth;

    public static int commons_core_currency_meli = R.drawable.commons_core_currency_meli;

    public static int commons_core_currency_usdp = R.drawable.commons_core_currency_usdp;

    public static int crop_image_menu_flip = R.drawable.crop_image_menu_flip;

    public static int crop_image_menu_rotate_left = R.drawable.crop_image_menu_rotate_left;

    public static int crop_image_menu_rotate_right = R.drawable.crop_image_menu_rotate_right;

    public static int deal_flag_bg = R.drawable.deal_flag_bg;

    public static int design_bottom_navigation_item_background = R.drawable.design_bottom_navigation_item_background;

    public static int design_fab_background = R.drawable.design_fab_background;

    public static int design_ic_visibility = R.drawable.design_ic_visibility;

    public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

    public static int design_password_eye = R.drawable.design_password_eye;

    public static int design_snackbar_background = R.drawable.design_snackbar_background;

    public static int drawable_state_icons_colors = R.drawable.drawable_state_icons_colors;

    public static int drawer_section_header = R.drawable.drawer_section_header;

    public static int error_connectivity = R.drawable.error_connectivity;

    public static int error_handler_core_congrats = R.drawable.error_handler_core_congrats;

    public static int error_handler_core_custom_error_blocked = R.drawable.error_handler_core_custom_error_blocked;

    public static int error_handler_core_custom_error_desktop = R.drawable.error_handler_core_custom_error_desktop;

    public static int error_handler_core_custom_error_mobile = R.drawable.error_handler_core_custom_error_mobile;

    public static int error_handler_core_custom_error_network = R.drawable.error_handler_core_custom_error_network;

    public static int error_handler_core_custom_error_network_modem = R.drawable.error_handler_core_custom_error_network_modem;

    public static int error_handler_core_custom_error_no_listings = R.drawable.error_handler_core_custom_error_no_listings;

    public static int error_handler_core_custom_error_no_permission = R.drawable.error_handler_core_custom_error_no_permission;

    public static int error_handler_core_custom_error_not_found = R.drawable.error_handler_core_custom_error_not_found;

    public static int error_handler_core_custom_error_server = R.drawable.error_handler_core_custom_error_server;

    public static int error_handler_core_custom_internal_error_server = R.drawable.error_handler_core_custom_internal_error_server;

    /**
     * Digits inside a name are part of the identifier and carry no meaning for this class. The int
     * stored is whatever R.drawable holds for that entry.
     */
    public static int error_handler_core_error_429_64px = R.drawable.error_handler_core_error_429_64px;

    public static int error_handler_core_ice_cream_upside_down = R.drawable.error_handler_core_ice_cream_upside_down;

    public static int error_handler_core_view_network = R.drawable.error_handler_core_view_network;

    public static int error_handler_core_view_server = R.drawable.error_handler_core_view_server;

    public static int error_server = R.drawable.error_server;

    public static int fingerprint_dialog_error = R.drawable.fingerprint_dialog_error;

    public static int fingerprint_dialog_fp_icon = R.drawable.fingerprint_dialog_fp_icon;

    public static int flox_separator = R.drawable.flox_separator;

    public static int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

    public static int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

    public static int gray_button_vip = R.drawable.gray_button_vip;

    public static int grey_button = R.drawable.grey_button;

    public static int grey_button_vip = R.drawable.grey_button_vip;

    public static int grey_button_vip_dis = R.drawable.grey_button_vip_dis;

    public static int grey_button_vip_on = R.drawable.grey_button_vip_on;

    public static int grey_disabled_button = R.drawable.grey_disabled_button;

    /**
     * The ic_ fields with _big and _small endings are separate entries. Nothing here relates the
     * two sizes, so replacing one resource does not affect the other field.
     */
    public static int ic_badge = R.drawable.ic_badge;

    public static int ic_bpp = R.drawable.ic_bpp;

    public static int ic_buy = R.drawable.ic_buy;

    public static int ic_call_answer = R.drawable.ic_call_answer;

    public static int ic_call_answer_low = R.drawable.ic_call_answer_low;

    public static int ic_call_answer_video = R.drawable.ic_call_answer_video;

    public static int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;

    public static int ic_call_decline = R.drawable.ic_call_decline;

    public static int ic_call_decline_low = R.drawable.ic_call_decline_low;

    public static int ic_categories = R.drawable.ic_categories;

    public static int ic_check = R.drawable.ic_check;

    public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;

    public static int ic_close = R.drawable.ic_close;

    public static int ic_contact = R.drawable.ic_contact;

    public static int ic_credit_card = R.drawable.ic_credit_card;

    public static int ic_cute = R.drawable.ic_cute;

    public static int ic_delete = R.drawable.ic_delete;

    public static int ic_disclosure = R.drawable.ic_disclosure;

    public static int ic_disclosure_back = R.drawable.ic_disclosure_back;

    public static int ic_disclosure_down = R.drawable.ic_disclosure_down;

    public static int ic_disclosure_up = R.drawable.ic_disclosure_up;

    public static int ic_drawer = R.drawable.ic_drawer;

    public static int ic_edit = R.drawable.ic_edit;

    public static int ic_email_big = R.drawable.ic_email_big;

    public static int ic_email_small = R.drawable.ic_email_small;

    public static int ic_fail_big = R.drawable.ic_fail_big;

    public static int ic_fail_small = R.drawable.ic_fail_small;

    public static int ic_favorite_on = R.drawable.ic_favorite_on;

    public static int ic_favorite_on_2 = R.drawable.ic_favorite_on_2;

    public static int ic_feedback_negative = R.drawable.ic_feedback_negative;

    public static int ic_feedback_neutral = R.drawable.ic_feedback_neutral;

    public static int ic_feedback_positive = R.drawable.ic_feedback_positive;

    public static int ic_filter = R.drawable.ic_filter;

    public static int ic_galery = R.drawable.ic_galery;

    public static int ic_help = R.drawable.ic_help;

    public static int ic_history_holo_light = R.drawable.ic_history_holo_light;

    public static int ic_image = R.drawable.ic_image;

    public static int ic_info_big = R.drawable.ic_info_big;

    public static int ic_info_small = R.drawable.ic_info_small;

    public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;

    public static int ic_list = R.drawable.ic_list;

    public static int ic_location = R.drawable.ic_location;

    public static int ic_menu = R.drawable.ic_menu;

    public static int ic_more_info = R.drawable.ic_more_info;

    public static int ic_more_item_list = R.drawable.ic_more_item_list;

    public static int ic_mosaic = R.drawable.ic_mosaic;

    public static int ic_moto = R.drawable.ic_moto;

    public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;

    public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

    public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

    public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

    public static int ic_notification_badge = R.drawable.ic_notification_badge;

    public static int ic_official_store_bg = R.drawable.ic_official_store_bg;

    public static int ic_official_store_big = R.drawable.ic_official_store_big;

    public static int ic_official_store_search = R.drawable.ic_official_store_search;

    public static int ic_official_store_small = R.drawable.ic_official_store_small;

    public static int ic_ok_big = R.drawable.ic_ok_big;

    public static int ic_ok_small = R.drawable.ic_ok_small;

    public static int ic_overflow = R.drawable.ic_overflow;

    public static int ic_paste = R.drawable.ic_paste;

    public static int ic_phone_big = R.drawable.ic_phone_big;

    public static int ic_phone_small = R.drawable.ic_phone_small;

    public static int ic_question = R.drawable.ic_question;

    public static int ic_questions = R.drawable.ic_questions;

    public static int ic_reload = R.drawable.ic_reload;

    public static int ic_search = R.drawable.ic_search;

    public static int ic_security = R.drawable.ic_security;

    public static int ic_select_all = R.drawable.ic_select_all;

    public static int ic_sell = R.drawable.ic_sell;

    public static int ic_share = R.drawable.ic_share;

    public static int ic_shipping = R.drawable.ic_shipping;

    public static int ic_shipping_search = R.drawable.ic_shipping_search;

    public static int ic_time = R.drawable.ic_time;

    public static int ic_user_big = R.drawable.ic_user_big;

    public static int ic_user_small = R.drawable.ic_user_small;

    public static int ic_warning_big = R.drawable.ic_warning_big;

    public static int ic_warning_small = R.drawable.ic_warning_small;

    /**
     * Entries with test in their name are initialized and exposed exactly like the rest; the class
     * applies no build-type or visibility distinction to them.
     */
    public static int image_test = R.drawable.image_test;

    public static int landing_error_view = R.drawable.landing_error_view;

    public static int landing_network = R.drawable.landing_network;

    public static int listing_background = R.drawable.listing_background;

    public static int listing_background_white = R.drawable.listing_background_white;

    public static int listview_row_background = R.drawable.listview_row_background;

    public static int listview_table_back_stroke = R.drawable.listview_table_back_stroke;

    public static int logo_mercadolibre_new = R.drawable.logo_mercadolibre_new;

    public static int maps_address_pin = R.drawable.maps_address_pin;

    public static int maps_cards_fade = R.drawable.maps_cards_fade;

    public static int maps_cards_shadow = R.drawable.maps_cards_shadow;

    public static int maps_cards_shadow_inverted = R.drawable.maps_cards_shadow_inverted;

    public static int maps_chevron_down = R.drawable.maps_chevron_down;

    public static int maps_chevron_up = R.drawable.maps_chevron_up;

    public static int maps_chip_background_chip_gray = R.drawable.maps_chip_background_chip_gray;

    public static int maps_chip_background_chip_white = R.drawable.maps_chip_background_chip_white;

    public static int maps_chip_background_selector_chbox = R.drawable.maps_chip_background_selector_chbox;

    public static int maps_chip_vector_drawable_appear = R.drawable.maps_chip_vector_drawable_appear;

    public static int maps_chip_vector_drawable_appear_flash_animate = R.drawable.maps_chip_vector_drawable_appear_flash_animate;

    public static int maps_chip_vector_drawable_dissapear = R.drawable.maps_chip_vector_drawable_dissapear;

    /**
     * The dissapear spelling must stay as written. The initializer must match the R.drawable entry
     * name exactly, and callers reference the field by this same spelling.
     */
    public static int maps_chip_vector_drawable_dissapear_flash_animate =
        R.drawable.maps_chip_vector_drawable_dissapear_flash_animate;

    public static int maps_filters_divider = R.drawable.maps_filters_divider;

    public static int maps_geo_indicator = R.drawable.maps_geo_indicator;

    public static int maps_geo_indicator_grey = R.drawable.maps_geo_indicator_grey;

    public static int maps_option_background = R.drawable.maps_option_background;

    public static int maps_pin = R.drawable.maps_pin;

    public static int maps_pin_center = R.drawable.maps_pin_center;

    public static int maps_pin_icon = R.drawable.maps_pin_icon;

    public static int maps_pin_selected = R.drawable.maps_pin_selected;

    public static int maps_search_bar_background = R.drawable.maps_search_bar_background;

    public static int maps_search_icon = R.drawable.maps_search_icon;

    public static int maps_search_in_this_area_background = R.drawable.maps_search_in_this_area_background;

    public static int maps_user_location_icon = R.drawable.maps_user_location_icon;

    public static int maps_user_location_pulse = R.drawable.maps_user_location_pulse;

    public static int material_cursor_drawable = R.drawable.material_cursor_drawable;

    public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

    public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;

    public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

    public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;

    public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;

    public static int material_ic_keyboard_arrow_previous_black_24dp =
        R.drawable.material_ic_keyboard_arrow_previous_black_24dp;

    public static int material_ic_keyboard_arrow_right_black_24dp =
        R.drawable.material_ic_keyboard_arrow_right_black_24dp;

    public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;

    public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;

    public static int milestone_tracker_checkpoint = R.drawable.milestone_tracker_checkpoint;

    public static int milestone_tracker_circle = R.drawable.milestone_tracker_circle;

    public static int milestone_tracker_solid_circle = R.drawable.milestone_tracker_solid_circle;

    public static int mltable_border = R.drawable.mltable_border;

    public static int mltable_border_selected = R.drawable.mltable_border_selected;

    public static int mltable_row_background = R.drawable.mltable_row_background;

    public static int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

    public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;

    public static int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

    public static int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;

    public static int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

    public static int mtrl_ic_error = R.drawable.mtrl_ic_error;

    public static int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

    public static int mtrl_popupmenu_background_dark = R.drawable.mtrl_popupmenu_background_dark;

    public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

    public static int navigation_empty_icon = R.drawable.navigation_empty_icon;

    /**
     * The tabbar_icon_dynamic fields follow the same copy rule. Any behaviour implied by "dynamic"
     * belongs to the drawable resource, not to this int.
     */
    public static int navigation_manager_tabbar_beneficios_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_beneficios_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_blue_circle = R.drawable.navigation_manager_tabbar_blue_circle;

    public static int navigation_manager_tabbar_configuracion_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_configuracion_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_default_tab_ripple = R.drawable.navigation_manager_tabbar_default_tab_ripple;

    public static int navigation_manager_tabbar_default_tab_selector = R.drawable.navigation_manager_tabbar_default_tab_selector;

    public static int navigation_manager_tabbar_divider_rounded_corners = R.drawable.navigation_manager_tabbar_divider_rounded_corners;

    public static int navigation_manager_tabbar_highlighted_circular_background = R.drawable.navigation_manager_tabbar_highlighted_circular_background;

    public static int navigation_manager_tabbar_highlighted_circular_ripple_background = R.drawable.navigation_manager_tabbar_highlighted_circular_ripple_background;

    public static int navigation_manager_tabbar_highlighted_tab_circular_ripple = R.drawable.navigation_manager_tabbar_highlighted_tab_circular_ripple;

    public static int navigation_manager_tabbar_hub_sellers_tabbar_icon_dynamic = R.drawable.navigation_manager_tabbar_hub_sellers_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_inicio_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_inicio_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_notifications_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_notifications_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_operations_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_operations_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_pix_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_pix_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_qr_pix_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_qr_pix_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_qr_tabbar_icon_dynamic =
        R.drawable.navigation_manager_tabbar_qr_tabbar_icon_dynamic;

    public static int navigation_manager_tabbar_row_bg = R.drawable.navigation_manager_tabbar_row_bg;

    public static int navigation_manager_tabbar_selector = R.drawable.navigation_manager_tabbar_selector;

    public static int navigation_manager_tabbar_stroke_circular_not_selected = R.drawable.navigation_manager_tabbar_stroke_circular_not_selected;

    public static int navigation_manager_tabbar_stroke_circular_pressed = R.drawable.navigation_manager_tabbar_stroke_circular_pressed;

    public static int navigation_manager_tabbar_stroke_circular_selected = R.drawable.navigation_manager_tabbar_stroke_circular_selected;

    public static int navigation_manager_tabbar_stroke_circular_selector = R.drawable.navigation_manager_tabbar_stroke_circular_selector;

    /**
     * no_pic_i here and advertising_adn_cards_no_pic_i earlier are different R.drawable entries
     * and different fields, so one cannot stand in for the other without changing what the caller
     * displays.
     */
    public static int no_pic_i = R.drawable.no_pic_i;

    public static int no_pic_p = R.drawable.no_pic_p;

    public static int notif_notification_icon = R.drawable.notif_notification_icon;

    public static int notification_action_background = R.drawable.notification_action_background;

    public static int notification_bg = R.drawable.notification_bg;

    public static int notification_bg_low = R.drawable.notification_bg_low;

    public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

    public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

    public static int notification_bg_normal = R.drawable.notification_bg_normal;

    public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

    public static int notification_icon_background = R.drawable.notification_icon_background;

    public static int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;

    public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

    public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

    public static int notification_tile_bg = R.drawable.notification_tile_bg;

    public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

    public static int preference_header_line = R.drawable.preference_header_line;

    public static int progress_indeterminate_horizontal = R.drawable.progress_indeterminate_horizontal;

    /**
     * These numbered frames are eight independent fields with no array or list over them. A
     * sequence built from them must list each field explicitly, and any new frame needs its own
     * field here.
     */
    public static int progressbar_indeterminate_1 = R.drawable.progressbar_indeterminate_1;

    public static int progressbar_indeterminate_2 = R.drawable.progressbar_indeterminate_2;

    public static int progressbar_indeterminate_3 = R.drawable.progressbar_indeterminate_3;

    public static int progressbar_indeterminate_4 = R.drawable.progressbar_indeterminate_4;

    public static int progressbar_indeterminate_5 = R.drawable.progressbar_indeterminate_5;

    public static int progressbar_indeterminate_6 = R.drawable.progressbar_indeterminate_6;

    public static int progressbar_indeterminate_7 = R.drawable.progressbar_indeterminate_7;

    public static int progressbar_indeterminate_8 = R.drawable.progressbar_indeterminate_8;

    public static int remedy_bottom_sheet_dialog_background = R.drawable.remedy_bottom_sheet_dialog_background;

    public static int remedy_button_manual_input_background = R.drawable.remedy_button_manual_input_background;

    public static int remedy_divider_shadow = R.drawable.remedy_divider_shadow;

    public static int remedy_dotted_line = R.drawable.remedy_dotted_line;

    public static int remedy_dropdown_item_color = R.drawable.remedy_dropdown_item_color;

    public static int remedy_ic_action_sheet_icon = R.drawable.remedy_ic_action_sheet_icon;

    public static int remedy_ic_add = R.drawable.remedy_ic_add;

    public static int remedy_ic_blue_arrow_back = R.drawable.remedy_ic_blue_arrow_back;

    public static int remedy_ic_blue_arrow_next = R.drawable.remedy_ic_blue_arrow_next;

    public static int remedy_ic_blue_back_arrow = R.drawable.remedy_ic_blue_back_arrow;

    public static int remedy_ic_camera_dynamic = R.drawable.remedy_ic_camera_dynamic;

    public static int remedy_ic_chevron = R.drawable.remedy_ic_chevron;

    public static int remedy_ic_chevron_dynamic = R.drawable.remedy_ic_chevron_dynamic;

    public static int remedy_ic_close_white = R.drawable.remedy_ic_close_white;

    public static int remedy_ic_cross = R.drawable.remedy_ic_cross;

    public static int remedy_ic_file_dynamic = R.drawable.remedy_ic_file_dynamic;

    public static int remedy_ic_gallery_dynamic = R.drawable.remedy_ic_gallery_dynamic;

    public static int remedy_ic_gray_arrow_bottom = R.drawable.remedy_ic_gray_arrow_bottom;

    public static int remedy_ic_gray_arrow_next = R.drawable.remedy_ic_gray_arrow_next;

    public static int remedy_ic_gray_arrow_previous = R.drawable.remedy_ic_gray_arrow_previous;

    public static int remedy_ic_green_mark_dynamic = R.drawable.remedy_ic_green_mark_dynamic;

    public static int remedy_ic_helper_dynamic = R.drawable.remedy_ic_helper_dynamic;

    public static int remedy_ic_house_dynamic = R.drawable.remedy_ic_house_dynamic;

    public static int remedy_ic_identifier_dynamic = R.drawable.remedy_ic_identifier_dynamic;

    public static int remedy_ic_phone_dynamic = R.drawable.remedy_ic_phone_dynamic;

    public static int remedy_ic_search_dynamic = R.drawable.remedy_ic_search_dynamic;

    public static int remedy_ic_store_dynamic = R.drawable.remedy_ic_store_dynamic;

    public static int remedy_ic_white_arrow_back = R.drawable.remedy_ic_white_arrow_back;

    public static int remedy_image_skeleton = R.drawable.remedy_image_skeleton;

    public static int remedy_kyc_search_input_background = R.drawable.remedy_kyc_search_input_background;

    public static int remedy_list_divider = R.drawable.remedy_list_divider;

    public static int remedy_ou_circle_background = R.drawable.remedy_ou_circle_background;

    public static int remedy_ou_day_blocked_background = R.drawable.remedy_ou_day_blocked_background;

    public static int remedy_ou_day_failed_background = R.drawable.remedy_ou_day_failed_background;

    public static int remedy_ou_day_normal_background = R.drawable.remedy_ou_day_normal_background;

    public static int remedy_ou_day_selected_background = R.drawable.remedy_ou_day_selected_background;

    public static int remedy_ou_dialog_hour_title_selector_background = R.drawable.remedy_ou_dialog_hour_title_selector_background;

    public static int remedy_ou_grey_border_background = R.drawable.remedy_ou_grey_border_background;

    public static int remedy_ou_input_background = R.drawable.remedy_ou_input_background;

    public static int remedy_ou_input_search_background = R.drawable.remedy_ou_input_search_background;

    public static int remedy_ou_progress_bar_rounded_borders = R.drawable.remedy_ou_progress_bar_rounded_borders;

    public static int remedy_ou_schedule_blue_background = R.drawable.remedy_ou_schedule_blue_background;

    public static int remedy_ou_underline_blue_background = R.drawable.remedy_ou_underline_blue_background;

    public static int remedy_ou_underline_gray_background = R.drawable.remedy_ou_underline_gray_background;

    public static int remedy_ou_underline_red_background = R.drawable.remedy_ou_underline_red_background;

    /**
     * The inidicator spelling is kept as in the resource name; correcting only the field name
     * would no longer match the R.drawable entry name that callers and resources share.
     */
    public static int remedy_page_inidicator = R.drawable.remedy_page_inidicator;

    public static int remedy_progress_button_background = R.drawable.remedy_progress_button_background;

    public static int remedy_rounded_background = R.drawable.remedy_rounded_background;

    public static int remedy_rrn_dialog_background = R.drawable.remedy_rrn_dialog_background;

    public static int remedy_search_input_background = R.drawable.remedy_search_input_background;

    public static int remedy_spinner_background = R.drawable.remedy_spinner_background;

    public static int remedy_user_identification_input_background = R.drawable.remedy_user_identification_input_background;

    public static int remedy_user_identification_input_error_background = R.drawable.remedy_user_identification_input_error_background;

    public static int remedy_user_identification_spinner_background = R.drawable.remedy_user_identification_spinner_background;

    public static int section_header = R.drawable.section_header;

    /**
     * The double underscore in this name is part of the identifier on both sides and must be kept
     * for the initializer to compile.
     */
    public static int sections_header_loyalty_level__bg = R.drawable.sections_header_loyalty_level__bg;

    public static int sections_header_loyalty_level_avatar_bg = R.drawable.sections_header_loyalty_level_avatar_bg;

    public static int solid_line = R.drawable.solid_line;

    public static int syi_btn_check_off_holo_dark = R.drawable.syi_btn_check_off_holo_dark;

    public static int syi_btn_check_on_holo_dark = R.drawable.syi_btn_check_on_holo_dark;

    public static int syi_item_checkbox = R.drawable.syi_item_checkbox;

    public static int tab_selected = R.drawable.tab_selected;

    public static int tab_selected_focused = R.drawable.tab_selected_focused;

    public static int tab_selected_pressed = R.drawable.tab_selected_pressed;

    public static int tab_unselected_focused = R.drawable.tab_unselected_focused;

    public static int tab_unselected_pressed = R.drawable.tab_unselected_pressed;

    public static int table_with_border_off = R.drawable.table_with_border_off;

    public static int table_with_border_text_color_sub = R.drawable.table_with_border_text_color_sub;

    public static int test_custom_background = R.drawable.test_custom_background;

    public static int test_level_drawable = R.drawable.test_level_drawable;

    public static int third_button = R.drawable.third_button;

    public static int third_button_on = R.drawable.third_button_on;

    public static int third_button_rep = R.drawable.third_button_rep;

    public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

    public static int tooltip_frame_light = R.drawable.tooltip_frame_light;

    /**
     * The button style fields are ids of drawables, not of style resources. They come from
     * R.drawable like every other field here, so passing them where a style id is expected would
     * use the wrong resource type.
     */
    public static int ui_button_style_primary = R.drawable.ui_button_style_primary;

    public static int ui_button_style_secondary = R.drawable.ui_button_style_secondary;

    public static int ui_button_style_tertiary = R.drawable.ui_button_style_tertiary;

    public static int ui_components_action_bar_bg_toolbar_white_rounded = R.drawable.ui_components_action_bar_bg_toolbar_white_rounded;

    public static int ui_components_action_bar_ic_navigation_menu_back =
        R.drawable.ui_components_action_bar_ic_navigation_menu_back;

    public static int ui_components_action_bar_ic_navigation_menu_cancel =
        R.drawable.ui_components_action_bar_ic_navigation_menu_cancel;

    public static int ui_components_action_bar_ic_navigation_menu_open =
        R.drawable.ui_components_action_bar_ic_navigation_menu_open;

    public static int ui_components_action_bar_ic_search = R.drawable.ui_components_action_bar_ic_search;

    public static int ui_components_action_bar_ic_toolbar_search =
        R.drawable.ui_components_action_bar_ic_toolbar_search;

    public static int ui_components_action_bar_shadow = R.drawable.ui_components_action_bar_shadow;

    public static int ui_components_errorhandler_view_network =
        R.drawable.ui_components_errorhandler_view_network;

    public static int ui_components_errorhandler_view_server =
        R.drawable.ui_components_errorhandler_view_server;

    public static int ui_components_pdf_viewer_download = R.drawable.ui_components_pdf_viewer_download;

    public static int ui_components_pdf_viewer_ic_share = R.drawable.ui_components_pdf_viewer_ic_share;

    public static int ui_components_pdf_viewer_printer = R.drawable.ui_components_pdf_viewer_printer;

    public static int ui_components_toolbar_bg_toolbar_white_rounded =
        R.drawable.ui_components_toolbar_bg_toolbar_white_rounded;

    public static int ui_components_toolbar_ic_search = R.drawable.ui_components_toolbar_ic_search;

    public static int ui_components_toolbar_ic_toolbar_search =
        R.drawable.ui_components_toolbar_ic_toolbar_search;

    public static int ui_components_toolbar_search_by_image_camera =
        R.drawable.ui_components_toolbar_search_by_image_camera;

    public static int ui_components_toolbar_shadow = R.drawable.ui_components_toolbar_shadow;

    public static int ui_contextual_menu_center = R.drawable.ui_contextual_menu_center;

    public static int ui_contextual_menu_icon_background = R.drawable.ui_contextual_menu_icon_background;

    public static int ui_ic_clear = R.drawable.ui_ic_clear;

    public static int ui_ic_clear_fullscreen = R.drawable.ui_ic_clear_fullscreen;

    public static int ui_ic_tag_close = R.drawable.ui_ic_tag_close;

    public static int ui_ic_view_feedback_default = R.drawable.ui_ic_view_feedback_default;

    public static int ui_option_button = R.drawable.ui_option_button;

    public static int ui_primary_action_button = R.drawable.ui_primary_action_button;

    public static int ui_progress_bar_rounded = R.drawable.ui_progress_bar_rounded;

    public static int ui_ripple_effect = R.drawable.ui_ripple_effect;

    public static int ui_rounded_borders = R.drawable.ui_rounded_borders;

    public static int ui_secondary_action_button = R.drawable.ui_secondary_action_button;

    public static int ui_sections_avatar_placeholder = R.drawable.ui_sections_avatar_placeholder;

    public static int ui_sections_chevron = R.drawable.ui_sections_chevron;

    public static int ui_sections_header_avatar_bg = R.drawable.ui_sections_header_avatar_bg;

    public static int ui_sections_header_loyalty_bg = R.drawable.ui_sections_header_loyalty_bg;

    public static int ui_sections_ic_camera = R.drawable.ui_sections_ic_camera;

    public static int ui_sections_menu_crossselling_ripple = R.drawable.ui_sections_menu_crossselling_ripple;

    public static int ui_sections_menu_fallback_dynamic = R.drawable.ui_sections_menu_fallback_dynamic;

    public static int ui_sections_menu_header_account_ripple_12 = R.drawable.ui_sections_menu_header_account_ripple_12;

    public static int ui_sections_menu_header_account_ripple_20 = R.drawable.ui_sections_menu_header_account_ripple_20;

    public static int ui_sections_menu_header_bg = R.drawable.ui_sections_menu_header_bg;

    public static int ui_sections_menu_ic_crossselling_arrow = R.drawable.ui_sections_menu_ic_crossselling_arrow;

    public static int ui_sections_menu_loyalty_ripple = R.drawable.ui_sections_menu_loyalty_ripple;

    public static int ui_sections_menu_navigation_rounded_background = R.drawable.ui_sections_menu_navigation_rounded_background;

    public static int ui_sections_menu_navigation_rounded_tag_background = R.drawable.ui_sections_menu_navigation_rounded_tag_background;

    public static int ui_sections_menu_placeholder_dynamic = R.drawable.ui_sections_menu_placeholder_dynamic;

    public static int ui_sections_menu_profile_loyal_chevron_dynamic = R.drawable.ui_sections_menu_profile_loyal_chevron_dynamic;

    public static int ui_sections_menu_profile_photo_placeholder_dynamic = R.drawable.ui_sections_menu_profile_photo_placeholder_dynamic;

    public static int ui_sections_menu_profile_without_photo_placeholder_dynamic = R.drawable.ui_sections_menu_profile_without_photo_placeholder_dynamic;

    public static int ui_sections_menu_rowdefault_bg = R.drawable.ui_sections_menu_rowdefault_bg;

    public static int ui_sections_mercadocoin_badge_ui_arrow_down = R.drawable.ui_sections_mercadocoin_badge_ui_arrow_down;

    public static int ui_sections_mercadocoin_badge_ui_arrow_up = R.drawable.ui_sections_mercadocoin_badge_ui_arrow_up;

    public static int ui_sections_mercadopago_logo = R.drawable.ui_sections_mercadopago_logo;

    public static int ui_sections_sc_orders_secondary_action_background = R.drawable.ui_sections_sc_orders_secondary_action_background;

    public static int ui_sections_selector_item_background = R.drawable.ui_sections_selector_item_background;

    public static int ui_sections_ui_sections_badge_bg = R.drawable.ui_sections_ui_sections_badge_bg;

    public static int ui_tag_avatar = R.drawable.ui_tag_avatar;

    public static int ui_tag_background = R.drawable.ui_tag_background;

    public static int user_blocker_ic_cross = R.drawable.user_blocker_ic_cross;

    public static int user_blocker_ic_right_arrow = R.drawable.user_blocker_ic_right_arrow;

    public static int user_blocker_ic_shield = R.drawable.user_blocker_ic_shield;

    public static int userbiometrics_core_bg_bottom_sheet = R.drawable.userbiometrics_core_bg_bottom_sheet;

    public static int userbiometrics_core_ic_fingerprint = R.drawable.userbiometrics_core_ic_fingerprint;

    /**
     * The vpi__ fields keep their double underscore on both sides. Removing it from either side
     * alone breaks compilation or every caller of the field.
     */
    public static int vpi__tab_indicator = R.drawable.vpi__tab_indicator;

    public static int vpi__tab_selected_focused_holo = R.drawable.vpi__tab_selected_focused_holo;

    public static int vpi__tab_selected_holo = R.drawable.vpi__tab_selected_holo;

    public static int vpi__tab_selected_pressed_holo = R.drawable.vpi__tab_selected_pressed_holo;

    public static int vpi__tab_unselected_focused_holo = R.drawable.vpi__tab_unselected_focused_holo;

    public static int vpi__tab_unselected_holo = R.drawable.vpi__tab_unselected_holo;

    public static int vpi__tab_unselected_pressed_holo = R.drawable.vpi__tab_unselected_pressed_holo;

    /**
     * This last field follows the same rule as the rest: its value is fixed when the class is
     * initialized and changes only if some code assigns to it.
     */
    public static int webkit_page_login_state = R.drawable.webkit_page_login_state;

}
