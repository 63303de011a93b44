package com.quanerex.android.singleplayer.billpayments;

/*
 * Static view resource id constants.
 */
public final class BillPaymentsViewIds {

    /**
     * Every field here is a static int that is not final, so Java does not treat it as a
     * compile-time constant. Callers read the value when they run instead of having it copied into
     * their own code. For the same reason none of these fields can be a switch case label or an
     * annotation argument, because both need constant expressions.
     */
    public static int information_text = 2131434386;
    /**
     * Each field is one shared static for the whole process. Assigning a new value to any of them
     * changes the id that every later reader sees, not just the reader that made the assignment.
     */
    public static int informative = 2131434391;
    public static int input = 2131434411;
    /**
     * Names are listed in ASCII order, where uppercase letters sort before the underscore and the
     * underscore sorts before lowercase letters. The values rise in that same order: input is
     * 2131434411, inputBarcode is 2131434412, and input_amount_view_container is 2131434421. A new
     * entry kept in its ASCII position leaves the whole list ascending.
     */
    public static int inputBarcode = 2131434412;
    public static int inputDataContinueButton = 2131434413;
    public static int inputDataEditor = 2131434414;
    public static int inputDataHelpButton = 2131434415;
    public static int inputDataScreenDescription = 2131434416;
    public static int inputDataScreenLabel = 2131434417;
    public static int inputDataViewContainer = 2131434418;
    /**
     * The values are not contiguous. inputViewPager is 2131434420 and the entry before it is
     * 2131434418, so no field here holds 2131434419. An id therefore cannot be worked out from a
     * neighbour's id or from its place in this list.
     */
    public static int inputViewPager = 2131434420;
    public static int input_amount_view_container = 2131434421;
    public static int input_amount_view_container_new = 2131434422;
    public static int input_container = 2131434425;
    public static int input_form_radio_button = 2131434426;
    public static int input_options_spinner = 2131434429;
    public static int input_options_title = 2131434430;
    /**
     * Gaps can be wide. The value jumps from 2131434430 to 2131434502 here, a step of 72, so the
     * distance between two entries says nothing about how many names lie between them.
     */
    public static int inside_pricing_linear = 2131434502;
    public static int inspection_slot_table_set = 2131434503;
    public static int installments_container = 2131434517;
    public static int installments_header = 2131434519;
    public static int installments_header_experiment_container = 2131434520;
    public static int installments_onboard_emphasis_frame = 2131434522;
    public static int installments_recycler_view = 2131434523;
    /**
     * Another wide step: instruction_accreditation_comments is 2131434721, which is 198 above
     * installments_recycler_view at 2131434523.
     */
    public static int instruction_accreditation_comments = 2131434721;
    public static int instruction_accreditation_time = 2131434722;
    public static int instruction_actions = 2131434723;
    public static int instruction_info = 2131434724;
    public static int instruction_interactions = 2131434725;
    public static int instruction_references = 2131434726;
    public static int instruction_secondary_info = 2131434727;
    public static int instruction_subtitle = 2131434728;
    public static int instruction_tertiary_info = 2131434729;
    public static int instruction_tittle = 2131434730;
    public static int instructions = 2131434731;
    public static int inverted = 2131434744;
    public static int invisible = 2131434747;
    public static int invoiceAlias = 2131434748;
    public static int invoiceBaseAmount = 2131434749;
    public static int invoiceContainer = 2131434750;
    public static int invoiceDescription = 2131434751;
    public static int invoiceInterest = 2131434752;
    public static int invoiceTotalAmount = 2131434753;
    public static int invoice_info_container_detail = 2131434754;
    public static int invoice_info_divider = 2131434755;
    public static int invoice_info_divider_detail = 2131434756;
    public static int invoice_info_tv_barcode = 2131434757;
    public static int invoice_info_tv_barcode_title = 2131434758;
    public static int invoice_info_tv_beneficiary = 2131434759;
    public static int invoice_info_tv_beneficiary_document = 2131434760;
    public static int invoice_info_tv_beneficiary_nickname = 2131434761;
    public static int invoice_info_tv_beneficiary_title = 2131434762;
    public static int invoice_info_tv_detail = 2131434763;
    public static int invoice_info_tv_due_date = 2131434764;
    public static int invoice_info_tv_due_date_title = 2131434765;
    public static int invoice_info_tv_issuer = 2131434766;
    public static int invoice_info_tv_message = 2131434767;
    public static int invoice_info_tv_payer = 2131434768;
    public static int invoice_info_tv_payer_document = 2131434769;
    public static int invoice_info_tv_payer_title = 2131434770;
    public static int invoice_popup = 2131434771;
    public static int invoicesContainer = 2131434772;
    public static int inward = 2131434773;
    public static int issuer = 2131434776;
    public static int issuerList = 2131434777;
    public static int italic = 2131434779;
    public static int itemAndesCarousel = 2131434782;
    public static int itemPhotoFrameLayout = 2131434788;
    public static int itemPhotoImageView = 2131434789;
    public static int item_button = 2131434800;
    public static int item_card_recycler = 2131434805;
    public static int item_carousel_more_items = 2131434808;
    public static int item_container = 2131434809;
    public static int item_container_top_guideline = 2131434810;
    public static int item_description = 2131434811;
    public static int item_divider = 2131434812;
    public static int item_first_action = 2131434813;
    public static int item_list_form_primary_button = 2131434828;
    public static int item_list_form_secondary_button = 2131434829;
    public static int item_list_form_terciary_button = 2131434830;
    public static int item_menu_close = 2131434831;
    public static int item_menu_help = 2131434832;
    public static int item_picture = 2131434838;
    public static int item_second_action = 2131434844;
    public static int item_status = 2131434846;
    public static int item_subtitle = 2131434847;
    public static int item_title = 2131434856;
    public static int item_touch_helper_previous_elevation = 2131434857;
    public static int items = 2131434858;
    public static int items_container_frame_layout = 2131434861;
    public static int ivLogo = 2131434899;
    public static int ivPicture = 2131434907;
    public static int ivSecondaryLogo = 2131434914;
    public static int iv_compliant_production_mode = 2131434948;
    public static int iv_compliant_sandbox_mode = 2131434949;
    public static int iv_header_loyalty_pill = 2131434987;
    public static int jumpToEnd = 2131435027;
    public static int jumpToStart = 2131435028;
    public static int justButton = 2131435029;
    public static int justButtonImage = 2131435030;
    public static int justButtonText = 2131435031;
    public static int kyc_header = 2131435064;
    public static int lSwitch = 2131435078;
    public static int label = 2131435079;
    public static int labelCode = 2131435080;
    public static int labelGroup = 2131435081;
    public static int labeled = 2131435095;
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
    public static int layoutTree = 2131435149;
    public static int layoutTwo = 2131435150;
    public static int layout_error_handler = 2131435157;
    public static int layout_level_offers_first = 2131435162;
    public static int layout_level_offers_second = 2131435163;
    public static int layout_level_offers_third = 2131435164;
    public static int layout_main_content = 2131435165;
    public static int layout_tophomebanner_shimmer = 2131435175;
    public static int left = 2131435236;
    public static int leftAlign = 2131435237;
    public static int leftCheckbox = 2131435238;
    public static int leftCheckboxHighlightArea = 2131435239;
    public static int leftCheckboxIcon = 2131435240;
    public static int leftContent = 2131435241;
    /**
     * leftRadioButton sits at 2131435247, six above leftContent at 2131435241, although the two
     * are next to each other in this list.
     */
    public static int leftRadioButton = 2131435247;
    public static int leftRadioButtonBorder = 2131435248;
    public static int leftRadioButtonIcon = 2131435249;
    public static int leftRadioButtonInnerBackground = 2131435250;
    public static int leftToRight = 2131435253;
    public static int leftVerticalGuideline = 2131435260;
    public static int leftView = 2131435261;
    /**
     * left_align (2131435262) and leftAlign (2131435237) are separate fields with different
     * values. Using one where the other is expected refers to a different view, so they cannot
     * stand in for each other.
     */
    public static int left_align = 2131435262;
    /**
     * left_aligned is 2131435263, one above left_align, and is likewise its own id rather than
     * another name for left_align.
     */
    public static int left_aligned = 2131435263;
    public static int left_complementary_description = 2131435266;
    public static int left_description = 2131435271;
    public static int left_image = 2131435273;
    public static int left_image_accessory = 2131435274;
    public static int left_text = 2131435277;
    public static int left_title = 2131435279;
    /**
     * left_to_right (2131435280) and leftToRight (2131435253) differ by 27 and name two distinct
     * ids.
     */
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
    public static int line1 = 2131435353;
    public static int line3 = 2131435355;
    /**
     * line_1 (2131435360) and line1 (2131435353) are distinct ids despite the similar names.
     */
    public static int line_1 = 2131435360;
    public static int line_2 = 2131435361;
    /**
     * line_3 (2131435362) and line3 (2131435355) are likewise two different ids, seven apart.
     */
    public static int line_3 = 2131435362;
    public static int line_4 = 2131435363;
    public static int line_5 = 2131435364;
    public static int line_6 = 2131435365;
    public static int line_7 = 2131435366;
    public static int line_divider_end = 2131435367;
    public static int line_divider_start = 2131435368;
    public static int line_down = 2131435369;
    public static int line_up = 2131435371;
    /**
     * linear is 2131435372, one above line_up at 2131435371. The values rise in step with the
     * names even where the names only add letters.
     */
    public static int linear = 2131435372;
    public static int linear_buttons = 2131435384;
    public static int linear_container = 2131435386;
    public static int linear_icon_container = 2131435390;
    public static int linear_view_bottom_sheet = 2131435399;
    public static int linear_week_days = 2131435400;
    public static int listMode = 2131435416;
    public static int list_item = 2131435427;
    public static int loading = 2131435482;
    public static int loading_container = 2131435497;
    public static int loading_indicator = 2131435504;
    public static int loading_row_progress_bar = 2131435510;
    public static int loading_spinner = 2131435512;
    public static int loading_view = 2131435516;
    public static int logo = 2131435598;
    public static int logo_click_area = 2131435599;
    public static int logo_space = 2131435601;
    public static int lottieAnimation = 2131435605;
    public static int lottie_animation_view = 2131435607;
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
    /**
     * loy_loyalty_button (2131435669), loyaltyButton (2131435725) and loyalty_button (2131435747)
     * are three separate ids. Each refers to its own view.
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
     * loyaltyButton heads the camel-case loyalty group, which sorts before the loyalty_ group
     * because uppercase letters come before the underscore in ASCII. Its value 2131435725 is
     * therefore lower than every loyalty_ entry that follows.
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
    public static int loyaltyView = 2131435742;
    /**
     * loyalty_andes_button is 2131435744, two above loyaltyView at 2131435742, so no field here
     * holds 2131435743.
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
    /**
     * loyalty_suscribe_l6_andes_btn (2131435796) sorts before loyalty_suscribe_l6_btn (2131435797)
     * because 'a' comes before 'b' after the shared prefix. Their values follow that same order.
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
    /**
     * This is the largest value in the class, 2131435856. It is still below Integer.MAX_VALUE
     * (2147483647) by 16047791, so every id here is a positive int with no overflow.
     */
    public static int loyalty_ui_components_title = 2131435856;
}
