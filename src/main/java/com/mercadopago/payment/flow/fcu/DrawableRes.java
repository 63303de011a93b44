/*
 * Gathers named int values in one holder class, so other code can refer to each value by field
 * name instead of repeating the literal. Every field is public and static but not final, so none
 * is a compile-time constant. Each read fetches whatever value is stored at run time, any code may
 * assign a new one, and no field can serve as a switch case label or an annotation element. As
 * initialised, the values rise strictly from the first field to the last, so no two fields here
 * share a value.
 */
package com.mercadopago.payment.flow.fcu;

/**
 * Declared final, so the class cannot be subclassed.
 */
public final class DrawableRes {
    /**
     * All members are static and the only constructor is private, so no code outside the class can
     * create an instance; callers read the fields through the class name.
     */
    private DrawableRes() {
    }

    /**
     * This is the lowest value, 2131230913, and the last field, wifi, holds 2131234113. The 176
     * fields are therefore spread over a span of 3200, which leaves many gaps.
     */
    public static int account_type_item = 2131230913;

    /**
     * The jump from 2131230913 to 2131231259 shows that the values are not evenly spaced. A
     * field's value cannot be worked out from its position or from a neighbour, because each is an
     * independent literal.
     */
    public static int arrow = 2131231259;

    public static int back_arrow = 2131231282;

    public static int bbpos_bt_icon = 2131231286;

    public static int bluetooth_permission_fcu = 2131231379;

    public static int bluetooth_vector_icon = 2131231380;

    public static int bullet_1 = 2131231404;

    public static int bullet_2 = 2131231405;

    public static int button_line = 2131231407;

    public static int button_line_text_color = 2131231408;

    public static int button_off_shadow = 2131231409;

    public static int button_pressed_grey = 2131231411;

    public static int button_primary = 2131231412;

    public static int button_primary_text_color = 2131231413;

    public static int button_progressbar = 2131231414;

    public static int button_quantity_selector = 2131231415;

    public static int button_secondary = 2131231416;

    public static int button_secondary_text_color = 2131231417;

    public static int cancel_icon = 2131231420;

    public static int caps_error = 2131231421;

    public static int caps_in_progress = 2131231422;

    public static int caps_info_requested = 2131231423;

    public static int caps_reach_limit = 2131231424;

    public static int card = 2131231425;

    public static int card_background = 2131231426;

    public static int card_error = 2131231473;

    public static int cart_value = 2131231643;

    public static int catalog_box = 2131231684;

    public static int catalog_discount_radio_button_color = 2131231685;

    public static int catalog_v3_strip = 2131231686;

    public static int check = 2131231690;

    public static int check_transparent = 2131231691;

    public static int circle_animation = 2131231693;

    public static int core_toast_background = 2131231749;

    public static int cruz = 2131231816;

    public static int delete_cart_item = 2131231922;

    public static int digit_button = 2131231929;

    public static int discount_ic_close = 2131231930;

    public static int divider_line = 2131232005;

    public static int error = 2131232029;

    public static int error_bbposbt_inhabilitado = 2131232030;

    public static int error_refund = 2131232047;

    public static int gray_rounded = 2131232228;

    public static int ic_arrow_back_grey = 2131232243;

    public static int ic_arrow_back_primary = 2131232244;

    public static int ic_bluetooth = 2131232252;

    public static int ic_cash = 2131232263;

    public static int ic_cash_circular_bg = 2131232264;

    public static int ic_chevron_blue = 2131232269;

    public static int ic_circle_back = 2131232270;

    public static int ic_close_grey = 2131232274;

    public static int ic_congrats_ok_pix = 2131232276;

    public static int ic_connect_device_card = 2131232277;

    public static int ic_delete_swipe = 2131232282;

    public static int ic_device_alert = 2131232283;

    public static int ic_faq = 2131232296;

    public static int ic_fcu_card_credit = 2131232299;

    public static int ic_fcu_card_debit = 2131232300;

    public static int ic_fcu_card_voucher = 2131232301;

    public static int ic_mla_generic_error_bbpos_modal = 2131232332;

