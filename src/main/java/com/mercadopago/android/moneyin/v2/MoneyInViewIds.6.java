package com.mercadopago.android.moneyin.v2;

//CHECKSTYLE:OFF
public final class MoneyInViewIds {

    /**
     * Every field here is a public static int without final, so none is a compile-time constant.
     * javac reads the current value at run time instead of copying the number into callers, and no
     * field can serve as a case label in a switch. Any code may also reassign a field, and every
     * later reader sees the new value.
     */
    public static int iv_dami_onboarding_first_step_icon = 2131434959;
    public static int iv_dami_onboarding_second_step_icon = 2131434960;
    public static int iv_dami_onboarding_third_step_icon = 2131434961;
    public static int iv_header_loyalty_pill = 2131434987;
    public static int jumpToEnd = 2131435027;
    public static int jumpToStart = 2131435028;
    public static int kyc_header = 2131435064;
    public static int kyc_onboarding_close_icon = 2131435068;
    public static int kyc_onboarding_continue_button = 2131435070;
    public static int kyc_onboarding_description = 2131435071;
    public static int kyc_onboarding_image = 2131435074;
    public static int kyc_onboarding_title = 2131435076;
    public static int lSwitch = 2131435078;
    public static int label = 2131435079;
    public static int labelCode = 2131435080;
    public static int labelGroup = 2131435081;
    public static int label_icon_container = 2131435087;
    public static int labeled = 2131435095;
    public static int labels_recycler = 2131435096;
    public static int landing_coordinator_layout = 2131435098;
    public static int landing_error_view = 2131435099;
    public static int landing_spinner = 2131435104;
    public static int landing_swipe_refresh_layout = 2131435106;
    public static int landing_toolbar = 2131435109;
    public static int landing_web_view = 2131435110;
    public static int large = 2131435115;
    public static int largeLabel = 2131435125;
    public static int layout = 2131435132;
    public static int layoutOne = 2131435144;
    /**
     * Fields are ordered by name, not by meaning. That is why layoutTree comes between layoutOne
     * and layoutTwo, and its value 2131435149 sits just below layoutTwo's 2131435150.
     */
    public static int layoutTree = 2131435149;
    public static int layoutTwo = 2131435150;
    public static int layout_error_handler = 2131435157;
    public static int layout_level_offers_first = 2131435162;
    public static int layout_level_offers_second = 2131435163;
    public static int layout_level_offers_third = 2131435164;
    public static int layout_main_content = 2131435165;
    public static int layout_tophomebanner_shimmer = 2131435175;
    public static int left = 2131435236;
    /**
     * leftAlign (2131435237) and left_align (2131435262) are two separate ids. A value taken from
     * one never equals the other, so they cannot be swapped for each other.
     */
    public static int leftAlign = 2131435237;
    public static int leftCheckbox = 2131435238;
    public static int leftCheckboxHighlightArea = 2131435239;
    public static int leftCheckboxIcon = 2131435240;
    public static int leftContent = 2131435241;
    public static int leftRadioButton = 2131435247;
    public static int leftRadioButtonBorder = 2131435248;
    public static int leftRadioButtonIcon = 2131435249;
    public static int leftRadioButtonInnerBackground = 2131435250;
    /**
     * leftToRight (2131435253) and left_to_right (2131435280) are distinct values in the same way
     * as leftAlign and left_align.
     */
    public static int leftToRight = 2131435253;
    public static int leftVerticalGuideline = 2131435260;
    public static int leftView = 2131435261;
    /**
     * The order follows character codes, so camelCase names come before underscore names that
     * share a prefix. leftView sorts ahead of left_align because 'V' (86) is below '_' (95).
     * Placing a field out of this order would break the ascending run of values.
     */
    public static int left_align = 2131435262;
    public static int left_aligned = 2131435263;
    public static int left_image = 2131435273;
    public static int left_image_accessory = 2131435274;
    public static int left_text = 2131435277;
    public static int left_to_right = 2131435280;
    public static int legacy_body = 2131435282;
    public static int legalTextView = 2131435284;
    public static int legal_group = 2131435285;
    public static int legal_terms = 2131435286;
    public static int legal_text_view = 2131435287;
    public static int level_booster_challenge_image = 2131435289;
    public static int level_booster_challenge_subtitle = 2131435290;
    public static int level_booster_challenge_title = 2131435291;
    public static int levels_spinner = 2131435292;
    public static int light = 2131435293;
    public static int limits = 2131435300;
    public static int line = 2131435352;
    /**
     * There is no line2 field. line1 is 2131435353 and line3 is 2131435355, so the value
     * 2131435354 between them has no name in this class.
     */
    public static int line1 = 2131435353;
    public static int line3 = 2131435355;
    /**
     * line_1 through line_7 are consecutive, 2131435360 to 2131435366. Within this run line_N
     * minus line_1 equals N minus 1; for example, line_5 minus line_1 is 4. The rule fails once
     * the run ends: line_divider_end follows at 2131435367, and line_up (2131435371) is two above
     * line_down (2131435369).
     */
    public static int line_1 = 2131435360;
    public static int line_2 = 2131435361;
    public static int line_3 = 2131435362;
    public static int line_4 = 2131435363;
    public static int line_5 = 2131435364;
    public static int line_6 = 2131435365;
    public static int line_7 = 2131435366;
    public static int line_divider_end = 2131435367;
    public static int line_divider_start = 2131435368;
    public static int line_down = 2131435369;
    public static int line_up = 2131435371;
    public static int linear = 2131435372;
    public static int linear_buttons = 2131435384;
    public static int linear_container = 2131435386;
    public static int linear_icon_container = 2131435390;
    public static int linear_view_bottom_sheet = 2131435399;
    public static int linear_week_days = 2131435400;
    public static int listContainer = 2131435415;
    public static int listMode = 2131435416;
    public static int list_item = 2131435427;
    public static int ll_loading_screen_container = 2131435466;
    public static int loader = 2131435480;
    public static int loader_container = 2131435481;
    public static int loading = 2131435482;
    public static int loading_accounts = 2131435491;
    public static int loading_add_account = 2131435492;
    public static int loading_calculator = 2131435495;
    public static int loading_capcheck = 2131435496;
    public static int loading_container = 2131435497;
    public static int loading_delete_accounts = 2131435498;
    public static int loading_detail = 2131435499;
    public static int loading_feedback = 2131435500;
    public static int loading_fortnightly = 2131435501;
    public static int loading_frequencies = 2131435502;
    public static int loading_hub = 2131435503;
    public static int loading_indicator = 2131435504;
    /**
     * loading_monthly is 2131435505 and loading_onboarding is 2131435507. The loading_* names
     * therefore do not form a gap-free block, even though they sit together by name.
     */
    public static int loading_monthly = 2131435505;
    public static int loading_onboarding = 2131435507;
    public static int loading_other_fortnightly = 2131435508;
    public static int loading_row_progress_bar = 2131435510;
    public static int loading_ryc = 2131435511;
    public static int loading_spinner = 2131435512;
    public static int loading_sweeping_accounts_review_and_confirm = 2131435513;
    public static int loading_unique = 2131435515;
    public static int loading_view = 2131435516;
    public static int logo = 2131435598;
    public static int logo_space = 2131435601;
    public static int lottieAnimation = 2131435605;
    public static int lottie_animation_view = 2131435607;
    public static int lottie_content = 2131435608;
    public static int lottie_layer_name = 2131435611;
    public static int loud = 2131435614;
    public static int loy_button_constraint_parent = 2131435616;
    public static int loy_buy_level_body_benefit_label = 2131435617;
    public static int loy_buy_level_body_benefit_logo = 2131435618;
    public static int loy_buy_level_body_benefits_list = 2131435619;
    public static int loy_buy_level_body_title = 2131435620;
    public static int loy_buy_level_button = 2131435621;
    public static int loy_buy_level_link_button = 2131435622;
    public static int loy_cardview_background_view = 2131435623;
    public static int loy_cardview_button = 2131435624;
    public static int loy_cardview_disclaimer = 2131435625;
    public static int loy_cardview_footer_divider_row = 2131435626;
    public static int loy_cardview_header_divider_row = 2131435627;
    public static int loy_cardview_header_layout = 2131435628;
    public static int loy_cardview_header_text_layout = 2131435629;
    public static int loy_cardview_info_container = 2131435631;
    public static int loy_cardview_info_details_container = 2131435632;
    public static int loy_cardview_item_card_view = 2131435633;
    public static int loy_cardview_item_partner = 2131435634;
    public static int loy_cardview_logo = 2131435635;
    public static int loy_cardview_logo_container = 2131435636;
    public static int loy_cardview_logos = 2131435637;
    public static int loy_cardview_logos_recyclerview = 2131435638;
    public static int loy_cardview_subtitle = 2131435639;
    public static int loy_cardview_title = 2131435640;
    public static int loy_flying_card_content_guideline = 2131435642;
    public static int loy_flying_card_logo = 2131435643;
    public static int loy_flying_card_view_gradient = 2131435644;
    public static int loy_flying_card_view_image = 2131435645;
    public static int loy_flying_card_view_solid_color = 2131435646;
    public static int loy_labels_container = 2131435649;
    public static int loy_level_booster_discount_footer_view = 2131435650;
    public static int loy_level_booster_footer_gradient = 2131435651;
    public static int loy_level_booster_footer_navigation = 2131435652;
    public static int loy_level_booster_footer_pricing = 2131435653;
    public static int loy_level_booster_footer_pricing_container = 2131435654;
    public static int loy_level_booster_footer_pricing_currency = 2131435655;
    public static int loy_level_booster_footer_pricing_divider = 2131435656;
    public static int loy_level_booster_footer_pricing_period = 2131435657;
    public static int loy_level_booster_footer_pricing_price = 2131435658;
    public static int loy_level_booster_footer_pricing_top_description = 2131435659;
    public static int loy_level_booster_footer_pricing_top_discount = 2131435660;
    public static int loy_level_booster_footer_title = 2131435661;
    public static int loy_level_booster_legacy_footer_view = 2131435662;
    public static int loy_level_offers_constraint_parent = 2131435663;
    public static int loy_level_offers_conteiner = 2131435664;
    public static int loy_level_offers_icon = 2131435665;
    public static int loy_level_offers_linear_layout_to_add_views = 2131435666;
    public static int loy_level_offers_price = 2131435667;
    public static int loy_level_offers_title = 2131435668;
    public static int loy_loyalty_button = 2131435669;
    public static int loy_material_cardview = 2131435671;
    public static int loy_partner_card_logo = 2131435672;
    public static int loy_partner_card_logo_bottom_constraint = 2131435673;
    public static int loy_partner_card_logo_narrow = 2131435674;
    public static int loy_partner_center_constraint = 2131435675;
    public static int loy_partner_item_grid_labels = 2131435676;
    public static int loy_partner_item_image = 2131435677;
    public static int loy_partner_item_image_shadow = 2131435678;
    public static int loy_partner_item_step_shadow = 2131435679;
    public static int loy_partner_item_subtitle = 2131435680;
    public static int loy_partner_item_subtitle_grid = 2131435681;
    public static int loy_partner_item_title = 2131435682;
    public static int loy_partner_item_title_grid = 2131435683;
    public static int loy_partner_item_toptitle = 2131435684;
    public static int loy_partner_item_toptitle_grid = 2131435685;
    public static int loy_pricing_component_lower_label = 2131435686;
    public static int loy_pricing_component_middle_container = 2131435687;
    public static int loy_pricing_component_middle_label = 2131435688;
    public static int loy_pricing_component_pill = 2131435689;
    public static int loy_pricing_component_pill_content = 2131435690;
    public static int loy_pricing_component_top_label = 2131435691;
    public static int loy_step_cardview = 2131435694;
    public static int loy_step_container = 2131435695;
    public static int loy_step_linear_layout_to_add_views = 2131435696;
    public static int loy_steps_cardview = 2131435697;
    public static int loy_steps_horizontal_scroll = 2131435698;
    public static int loy_steps_lock_icon = 2131435699;
    public static int loy_steps_subtitle = 2131435700;
    public static int loy_steps_subtitle_container = 2131435701;
    public static int loy_steps_subtitle_selected = 2131435702;
    public static int loy_steps_tick_icon = 2131435703;
    public static int loy_steps_title = 2131435704;
    public static int loy_steps_title_selected = 2131435705;
    public static int loy_webview_insterstitial_page_container = 2131435709;
    public static int loy_widget_container = 2131435710;
    public static int loy_widget_gradient = 2131435711;
    public static int loy_widget_gradient_image = 2131435712;
    public static int loy_widget_gradient_pricing = 2131435713;
    public static int loy_widget_gradient_pricing_container = 2131435714;
    public static int loy_widget_gradient_pricing_description = 2131435715;
    public static int loy_widget_gradient_pricing_divider = 2131435716;
    public static int loy_widget_gradient_pricing_period = 2131435717;
    public static int loy_widget_gradient_pricing_price_decimal = 2131435718;
    public static int loy_widget_gradient_pricing_price_integer_and_currency = 2131435719;
    public static int loy_widget_gradient_pricing_top_description = 2131435720;
    public static int loy_widget_gradient_title = 2131435721;
    public static int loy_widget_gradient_widget_pill = 2131435722;
    public static int loy_widget_gradient_widget_pill_text = 2131435723;
    public static int loy_widget_gradient_widget_pill_text_background = 2131435724;
    /**
     * loyaltyButton (2131435725) and loyalty_button (2131435747) are different ids, and
     * loyalty_andes_button and loy_loyalty_button are different again. Each one matches only its
     * own value.
     */
    public static int loyaltyButton = 2131435725;
    public static int loyaltyCardView = 2131435726;
    public static int loyaltyCongratsButton = 2131435727;
    public static int loyaltyCongratsHeaderCenteredTitle = 2131435728;
    public static int loyaltyCongratsHeaderContent = 2131435729;
    public static int loyaltyCongratsHeaderImage = 2131435730;
    public static int loyaltyCongratsHeaderImageHidden = 2131435731;
    public static int loyaltyCongratsHeaderRing = 2131435732;
    public static int loyaltyCongratsHeaderShimmer = 2131435733;
    public static int loyaltyCongratsHeaderSubtitle = 2131435734;
    public static int loyaltyCongratsHeaderTitle = 2131435735;
    public static int loyaltyContainer = 2131435736;
    public static int loyaltyLeftImage = 2131435737;
    public static int loyaltyPointsContainer = 2131435738;
    public static int loyaltyRing = 2131435739;
    public static int loyaltySubtitle = 2131435740;
    public static int loyaltyTitle = 2131435741;
    /**
     * Again because of character order, loyaltyView comes before loyalty_andes_button: 'V' sorts
     * below '_'.
     */
    public static int loyaltyView = 2131435742;
    public static int loyalty_andes_button = 2131435744;
    public static int loyalty_benefit_divider = 2131435745;
    public static int loyalty_bottom_sheet = 2131435746;
    public static int loyalty_button = 2131435747;
    public static int loyalty_cho_discount_box = 2131435748;
    public static int loyalty_cho_discount_divider = 2131435749;
    public static int loyalty_cho_discount_download_app = 2131435750;
    public static int loyalty_congrats_gradient_view = 2131435751;
    public static int loyalty_congrats_header_view = 2131435752;
    public static int loyalty_cross_selling_bottom_gift_icon = 2131435753;
    public static int loyalty_cross_selling_bottom_pill = 2131435754;
    public static int loyalty_cross_selling_bottom_pill_text = 2131435755;
    public static int loyalty_cross_selling_bottom_tick_icon = 2131435756;
    public static int loyalty_cross_selling_card_pill = 2131435757;
    public static int loyalty_cross_selling_card_pill_text = 2131435758;
    public static int loyalty_cross_selling_item_advertisement = 2131435759;
    public static int loyalty_cross_selling_item_label = 2131435760;
    public static int loyalty_discount_box_congrats = 2131435761;
    public static int loyalty_home_mp_section = 2131435764;
    public static int loyalty_image_component = 2131435766;
    public static int loyalty_image_constraint = 2131435767;
    public static int loyalty_level_booster_action = 2131435768;
    public static int loyalty_level_booster_action_button = 2131435769;
    public static int loyalty_level_booster_action_button_divider = 2131435770;
    public static int loyalty_level_booster_action_divider = 2131435771;
    public static int loyalty_level_booster_action_image = 2131435772;
    public static int loyalty_level_booster_action_text = 2131435773;
    public static int loyalty_level_booster_andes_action_button = 2131435774;
    public static int loyalty_level_booster_container_challenges = 2131435776;
    public static int loyalty_level_booster_description = 2131435777;
    public static int loyalty_level_booster_footer_bottom_separator = 2131435779;
    public static int loyalty_level_booster_footer_chevron = 2131435780;
    public static int loyalty_level_booster_footer_top_divider = 2131435781;
    public static int loyalty_level_booster_pill = 2131435783;
    public static int loyalty_level_booster_scarcity = 2131435784;
    public static int loyalty_level_booster_scarcity_image = 2131435785;
    public static int loyalty_link_action_text = 2131435790;
    public static int loyalty_offer_text = 2131435791;
    public static int loyalty_pill = 2131435792;
    public static int loyalty_pill_container = 2131435793;
    public static int loyalty_suscribe_l6_andes_btn = 2131435796;
    public static int loyalty_suscribe_l6_btn = 2131435797;
    public static int loyalty_ui_bottom_sheet_container = 2131435798;
    public static int loyalty_ui_components_alternatives_container_info_item = 2131435800;
    public static int loyalty_ui_components_benefits_discount_label = 2131435802;
    public static int loyalty_ui_components_benefits_discount_parent = 2131435803;
    public static int loyalty_ui_components_benefits_discount_subtitle_label = 2131435804;
    public static int loyalty_ui_components_benefits_image = 2131435805;
    public static int loyalty_ui_components_benefits_image_parent = 2131435806;
    public static int loyalty_ui_components_benefits_subtitle_label = 2131435807;
    public static int loyalty_ui_components_benefits_title_label = 2131435808;
    public static int loyalty_ui_components_bottom_separator = 2131435809;
    public static int loyalty_ui_components_buy_level_widget_header_pill_text = 2131435810;
    public static int loyalty_ui_components_card_inside_constraint = 2131435811;
    public static int loyalty_ui_components_card_logos_rv = 2131435812;
    public static int loyalty_ui_components_card_partner_content = 2131435813;
    public static int loyalty_ui_components_card_partner_content_info = 2131435814;
    public static int loyalty_ui_components_container_collapsible_card = 2131435815;
    public static int loyalty_ui_components_container_collapsible_card_header = 2131435816;
    public static int loyalty_ui_components_container_offer_banner = 2131435817;
    public static int loyalty_ui_components_content_pill = 2131435818;
    public static int loyalty_ui_components_content_pill_text = 2131435819;
    public static int loyalty_ui_components_cover_carousel_title = 2131435820;
    public static int loyalty_ui_components_cover_item_background = 2131435821;
    public static int loyalty_ui_components_cover_item_logo_image = 2131435822;
    public static int loyalty_ui_components_cover_item_subtitle = 2131435823;
    public static int loyalty_ui_components_cover_item_title = 2131435824;
    public static int loyalty_ui_components_flying_card = 2131435825;
    public static int loyalty_ui_components_flying_cards_carrousel = 2131435826;
    public static int loyalty_ui_components_footer_gradient = 2131435827;
    public static int loyalty_ui_components_footer_solid = 2131435828;
    public static int loyalty_ui_components_image_chevron_collapsible_card = 2131435831;
    public static int loyalty_ui_components_image_chevron_offer_banner = 2131435832;
    public static int loyalty_ui_components_image_hidden = 2131435833;
    public static int loyalty_ui_components_image_icon_offer_banner = 2131435834;
    public static int loyalty_ui_components_image_text_box = 2131435835;
    public static int loyalty_ui_components_level_booster_container_text = 2131435839;
    public static int loyalty_ui_components_level_booster_cover_carousel = 2131435840;
    public static int loyalty_ui_components_link_button = 2131435842;
    public static int loyalty_ui_components_link_chevron_image = 2131435845;
    public static int loyalty_ui_components_loyal_button = 2131435846;
    public static int loyalty_ui_components_partner_card_title_container = 2131435849;
    public static int loyalty_ui_components_relativelayout = 2131435850;
    public static int loyalty_ui_components_skeleton_collapsible_card = 2131435851;
    public static int loyalty_ui_components_skeleton_offer_banner = 2131435852;
    public static int loyalty_ui_components_subtitle = 2131435853;
    public static int loyalty_ui_components_text_collapsible_card = 2131435854;
    public static int loyalty_ui_components_text_offer_banner = 2131435855;
    public static int loyalty_ui_components_title = 2131435856;
    public static int loyalty_ui_components_top_separator = 2131435857;
    public static int loyalty_ui_components_top_title = 2131435858;
    public static int loyalty_ui_components_unique_left_logo = 2131435859;
    /**
     * view7, view8 and view9 are consecutive (2131435860 to 2131435862). Nothing in this class
     * names a lower-numbered view in this family.
     */
    public static int loyalty_ui_components_view7 = 2131435860;
    public static int loyalty_ui_components_view8 = 2131435861;
    public static int loyalty_ui_components_view9 = 2131435862;
    public static int loyalty_ui_congrats_gradient_view = 2131435863;
    public static int loyalty_ui_congrats_header_view = 2131435864;
    public static int loyalty_ui_custom_widget_container = 2131435865;
    /**
     * mailLogoCardView and mainLogoCardView differ by one letter in the name, yet they are
     * separate values (2131435875 and 2131435893). main_logo_card_view (2131435926) is a third,
     * distinct id, so a value read from one never equals another.
     */
    public static int mailLogoCardView = 2131435875;
    public static int mailLogoImageView = 2131435876;
    public static int main = 2131435878;
    public static int mainImageView = 2131435892;
    public static int mainLogoCardView = 2131435893;
    public static int mainLogoImageView = 2131435894;
    public static int mainText = 2131435896;
    public static int mainView = 2131435899;
    public static int main_button = 2131435906;
    public static int main_characteristics_container = 2131435912;
    public static int main_container = 2131435914;
    public static int main_description_container = 2131435916;
    public static int main_description_icon = 2131435917;
    public static int main_description_image_label_container = 2131435918;
    public static int main_description_text = 2131435919;
    public static int main_description_text_label_container = 2131435920;
    /**
     * main_image_view (2131435923) and mainImageView (2131435892) are also distinct ids despite
     * the matching words.
     */
    public static int main_image_view = 2131435923;
    public static int main_logo_card_view = 2131435926;
    public static int main_logo_image_view = 2131435927;
    public static int main_subtitle = 2131435930;
    public static int main_title = 2131435933;
    public static int main_title_top = 2131435935;
    public static int main_view_container = 2131435937;
    public static int main_view_container_accounts = 2131435938;
    public static int main_view_container_delete_accounts = 2131435939;
    public static int manual_price_layout = 2131435942;
    public static int mapView = 2131435947;
    public static int map_card_amount_secondary_text = 2131435948;
    public static int map_card_amount_tertiary_text = 2131435949;
    public static int map_card_option = 2131435950;
    public static int map_card_option_container = 2131435951;
    public static int map_card_option_container_title = 2131435952;
    public static int map_card_option_container_with_andes_money_amount = 2131435953;
    public static int map_card_option_primary = 2131435954;
    public static int map_card_option_secondary = 2131435955;
    public static int map_card_option_secondary_andes_money_amount = 2131435956;
    public static int map_card_option_tertiary = 2131435957;
    public static int map_card_option_tertiary_andes_money_amount = 2131435958;
    public static int map_card_selectable_action = 2131435959;
    public static int map_card_selectable_container = 2131435960;
    public static int map_card_selectable_options_container = 2131435961;
    /**
     * The last value, 2131435962, is 16047685 below Integer.MAX_VALUE (2147483647). Every value
     * fits in a signed int with no overflow.
     */
    public static int map_card_selectable_options_scroll = 2131435962;
}
//CHECKSTYLE:ON
