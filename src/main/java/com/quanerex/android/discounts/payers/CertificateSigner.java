/*
 * Holds a flat table of public static int fields, one per view identifier name, with no methods,
 * no static block and no instance state, so the class never reads its own fields. Other code reads
 * a field by name and gets the number to pass wherever an int view id is expected. Values are
 * distinct and rise strictly down the list, and the names run in the same character order. The
 * gaps between values vary, so no id can be worked out from another by arithmetic, and each one
 * must be read from its own field.
 */
package com.quanerex.android.discounts.payers;

/**
 * View resource identifiers for the login, logo, loyalty, map, material time picker,
 * media and merch real-estate views.
 */
public final class CertificateSigner {

    /**
     * The literal initializer is stored when the class is first initialized, which happens on the
     * first read of any field here. From then on every reader in the process shares that one
     * static slot, since there is no copy per instance.
     */
    public static int login_user_content = 2131435596;
    /**
     * The fields are not final, so they are not constant variables. javac does not copy the number
     * into calling code, so callers read the slot at run time. The fields also cannot be used as
     * case labels in a switch, so callers must compare with if/else. Any assignment to a field
     * anywhere changes the value every later reader sees.
     */
    public static int login_webkit_page_container = 2131435597;
    /**
     * logo is 2131435598 and the next field, lottieAnimation, is 2131435605, so the six numbers
     * 2131435599 through 2131435604 belong to no field here. Adding an offset to logo to reach a
     * neighbouring view would land on one of those unassigned numbers.
     */
    public static int logo = 2131435598;
    /**
     * lottieAnimation (2131435605) and lottie_animation_view (2131435607) are separate fields with
     * distinct values. Callers must use the exact name, because swapping one for the other passes
     * a different number and so names a different view.
     */
    public static int lottieAnimation = 2131435605;
    public static int lottie_animation_view = 2131435607;
    public static int lottie_layer_name = 2131435611;
    public static int loud = 2131435614;
    /**
     * The loy_ group runs from 2131435616 up to 2131435724. The loyalty group starts right after
     * it at 2131435725 with no gap, because "loy_" sorts before "loya" and the values follow that
     * same order.
     */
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
    /**
     * Even inside one naming group the values need not be adjacent.
     * loy_cardview_header_text_layout is 2131435629 and this field is 2131435631, so 2131435630 is
     * skipped, and two neighbouring names do not imply consecutive ids.
     */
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
    /**
     * loy_flying_card_view_solid_color is 2131435646 and this field is 2131435649, skipping
     * 2131435647 and 2131435648. Code that looks ids up by value must treat those two numbers as
     * matching no field here.
     */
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
    /**
     * loy_loyalty_button (2131435669), loyaltyButton (2131435725) and loyalty_button (2131435747)
     * have similar names but three different numbers. Passing one where another is meant names a
     * different view rather than failing.
     */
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
    /**
     * The pricing fields end at 2131435691 and loy_step_cardview starts at 2131435694. Two values
     * are skipped between the groups, so a group's numbers do not continue straight into the next
     * group's.
     */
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
    /**
     * The steps fields end at 2131435705 and this field is 2131435709, so 2131435706 through
     * 2131435708 have no field here.
     */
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
     * The camelCase loyalty fields, from loyaltyButton at 2131435725 to loyaltyView at 2131435742,
     * come before every loyalty_ field. Uppercase letters sort before '_' in character order, and
     * the values follow that order.
     */
    public static int loyaltyButton = 2131435725;
    public static int loyaltyCardView = 2131435726;
    public static int loyaltyCongratsButton = 2131435727;
    public static int loyaltyCongratsHeaderCenteredTitle = 2131435728;
    public static int loyaltyCongratsHeaderContent = 2131435729;
    public static int loyaltyCongratsHeaderImage = 2131435730;
    public static int loyaltyCongratsHeaderRing = 2131435732;
    public static int loyaltyCongratsHeaderSubtitle = 2131435734;
    public static int loyaltyCongratsHeaderTitle = 2131435735;
    public static int loyaltyContainer = 2131435736;
    public static int loyaltyLeftImage = 2131435737;
    public static int loyaltyPointsContainer = 2131435738;
    public static int loyaltyRing = 2131435739;
    public static int loyaltySubtitle = 2131435740;
    public static int loyaltyTitle = 2131435741;
    public static int loyaltyView = 2131435742;
    /**
     * loyaltyView is 2131435742 and loyalty_andes_button is 2131435744, a one-number gap where the
     * camelCase names end and the underscore names begin.
     */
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
    /**
     * loyalty_discount_box_congrats is 2131435761 and this field is 2131435764. The two numbers
     * 2131435762 and 2131435763 are unassigned here.
     */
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
    /**
     * Inside the level booster fields the values skip single numbers: 2131435775 between this
     * field and the one before it, and 2131435778 and 2131435782 further down. A walk by value
     * through this group must not expect the numbers to be contiguous.
     */
    public static int loyalty_level_booster_container_challenges = 2131435776;
    public static int loyalty_level_booster_description = 2131435777;
    public static int loyalty_level_booster_footer_bottom_separator = 2131435779;
    public static int loyalty_level_booster_footer_chevron = 2131435780;
    public static int loyalty_level_booster_footer_top_divider = 2131435781;
    public static int loyalty_level_booster_pill = 2131435783;
    public static int loyalty_level_booster_scarcity = 2131435784;
    public static int loyalty_level_booster_scarcity_image = 2131435785;
    /**
     * loyalty_level_booster_scarcity_image is 2131435785 and this field is 2131435790, so the four
     * numbers 2131435786 through 2131435789 are unassigned here.
     */
    public static int loyalty_link_action_text = 2131435790;
    public static int loyalty_offer_text = 2131435791;
    public static int loyalty_pill = 2131435792;
    public static int loyalty_pill_container = 2131435793;
    /**
     * loyalty_pill_container is 2131435793 and this field is 2131435796. Two numbers are skipped,
     * and the pattern repeats at 2131435799 and 2131435801 just below.
     */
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
    /**
     * loyalty_ui_components_footer_solid is 2131435828 and this field is 2131435831, so 2131435829
     * and 2131435830 are unassigned.
     */
    public static int loyalty_ui_components_image_chevron_collapsible_card = 2131435831;
    public static int loyalty_ui_components_image_chevron_offer_banner = 2131435832;
    public static int loyalty_ui_components_image_hidden = 2131435833;
    public static int loyalty_ui_components_image_icon_offer_banner = 2131435834;
    public static int loyalty_ui_components_image_text_box = 2131435835;
    /**
     * loyalty_ui_components_image_text_box is 2131435835 and this field is 2131435839, so
     * 2131435836 through 2131435838 have no field here.
     */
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
     * view7, view8 and view9 hold the consecutive values 2131435860, 2131435861 and 2131435862,
     * and their names differ by one digit. A caller that mistypes the digit still compiles and
     * silently picks a neighbouring view.
     */
    public static int loyalty_ui_components_view7 = 2131435860;
    public static int loyalty_ui_components_view8 = 2131435861;
    public static int loyalty_ui_components_view9 = 2131435862;
    public static int loyalty_ui_congrats_gradient_view = 2131435863;
    public static int loyalty_ui_congrats_header_view = 2131435864;
    public static int loyalty_ui_custom_widget_container = 2131435865;
    /**
     * loyalty_ui_custom_widget_container is 2131435865 and this field is 2131435875, a gap of nine
     * unassigned numbers, 2131435866 through 2131435874.
     */
    public static int mailLogoCardView = 2131435875;
    public static int mailLogoImageView = 2131435876;
    /**
     * main is 2131435878 and the next field, mainImageView, is 2131435892. That leaves 13
     * unassigned numbers, 2131435879 through 2131435891.
     */
    public static int main = 2131435878;
    public static int mainImageView = 2131435892;
    public static int mainLogoCardView = 2131435893;
    public static int mainLogoImageView = 2131435894;
    public static int mainText = 2131435896;
    public static int mainTitleTextView = 2131435897;
    public static int mainView = 2131435899;
    /**
     * mainView is 2131435899 and main_button is 2131435906. The camelCase main fields come first
     * because uppercase letters sort before '_'.
     */
    public static int main_button = 2131435906;
    public static int main_characteristics_container = 2131435912;
    public static int main_container = 2131435914;
    public static int main_description = 2131435915;
    public static int main_description_container = 2131435916;
    public static int main_description_icon = 2131435917;
    public static int main_description_image_label_container = 2131435918;
    public static int main_description_text = 2131435919;
    public static int main_description_text_label_container = 2131435920;
    public static int main_image = 2131435921;
    public static int main_image_container = 2131435922;
    public static int main_image_view = 2131435923;
    public static int main_label = 2131435924;
    public static int main_label_accesory = 2131435925;
    /**
     * main_logo_card_view (2131435926) and mainLogoCardView (2131435893) are separate fields. The
     * same holds for the image-view pair at 2131435927 and 2131435894, so the naming style decides
     * which number a caller gets.
     */
    public static int main_logo_card_view = 2131435926;
    public static int main_logo_image_view = 2131435927;
    public static int main_subtitle = 2131435930;
    /**
     * main_text is 2131435931 while mainText is 2131435896. The two spellings are not aliases for
     * one value.
     */
    public static int main_text = 2131435931;
    public static int main_text_skeleton_view = 2131435932;
    public static int main_title = 2131435933;
    public static int main_title_top = 2131435935;
    /**
     * mapView is 2131435947 and map_view is 2131435983, two distinct ids. The step from
     * main_title_top at 2131435935 to mapView leaves 11 unassigned numbers, 2131435936 through
     * 2131435946.
     */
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
    public static int map_card_selectable_options_scroll = 2131435962;
    public static int map_card_selectable_text = 2131435963;
    public static int map_cards = 2131435964;
    public static int map_cards_fade = 2131435965;
    public static int map_center = 2131435966;
    public static int map_cover = 2131435967;
    /**
     * map_cover is 2131435967 and map_legend is 2131435977, so the nine numbers 2131435968 through
     * 2131435976 are unassigned here.
     */
    public static int map_legend = 2131435977;
    public static int map_legend_background = 2131435978;
    public static int map_legend_background_border_top = 2131435979;
    public static int map_legend_text = 2131435980;
    public static int map_loading_view = 2131435981;
    public static int map_touch_view = 2131435982;
    public static int map_view = 2131435983;
    public static int maps_card_content = 2131435985;
    public static int maps_card_shadow = 2131435986;
    public static int maps_card_title = 2131435987;
    public static int maps_empty_search = 2131435988;
    public static int maps_expandable_text_view_inner_text_view = 2131435989;
    public static int maps_filter_bar = 2131435990;
    public static int maps_filters_bottom_sheet = 2131435991;
    public static int maps_filters_bottom_sheet_action = 2131435992;
    public static int maps_filters_bottom_sheet_hint = 2131435993;
    public static int maps_filters_list = 2131435994;
    public static int maps_filters_toolbar = 2131435995;
    public static int maps_filters_toolbar_action = 2131435996;
    public static int maps_filters_toolbar_shadow = 2131435997;
    public static int maps_item_action_name_view = 2131435998;
    public static int maps_item_filter_name_view = 2131435999;
    /**
     * The values cross from 2131435999 to 2131436000 here, which is just the next integer. Every
     * value stays below Integer.MAX_VALUE (2147483647), so all of them are positive and none
     * overflows an int.
     */
    public static int maps_item_filter_screen_section_title = 2131436000;
    public static int maps_item_filter_screen_title = 2131436001;
    public static int maps_loading_results = 2131436002;
    public static int maps_search_bar_on_filter_bar = 2131436003;
    public static int maps_search_bar_with_filters = 2131436004;
    public static int maps_search_bar_with_filters_shadow = 2131436005;
    public static int maps_selectable_card_divisor = 2131436006;
    public static int margin_bottom_guideline = 2131436007;
    public static int margin_end_guideline = 2131436008;
    public static int margin_start_guideline = 2131436010;
    public static int margin_top_guideline = 2131436011;
    public static int margin_top_guideline_thb = 2131436012;
    public static int marquee = 2131436015;
    public static int masked = 2131436016;
    public static int match_constraint = 2131436017;
    /**
     * match_parent is 2131436018, not the -1 of ViewGroup.LayoutParams.MATCH_PARENT. It works only
     * as an identifier, and the two values cannot be swapped for one another.
     */
    public static int match_parent = 2131436018;
    /**
     * The material_ fields run with no gaps from 2131436019 to 2131436037. That is 19 fields for
     * 19 consecutive numbers, the longest unbroken run in the list.
     */
    public static int material_clock_display = 2131436019;
    public static int material_clock_face = 2131436020;
    public static int material_clock_hand = 2131436021;
    public static int material_clock_period_am_button = 2131436022;
    public static int material_clock_period_pm_button = 2131436023;
    public static int material_clock_period_toggle = 2131436024;
    public static int material_hour_text_input = 2131436025;
    public static int material_hour_tv = 2131436026;
    public static int material_label = 2131436027;
    public static int material_minute_text_input = 2131436028;
    public static int material_minute_tv = 2131436029;
    public static int material_textinput_timepicker = 2131436030;
    public static int material_timepicker_cancel_button = 2131436031;
    public static int material_timepicker_container = 2131436032;
    public static int material_timepicker_edit_text = 2131436033;
    public static int material_timepicker_mode_button = 2131436034;
    public static int material_timepicker_ok_button = 2131436035;
    public static int material_timepicker_view = 2131436036;
    public static int material_value_index = 2131436037;
    public static int matrix = 2131436038;
    public static int matrix_scale_type = 2131436039;
    /**
     * matrix_scale_type is 2131436039 and this field is 2131436051. The eleven numbers 2131436040
     * through 2131436050 have no field here.
     */
    public static int media_actions = 2131436051;
    public static int media_controller_compat_view_tag = 2131436052;
    public static int medium = 2131436053;
    public static int meli_map_frame_layout = 2131436056;
    /**
     * meli_map_frame_layout is 2131436056 and menuItem is 2131436085, skipping 28 numbers.
     * menuItem and menu_item at 2131436091 are distinct ids.
     */
    public static int menuItem = 2131436085;
    public static int menu_header_accounts_layout = 2131436086;
    public static int menu_header_accounts_left_icon = 2131436087;
    public static int menu_header_accounts_right_icon = 2131436088;
    public static int menu_header_accounts_subtitle = 2131436089;
    public static int menu_header_accounts_title = 2131436090;
    public static int menu_item = 2131436091;
    public static int menu_title_bottom_sheet = 2131436095;
    /**
     * The mercado_coin_ fields hold the unbroken run 2131436096 through 2131436111, 16 fields for
     * 16 numbers.
     */
    public static int mercado_coin_card_coin_balance = 2131436096;
    public static int mercado_coin_card_coin_chevron = 2131436097;
    public static int mercado_coin_card_coin_exchange_rate = 2131436098;
    public static int mercado_coin_card_coin_exchange_rate_text = 2131436099;
    public static int mercado_coin_card_coin_image_view = 2131436100;
    public static int mercado_coin_card_coin_spacer = 2131436101;
    public static int mercado_coin_card_coin_subtitle = 2131436102;
    public static int mercado_coin_card_coin_title = 2131436103;
    public static int mercado_coin_card_coin_variation_group = 2131436104;
    public static int mercado_coin_card_coin_variation_pill = 2131436105;
    public static int mercado_coin_footer_separator = 2131436106;
    public static int mercado_coin_footer_title = 2131436107;
    public static int mercado_coin_header_chevron = 2131436108;
    public static int mercado_coin_header_icon = 2131436109;
    public static int mercado_coin_header_separator = 2131436110;
    public static int mercado_coin_header_text = 2131436111;
    /**
     * The mercado_coin fields end at 2131436111 and the merch_realestates fields start at
     * 2131436144. That gap of 32 numbers, 2131436112 through 2131436143, is the widest in the
     * list.
     */
    public static int merch_realestates_badge_card = 2131436144;
    public static int merch_realestates_button_big_card = 2131436145;
    public static int merch_realestates_button_chevron = 2131436146;
    public static int merch_realestates_button_text = 2131436147;
    public static int merch_realestates_card_close_button = 2131436148;
    public static int merch_realestates_card_container = 2131436149;
    public static int merch_realestates_card_image = 2131436150;
    public static int merch_realestates_card_image_constraint = 2131436151;
    public static int merch_realestates_card_image_shimmer_layout = 2131436152;
    public static int merch_realestates_card_view = 2131436153;
    public static int merch_realestates_relative_layout = 2131436154;
    public static int merch_realestates_skeleton = 2131436155;
    public static int merch_realestates_skeleton_container = 2131436156;
    public static int merch_realestates_subtitle_card = 2131436157;
    public static int merch_realestates_title_card = 2131436158;
    public static int merch_realestates_view_divider = 2131436159;
    public static int merch_realestates_webview_container = 2131436160;
    /**
     * message is 2131436161 and messageView is 2131436167, so the five numbers between them are
     * unassigned. The names differ only by a suffix, but the values are unrelated.
     */
    public static int message = 2131436161;
    public static int messageView = 2131436167;
    /**
     * messageView is 2131436167 and method_image is 2131436187, so the 19 numbers 2131436168
     * through 2131436186 have no field here.
     */
    public static int method_image = 2131436187;
    public static int methods = 2131436189;
    public static int middle = 2131436194;
    /**
     * The milestone fields take the consecutive values 2131436198 through 2131436202. Three
     * numbers, 2131436195 to 2131436197, are skipped after middle.
     */
    public static int milestone = 2131436198;
    public static int milestone_note = 2131436199;
    public static int milestone_text = 2131436200;
    public static int milestone_title = 2131436201;
    public static int milestone_tracker_guideline = 2131436202;
    public static int mini = 2131436205;
    public static int miniCard = 2131436206;
    public static int miniCardButtonSeparator = 2131436207;
    /**
     * At 2131436208 this is the highest value in the list. A search of these fields by value finds
     * no match for any larger number or for any number that falls in one of the gaps.
     */
    public static int miniCardColumnButtonContainer = 2131436208;

}
