/*
 * Holds 32 named int layout ids as static fields of a class that cannot be instantiated. The
 * values climb by one from 2131624838 to 2131624869 in alphabetical name order, so the nth field
 * holds 2131624837 plus n. For example, the 15th field, prepaid_activity_detail, is 2131624852.
 */
package com.quanerex.android.cardsengagement.flows;

public final class LayoutIds {

    public static int cards_engagement_flow_activity_app2app_verification = 2131624838;
    public static int cards_engagement_flow_activity_charges = 2131624839;
    /**
     * Fourteen names end in skeleton. Alphabetical ordering scatters them through the table rather
     * than grouping them, from big_text_skeleton at 2131624840 to title_skeleton at 2131624869.
     */
    public static int cards_engagement_flow_big_text_skeleton = 2131624840;
    public static int cards_engagement_flow_card_detail_skeleton = 2131624841;
    public static int cards_engagement_flow_card_helper_skeleton = 2131624842;
    public static int cards_engagement_flow_card_hub_skeleton = 2131624843;
    public static int cards_engagement_flow_cards_options_skeleton = 2131624844;
    public static int cards_engagement_flow_change_pin_activity = 2131624845;
    public static int cards_engagement_flow_charges_fragment_congrats = 2131624846;
    public static int cards_engagement_flow_congrats_skeleton = 2131624847;
    public static int cards_engagement_flow_dashboard_card_info_skeleton = 2131624848;
    public static int cards_engagement_flow_dashboard_shortcuts_skeleton = 2131624849;
    public static int cards_engagement_flow_dashboard_skeleton = 2131624850;
    public static int cards_engagement_flow_limit_setup_skeleton = 2131624851;
    /**
     * The fourteen prepaid layouts form one unbroken run, 2131624852 through 2131624865, because
     * they share the prepaid_ prefix.
     */
    public static int cards_engagement_flow_prepaid_activity_detail = 2131624852;
    public static int cards_engagement_flow_prepaid_activity_pin = 2131624853;
    public static int cards_engagement_flow_prepaid_activity_reissue_card = 2131624854;
    public static int cards_engagement_flow_prepaid_banner = 2131624855;
    public static int cards_engagement_flow_prepaid_card = 2131624856;
    public static int cards_engagement_flow_prepaid_change_pin_digits_fragment = 2131624857;
    public static int cards_engagement_flow_prepaid_detail_help_link_row = 2131624858;
    public static int cards_engagement_flow_prepaid_detail_switch = 2131624859;
    public static int cards_engagement_flow_prepaid_fragment_block_card = 2131624860;
    public static int cards_engagement_flow_prepaid_fragment_congrats = 2131624861;
    public static int cards_engagement_flow_prepaid_image_and_title = 2131624862;
    public static int cards_engagement_flow_prepaid_layout_change_pin = 2131624863;
    public static int cards_engagement_flow_prepaid_layout_spinner = 2131624864;
    public static int cards_engagement_flow_prepaid_simple_row = 2131624865;
    /**
     * setup_nip_skeleton and setup_pin_skeleton are separate adjacent ids, 2131624866 and
     * 2131624867. Like every field here they are static but not final, so none is a compile-time
     * constant.
     */
    public static int cards_engagement_flow_setup_nip_skeleton = 2131624866;
    public static int cards_engagement_flow_setup_pin_skeleton = 2131624867;
    public static int cards_engagement_flow_subtitle_skeleton = 2131624868;
    public static int cards_engagement_flow_title_skeleton = 2131624869;

    private LayoutIds() {
        //Do not instantiate this class
    }

}