    public static int ic_mp_logo = 2131232337;

    public static int ic_newland_blocked = 2131232342;

    public static int ic_payment_warning = 2131232376;

    public static int ic_point_map_marker = 2131232380;

    public static int ic_reorder = 2131232384;

    public static int ic_search_grey = 2131232386;

    public static int ico_back = 2131232403;

    /**
     * The ico_fcu_cred_ fields run one apart from 2131232404 here to 2131232425 at
     * ico_fcu_cred_walmartmc, twenty-two values in all. Nothing in the class depends on that
     * adjacency.
     */
    public static int ico_fcu_cred_amex = 2131232404;

    public static int ico_fcu_cred_angecard_new = 2131232405;

    public static int ico_fcu_cred_argencard = 2131232406;

    public static int ico_fcu_cred_argencard_new = 2131232407;

    public static int ico_fcu_cred_cabal = 2131232408;

    public static int ico_fcu_cred_cabal_white_background = 2131232409;

    public static int ico_fcu_cred_cencosud = 2131232410;

    public static int ico_fcu_cred_cmr = 2131232411;

    public static int ico_fcu_cred_cordial = 2131232412;

    public static int ico_fcu_cred_cordobesa = 2131232413;

    public static int ico_fcu_cred_diners_club = 2131232414;

    public static int ico_fcu_cred_elo = 2131232415;

    public static int ico_fcu_cred_hiper = 2131232416;

    public static int ico_fcu_cred_hipercard_white_background = 2131232417;

    public static int ico_fcu_cred_maestro = 2131232418;

    public static int ico_fcu_cred_master = 2131232419;

    public static int ico_fcu_cred_nativa = 2131232420;

    public static int ico_fcu_cred_previaje = 2131232421;

    public static int ico_fcu_cred_sucredito = 2131232422;

    public static int ico_fcu_cred_tarshop = 2131232423;

    public static int ico_fcu_cred_visa = 2131232424;

    public static int ico_fcu_cred_walmartmc = 2131232425;

    /**
     * The ico_fcu_deb_ fields carry on directly from the credit run, going from 2131232426 here to
     * 2131232444 at ico_fcu_deb_visa, nineteen consecutive values.
     */
    public static int ico_fcu_deb_alimentar_white_background = 2131232426;

    public static int ico_fcu_deb_cabal_white_background = 2131232427;

    public static int ico_fcu_deb_carnet = 2131232428;

    public static int ico_fcu_deb_debcabal = 2131232429;

    public static int ico_fcu_deb_debmaster = 2131232430;

    public static int ico_fcu_deb_debvisa = 2131232431;

    public static int ico_fcu_deb_edenred = 2131232432;

    /**
     * This field shares its suffix with ico_fcu_cred_elo but holds 2131232433 against 2131232415,
     * so a cred field and a deb field of the same suffix are never interchangeable; the same holds
     * for maestro, master and visa.
     */
    public static int ico_fcu_deb_elo = 2131232433;

    public static int ico_fcu_deb_maestro = 2131232434;

    public static int ico_fcu_deb_master = 2131232435;

    public static int ico_fcu_deb_redcompra = 2131232436;

    public static int ico_fcu_deb_sivale_despensa = 2131232437;

    public static int ico_fcu_deb_sivale_restaurant = 2131232438;

    public static int ico_fcu_deb_sodexo = 2131232439;

    public static int ico_fcu_deb_sodexo_despensa = 2131232440;

    public static int ico_fcu_deb_sodexo_restaurant = 2131232441;

    public static int ico_fcu_deb_tengo = 2131232442;

    public static int ico_fcu_deb_toka = 2131232443;

    public static int ico_fcu_deb_visa = 2131232444;

    public static int ico_qr_dni = 2131232445;

    public static int ico_qr_timeout = 2131232446;

    /**
     * The name is close to the later field wifi, but the value differs: 2131232451 here,
     * 2131234113 there.
     */
    public static int ico_wifi = 2131232451;

    public static int icon_delete = 2131232452;

