/*
 * Holds drawable resource ids as public static int fields on a class with only a private
 * constructor. Several drawables come in resolution variants such as mediumres, low, high and
 * lowres. Many of the overlay variants have a separate _container id beside them, so an overlay
 * and its container are two distinct ids to choose between.
 */
package com.dalleza.android.carddrawer;

public final class DrawableIds {
    private DrawableIds() {

    }

    public static int card_drawer_shadow_top = 2131231468;
    public static int card_drawer_crypto_logo = 2131231448;
    public static int card_drawer_crypto_left_logo = 2131231447;
    public static int card_drawer_crypto_background = 2131231446;
    public static int card_drawer_overlay = 2131231466;
    public static int card_drawer_tag_bottom_background = 2131231470;
    public static int card_drawer_card_number_background = 2131231444;
    public static int card_drawer_card_tag_background = 2131231445;
    public static int card_drawer_cvv_band = 2131231449;
    public static int card_drawer_account_money_logo = 2131231429;
    public static int card_drawer_account_money_overlay = 2131231430;
    public static int card_drawer_account_money_pattern = 2131231431;
    public static int card_drawer_account_money_sign = 2131231432;
    public static int card_drawer_hybrid_overlay = 2131231459;
    public static int card_drawer_hybrid_logo = 2131231458;
    public static int card_drawer_background = 2131231435;
    public static int card_drawer_generic_method_ring = 2131231454;
    public static int card_drawer_hybrid_card_gradient_radial = 2131231456;
    public static int card_drawer_fillet = 2131231453;
    /**
     * The radial gradient has an unsuffixed id and a _lowres id.
     */
    public static int card_drawer_hybrid_card_gradient_radial_lowres = 2131231457;
    public static int card_drawer_meli_card_drawer_generic_payment_method_background = 2131231465;
    public static int card_drawer_gradient = 2131231455;
    /**
     * bank_transfer_logo_default is the only entry in this class without the card_drawer_ prefix.
     */
    public static int bank_transfer_logo_default = 2131231284;
    /**
     * The hybrid overlay variants, mediumres and low here plus the unsuffixed
     * card_drawer_hybrid_overlay above, each pair with a _container id.
     */
    public static int card_drawer_hybrid_overlay_mediumres = 2131231463;
    public static int card_drawer_hybrid_overlay_low = 2131231461;
    public static int card_drawer_hybrid_overlay_mediumres_container = 2131231464;
    public static int card_drawer_hybrid_overlay_low_container = 2131231462;
    public static int card_drawer_hybrid_overlay_container = 2131231460;
    /**
     * The benefits overlays follow the same pattern, but their top variant is named high instead
     * of being left unsuffixed.
     */
    public static int card_drawer_benefits_overlay_mediumres = 2131231440;
    public static int card_drawer_benefits_overlay_low = 2131231438;
    public static int card_drawer_benefits_overlay_high = 2131231436;
    public static int card_drawer_benefits_overlay_mediumres_container = 2131231441;
    public static int card_drawer_benefits_overlay_low_container = 2131231439;
    public static int card_drawer_benefits_overlay_high_container = 2131231437;
    /**
     * The switch track and the switch button each have a plain id and a low_res id, and no
     * mediumres variant is declared for either.
     */
    public static int card_drawer_track_switch_low_res = 2131231472;
    public static int card_drawer_button_switch_low_res = 2131231443;
    public static int card_drawer_track_switch = 2131231471;
    public static int card_drawer_button_switch = 2131231442;
    public static int card_drawer_arrow = 2131231433;
    public static int card_drawer_awareness = 2131231434;
    public static int card_drawer_shimmer_background = 2131231469;
    public static int card_drawer_px_background_cc = 2131231467;
    public static int card_drawer_eye = 2131231451;
    public static int card_drawer_eye_closed = 2131231452;
    public static int card_drawer_cvv_ring = 2131231450;
}
