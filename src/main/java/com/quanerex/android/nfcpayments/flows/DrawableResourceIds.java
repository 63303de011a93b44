/*
 * Lists drawable resource identifiers as non-final public static ints that rise by one in ASCII
 * name order, so underscores sort before letters, which puts card_design entries ahead of
 * cards_engagement and ic_pos ahead of icon_warning_nfc. A private constructor prevents instances,
 * and since the fields can be reassigned, readers get whatever value is current.
 */
package com.quanerex.android.nfcpayments.flows;

public final class DrawableResourceIds {
    public static int nfcpayments_flows_andes_chevron_icon = 2131233216;
    public static int nfcpayments_flows_andes_divider = 2131233217;
    public static int nfcpayments_flows_back_arrow_white = 2131233218;
    /**
     * One card design drawable per suffix, with the mla suffix also having a light blue variant
     * listed right after it.
     */
    public static int nfcpayments_flows_card_design_mla_drawable = 2131233219;
    public static int nfcpayments_flows_card_design_mla_light_blue_drawable = 2131233220;
    public static int nfcpayments_flows_card_design_mlb_drawable = 2131233221;
    public static int nfcpayments_flows_card_design_mlc_drawable = 2131233222;
    public static int nfcpayments_flows_card_design_mlm_drawable = 2131233223;
    public static int nfcpayments_flows_cards_engagement_card_design_nfc_mastercard_prepaid = 2131233224;
    public static int nfcpayments_flows_cards_engagement_card_design_nfc_visa = 2131233225;
    /**
     * circle_shimmer, dark_line_shimmer and line_shimmer are separate identifiers; ordering by
     * name splits line_shimmer from the other two.
     */
    public static int nfcpayments_flows_circle_shimmer = 2131233226;
    public static int nfcpayments_flows_dark_line_shimmer = 2131233227;
    public static int nfcpayments_flows_ic_back = 2131233228;
    public static int nfcpayments_flows_ic_congrats_error = 2131233229;
    public static int nfcpayments_flows_ic_congrats_ok = 2131233230;
    public static int nfcpayments_flows_ic_delete_trash = 2131233231;
    public static int nfcpayments_flows_ic_desactivar_nfc = 2131233232;
    public static int nfcpayments_flows_ic_heart_px = 2131233233;
    public static int nfcpayments_flows_ic_heart_select_px = 2131233234;
    public static int nfcpayments_flows_ic_mano = 2131233235;
    public static int nfcpayments_flows_ic_pos = 2131233236;
    public static int nfcpayments_flows_icon_warning_nfc = 2131233237;
    public static int nfcpayments_flows_lightblue_lightgrey_progressbar = 2131233238;
    public static int nfcpayments_flows_line_shimmer = 2131233239;
    public static int nfcpayments_flows_nfcpayments_contextual_help_white = 2131233240;
    public static int nfcpayments_flows_nfcpayments_toolbar_back = 2131233241;
    public static int nfcpayments_flows_offline_warning = 2131233242;
    /**
     * The green motion animation shape directly follows the plain one because its name extends it.
     */
    public static int nfcpayments_flows_shape_background_motion_animation = 2131233243;
    public static int nfcpayments_flows_shape_background_motion_animation_green = 2131233244;
    public static int nfcpayments_flows_shape_gradient_background = 2131233245;
    /**
     * Shares its name with a ColorResourceIds field holding a different number, so a lookup must
     * use the class for the resource type wanted.
     */
    public static int nfcpayments_flows_tap2pause_background = 2131233246;
    public static int nfcpayments_flows_tap2pause_button_background = 2131233247;
    public static int nfcpayments_flows_tap2pause_center_icon = 2131233248;
    public static int nfcpayments_flows_tap2pause_skeleton_background = 2131233249;

    private DrawableResourceIds() {
    }
}