    public static int icon_edit_round = 2131232453;

    public static int icon_point = 2131232455;

    public static int icon_shield = 2131232456;

    public static int illus = 2131232457;

    public static int img_actualizar_inverse = 2131232460;

    public static int installment_item = 2131232474;

    public static int lector_icon = 2131232651;

    public static int location_permission_fcu = 2131232663;

    public static int minus_sign = 2131232811;

    public static int mp_button_focus_on_off = 2131232963;

    public static int mp_focus_button_newland = 2131232964;

    public static int mp_newland_icon = 2131233006;

    public static int mp_selector_modal_newland = 2131233011;

    public static int mpp_add_icon = 2131233054;

    public static int mpp_add_icon_disabled = 2131233055;

    public static int mpp_lessblue_icon = 2131233056;

    public static int mpp_lessblue_icon_disabled = 2131233057;

    public static int mppc_trashcan = 2131233058;

    public static int new_label_background = 2131233200;

    public static int payment_bbposbt_front = 2131233316;

    /**
     * The payment_flow_fcu_ fields fill 2131233317 to 2131233324 without a gap, eight values
     * ending at payment_flow_fcu_tablayout_rounded_corners.
     */
    public static int payment_flow_fcu_animation_view_background = 2131233317;

    public static int payment_flow_fcu_ftu_qr = 2131233318;

    public static int payment_flow_fcu_ic_bbposbt_device = 2131233319;

    public static int payment_flow_fcu_ic_black_back = 2131233320;

    public static int payment_flow_fcu_sign_view_background = 2131233321;

    public static int payment_flow_fcu_sign_view_background_white = 2131233322;

    public static int payment_flow_fcu_softpos_chooser = 2131233323;

    public static int payment_flow_fcu_tablayout_rounded_corners = 2131233324;

    public static int plus_sign = 2131233334;

    public static int pnf_card_icon = 2131233335;

    /**
     * From 2131233336 here to 2131233355 at point_shield_unverified_stores, each value is one
     * above the one before. The next field, point_text_cursor_edit_text, skips to 2131233358.
     */
    public static int point_accent_color_background_shape = 2131233336;

    public static int point_bbpos_error = 2131233337;

    public static int point_bottom_sheet_handlebar = 2131233338;

    public static int point_catalog_ftu_landscape = 2131233339;

    public static int point_h_error = 2131233340;

    public static int point_ic_activity_description = 2131233341;

    public static int point_ic_cash_income = 2131233342;

    public static int point_ic_cash_payment = 2131233343;

    public static int point_ic_cash_withdraw = 2131233344;

    public static int point_ic_menu_camera = 2131233345;

    public static int point_ic_menu_gallery = 2131233346;

    public static int point_ic_menu_palette = 2131233347;

    public static int point_ic_share_facebook = 2131233348;

    public static int point_ic_share_other = 2131233349;

    public static int point_ic_whatsapp = 2131233350;

    public static int point_information_dialog_background = 2131233351;

    public static int point_limit_exceeded_toast_arrow = 2131233352;

    public static int point_limit_exceeded_toast_background = 2131233353;

    public static int point_mini_error = 2131233354;

    public static int point_shield_unverified_stores = 2131233355;

    public static int point_text_cursor_edit_text = 2131233358;

    public static int point_top_round_background = 2131233359;

    public static int qr = 2131233580;

    public static int rectangle_rounded_edges = 2131233623;

    public static int round_background = 2131233709;

    public static int selector_item_background = 2131233753;

    public static int skeleton_big_item_line = 2131233759;

    public static int split_background_gradient = 2131233774;

    public static int textview_menu_background = 2131233806;

    public static int tilde = 2131233814;

    public static int toast_arrow = 2131233815;

    public static int ui_primary_action_unfilled_button = 2131233869;

    public static int variants_ftu_land = 2131233932;

    /**
     * This is the last and highest value. The rising order is only a pattern of the literals and
     * nothing in the class checks it, so a field added later may hold any int without changing the
     * others.
     */
    public static int wifi = 2131234113;
}
