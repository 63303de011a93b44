package com.mercadopago.android.moneyin.v2;

/**
 * Static integer identifiers for currency codes, view names and other resources used by the
 * money-in v2 screens.
 */
public final class MoneyInViewIds {

    /**
     * Fields are listed in ascending order of name by character code, with every uppercase letter
     * before every lowercase one. Values rise strictly down the list with no repeats, so each name
     * maps to its own int, starting at 2131427328 here.
     */
    public static int AE = 2131427328;

    public static int AED = 2131427329;

    public static int AL = 2131427330;

    /**
     * ALL comes after AL because a name that is a prefix of another sorts first. Its value
     * 2131427331 leaves 2131427332 unused before AM at 2131427333, so values have gaps and are not
     * a dense count of fields.
     */
    public static int ALL = 2131427331;

    public static int AM = 2131427333;

    public static int AMD = 2131427334;

    public static int ANG = 2131427335;

    public static int AO = 2131427336;

    public static int AOA = 2131427337;

    public static int AR = 2131427338;

    public static int ARS = 2131427339;

    public static int AU = 2131427340;

    public static int AUD = 2131427341;

    public static int AW = 2131427342;

    public static int AWG = 2131427343;

    public static int AZ = 2131427344;

    public static int AZN = 2131427345;

    /**
     * AndesDefault follows AZN rather than AD-something because lowercase 'n' (110) sorts after
     * uppercase 'Z' (90) at the second character.
     */
    public static int AndesDefault = 2131427346;

    public static int BA = 2131427347;

    public static int BAM = 2131427348;

    public static int BB = 2131427349;

    public static int BBD = 2131427350;

    public static int BD = 2131427351;

    public static int BDT = 2131427352;

    public static int BG = 2131427353;

    public static int BGN = 2131427354;

    public static int BH = 2131427355;

    public static int BHD = 2131427356;

    public static int BI = 2131427357;

    public static int BIF = 2131427358;

    public static int BJ = 2131427359;

    public static int BM = 2131427360;

    public static int BMD = 2131427361;

    public static int BN = 2131427362;

    public static int BND = 2131427363;

    public static int BO = 2131427364;

    public static int BOB = 2131427365;

    public static int BOTTOM_END = 2131427366;

    public static int BOTTOM_START = 2131427367;

    public static int BR = 2131427368;

    public static int BRL = 2131427369;

    public static int BS = 2131427370;

    public static int BSD = 2131427371;

    public static int BT = 2131427372;

    public static int BTC = 2131427373;

    public static int BTN = 2131427374;

    public static int BW = 2131427375;

    public static int BWP = 2131427376;

    public static int BY = 2131427377;

    public static int BYN = 2131427378;

    public static int BZ = 2131427379;

    public static int BZD = 2131427380;

    public static int CA = 2131427381;

    public static int CAD = 2131427382;

    public static int CD = 2131427383;

    public static int CDF = 2131427384;

    public static int CG = 2131427385;

    public static int CH = 2131427386;

    public static int CHF = 2131427387;

    public static int CI = 2131427388;

    public static int CL = 2131427389;

    public static int CLF = 2131427390;

    public static int CLP = 2131427391;

    public static int CM = 2131427392;

    public static int CN = 2131427393;

    public static int CNY = 2131427394;

    public static int CO = 2131427395;

    public static int COP = 2131427396;

    public static int CR = 2131427397;

    public static int CRC = 2131427398;

    public static int CU = 2131427400;

    public static int CUC = 2131427401;

    public static int CV = 2131427402;

    public static int CVE = 2131427403;

    public static int CW = 2131427404;

    public static int CZ = 2131427405;

    public static int CZK = 2131427406;

    /**
     * CropOverlayView lands after CZK for the same reason: lowercase 'r' sorts after every
     * uppercase letter.
     */
    public static int CropOverlayView = 2131427407;

    public static int CropProgressBar = 2131427408;

    public static int DCE = 2131427409;

    public static int DK = 2131427410;

    public static int DKK = 2131427411;

    public static int DO = 2131427412;

    public static int DOP = 2131427413;

    public static int DZ = 2131427414;

    public static int DZD = 2131427415;

    public static int EC = 2131427416;

    public static int EG = 2131427417;

    public static int EGP = 2131427418;

    public static int ET = 2131427419;

    public static int ETB = 2131427420;

    public static int ETH = 2131427421;

    public static int EUR = 2131427422;

    public static int FILL = 2131427423;

    public static int FIT = 2131427424;

    public static int FJ = 2131427425;

    public static int FJD = 2131427426;

    public static int FK = 2131427427;

    public static int FKP = 2131427428;

    public static int FOUR = 2131427429;

    /**
     * False here, like True further down, is an int id like every other field, not a boolean. The
     * two values differ (2131427431 and 2131427672) and cannot be used where a boolean is
     * expected.
     */
    public static int False = 2131427431;

    public static int GA = 2131427432;

    public static int GB = 2131427433;

    public static int GBP = 2131427434;

    public static int GD = 2131427435;

    public static int GE = 2131427436;

    public static int GEL = 2131427437;

    public static int GG = 2131427438;

    public static int GGP = 2131427439;

    public static int GH = 2131427440;

    public static int GHS = 2131427441;

    public static int GI = 2131427442;

    public static int GIP = 2131427443;

    public static int GM = 2131427444;

    public static int GMD = 2131427445;

    public static int GN = 2131427446;

    public static int GNF = 2131427447;

    public static int GT = 2131427448;

    public static int GTQ = 2131427449;

    public static int GW = 2131427450;

    public static int GY = 2131427451;

    public static int GYD = 2131427452;

    public static int HK = 2131427453;

    public static int HKD = 2131427454;

    public static int HN = 2131427455;

    public static int HNL = 2131427456;

    public static int HT = 2131427457;

    public static int HTG = 2131427458;

    public static int HU = 2131427459;

    public static int HUF = 2131427460;

    public static int ID = 2131427461;

    public static int IDR = 2131427462;

    public static int IL = 2131427463;

    public static int ILS = 2131427464;

    public static int IM = 2131427465;

    public static int IMP = 2131427466;

    public static int IN = 2131427467;

    public static int INR = 2131427468;

    public static int IQ = 2131427469;

    public static int IQD = 2131427470;

    public static int IR = 2131427471;

    public static int IRR = 2131427472;

    public static int IS = 2131427473;

    public static int ISK = 2131427474;

    public static int ImageView_image = 2131427475;

    public static int JE = 2131427476;

    public static int JEP = 2131427477;

    public static int JM = 2131427478;

    public static int JMD = 2131427479;

    public static int JO = 2131427480;

    public static int JOD = 2131427481;

    public static int JP = 2131427482;

    public static int JPY = 2131427483;

    public static int KE = 2131427484;

    public static int KES = 2131427485;

    public static int KG = 2131427486;

    public static int KGS = 2131427487;

    public static int KH = 2131427488;

    public static int KHR = 2131427489;

    public static int KR = 2131427490;

    public static int KRW = 2131427491;

    public static int KW = 2131427492;

    public static int KWD = 2131427493;

    public static int KY = 2131427494;

    public static int KYD = 2131427495;

    public static int KZ = 2131427496;

    public static int KZT = 2131427497;

    public static int LA = 2131427498;

    public static int LAK = 2131427499;

    public static int LB = 2131427500;

    public static int LBP = 2131427501;

    public static int LK = 2131427502;

    public static int LKR = 2131427503;

    public static int LR = 2131427504;

    public static int LRD = 2131427505;

    public static int LT = 2131427506;

    public static int LTL = 2131427507;

    public static int MA = 2131427509;

    public static int MAD = 2131427510;

    public static int MCN = 2131427511;

    public static int MD = 2131427512;

    public static int MDL = 2131427513;

    public static int MG = 2131427515;

    public static int MGA = 2131427516;

    public static int MK = 2131427517;

    public static int MKD = 2131427518;

    /**
     * MM jumps to 2131427541 from MKD at 2131427518, a gap of 23. Inserting a name in this span
     * would still need a value between its neighbours to keep values rising with name order.
     */
    public static int MM = 2131427541;

    public static int MMK = 2131427542;

    public static int MN = 2131427543;

    public static int MNT = 2131427544;

    public static int MO = 2131427545;

    public static int MOP = 2131427546;

    public static int MU = 2131427547;

    public static int MUR = 2131427548;

    public static int MV = 2131427549;

    public static int MVR = 2131427550;

    public static int MX = 2131427551;

    public static int MXN = 2131427552;

    public static int MY = 2131427553;

    public static int MYR = 2131427554;

    public static int MZ = 2131427555;

    public static int MZN = 2131427556;

    public static int NA = 2131427557;

    public static int NAD = 2131427558;

    public static int NG = 2131427559;

    public static int NGN = 2131427560;

    public static int NI = 2131427561;

    public static int NIO = 2131427562;

    public static int NO = 2131427563;

    public static int NOK = 2131427564;

    /**
     * NO_DEBUG sorts after NOK because '_' (95) follows 'K' (75) at the third character.
     */
    public static int NO_DEBUG = 2131427567;

    public static int NP = 2131427568;

    public static int NPR = 2131427569;

    public static int NZ = 2131427570;

    public static int NZD = 2131427571;

    public static int OM = 2131427572;

    public static int OMR = 2131427573;

    public static int PA = 2131427575;

    public static int PAB = 2131427576;

    public static int PE = 2131427577;

    public static int PEN = 2131427578;

    public static int PF = 2131427579;

    public static int PG = 2131427580;

    public static int PGK = 2131427581;

    public static int PH = 2131427582;

    public static int PHP = 2131427583;

    public static int PK = 2131427584;

    public static int PKR = 2131427585;

    public static int PL = 2131427586;

    public static int PLN = 2131427588;

    public static int PR = 2131427589;

    public static int PY = 2131427590;

    public static int PYG = 2131427591;

    public static int QA = 2131427611;

    public static int QAR = 2131427612;

    public static int RO = 2131427613;

    public static int RON = 2131427614;

    public static int RS = 2131427615;

    public static int RSD = 2131427616;

    public static int RW = 2131427617;

    public static int RWF = 2131427618;

    public static int SA = 2131427620;

    public static int SAR = 2131427621;

    public static int SC = 2131427622;

    public static int SCR = 2131427623;

    public static int SE = 2131427624;

    public static int SEK = 2131427625;

    public static int SG = 2131427626;

    public static int SGD = 2131427627;

    public static int SHOW_ALL = 2131427629;

    public static int SHOW_PATH = 2131427630;

    public static int SHOW_PROGRESS = 2131427631;

    public static int SL = 2131427647;

    public static int SLE = 2131427648;

    public static int SN = 2131427649;

    public static int SR = 2131427650;

    public static int SRD = 2131427651;

    public static int SV = 2131427653;

    public static int SX = 2131427654;

    public static int TG = 2131427656;

    public static int TH = 2131427657;

    public static int THB = 2131427658;

    public static int THREE = 2131427659;

    public static int TN = 2131427660;

    public static int TND = 2131427661;

    public static int TOP_END = 2131427662;

    public static int TOP_START = 2131427663;

    public static int TR = 2131427664;

    public static int TRY = 2131427665;

    public static int TT = 2131427666;

    public static int TTD = 2131427667;

    public static int TW = 2131427668;

    public static int TWD = 2131427669;

    public static int TZ = 2131427670;

    public static int TZS = 2131427671;

    public static int True = 2131427672;

    public static int UA = 2131427673;

    public static int UAH = 2131427674;

    public static int UG = 2131427675;

    public static int UGX = 2131427676;

    public static int USD = 2131427677;

    public static int USDP = 2131427678;

    public static int UY = 2131427679;

    public static int UYU = 2131427680;

    public static int UZ = 2131427681;

    public static int UZS = 2131427682;

    public static int VE = 2131427683;

    public static int VEF = 2131427684;

    public static int VES = 2131427685;

    public static int VN = 2131427686;

    public static int VND = 2131427687;

    public static int WS = 2131427688;

    public static int WST = 2131427689;

    public static int XAF = 2131427690;

    public static int XCD = 2131427691;

    public static int XOF = 2131427692;

    public static int XPF = 2131427693;

    public static int ZA = 2131427694;

    public static int ZAR = 2131427695;

    public static int ZM = 2131427696;

    public static int ZMW = 2131427697;

    public static int ZW = 2131427698;

    /**
     * Lowercase-initial names start here at 2131427700. Every uppercase-initial name above is
     * smaller, the last being ZW at 2131427698.
     */
    public static int a11y_group = 2131427700;

    public static int ab_primary = 2131427706;

    public static int ab_secondary = 2131427707;

    public static int above = 2131427718;

    public static int abutton_continue = 2131427726;

    public static int abutton_other_account = 2131427727;

    public static int ac_disclaimer = 2131427728;

    public static int ac_next_deposit = 2131427729;

    public static int acard_accounts_container = 2131427731;

    public static int accelerate = 2131427761;

    /**
     * These link actions are ordered by the spelled ordinal, not by link position. So first is
     * 2131427777, second is 2131427779, and eighth is the smallest at 2131427775.
     */
    public static int accessibility_action_click_eighth_link = 2131427775;

    public static int accessibility_action_click_fifth_link = 2131427776;

    public static int accessibility_action_click_first_link = 2131427777;

    public static int accessibility_action_click_fourth_link = 2131427778;

    public static int accessibility_action_click_second_link = 2131427779;

    public static int accessibility_action_click_seventh_link = 2131427780;

    public static int accessibility_action_click_sixth_link = 2131427781;

    public static int accessibility_action_click_third_link = 2131427782;

    public static int accessibility_action_clickable_span = 2131427783;

    /**
     * The numeric suffixes sort as text, so _10 through _19 fall between _1 and _2. Their values
     * follow list order, not the number: _1 is 2131427785, _10 is 2131427786, and _2 is
     * 2131427796.
     */
    public static int accessibility_custom_action_0 = 2131427784;

    public static int accessibility_custom_action_1 = 2131427785;

    public static int accessibility_custom_action_10 = 2131427786;

    public static int accessibility_custom_action_11 = 2131427787;

    public static int accessibility_custom_action_12 = 2131427788;

    public static int accessibility_custom_action_13 = 2131427789;

    public static int accessibility_custom_action_14 = 2131427790;

    public static int accessibility_custom_action_15 = 2131427791;

    public static int accessibility_custom_action_16 = 2131427792;

    public static int accessibility_custom_action_17 = 2131427793;

    public static int accessibility_custom_action_18 = 2131427794;

    public static int accessibility_custom_action_19 = 2131427795;

    public static int accessibility_custom_action_2 = 2131427796;

    public static int accessibility_custom_action_20 = 2131427797;

    public static int accessibility_custom_action_21 = 2131427798;

    public static int accessibility_custom_action_22 = 2131427799;

    public static int accessibility_custom_action_23 = 2131427800;

    public static int accessibility_custom_action_24 = 2131427801;

    public static int accessibility_custom_action_25 = 2131427802;

    public static int accessibility_custom_action_26 = 2131427803;

    public static int accessibility_custom_action_27 = 2131427804;

    public static int accessibility_custom_action_28 = 2131427805;

    public static int accessibility_custom_action_29 = 2131427806;

    public static int accessibility_custom_action_3 = 2131427807;

    public static int accessibility_custom_action_30 = 2131427808;

    public static int accessibility_custom_action_31 = 2131427809;

    public static int accessibility_custom_action_4 = 2131427810;

    public static int accessibility_custom_action_5 = 2131427811;

    public static int accessibility_custom_action_6 = 2131427812;

    public static int accessibility_custom_action_7 = 2131427813;

    public static int accessibility_custom_action_8 = 2131427814;

    public static int accessibility_custom_action_9 = 2131427815;

    public static int accessoryView = 2131427817;

    public static int account_action_icon = 2131427822;

    public static int account_bank_container = 2131427826;

    public static int account_container = 2131427830;

    public static int account_data_copy_action = 2131427832;

    public static int account_data_image = 2131427833;

    public static int account_data_navigation_image = 2131427834;

    public static int account_data_separator = 2131427835;

    public static int account_data_title = 2131427836;

    public static int account_description = 2131427837;

    public static int account_label = 2131427843;

    public static int account_money_default = 2131427845;

    public static int account_money_hybrid = 2131427846;

    public static int account_number = 2131427848;

    public static int account_type = 2131427853;

    public static int account_type_tile = 2131427856;

    public static int accounts_container = 2131427858;

    public static int accounts_list = 2131427859;

    public static int accounts_scroll_view = 2131427861;

    public static int accounts_title = 2131427862;

    public static int action = 2131427863;

    /**
     * action0 follows action because the shorter prefix sorts first, and precedes actionButton
     * because '0' (48) sorts before 'B' (66).
     */
    public static int action0 = 2131427864;

    public static int actionButton = 2131427865;

    public static int actionDown = 2131427867;

    public static int actionDownUp = 2131427868;

    public static int actionPrimary = 2131427870;

    public static int actionSecondary = 2131427872;

    public static int actionUp = 2131427873;

    /**
     * action_bar follows actionUp because '_' (95) sorts after 'U' (85). actionable and actions
     * come after the action_ block because lowercase 'a' (97) sorts after '_'.
     */
    public static int action_bar = 2131427876;

    public static int action_bar_activity_content = 2131427877;

    public static int action_bar_container = 2131427878;

    public static int action_bar_root = 2131427881;

    public static int action_bar_spinner = 2131427882;

    public static int action_bar_subtitle = 2131427883;

    public static int action_bar_title = 2131427884;

    public static int action_container = 2131427891;

    public static int action_context_bar = 2131427898;

    public static int action_description = 2131427899;

    public static int action_divider = 2131427900;

    public static int action_gear = 2131427902;

    public static int action_icon = 2131427904;

    public static int action_image = 2131427905;

    public static int action_info = 2131427906;

    public static int action_item = 2131427907;

    public static int action_item_list = 2131427908;

    public static int action_label = 2131427909;

    public static int action_list = 2131427911;

    public static int action_menu_divider = 2131427913;

    public static int action_menu_presenter = 2131427914;

    public static int action_mode_bar = 2131427915;

    public static int action_mode_bar_stub = 2131427916;

    public static int action_mode_close_button = 2131427917;

    public static int action_question = 2131427918;

    public static int action_text = 2131427951;

    public static int actionable = 2131427958;

    public static int actions = 2131427959;

    public static int actions_link_recycler = 2131427962;

    public static int activity_chooser_view_content = 2131427986;

    public static int activity_pdf_viewer = 2131428027;

    public static int add = 2131428040;

    public static int add_account_button = 2131428042;

    public static int add_item_action = 2131428050;

    public static int add_item_icon = 2131428051;

    public static int add_recurrence_button_text = 2131428052;

    public static int add_recurrence_icon = 2131428053;

    public static int add_recurrence_layout = 2131428054;

    public static int additional_description_amount = 2131428064;

    public static int addresses_body_container = 2131428074;

    public static int addresses_body_content = 2131428075;

    public static int addresses_body_footer = 2131428076;

    public static int addresses_body_scrollview = 2131428077;

    public static int addresses_body_super_container = 2131428078;

    public static int addresses_flox_flow_body = 2131428083;

    public static int addresses_flox_fragment_container = 2131428084;

    public static int addresses_flox_fragment_overlay = 2131428085;

    public static int addresses_flox_fragment_overlay_items_container = 2131428086;

    public static int addresses_flox_super_container = 2131428087;

    public static int addresses_fragment = 2131428088;

    public static int addresses_list_container = 2131428102;

    public static int addresses_overlay = 2131428106;

    public static int addresses_radio_group = 2131428107;

    public static int addresses_radio_group_error = 2131428108;

    public static int addresses_radio_group_helper = 2131428109;

    public static int addresses_radio_group_icon = 2131428110;

    public static int addresses_radio_group_label = 2131428111;

    public static int addresses_root = 2131428112;

    public static int addresses_row_center = 2131428113;

    public static int addresses_row_left = 2131428114;

    public static int addresses_row_right = 2131428115;

    public static int addresses_row_single = 2131428116;

    public static int addresses_scrollable_view_linear_layout = 2131428117;

    public static int adjust_height = 2131428118;

    public static int adjust_width = 2131428119;

    public static int adp_monthly_calendar = 2131428120;

    public static int adp_unique_calendar = 2131428121;

    public static int advanced_options = 2131428126;

    public static int advertising_adn_lib_componentGuideline_content_end = 2131428130;

    public static int advertising_adn_lib_componentGuideline_content_start = 2131428131;

    public static int advertising_adn_lib_componentTextview = 2131428132;

    public static int advertising_adn_lib_component_card_view_id = 2131428133;

    public static int advertising_adn_lib_component_shimmer = 2131428135;

    public static int advertising_adn_lib_dca_shimmer_componentGuideline_end_logo = 2131428136;

    public static int advertising_adn_lib_dca_shimmer_componentGuideline_end_picture = 2131428137;

    public static int advertising_adn_lib_dca_shimmer_componentGuideline_end_text = 2131428138;

    public static int advertising_adn_lib_dca_shimmer_componentGuideline_start_logo = 2131428139;

    public static int advertising_adn_lib_dca_shimmer_componentGuideline_start_picture = 2131428140;

    public static int advertising_adn_lib_dca_shimmer_componentGuideline_top_picture = 2131428141;

    public static int advertising_adn_lib_dca_vertical_cta = 2131428142;

    public static int advertising_adn_lib_dca_vertical_description = 2131428143;

    public static int advertising_adn_lib_dca_vertical_logo = 2131428144;

    public static int advertising_adn_lib_dca_vertical_picture = 2131428145;

    public static int al_frecuencies = 2131428148;

    public static int al_ranges = 2131428149;

    public static int alertTitle = 2131428151;

    public static int alert_dialog = 2131428152;

    public static int alert_message = 2131428153;

    public static int align_left = 2131428172;

    public static int aligned = 2131428173;

    public static int all = 2131428174;

    public static int allStates = 2131428175;

    public static int always = 2131428188;

    public static int am_domi_cancel_message = 2131428189;

    public static int am_onboarding_box = 2131428191;

    public static int amount = 2131428199;

    public static int amount_container = 2131428225;

    public static int amount_description_container = 2131428229;

    public static int amount_descriptor = 2131428230;

    public static int amount_descriptor_container = 2131428231;

    public static int amount_display = 2131428234;

    public static int amount_divider = 2131428235;

    public static int amount_edit = 2131428236;

    public static int amount_field_currency_symbol = 2131428240;

    public static int amount_field_edit_text = 2131428241;

    public static int amount_field_helper_icon = 2131428242;

    public static int amount_field_helper_text = 2131428243;

    public static int amount_field_resizable_group = 2131428244;

    public static int amount_field_suffix_text = 2131428245;

    public static int amount_label = 2131428252;

    public static int amount_paid_group = 2131428255;

    public static int amount_presets = 2131428256;

    public static int amount_screen_blocker = 2131428262;

    public static int amount_screen_error = 2131428263;

    public static int amount_screen_error_content = 2131428264;

    public static int amount_screen_loader = 2131428265;

    public static int amount_screen_toolbar = 2131428266;

    public static int amount_separator = 2131428267;

    public static int amount_text_container = 2131428295;

    public static int amount_text_view = 2131428296;

    public static int amount_title = 2131428297;

    public static int amu_text = 2131428305;

    /**
     * andesBtnSelectDate follows amu_text and the amount names because 'n' sorts after 'm' at the
     * second character. The capital letters inside the name only matter against other andes names.
     */
    public static int andesBtnSelectDate = 2131428314;

    public static int andesCard = 2131428316;

    public static int andesCardCarousel = 2131428317;

    // Static view id constants.
	/**
	 * Every field is static but not final, so none is a constant expression. None can serve as a
	 * switch case label or an annotation argument. Each read takes the value held at that moment
	 * rather than one inlined at compile time, so an assignment anywhere changes the id seen by
	 * all later readers.
	 */
	public static int andesCheckbox = 2131428319;
	/**
	 * andesList (2131428323) and andes_list (2131428487) differ only in naming style but hold
	 * different values. Replacing one with the other changes which view is addressed.
	 */
	public static int andesList = 2131428323;
	public static int andesMoneyAmount = 2131428326;
	public static int andesMonthSelector = 2131428327;
	public static int andesRadioButton = 2131428329;
	public static int andesTextview = 2131428336;
	public static int andesThumbnailBarrier = 2131428338;
	public static int andesViewThumbnailSeparator = 2131428340;
	/**
	 * Fields are ordered by a plain character sort of their names, with uppercase letters before
	 * the underscore. That is why andesViewThumbnailSeparator comes before andes_badge: 'V' (86)
	 * sorts ahead of '_' (95). The values rise strictly in that same order, so names and values
	 * are both unique, and sorting by either gives one sequence.
	 */
	public static int andes_badge = 2131428341;
	public static int andes_badge_container = 2131428342;
	public static int andes_badge_container_modifier = 2131428343;
	public static int andes_badge_dot = 2131428344;
	public static int andes_badge_icon = 2131428345;
	public static int andes_badge_text = 2131428351;
	public static int andes_body = 2131428352;
	public static int andes_bottom_guideline = 2131428353;
	public static int andes_bottom_sheet = 2131428354;
	public static int andes_bottom_sheet_background_dim = 2131428355;
	public static int andes_bottom_sheet_constraint_frame = 2131428356;
	public static int andes_bottom_sheet_container = 2131428357;
	public static int andes_bottom_sheet_content_shadow = 2131428358;
	public static int andes_bottom_sheet_coordinator_layout = 2131428359;
	public static int andes_bottom_sheet_drag_indicator = 2131428360;
	public static int andes_bottom_sheet_frame_view = 2131428362;
	public static int andes_bottom_sheet_frame_view_list = 2131428363;
	public static int andes_bottom_sheet_header = 2131428364;
	public static int andes_bottom_sheet_header_title = 2131428365;
	public static int andes_bottom_sheet_linear_content = 2131428366;
	public static int andes_bottom_sheet_outside_dismiss_button = 2131428367;
	public static int andes_bullet_container = 2131428372;
	/**
	 * andes_button (2131428374), andes_button_id (2131428388) and button (2131429855) are three
	 * separate ids. The shared word does not make them interchangeable.
	 */
	public static int andes_button = 2131428374;
	/**
	 * The four numbered buttons hold consecutive values, 2131428375 to 2131428378. Nothing in this
	 * class ties the digit in the name to the value, and andes_button_other is 2131428390. Reach a
	 * given button by its field, not by adding to andes_button1.
	 */
	public static int andes_button1 = 2131428375;
	public static int andes_button2 = 2131428376;
	public static int andes_button3 = 2131428377;
	public static int andes_button4 = 2131428378;
	public static int andes_button_container = 2131428380;
	public static int andes_button_icon_left = 2131428386;
	public static int andes_button_icon_right = 2131428387;
	public static int andes_button_id = 2131428388;
	public static int andes_button_other = 2131428390;
	public static int andes_button_progress_determinate = 2131428391;
	public static int andes_button_progress_determinate_container = 2131428392;
	public static int andes_button_progress_indeterminate = 2131428393;
	public static int andes_button_progress_text = 2131428394;
	public static int andes_button_text = 2131428397;
	public static int andes_card_container = 2131428400;
	public static int andes_card_pipe = 2131428402;
	public static int andes_card_title = 2131428403;
	public static int andes_card_title_link = 2131428404;
	public static int andes_card_view = 2131428405;
	public static int andes_carousel_recyclerview = 2131428407;
	public static int andes_carousel_text = 2131428408;
	public static int andes_checkbox_container = 2131428409;
	public static int andes_commons_progress_bar = 2131428419;
	public static int andes_datepicker2_container = 2131428420;
	public static int andes_datepicker_container = 2131428421;
	public static int andes_dismissable = 2131428422;
	public static int andes_dismissableleft_guideline = 2131428423;
	public static int andes_dismissableright_guideline = 2131428424;
	public static int andes_dropdown_bottom_sheet_container = 2131428425;
	public static int andes_dropdown_container = 2131428426;
	public static int andes_dropdown_form_container = 2131428427;
	public static int andes_empty_state_icon_description = 2131428428;
	public static int andes_empty_state_icon_thumbnail = 2131428429;
	public static int andes_emptystates_containeraction = 2131428430;
	public static int andes_emptystates_description = 2131428431;
	public static int andes_emptystates_imageasset = 2131428432;
	public static int andes_emptystates_title = 2131428433;
	public static int andes_error_code_image = 2131428434;
	public static int andes_fab_container = 2131428435;
	public static int andes_fab_items_container = 2131428436;
	public static int andes_fab_main_nested = 2131428437;
	public static int andes_fab_nested_collapsed = 2131428438;
	public static int andes_feedback_congrats_gradient = 2131428439;
	public static int andes_feedback_congrats_solid_gradient = 2131428440;
	public static int andes_feedback_content_constraint_layout = 2131428441;
	public static int andes_feedbackscreen_close = 2131428442;
	public static int andes_feedbackscreen_congrats_header_body_container = 2131428443;
	public static int andes_feedbackscreen_congrats_header_card = 2131428444;
	public static int andes_feedbackscreen_congrats_header_container = 2131428445;
	public static int andes_feedbackscreen_congrats_header_description = 2131428446;
	public static int andes_feedbackscreen_congrats_header_highlight = 2131428447;
	public static int andes_feedbackscreen_congrats_header_image = 2131428448;
	public static int andes_feedbackscreen_congrats_header_overline = 2131428449;
	public static int andes_feedbackscreen_congrats_header_title = 2131428450;
	public static int andes_feedbackscreen_container_error_code = 2131428451;
	public static int andes_feedbackscreen_content_buttongroup = 2131428452;
	public static int andes_feedbackscreen_gradient = 2131428453;
	public static int andes_feedbackscreen_header_card = 2131428454;
	public static int andes_feedbackscreen_header_description = 2131428455;
	public static int andes_feedbackscreen_header_error_code = 2131428456;
	public static int andes_feedbackscreen_header_highlight = 2131428457;
	public static int andes_feedbackscreen_header_image = 2131428458;
	public static int andes_feedbackscreen_header_overline = 2131428459;
	public static int andes_feedbackscreen_header_title = 2131428460;
	public static int andes_floating_menu_bottom_content = 2131428461;
	public static int andes_floating_menu_container = 2131428462;
	public static int andes_floating_menu_frame_view_list = 2131428463;
	public static int andes_floating_menu_top_content = 2131428464;
	public static int andes_grid_day = 2131428465;
	public static int andes_group_card = 2131428466;
	public static int andes_group_link = 2131428467;
	public static int andes_group_title = 2131428468;
	public static int andes_header_card_guideline = 2131428469;
	public static int andes_header_view = 2131428470;
	public static int andes_icon = 2131428471;
	public static int andes_inputstepper_action_add = 2131428472;
	public static int andes_inputstepper_action_remove = 2131428473;
	public static int andes_inputstepper_container = 2131428475;
	public static int andes_inputstepper_pointer = 2131428476;
	public static int andes_inputstepper_progress = 2131428477;
	public static int andes_layout_timepicker = 2131428478;
	public static int andes_layout_timepicker_dropdown = 2131428479;
	public static int andes_lefticon_guideline = 2131428480;
	public static int andes_lefticon_guideline_botttom = 2131428481;
	public static int andes_linear_progress_indicator_dot = 2131428482;
	public static int andes_link_action = 2131428483;
	public static int andes_link_action_bottom_guideline = 2131428484;
	public static int andes_link_action_container = 2131428485;
	public static int andes_link_icon = 2131428486;
	public static int andes_list = 2131428487;
	public static int andes_list_container = 2131428488;
	public static int andes_list_item_asset = 2131428489;
	public static int andes_list_item_container = 2131428490;
	public static int andes_message_barrier_bottom = 2131428492;
	public static int andes_message_barrier_top = 2131428493;
	public static int andes_message_barrier_vertical = 2131428494;
	public static int andes_message_container = 2131428496;
	public static int andes_modal_button_group_id = 2131428498;
	public static int andes_modal_close_button = 2131428499;
	public static int andes_money_amount_combo_amount = 2131428500;
	public static int andes_money_amount_combo_previous_amount = 2131428501;
	public static int andes_money_amount_discount = 2131428502;
	public static int andes_pipe = 2131428503;
	public static int andes_primary_action = 2131428504;
	public static int andes_primary_action_container = 2131428505;
	public static int andes_progress_indeterminate_label = 2131428506;
	public static int andes_progress_indeterminate_spinner = 2131428507;
	public static int andes_progress_indicator_card_modal = 2131428508;
	public static int andes_progress_indicator_full_modal = 2131428509;
	public static int andes_righticon_guideline = 2131428510;
	public static int andes_righticon_guideline_bottom = 2131428511;
	public static int andes_searchbox_close = 2131428513;
	public static int andes_searchbox_dropdownAlone = 2131428514;
	public static int andes_searchbox_edittext = 2131428515;
	public static int andes_searchbox_icon = 2131428516;
	public static int andes_secondary_action = 2131428517;
	public static int andes_secondary_action_container = 2131428518;
	public static int andes_slider = 2131428520;
	public static int andes_slider_label_value = 2131428521;
	public static int andes_slider_left_component = 2131428522;
	public static int andes_slider_right_component = 2131428523;
	public static int andes_slider_title = 2131428524;
	public static int andes_tabs_tab_layout = 2131428526;
	public static int andes_tag_container = 2131428527;
	public static int andes_test_id = 2131428528;
	public static int andes_text = 2131428529;
	public static int andes_text_field_dropdown_form = 2131428530;
	public static int andes_text_view_instruction_title = 2131428532;
	public static int andes_textarea_container = 2131428533;
	public static int andes_textarea_container_helper = 2131428534;
	public static int andes_textarea_counter = 2131428535;
	public static int andes_textarea_edittext = 2131428536;
	public static int andes_textarea_helper = 2131428537;
	public static int andes_textarea_icon = 2131428538;
	public static int andes_textarea_label = 2131428539;
	public static int andes_textarea_text_container = 2131428540;
	public static int andes_textfield_box_code_container = 2131428541;
	public static int andes_textfield_code = 2131428542;
	public static int andes_textfield_code_container = 2131428543;
	public static int andes_textfield_code_helper = 2131428544;
	public static int andes_textfield_code_icon = 2131428545;
	public static int andes_textfield_code_label = 2131428546;
	public static int andes_textfield_container = 2131428547;
	public static int andes_textfield_counter = 2131428548;
	public static int andes_textfield_edittext = 2131428549;
	public static int andes_textfield_helper = 2131428550;
	public static int andes_textfield_icon = 2131428551;
	public static int andes_textfield_label = 2131428552;
	public static int andes_textfield_left_component = 2131428553;
	public static int andes_textfield_right_component = 2131428554;
	public static int andes_textfield_text_container = 2131428555;
	public static int andes_thumbnail = 2131428556;
	public static int andes_thumbnail_badge = 2131428557;
	public static int andes_thumbnail_badge_container = 2131428558;
	public static int andes_thumbnail_badge_outline = 2131428559;
	public static int andes_thumbnail_chevron = 2131428560;
	public static int andes_thumbnail_container = 2131428561;
	public static int andes_thumbnail_image = 2131428562;
	public static int andes_title = 2131428564;
	public static int andes_tooltip = 2131428565;
	public static int andes_tooltip_arrow = 2131428566;
	public static int andes_tooltip_body = 2131428567;
	public static int andes_tooltip_container = 2131428568;
	public static int andes_tooltip_content = 2131428569;
	public static int andes_tooltip_custom_container = 2131428570;
	public static int andes_tooltip_dismiss = 2131428571;
	public static int andes_tooltip_dismiss_container = 2131428572;
	public static int andes_tooltip_link_action = 2131428573;
	public static int andes_tooltip_primary_action = 2131428574;
	public static int andes_tooltip_radio_layout = 2131428575;
	public static int andes_tooltip_secondary_action = 2131428576;
	public static int andes_tooltip_thumbnail_container = 2131428577;
	public static int andes_tooltip_title = 2131428578;
	public static int andes_top_guideline = 2131428579;
	public static int andes_view = 2131428580;
	public static int andes_view_link = 2131428581;
	public static int androidx_compose_ui_view_composition_context = 2131428590;
	public static int animateToEnd = 2131428591;
	public static int animateToStart = 2131428592;
	public static int animated_background = 2131428593;
	public static int animation = 2131428596;
	public static int animationCanvas = 2131428598;
	public static int antiClockwise = 2131428613;
	public static int anticipate = 2131428614;
	/**
	 * appBar, appBarLayout, app_bar and app_bar_layout are four distinct ids: 2131428624,
	 * 2131428625, 2131428626 and 2131428628. None aliases another, so choosing the wrong spelling
	 * addresses a different view.
	 */
	public static int appBar = 2131428624;
	public static int appBarLayout = 2131428625;
	public static int app_bar = 2131428626;
	public static int app_bar_layout = 2131428628;
	public static int app_bar_web_view = 2131428629;
	public static int apply_concept_button = 2131428641;
	public static int arcArrowBottom = 2131428643;
	public static int arcArrowTop = 2131428644;
	public static int arrow_back = 2131428646;
	public static int asConfigured = 2131428650;
	public static int async = 2131428660;
	public static int at_left = 2131428663;
	public static int at_right = 2131428664;
	public static int atf_reason = 2131428665;
	public static int attestationLottieAnimation = 2131428666;
	public static int attestationSubtitle = 2131428667;
	public static int attestationTitle = 2131428668;
	public static int atv_domi_cancel_subtitle = 2131428677;
	public static int atv_domi_cancel_title = 2131428678;
	public static int atv_last_day_of_month_subtitle = 2131428680;
	public static int atv_last_day_of_month_title = 2131428681;
	public static int auth_block_logout_button = 2131428685;
	public static int auth_block_logout_image = 2131428686;
	public static int auth_block_logout_text = 2131428687;
	public static int auth_block_logout_title = 2131428688;
	public static int auto = 2131428696;
	public static int autoComplete = 2131428697;
	public static int autoCompleteToEnd = 2131428698;
	public static int autoCompleteToStart = 2131428699;
	public static int auto_return = 2131428700;
	public static int automatic = 2131428701;
	public static int autoplay_ui = 2131428702;
	public static int back = 2131428722;
	public static int back_button = 2131428727;
	public static int back_office_image_view = 2131428728;
	public static int back_office_primary_button = 2131428729;
	public static int back_office_subtitle_text_view = 2131428730;
	public static int back_office_title_text_view = 2131428731;
	/**
	 * backgroundView (2131428741) and background_view (2131428749) are distinct ids despite naming
	 * the same words.
	 */
	public static int background = 2131428734;
	public static int backgroundView = 2131428741;
	public static int background_shape = 2131428748;
	public static int background_view = 2131428749;
	public static int background_view_dimmer = 2131428750;
	public static int badge = 2131428751;
	public static int badgeCardSlider = 2131428753;
	public static int badge_free = 2131428760;
	public static int badge_icon_pill_image_view = 2131428763;
	public static int badge_recommended = 2131428770;
	public static int badge_text_view = 2131428772;
	public static int bank = 2131428780;
	public static int bank_account_name = 2131428791;
	public static int bank_account_type = 2131428792;
	public static int bank_container = 2131428796;
	public static int bank_icon = 2131428798;
	public static int bank_icon_container = 2131428799;
	public static int bank_icon_image = 2131428800;
	public static int bank_icon_item_container = 2131428801;
	public static int bank_item = 2131428804;
	public static int bank_logo = 2131428810;
	public static int bank_name = 2131428811;
	public static int bank_name_label = 2131428812;
	/**
	 * banks_container (2131428836) is a different id from bank_container (2131428796). The single
	 * letter s separates them.
	 */
	public static int banks_container = 2131428836;
	public static int banner = 2131428838;
	public static int bannerContainer = 2131428841;
	public static int bannerItemActionable = 2131428843;
	public static int banner_carousel_adn_container = 2131428857;
	public static int banner_carousel_background = 2131428858;
	public static int banner_carousel_footer_text = 2131428859;
	public static int banner_carousel_front_canvas_image = 2131428860;
	public static int banner_carousel_header_text = 2131428861;
	public static int banner_carousel_item_cardview = 2131428862;
	public static int banner_carousel_title_text = 2131428863;
	public static int banner_container = 2131428864;
	public static int banner_image = 2131428869;
	public static int banner_item_image = 2131428872;
	public static int banner_view_pager = 2131428877;
	public static int barcode = 2131428892;
	public static int barrier = 2131428893;
	public static int base_modal_close_icon = 2131428912;
	public static int base_modal_icon_container = 2131428913;
	public static int base_modal_layout = 2131428914;
	public static int base_model_content_container = 2131428915;
	public static int base_ratio_view = 2131428916;
	public static int baseline = 2131428924;
	public static int below = 2131428978;
	public static int bestChoice = 2131428982;
	public static int bigWhite = 2131428984;
	public static int bigYellow = 2131428985;
	/**
	 * The values are not contiguous. bigYellow is 2131428985 and black is 2131429578, 593 apart,
	 * so no id can be derived from a neighbour by adding an offset. Refer to each one by its field
	 * name.
	 */
	public static int black = 2131429578;
	public static int blank_modal_carousel = 2131429579;
	public static int blocking = 2131429580;
	public static int blueCircle = 2131429582;
	public static int blur_image = 2131429586;
	public static int body = 2131429588;
	public static int bodyErrorContainer = 2131429591;
	public static int bodyErrorDescriptionDivider = 2131429592;
	public static int bodyL = 2131429593;
	public static int bodyM = 2131429594;
	public static int bodyS = 2131429595;
	public static int bodyXs = 2131429598;
	public static int body_scroll_view = 2131429608;
	public static int bold = 2131429612;
	public static int bottom = 2131429621;
	public static int bottomButton = 2131429624;
	public static int bottomColorView = 2131429625;
	public static int bottomLayout = 2131429629;
	public static int bottomLeft = 2131429630;
	public static int bottomRight = 2131429632;
	public static int bottomView = 2131429647;
	public static int bottom_card_top_guideline = 2131429648;
	public static int bottom_container = 2131429649;
	public static int bottom_description = 2131429650;
	public static int bottom_description_background = 2131429651;
	public static int bottom_description_container = 2131429652;
	public static int bottom_description_shadow = 2131429653;
	public static int bottom_horizontal_guideline = 2131429656;
	public static int bottom_info_component = 2131429657;
	public static int bottom_info_container = 2131429658;
	public static int bottom_info_linkable = 2131429659;
	public static int bottom_logo_guideline = 2131429660;
	/**
	 * bottom_sheet (2131429663), bottomsheet (2131429721) and andes_bottom_sheet (2131428354) are
	 * three separate ids.
	 */
	public static int bottom_sheet = 2131429663;
	public static int bottom_sheet_container = 2131429688;
	public static int bottom_sheet_footer = 2131429691;
	public static int bottom_sheet_header_linear = 2131429692;
	public static int bottom_sheet_parent = 2131429697;
	public static int bottom_sheet_title_coupon = 2131429714;
	public static int bottom_space = 2131429717;
	public static int bottom_text = 2131429718;
	public static int bottom_to_top = 2131429719;
	public static int bottomsheet = 2131429721;
	public static int bounce = 2131429722;
	public static int boxSelectorItem = 2131429727;
	public static int brand_v3_price_amount = 2131429733;
	public static int browser_actions_header_text = 2131429737;
	public static int browser_actions_menu_item_icon = 2131429738;
	public static int browser_actions_menu_item_text = 2131429739;
	public static int browser_actions_menu_items = 2131429740;
	public static int browser_actions_menu_view = 2131429741;
	public static int bs_header = 2131429746;
	public static int btContinue = 2131429760;
	public static int btPay = 2131429765;
	public static int btTokenize = 2131429773;
	public static int btnActivate = 2131429776;
	public static int btnNotNow = 2131429794;
	public static int btnOpenVideo = 2131429795;
	public static int btn_change_method = 2131429800;
	public static int btn_monthly_button = 2131429820;
	public static int btn_primary = 2131429822;
	public static int btn_review_and_confirm_bs = 2131429827;
	public static int btn_secondary = 2131429828;
	public static int btn_toggle_audio = 2131429829;
	public static int btn_unique_button = 2131429831;
	public static int btns = 2131429835;
	public static int businessComponents = 2131429852;
	public static int button = 2131429855;
	/**
	 * buttonContainer (2131429863), button_container (2131429892) and andes_button_container
	 * (2131428380) each hold their own value. None stands in for another.
	 */
	public static int buttonContainer = 2131429863;
	public static int buttonPanel = 2131429870;
	public static int buttonProgress = 2131429871;
	public static int button_container = 2131429892;
	public static int button_continue = 2131429893;
	public static int button_copy = 2131429894;
	public static int button_divider = 2131429896;
	public static int button_flow_info = 2131429899;
	public static int button_group = 2131429902;
	public static int button_group_container = 2131429903;
	public static int button_select = 2131429924;
	public static int button_test = 2131429929;
	public static int buttonlist_disclosure = 2131429931;
	public static int buttonlist_icon = 2131429932;
	public static int buttons_barrier = 2131429934;
	public static int buttons_container = 2131429935;
	public static int calculator_amount_display = 2131429947;
	public static int calculator_amount_presets = 2131429948;
	public static int calculator_container = 2131429949;
	public static int calculator_error_screen_container = 2131429951;
	public static int calculator_primary_button = 2131429954;
	public static int calculator_title = 2131429959;
	public static int calendarView = 2131429962;
	public static int calendar_icon = 2131429963;
	public static int callMeasure = 2131429964;
	public static int cameraXGraphicOverlay = 2131429969;
	public static int cameraXPreview = 2131429970;
	/**
	 * cancelButton (2131429971) and cancel_button (2131429978) are different ids.
	 */
	public static int cancelButton = 2131429971;
	public static int cancel_action = 2131429976;
	public static int cancel_button = 2131429978;
	public static int card = 2131429998;
	public static int cardButtonsRow = 2131430005;
	public static int cardButtonsRowVertical = 2131430006;
	public static int cardCarouselImage = 2131430007;
	public static int cardContainer = 2131430008;
	/**
	 * cardDrawer (2131430013) and card_drawer (2131430084) are different ids, despite the matching
	 * words.
	 */
	public static int cardDrawer = 2131430013;
	public static int cardFirstButton = 2131430019;
	public static int cardFormInputField = 2131430020;
	public static int cardFormLabelInputField = 2131430021;
	public static int cardHighlightedRow = 2131430025;
	public static int cardReadTitle = 2131430045;
	public static int cardSecondButton = 2131430054;
	/**
	 * cardView_with_card sorts before cardWidgetLeftChevron because 'V' precedes 'W'. Its value,
	 * 2131430065, is one below that neighbour's, in keeping with the shared name and value order.
	 */
	public static int cardView_with_card = 2131430065;
	public static int cardWidgetLeftChevron = 2131430066;
	public static int cardWidgetRightChevron = 2131430067;
	public static int card_additional_information_container = 2131430070;
	public static int card_animation = 2131430071;
	public static int card_animation_background = 2131430072;
	public static int card_cc_tag = 2131430078;
	public static int card_container = 2131430079;
	public static int card_detail = 2131430082;
	/**
	 * This is the largest value in the class. 2131430084 is 16053563 below Integer.MAX_VALUE
	 * (2147483647), so every id here is a positive int.
	 */
	public static int card_drawer = 2131430084;

    /**
     * Holds one int per name and no behaviour. Every field is public, static and not final, so Java
     * does not treat any of them as a compile-time constant. Callers read the value from the field at
     * run time instead of copying the literal into their own class files. A value changed here
     * therefore reaches callers without recompiling them. The same rule means these fields cannot be
     * used as case labels in a switch statement; callers have to compare with if or equals chains.
     * Because nothing is final, any code with access can reassign a field, and every later read sees
     * the new value.
     */
    /**
     * Fields are sorted by name and each value is larger than the one above it, so both columns
     * ascend together down the whole class. No two fields share a value, so matching an int
     * against these fields finds at most one name. All values are positive and below
     * Integer.MAX_VALUE. The last one, 2131431962, leaves 2147483647 - 2131431962 = 16051685 of
     * headroom, so none of them wrap to a negative number.
     */
    public static int card_drawer_back_container = 2131430085;
    public static int card_drawer_bottom_description = 2131430086;
    public static int card_drawer_bottom_description_shadow = 2131430087;
    public static int card_drawer_bottom_label = 2131430088;
    public static int card_drawer_bottom_right_container_text = 2131430089;
    public static int card_drawer_card_number = 2131430090;
    public static int card_drawer_card_number_container = 2131430091;
    public static int card_drawer_center_container_background = 2131430092;
    public static int card_drawer_center_container_center = 2131430093;
    public static int card_drawer_center_container_foreground = 2131430094;
    public static int card_drawer_center_container_layout = 2131430095;
    public static int card_drawer_circle_cvv = 2131430096;
    public static int card_drawer_container_bottom_label = 2131430097;
    public static int card_drawer_front_container = 2131430098;
    public static int card_drawer_front_guideline_card_number_top = 2131430099;
    public static int card_drawer_full_art_background = 2131430100;
    public static int card_drawer_full_background = 2131430101;
    public static int card_drawer_generic_back = 2131430102;
    public static int card_drawer_generic_front = 2131430103;
    public static int card_drawer_generic_text_container_text = 2131430104;
    public static int card_drawer_shimmer_background_view = 2131430105;
    public static int card_drawer_shimmer_container = 2131430106;
    public static int card_drawer_shimmer_view = 2131430107;
    public static int card_drawer_shimmer_view_container = 2131430108;
    public static int card_drawer_switch = 2131430109;
    public static int card_drawer_switch_container = 2131430110;
    /**
     * Values skip some numbers. Here 2131430110 is followed by 2131430115, a step of 5, so the
     * values are not a dense range. Code must not compute one field from another by adding an
     * offset. Refer to each field by name.
     */
    public static int card_form_loading_progress = 2131430115;
    public static int card_form_pb_loading = 2131430116;
    public static int card_form_tte_loading = 2131430117;
    public static int card_form_web = 2131430118;
    public static int card_frame_bounds = 2131430119;
    public static int card_header_back = 2131430120;
    public static int card_header_back_guideline_band = 2131430121;
    public static int card_header_back_guideline_cvv = 2131430122;
    public static int card_header_back_guideline_cvv_band = 2131430123;
    public static int card_header_back_guideline_left = 2131430124;
    public static int card_header_back_guideline_right = 2131430125;
    public static int card_header_front = 2131430126;
    public static int card_header_front_guideline_bottom = 2131430127;
    public static int card_header_front_guideline_card_logo_top = 2131430128;
    public static int card_header_front_guideline_cvv = 2131430129;
    public static int card_header_front_guideline_end_safezone = 2131430130;
    public static int card_header_front_guideline_issuer_logo = 2131430131;
    public static int card_header_front_guideline_left = 2131430132;
    public static int card_header_front_guideline_right = 2131430133;
    public static int card_header_front_guideline_safe_zone_card_logo_bottom = 2131430134;
    public static int card_header_front_guideline_safe_zone_card_logo_top = 2131430135;
    public static int card_header_front_guideline_safezone = 2131430136;
    public static int card_header_front_guideline_top = 2131430137;
    public static int card_header_front_guideline_vertical_center = 2131430138;
    /**
     * Another gap: 2131430138 to 2131430146. Neighbouring names in this class do not mean
     * neighbouring values.
     */
    public static int card_icon = 2131430146;
    public static int card_item = 2131430150;
    public static int card_label_andes_style = 2131430153;
    public static int card_list_challenge_footer = 2131430159;
    public static int card_logo = 2131430168;
    public static int card_status_container = 2131430200;
    public static int card_subtitle = 2131430201;
    public static int card_tag = 2131430203;
    public static int card_tag_bottom_container = 2131430204;
    public static int card_tag_bottom_helper = 2131430205;
    public static int card_tag_bottom_left_icon = 2131430206;
    public static int card_tag_bottom_text = 2131430207;
    public static int card_tag_container = 2131430208;
    public static int card_title = 2131430211;
    public static int card_view = 2131430214;
    /**
     * The sort is by character code, not alphabetical ignoring case. Underscore (0x5F) sorts
     * before lower-case letters, so card_view comes before cardformNestedscrollview. Upper-case N
     * (0x4E) sorts before underscore, so cardformNestedscrollview comes before cardform_cvv_help.
     * A new field placed by a case-insensitive sort would break the ascending order of the value
     * column.
     */
    public static int cardformNestedscrollview = 2131430221;
    public static int cardform_cvv_help = 2131430222;
    public static int cardform_cvv_help_imageview = 2131430223;
    public static int cardform_cvv_help_layout = 2131430224;
    public static int cardform_cvv_help_title = 2131430225;
    /**
     * Same ordering rule: upper-case C sorts before underscore, so cardsContainer precedes
     * cards_bookmark_component.
     */
    public static int cardsContainer = 2131430234;
    public static int cards_bookmark_component = 2131430237;
    public static int cards_cell_overlay_image = 2131430238;
    public static int cards_checkbox_bookmark = 2131430239;
    public static int cards_container_deals = 2131430240;
    public static int cards_container_installments = 2131430241;
    public static int cards_container_price = 2131430242;
    public static int cards_image_view_container = 2131430251;
    public static int cards_info_rebate = 2131430252;
    public static int cards_label_cross_outed = 2131430253;
    public static int cards_label_discount_text = 2131430254;
    public static int cards_label_discount_value = 2131430255;
    public static int cards_label_from = 2131430256;
    public static int cards_label_original_price = 2131430257;
    public static int cards_label_subtitle = 2131430258;
    public static int cards_main_container = 2131430260;
    public static int cards_main_container_components = 2131430261;
    public static int cards_picture_gallery_mode = 2131430262;
    public static int cards_picture_grid_mode = 2131430263;
    public static int cards_picture_list_mode = 2131430264;
    public static int cards_tag_rebate = 2131430265;
    public static int caret_horizontal = 2131430267;
    public static int caret_vertical = 2131430268;
    public static int carousel = 2131430269;
    public static int carouselCardImageShimmerLayout = 2131430270;
    public static int carouselCardsTitle = 2131430271;
    public static int carouselCardsViewPager = 2131430272;
    public static int carousel_container = 2131430279;
    public static int carousel_view_include = 2131430290;
    public static int carryVelocity = 2131430292;
    /**
     * The largest jump in the class, from 2131430292 to 2131430515, a step of 223. Unused numbers
     * inside the covered range are normal and need no handling.
     */
    public static int cash_id_container = 2131430515;
    public static int cash_id_title = 2131430516;
    public static int cash_widget_container = 2131430525;
    public static int cash_widget_image = 2131430526;
    public static int cash_widget_navigation_image = 2131430527;
    public static int cash_widget_separator = 2131430528;
    public static int cash_widget_show_code_title = 2131430529;
    public static int cash_widget_title = 2131430530;
    public static int caution = 2131430627;
    public static int ccap_view_container = 2131430629;
    public static int center = 2131430646;
    public static int centerAlign = 2131430647;
    public static int centerCrop = 2131430650;
    public static int centerInside = 2131430651;
    public static int centerView = 2131430652;
    public static int center_crop_scale_type = 2131430654;
    public static int center_horizontal = 2131430656;
    public static int center_pin = 2131430657;
    public static int center_vertical = 2131430658;
    public static int centered = 2131430659;
    public static int chain = 2131430660;
    /**
     * The digit suffix sorts after the bare name, so chain comes before chain2. The two are
     * separate values with no numeric link beyond being adjacent here.
     */
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
    public static int charge_modal_button = 2131430679;
    public static int charge_modal_subtitle = 2131430680;
    public static int charge_modal_title = 2131430681;
    public static int charging = 2131430683;
    public static int checkMarkImageView = 2131430697;
    public static int check_box = 2131430698;
    public static int checkbox = 2131430702;
    public static int checkboxText = 2131430706;
    public static int checkbox_description = 2131430709;
    public static int checkbox_item_selected = 2131430710;
    public static int checkbox_list_container = 2131430711;
    public static int checkbox_text = 2131430713;
    public static int checked = 2131430714;
    public static int chevron = 2131430724;
    public static int chevron_button = 2131430730;
    public static int chevron_right = 2131430734;
    public static int child_fragment_container_view = 2131430826;
    public static int chip = 2131430828;
    /**
     * chip1 to chip3 take consecutive values 2131430829 to 2131430831, but that run holds only
     * within this listing. Code that loops over them should name each field rather than add 1 to
     * chip1.
     */
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    public static int chipBackground = 2131430832;
    public static int chipView = 2131430834;
    public static int chip_card_view = 2131430835;
    public static int chip_group = 2131430838;
    public static int chip_view_text = 2131430841;
    public static int cho_am_crypto = 2131430843;
    public static int cho_am_default_overlay = 2131430844;
    public static int cho_am_hybrid_overlay = 2131430845;
    public static int cho_card_arrow = 2131430846;
    public static int cho_card_bottom_left_container = 2131430847;
    public static int cho_card_bottom_right_container = 2131430848;
    public static int cho_card_center_container = 2131430849;
    public static int cho_card_code_back = 2131430850;
    public static int cho_card_code_back_container = 2131430851;
    public static int cho_card_code_front = 2131430852;
    public static int cho_card_code_front_red_circle = 2131430853;
    public static int cho_card_fillet_front = 2131430854;
    public static int cho_card_gradient_back = 2131430855;
    public static int cho_card_gradient_front = 2131430856;
    public static int cho_card_image_back = 2131430857;
    public static int cho_card_image_back_reveal = 2131430858;
    public static int cho_card_image_front = 2131430859;
    public static int cho_card_image_front_reveal = 2131430860;
    public static int cho_card_issuer = 2131430861;
    public static int cho_card_logo = 2131430862;
    public static int cho_card_overlay = 2131430863;
    public static int cho_card_top_left_container = 2131430864;
    public static int cho_congrats_loyalty_see_all_discounts_button = 2131430865;
    public static int cho_item_loyalty_points_component = 2131430866;
    public static int cho_item_loyalty_points_component_container = 2131430867;
    public static int cho_item_loyalty_ring = 2131430868;
    public static int cho_item_loyalty_ring_container = 2131430869;
    public static int cho_loading_buy_circular = 2131430870;
    public static int cho_loading_buy_container = 2131430871;
    public static int cho_loading_buy_icon = 2131430872;
    public static int cho_loading_buy_progress = 2131430873;
    public static int cho_loading_buy_progress_text = 2131430874;
    public static int cho_loading_buy_reveal = 2131430875;
    public static int cho_loading_buy_text = 2131430876;
    public static int chronometer = 2131430888;
    public static int circle = 2131430889;
    public static int circle_center = 2131430892;
    public static int circle_page_indicator = 2131430894;
    public static int circular_progress = 2131430899;
    public static int cl_account_container = 2131430926;
    public static int cl_accounts_container = 2131430928;
    public static int cl_accounts_section = 2131430929;
    public static int cl_calculator_container = 2131430930;
    public static int cl_check_status_container = 2131430931;
    public static int cl_dami_container = 2131430935;
    public static int cl_debin_calculator_container = 2131430936;
    public static int cl_description_container = 2131430937;
    public static int cl_description_content = 2131430938;
    public static int cl_one_account_container = 2131430942;
    public static int cl_recurrence_hub_container = 2131430944;
    public static int cl_secondary_message_container = 2131430946;
    public static int clamp = 2131430949;
    public static int clear = 2131430950;
    public static int clear_btn = 2131430951;
    public static int clear_text = 2131430952;
    public static int clickable_view = 2131430953;
    public static int clip_horizontal = 2131430954;
    public static int clip_vertical = 2131430955;
    public static int clockwise = 2131430957;
    public static int closeButton = 2131430958;
    public static int closeIcon = 2131430960;
    public static int closeImageview = 2131430962;
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int closest = 2131430974;
    public static int coachmarkOverlayView = 2131430978;
    public static int code = 2131430981;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int comment = 2131431030;
    public static int compatible = 2131431043;
    public static int complexBackground = 2131431044;
    public static int component_container = 2131431047;
    public static int component_edit_button = 2131431048;
    public static int component_header = 2131431050;
    public static int component_image = 2131431051;
    public static int component_image_container = 2131431052;
    public static int component_subtitle = 2131431053;
    public static int component_title = 2131431054;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int concept_container = 2131431070;
    public static int concept_data_separator = 2131431071;
    public static int concept_holder = 2131431072;
    public static int concept_title = 2131431074;
    public static int confirm_button = 2131431083;
    public static int confirm_button_container = 2131431084;
    public static int confirm_cardview = 2131431086;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int connection = 2131431177;
    public static int consent_message_button = 2131431180;
    public static int consent_message_color = 2131431181;
    public static int consent_message_container = 2131431182;
    public static int consent_message_icon = 2131431183;
    public static int consent_message_title = 2131431184;
    public static int constraint = 2131431185;
    public static int constraintContent = 2131431189;
    public static int constraintDescription = 2131431190;
    public static int constraintDescriptionCard = 2131431191;
    public static int constraintLayout = 2131431192;
    public static int constraintLayout_extended = 2131431195;
    public static int constraintLayout_shortened = 2131431196;
    public static int constraintLayout_super = 2131431197;
    public static int consume_window_insets_tag = 2131431207;
    public static int consumer_credits_bottom_description = 2131431209;
    public static int consumer_credits_bottom_label = 2131431210;
    public static int consumer_credits_container_bottom_label = 2131431211;
    public static int container = 2131431298;
    public static int containerAndesCard = 2131431299;
    public static int containerBillboard = 2131431302;
    public static int containerBrand = 2131431304;
    public static int containerComponentsCardView = 2131431309;
    public static int containerComponentsLinearLayout = 2131431310;
    public static int containerComponentsLinearLayoutLeft = 2131431311;
    public static int containerComponentsLinearLayoutRight = 2131431312;
    public static int containerComponentsLinearLayoutTop = 2131431313;
    public static int containerFlowInfo = 2131431316;
    public static int containerLeftCheckbox = 2131431322;
    public static int containerLegal = 2131431323;
    public static int containerLogoAndText = 2131431325;
    public static int containerModal = 2131431327;
    public static int containerRightCheckbox = 2131431337;
    public static int containerShops = 2131431338;
    public static int containerTHB = 2131431341;
    public static int containerText = 2131431342;
    public static int containerView = 2131431345;
    public static int container_amounts = 2131431349;
    public static int container_body = 2131431354;
    public static int container_bottom_label_cc = 2131431355;
    public static int container_card_form_card = 2131431359;
    public static int container_card_reader = 2131431360;
    public static int container_error_fragment = 2131431371;
    public static int container_pmi = 2131431394;
    public static int container_title = 2131431410;
    public static int container_unified_installments = 2131431412;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int content = 2131431418;
    public static int contentPanel = 2131431423;
    public static int contentView = 2131431424;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_description_container = 2131431436;
    public static int content_frame = 2131431437;
    public static int contiguous = 2131431451;
    public static int continue_button = 2131431456;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int coordinator_container = 2131431469;
    public static int copy_button = 2131431474;
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int corner_view = 2131431483;
    public static int corner_view2 = 2131431484;
    public static int cos = 2131431485;
    public static int counterText = 2131431492;
    public static int counterclockwise = 2131431493;
    public static int coupon = 2131431495;
    public static int coupon_button = 2131431496;
    public static int coupon_group = 2131431497;
    public static int coupon_icon = 2131431498;
    public static int coupon_linkable = 2131431499;
    public static int cover_carouse_view_pager = 2131431500;
    public static int credits_layout = 2131431528;
    public static int cropImageView = 2131431578;
    public static int crop_image_menu_crop = 2131431581;
    public static int crop_image_menu_flip = 2131431582;
    public static int crop_image_menu_flip_horizontally = 2131431583;
    public static int crop_image_menu_flip_vertically = 2131431584;
    public static int crop_image_menu_rotate_left = 2131431585;
    public static int crop_image_menu_rotate_right = 2131431586;
    public static int crossSellingAction = 2131431588;
    public static int crossSellingImage = 2131431590;
    public static int crossSellingTitle = 2131431591;
    public static int crossselling_constraint = 2131431602;
    public static int crossselling_row_arrow = 2131431603;
    public static int crossselling_row_icon = 2131431604;
    public static int crossselling_row_label = 2131431605;
    public static int cs_calculator = 2131431613;
    public static int ctaButton = 2131431618;
    public static int ctaLinearLayout = 2131431619;
    public static int ctaTextView = 2131431620;
    public static int cta_container = 2131431622;
    public static int cta_group = 2131431623;
    public static int cta_icon = 2131431624;
    public static int cta_legal_text_view = 2131431625;
    public static int cta_primary = 2131431626;
    public static int cta_secondary = 2131431627;
    public static int cta_text_view = 2131431628;
    public static int currency_symbol = 2131431635;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_bottom_sheet = 2131431655;
    public static int custom_content = 2131431657;
    public static int custom_switch = 2131431693;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    public static int cv_amount_section = 2131431705;
    public static int cv_bank_section = 2131431707;
    public static int cv_reason_section = 2131431709;
    public static int cvvCodeEditText = 2131431712;
    public static int cvv_edit_text = 2131431714;
    public static int cvv_edit_text_top = 2131431715;
    public static int cvv_remedy = 2131431716;
    public static int cvv_subtitle = 2131431717;
    public static int cvv_title = 2131431718;
    public static int cvv_toolbar = 2131431719;
    /**
     * Names sort as text, not as numbers, which gives the order cw_0, cw_180, cw_270, cw_90. The
     * values still ascend in that text order, 2131431720 to 2131431723, so cw_90 holds the largest
     * of the four. Code that needs them in numeric-suffix order has to map each name explicitly.
     */
    public static int cw_0 = 2131431720;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int cw_90 = 2131431723;
    /**
     * After cw_90 the values jump from 2131431723 to 2131431764, another gap of unused numbers.
     */
    public static int da_full_modal_back_button = 2131431764;
    public static int da_full_modal_body_labels_recycler = 2131431765;
    public static int da_full_modal_close_button = 2131431766;
    public static int da_full_modal_image_view = 2131431767;
    public static int dami_button_container = 2131431809;
    public static int dami_full_modal_title = 2131431810;
    public static int dark = 2131431811;
    public static int dashboard_container = 2131431819;
    public static int dashboard_error_screen_container = 2131431820;
    public static int dashboard_group_action = 2131431829;
    public static int dashboard_group_content = 2131431830;
    public static int dashboard_group_header = 2131431831;
    public static int dashboard_group_title = 2131431832;
    public static int dashed_line = 2131431873;
    public static int data_account_title = 2131431882;
    public static int data_privacy_progress_bar = 2131431888;
    public static int data_privacy_progress_container = 2131431889;
    public static int date = 2131431890;
    public static int dateIcon = 2131431892;
    public static int date_picker = 2131431898;
    public static int date_picker_actions = 2131431899;
    public static int date_picker_bottom_sheet = 2131431900;
    public static int date_picker_bottom_sheet_image = 2131431901;
    public static int date_picker_bottom_sheet_primary_action = 2131431902;
    public static int date_picker_bottom_sheet_secondary_action = 2131431903;
    public static int date_picker_bottom_sheet_title = 2131431904;
    public static int date_picker_cardview = 2131431905;
    public static int date_picker_info_message = 2131431906;
    public static int date_picker_primary_action = 2131431907;
    public static int date_picker_secondary_action = 2131431908;
    public static int datepicker_item_divider = 2131431912;
    public static int day_of_month_radio_button = 2131431918;
    public static int dca_actual_amount = 2131431920;
    public static int dca_image = 2131431921;
    public static int dca_info = 2131431922;
    public static int dca_info_margin = 2131431923;
    public static int dca_iv_logo = 2131431924;
    public static int dca_previous_amount = 2131431925;
    public static int dca_promoted_container = 2131431926;
    public static int dca_review = 2131431927;
    public static int dca_review_group = 2131431928;
    public static int dca_seller_icon = 2131431929;
    public static int dca_tv_description = 2131431930;
    public static int dca_tv_promoted = 2131431931;
    public static int dca_tv_seller = 2131431932;
    public static int dca_view_child = 2131431933;
    /**
     * The debin_ group runs without gaps from 2131431936 to 2131431962. Code should still refer to
     * each field by name, since gaps appear elsewhere in the class.
     */
    public static int debin_account_description = 2131431936;
    public static int debin_account_list = 2131431937;
    public static int debin_account_section = 2131431938;
    public static int debin_account_soft_description = 2131431939;
    public static int debin_accounts_button = 2131431940;
    public static int debin_actions_list = 2131431941;
    public static int debin_actions_section = 2131431942;
    public static int debin_add_new_account = 2131431943;
    public static int debin_add_new_account_description = 2131431944;
    public static int debin_add_new_account_icon = 2131431945;
    public static int debin_add_new_account_icon_container = 2131431946;
    public static int debin_add_new_account_image = 2131431947;
    public static int debin_add_new_account_title = 2131431948;
    public static int debin_already_exists_container = 2131431949;
    public static int debin_already_exists_continue_button = 2131431950;
    public static int debin_already_exists_description = 2131431951;
    public static int debin_already_exists_icon = 2131431952;
    public static int debin_already_exists_title = 2131431953;
    public static int debin_bank_icon_item_container = 2131431954;
    public static int debin_bank_image = 2131431955;
    public static int debin_bank_name = 2131431956;
    public static int debin_bottom_sheet = 2131431957;
    public static int debin_dashboard_alert_news = 2131431958;
    public static int debin_dashboard_groups_container = 2131431959;
    public static int debin_dashboard_title = 2131431960;
    public static int debin_error_description = 2131431961;
    public static int debin_error_title = 2131431962;

    /**
     * Holds one public static int for each listed name, each copied from the field of the same name in
     * R.id. The names match their sources exactly, so a caller can move from R.id.x to
     * MoneyInViewIds.x by changing only the qualifier.
     */
    /**
     * Entries are kept in code-point order, where uppercase sorts before underscore and underscore
     * before lowercase. For example, dividerLine comes before divider_guideline, which comes
     * before dividingLineView. Blank lines only break the list up visually; the order runs on
     * across them, so insert new names where that order puts them.
     */
    public static int debin_footer_text = R.id.debin_footer_text;
    public static int debin_help_button = R.id.debin_help_button;
    public static int debin_icon_action = R.id.debin_icon_action;
    public static int debin_icon_footer = R.id.debin_icon_footer;
    public static int debin_information_icon = R.id.debin_information_icon;
    public static int debin_information_title = R.id.debin_information_title;
    public static int debin_inoperability_description = R.id.debin_inoperability_description;
    public static int debin_inoperability_icon = R.id.debin_inoperability_icon;
    public static int debin_item_separator = R.id.debin_item_separator;
    public static int debin_onboarding_primary_button = R.id.debin_onboarding_primary_button;
    public static int debin_onboarding_secondary_button = R.id.debin_onboarding_secondary_button;
    public static int debin_option_icon = R.id.debin_option_icon;
    public static int debin_processing_container = R.id.debin_processing_container;
    public static int debin_reason_list = R.id.debin_reason_list;
    public static int debin_select_account_image = R.id.debin_select_account_image;
    public static int debin_success_description = R.id.debin_success_description;
    public static int debin_success_title = R.id.debin_success_title;

    public static int decelerate = R.id.decelerate;
    public static int decelerateAndComplete = R.id.decelerateAndComplete;
    public static int decor_content_parent = R.id.decor_content_parent;
    public static int deeplinks_landing_error_view = R.id.deeplinks_landing_error_view;
    public static int deeplinks_landing_spinner = R.id.deeplinks_landing_spinner;
    public static int defaultBackground = R.id.defaultBackground;
    public static int defaultMargin = R.id.defaultMargin;
    public static int default_activity_button = R.id.default_activity_button;
    public static int delete_account_button = R.id.delete_account_button;
    public static int delete_account_container = R.id.delete_account_container;
    public static int delete_account_number = R.id.delete_account_number;
    public static int delete_account_type = R.id.delete_account_type;
    public static int delete_accounts_container = R.id.delete_accounts_container;
    public static int delete_accounts_scroll_view = R.id.delete_accounts_scroll_view;
    public static int delete_accounts_title = R.id.delete_accounts_title;

    public static int delete_icon = R.id.delete_icon;
    public static int deltaRelative = R.id.deltaRelative;
    public static int description = R.id.description;
    public static int description_amount = R.id.description_amount;
    public static int description_icon = R.id.description_icon;
    public static int description_progress_state = R.id.description_progress_state;
    public static int description_space = R.id.description_space;
    public static int description_text_view = R.id.description_text_view;
    public static int descriptions = R.id.descriptions;
    public static int design_bottom_sheet = R.id.design_bottom_sheet;
    public static int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static int design_menu_item_text = R.id.design_menu_item_text;
    public static int design_navigation_view = R.id.design_navigation_view;
    public static int destination_bank_name = R.id.destination_bank_name;
    public static int destination_label = R.id.destination_label;
    public static int detail = R.id.detail;
    /**
     * detailTextLabel sits above detail_account_section because uppercase T sorts before the
     * underscore.
     */
    public static int detailTextLabel = R.id.detailTextLabel;
    public static int detail_account_section = R.id.detail_account_section;
    public static int detail_amount_section = R.id.detail_amount_section;
    public static int detail_descriptions = R.id.detail_descriptions;
    public static int detail_frequency_date_section = R.id.detail_frequency_date_section;
    public static int detail_frequency_type_section = R.id.detail_frequency_type_section;
    public static int detail_icon = R.id.detail_icon;
    public static int detail_icon_container = R.id.detail_icon_container;
    public static int detail_message = R.id.detail_message;
    public static int detail_next_deposit_section = R.id.detail_next_deposit_section;
    public static int detail_subtitle = R.id.detail_subtitle;
    public static int detail_title = R.id.detail_title;
    public static int details = R.id.details;
    public static int dialogCloseButton = R.id.dialogCloseButton;
    public static int dialog_button = R.id.dialog_button;
    public static int dialog_description = R.id.dialog_description;
    public static int dialog_permissions_message = R.id.dialog_permissions_message;
    public static int dialog_permissions_title = R.id.dialog_permissions_title;
    public static int dialog_title = R.id.dialog_title;
    public static int disable = R.id.disable;
    public static int disabled = R.id.disabled;
    public static int disclosure = R.id.disclosure;
    public static int discount = R.id.discount;
    public static int discountView = R.id.discountView;
    public static int discount_item = R.id.discount_item;
    public static int discount_item_icon = R.id.discount_item_icon;
    public static int discount_item_overlay = R.id.discount_item_overlay;
    public static int discount_item_subtitle = R.id.discount_item_subtitle;
    public static int discount_item_title = R.id.discount_item_title;

    public static int discounts_payers_list_row_click = R.id.discounts_payers_list_row_click;
    public static int discounts_payers_list_row_label_container = R.id.discounts_payers_list_row_label_container;
    public static int discounts_payers_list_row_main_label_container = R.id.discounts_payers_list_row_main_label_container;
    public static int discovery_action = R.id.discovery_action;
    public static int discovery_end_text_guideline = R.id.discovery_end_text_guideline;
    public static int discovery_margin_bottom_guideline = R.id.discovery_margin_bottom_guideline;
    public static int discovery_margin_start_guideline = R.id.discovery_margin_start_guideline;
    public static int discovery_margin_top_guideline = R.id.discovery_margin_top_guideline;
    public static int discovery_picture = R.id.discovery_picture;
    public static int discovery_primary_title = R.id.discovery_primary_title;
    public static int discovery_start_image_guideline = R.id.discovery_start_image_guideline;
    public static int discovery_title = R.id.discovery_title;
    public static int disjoint = R.id.disjoint;
    /**
     * These four names are copied character for character, including the mixed case and the
     * repeated segments. Each must match its source field exactly, or the initializer does not
     * compile.
     */
    public static int dismissContent_dismissBottomSheetContent_andesButton_sendButton = R.id.dismissContent_dismissBottomSheetContent_andesButton_sendButton;
    public static int dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList = R.id.dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList;
    public static int dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom = R.id.dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom;
    public static int dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle = R.id.dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle;
    public static int dismiss_button = R.id.dismiss_button;
    public static int dismiss_button_container = R.id.dismiss_button_container;
    public static int divider = R.id.divider;
    public static int dividerLine = R.id.dividerLine;
    public static int divider_guideline = R.id.divider_guideline;
    public static int divider_items = R.id.divider_items;
    public static int divider_view = R.id.divider_view;
    public static int dividingLineView = R.id.dividingLineView;
    public static int domi_calculator_amount_display = R.id.domi_calculator_amount_display;
    public static int domi_calculator_amount_presets = R.id.domi_calculator_amount_presets;
    public static int domi_calculator_primary_button = R.id.domi_calculator_primary_button;
    public static int domi_calculator_title = R.id.domi_calculator_title;
    public static int domi_calculator_v2 = R.id.domi_calculator_v2;
    public static int domi_cancel_custom_container = R.id.domi_cancel_custom_container;
    public static int domi_detail_card1 = R.id.domi_detail_card1;
    public static int domi_detail_card2 = R.id.domi_detail_card2;
    public static int domi_detail_title = R.id.domi_detail_title;
    public static int domi_help_button = R.id.domi_help_button;
    public static int domi_ryc_account_section = R.id.domi_ryc_account_section;
    public static int domi_ryc_amount_section = R.id.domi_ryc_amount_section;
    public static int domi_ryc_button = R.id.domi_ryc_button;
    public static int domi_ryc_card1 = R.id.domi_ryc_card1;
    public static int domi_ryc_card2 = R.id.domi_ryc_card2;
    /**
     * This line spells frecuency and the next line spells frequency. Both stand as written because
     * each must match its own source field. A caller reaching for one spelling will not find the
     * other.
     */
    public static int domi_ryc_frecuency_type_section = R.id.domi_ryc_frecuency_type_section;
    public static int domi_ryc_frequency_date_section = R.id.domi_ryc_frequency_date_section;
    public static int domi_ryc_title = R.id.domi_ryc_title;
    public static int dot = R.id.dot;
    public static int dot_layout = R.id.dot_layout;

    public static int downloadButton = R.id.downloadButton;
    public static int downloadView = R.id.downloadView;
    public static int dragAnticlockwise = R.id.dragAnticlockwise;
    public static int dragClockwise = R.id.dragClockwise;
    public static int dragDown = R.id.dragDown;
    public static int dragEnd = R.id.dragEnd;
    public static int dragLeft = R.id.dragLeft;
    public static int dragRight = R.id.dragRight;
    public static int dragStart = R.id.dragStart;
    public static int dragUp = R.id.dragUp;
    public static int drag_indicator = R.id.drag_indicator;
    public static int drawee_view_thumbnail = R.id.drawee_view_thumbnail;
    public static int drawer_base_content = R.id.drawer_base_content;
    public static int drawer_base_menu = R.id.drawer_base_menu;
    public static int drawer_drawer_chevron = R.id.drawer_drawer_chevron;
    public static int drawer_navigation_badge_icon = R.id.drawer_navigation_badge_icon;
    public static int drawer_navigation_badge_label = R.id.drawer_navigation_badge_label;

    public static int drawer_navigation_badge_right_icon = R.id.drawer_navigation_badge_right_icon;
    public static int drawer_navigation_badge_text = R.id.drawer_navigation_badge_text;
    public static int drawer_navigation_default_icon = R.id.drawer_navigation_default_icon;
    public static int drawer_navigation_default_right_icon = R.id.drawer_navigation_default_right_icon;
    public static int drawer_navigation_default_text = R.id.drawer_navigation_default_text;
    public static int drawer_navigation_tag_icon = R.id.drawer_navigation_tag_icon;
    public static int drawer_navigation_tag_label = R.id.drawer_navigation_tag_label;
    public static int drawer_navigation_tag_right_icon = R.id.drawer_navigation_tag_right_icon;
    public static int drawer_navigation_tag_text = R.id.drawer_navigation_tag_text;
    public static int drawer_pill_container = R.id.drawer_pill_container;
    public static int drawer_pill_image_loader = R.id.drawer_pill_image_loader;
    public static int drawer_pill_left_icon = R.id.drawer_pill_left_icon;
    public static int drawer_pill_right_icon = R.id.drawer_pill_right_icon;
    public static int drawer_pill_text = R.id.drawer_pill_text;
    public static int dropdown = R.id.dropdown;
    public static int dropdownContainer = R.id.dropdownContainer;
    public static int dropdownIssuers = R.id.dropdownIssuers;
    public static int dropdownLabel = R.id.dropdownLabel;
    public static int dropdown_item_value = R.id.dropdown_item_value;
    public static int dropdown_menu = R.id.dropdown_menu;
    public static int dropdown_view = R.id.dropdown_view;
    public static int dummyContainer = R.id.dummyContainer;
    public static int dv_subtitle = R.id.dv_subtitle;
    /**
     * Most carousel elements come in a base field plus _extended, _shortened and _super variants.
     * Each variant is a separate id, so code that picks a variant has to name the full field;
     * nothing here maps one variant to another.
     */
    public static int dynamic_cover_carousel_card_container = R.id.dynamic_cover_carousel_card_container;
    public static int dynamic_cover_carousel_card_container_extended = R.id.dynamic_cover_carousel_card_container_extended;
    public static int dynamic_cover_carousel_card_container_shortened = R.id.dynamic_cover_carousel_card_container_shortened;
    public static int dynamic_cover_carousel_card_container_super = R.id.dynamic_cover_carousel_card_container_super;
    public static int dynamic_cover_carousel_card_image = R.id.dynamic_cover_carousel_card_image;
    public static int dynamic_cover_carousel_card_image_extended = R.id.dynamic_cover_carousel_card_image_extended;
    public static int dynamic_cover_carousel_card_image_shortened = R.id.dynamic_cover_carousel_card_image_shortened;
    public static int dynamic_cover_carousel_card_image_super = R.id.dynamic_cover_carousel_card_image_super;
    public static int dynamic_cover_carousel_discount_container = R.id.dynamic_cover_carousel_discount_container;
    public static int dynamic_cover_carousel_discount_container_extended = R.id.dynamic_cover_carousel_discount_container_extended;
    public static int dynamic_cover_carousel_discount_container_shortened = R.id.dynamic_cover_carousel_discount_container_shortened;
    public static int dynamic_cover_carousel_discount_container_super = R.id.dynamic_cover_carousel_discount_container_super;
    public static int dynamic_cover_carousel_discount_text = R.id.dynamic_cover_carousel_discount_text;
    public static int dynamic_cover_carousel_discount_text_extended = R.id.dynamic_cover_carousel_discount_text_extended;
    public static int dynamic_cover_carousel_discount_text_shortened = R.id.dynamic_cover_carousel_discount_text_shortened;
    public static int dynamic_cover_carousel_discount_text_super = R.id.dynamic_cover_carousel_discount_text_super;
    /**
     * The footer image and footer text exist only with the _super suffix. There is no base,
     * _extended or _shortened field for them.
     */
    public static int dynamic_cover_carousel_footer_image_super = R.id.dynamic_cover_carousel_footer_image_super;
    public static int dynamic_cover_carousel_footer_text_super = R.id.dynamic_cover_carousel_footer_text_super;
    public static int dynamic_cover_carousel_gradient = R.id.dynamic_cover_carousel_gradient;
    public static int dynamic_cover_carousel_gradient_extended = R.id.dynamic_cover_carousel_gradient_extended;
    public static int dynamic_cover_carousel_gradient_shortened = R.id.dynamic_cover_carousel_gradient_shortened;
    public static int dynamic_cover_carousel_gradient_super = R.id.dynamic_cover_carousel_gradient_super;
    /**
     * The middle image has the three suffixed variants but no base field. The top image at the
     * next group does the same.
     */
    public static int dynamic_cover_carousel_middle_image_extended = R.id.dynamic_cover_carousel_middle_image_extended;
    public static int dynamic_cover_carousel_middle_image_shortened = R.id.dynamic_cover_carousel_middle_image_shortened;
    public static int dynamic_cover_carousel_middle_image_super = R.id.dynamic_cover_carousel_middle_image_super;
    public static int dynamic_cover_carousel_rating_image = R.id.dynamic_cover_carousel_rating_image;
    public static int dynamic_cover_carousel_rating_image_extended = R.id.dynamic_cover_carousel_rating_image_extended;
    public static int dynamic_cover_carousel_rating_image_shortened = R.id.dynamic_cover_carousel_rating_image_shortened;
    public static int dynamic_cover_carousel_rating_image_super = R.id.dynamic_cover_carousel_rating_image_super;
    public static int dynamic_cover_carousel_rating_text = R.id.dynamic_cover_carousel_rating_text;
    public static int dynamic_cover_carousel_rating_text_extended = R.id.dynamic_cover_carousel_rating_text_extended;
    public static int dynamic_cover_carousel_rating_text_shortened = R.id.dynamic_cover_carousel_rating_text_shortened;
    public static int dynamic_cover_carousel_rating_text_super = R.id.dynamic_cover_carousel_rating_text_super;
    public static int dynamic_cover_carousel_recycler = R.id.dynamic_cover_carousel_recycler;
    public static int dynamic_cover_carousel_secondary_description_send = R.id.dynamic_cover_carousel_secondary_description_send;
    public static int dynamic_cover_carousel_secondary_description_send_extended = R.id.dynamic_cover_carousel_secondary_description_send_extended;
    public static int dynamic_cover_carousel_secondary_description_send_shortened = R.id.dynamic_cover_carousel_secondary_description_send_shortened;
    public static int dynamic_cover_carousel_secondary_description_send_super = R.id.dynamic_cover_carousel_secondary_description_send_super;
    public static int dynamic_cover_carousel_secondary_description_separator = R.id.dynamic_cover_carousel_secondary_description_separator;
    public static int dynamic_cover_carousel_secondary_description_separator_extended = R.id.dynamic_cover_carousel_secondary_description_separator_extended;
    public static int dynamic_cover_carousel_secondary_description_separator_shortened = R.id.dynamic_cover_carousel_secondary_description_separator_shortened;
    public static int dynamic_cover_carousel_secondary_description_separator_super = R.id.dynamic_cover_carousel_secondary_description_separator_super;
    public static int dynamic_cover_carousel_secondary_description_time = R.id.dynamic_cover_carousel_secondary_description_time;
    public static int dynamic_cover_carousel_secondary_description_time_extended = R.id.dynamic_cover_carousel_secondary_description_time_extended;
    public static int dynamic_cover_carousel_secondary_description_time_shortened = R.id.dynamic_cover_carousel_secondary_description_time_shortened;
    public static int dynamic_cover_carousel_secondary_description_time_super = R.id.dynamic_cover_carousel_secondary_description_time_super;
    public static int dynamic_cover_carousel_title = R.id.dynamic_cover_carousel_title;
    public static int dynamic_cover_carousel_title_extended = R.id.dynamic_cover_carousel_title_extended;
    public static int dynamic_cover_carousel_title_shortened = R.id.dynamic_cover_carousel_title_shortened;
    public static int dynamic_cover_carousel_title_super = R.id.dynamic_cover_carousel_title_super;
    /**
     * As with the middle image, there is no unsuffixed top image field, only _extended, _shortened
     * and _super.
     */
    public static int dynamic_cover_carousel_top_image_extended = R.id.dynamic_cover_carousel_top_image_extended;
    public static int dynamic_cover_carousel_top_image_shortened = R.id.dynamic_cover_carousel_top_image_shortened;
    public static int dynamic_cover_carousel_top_image_super = R.id.dynamic_cover_carousel_top_image_super;
    /**
     * Only the _super variant of the footer description exists. The main and secondary
     * descriptions below have a base field as well as all three suffixes.
     */
    public static int dynamic_footer_description_super = R.id.dynamic_footer_description_super;
    public static int dynamic_icon = R.id.dynamic_icon;
    public static int dynamic_main_description = R.id.dynamic_main_description;
    public static int dynamic_main_description_extended = R.id.dynamic_main_description_extended;
    public static int dynamic_main_description_shortened = R.id.dynamic_main_description_shortened;
    public static int dynamic_main_description_super = R.id.dynamic_main_description_super;
    /**
     * dynamic_pill_container, dynamic_text and dynamic_icon have no suffixed variants at all.
     */
    public static int dynamic_pill_container = R.id.dynamic_pill_container;
    public static int dynamic_secondary_description = R.id.dynamic_secondary_description;
    public static int dynamic_secondary_description_extended = R.id.dynamic_secondary_description_extended;
    public static int dynamic_secondary_description_shortened = R.id.dynamic_secondary_description_shortened;
    public static int dynamic_secondary_description_super = R.id.dynamic_secondary_description_super;
    public static int dynamic_text = R.id.dynamic_text;
    public static int dynamic_top_content = R.id.dynamic_top_content;
    public static int dynamic_top_content_extended = R.id.dynamic_top_content_extended;
    public static int dynamic_top_content_shortened = R.id.dynamic_top_content_shortened;
    public static int dynamic_top_content_super = R.id.dynamic_top_content_super;

    public static int easeIn = R.id.easeIn;
    public static int easeInOut = R.id.easeInOut;
    public static int easeOut = R.id.easeOut;
    public static int east = R.id.east;
    public static int edit_account_bank_icon = R.id.edit_account_bank_icon;
    public static int edit_account_bank_name = R.id.edit_account_bank_name;
    public static int edit_account_button = R.id.edit_account_button;
    public static int edit_account_container = R.id.edit_account_container;
    public static int edit_account_field = R.id.edit_account_field;
    public static int edit_account_layout = R.id.edit_account_layout;
    public static int edit_account_number = R.id.edit_account_number;
    public static int edit_account_title = R.id.edit_account_title;
    public static int edit_account_type = R.id.edit_account_type;
    public static int edit_amount_button = R.id.edit_amount_button;
    public static int edit_amount_icon = R.id.edit_amount_icon;
    public static int edit_concept_button = R.id.edit_concept_button;
    public static int edit_icon = R.id.edit_icon;
    public static int edit_icon_background = R.id.edit_icon_background;
    public static int edit_icon_card = R.id.edit_icon_card;
    public static int edit_icon_container = R.id.edit_icon_container;
    public static int edit_query = R.id.edit_query;
    public static int edit_text_id = R.id.edit_text_id;
    public static int edit_time_button = R.id.edit_time_button;
    public static int edit_time_container = R.id.edit_time_container;
    public static int edit_time_subcontainer = R.id.edit_time_subcontainer;
    public static int edit_time_title = R.id.edit_time_title;
    public static int edit_time_value = R.id.edit_time_value;
    public static int elastic = R.id.elastic;
    public static int elevated = R.id.elevated;
    public static int embeddedFeedbackFollowupQuestionBody = R.id.embeddedFeedbackFollowupQuestionBody;
    public static int embeddedFeedbackInitialQuestionBody = R.id.embeddedFeedbackInitialQuestionBody;
    public static int embeddedFeedbackThankYouMessageBody = R.id.embeddedFeedbackThankYouMessageBody;
    public static int empty_challenge_footer = R.id.empty_challenge_footer;
    public static int empty_state_accounts_button = R.id.empty_state_accounts_button;
    public static int empty_state_accounts_container = R.id.empty_state_accounts_container;
    public static int empty_state_accounts_illustration = R.id.empty_state_accounts_illustration;
    public static int empty_state_button = R.id.empty_state_button;
    public static int empty_state_container = R.id.empty_state_container;
    public static int empty_state_group = R.id.empty_state_group;
    public static int empty_state_icon = R.id.empty_state_icon;
    public static int empty_state_illustration = R.id.empty_state_illustration;
    public static int empty_state_text = R.id.empty_state_text;
    public static int enabled = R.id.enabled;
    public static int end = R.id.end;
    public static int endToStart = R.id.endToStart;
    public static int end_guideline = R.id.end_guideline;
    public static int end_image = R.id.end_image;
    public static int end_padder = R.id.end_padder;
    public static int end_promoted_guideline = R.id.end_promoted_guideline;
    public static int end_texts_margin_thb = R.id.end_texts_margin_thb;
    public static int enter_coupon_container = R.id.enter_coupon_container;
    public static int error = R.id.error;
    public static int errorView = R.id.errorView;
    public static int error_bottom_sheet_container = R.id.error_bottom_sheet_container;
    public static int error_code = R.id.error_code;
    public static int error_container = R.id.error_container;
    public static int error_frame_layout = R.id.error_frame_layout;
    public static int error_handler_core_ui_components_view = R.id.error_handler_core_ui_components_view;
    public static int error_icon = R.id.error_icon;
    public static int error_recurrence_frequencies_container = R.id.error_recurrence_frequencies_container;
    public static int error_ux_root = R.id.error_ux_root;
    public static int error_view = R.id.error_view;
    public static int error_view_account_list = R.id.error_view_account_list;
    public static int error_view_accounts = R.id.error_view_accounts;
    public static int error_view_calculator = R.id.error_view_calculator;
    public static int error_view_capcheck = R.id.error_view_capcheck;
    public static int error_view_container = R.id.error_view_container;
    public static int error_view_date_picker_container = R.id.error_view_date_picker_container;
    public static int error_view_delete_accounts = R.id.error_view_delete_accounts;
    public static int error_view_detail = R.id.error_view_detail;
    public static int error_view_edit_account = R.id.error_view_edit_account;
    public static int error_view_feedback = R.id.error_view_feedback;
    public static int error_view_fortnightly = R.id.error_view_fortnightly;
    public static int error_view_frequencies = R.id.error_view_frequencies;
    public static int error_view_hub = R.id.error_view_hub;
    public static int error_view_hub_container = R.id.error_view_hub_container;
    public static int error_view_monthly = R.id.error_view_monthly;
    public static int error_view_onboarding = R.id.error_view_onboarding;
    public static int error_view_onboarding_container = R.id.error_view_onboarding_container;
    public static int error_view_other_fortnightly = R.id.error_view_other_fortnightly;
    public static int error_view_processing = R.id.error_view_processing;
    public static int error_view_receipt_container = R.id.error_view_receipt_container;
    public static int error_view_recurrence_accounts_container = R.id.error_view_recurrence_accounts_container;
    public static int error_view_recurrence_calculator_container = R.id.error_view_recurrence_calculator_container;
    public static int error_view_recurrence_full_picker_container = R.id.error_view_recurrence_full_picker_container;
    public static int error_view_recurrence_hub_container = R.id.error_view_recurrence_hub_container;
    public static int error_view_recurrence_ryc_container = R.id.error_view_recurrence_ryc_container;
    public static int error_view_ryc = R.id.error_view_ryc;
    public static int error_view_sweeping_accounts_review_and_confirm = R.id.error_view_sweeping_accounts_review_and_confirm;
    public static int error_view_unique = R.id.error_view_unique;

    /**
     * errorcode_thumbnail follows the error_view_ entries because underscore sorts before
     * lowercase c.
     */
    public static int errorcode_thumbnail = R.id.errorcode_thumbnail;
    /**
     * The capital E in coreEverest sorts before the underscore in core_ImageView, which is why
     * this line comes first. Case must match the source field exactly.
     */
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = R.id.everest_canvas_coreEverest_canvas_base_canvas_request_manager;
    public static int everest_canvas_core_ImageView_imageSource = R.id.everest_canvas_core_ImageView_imageSource;
    public static int exo_ad_overlay = R.id.exo_ad_overlay;
    public static int exo_artwork = R.id.exo_artwork;
    public static int exo_audio_track = R.id.exo_audio_track;
    public static int exo_basic_controls = R.id.exo_basic_controls;
    public static int exo_bottom_bar = R.id.exo_bottom_bar;
    public static int exo_buffering = R.id.exo_buffering;
    public static int exo_center_controls = R.id.exo_center_controls;
    public static int exo_check = R.id.exo_check;
    public static int exo_content_frame = R.id.exo_content_frame;
    public static int exo_controller = R.id.exo_controller;
    public static int exo_controller_placeholder = R.id.exo_controller_placeholder;
    public static int exo_controls_background = R.id.exo_controls_background;
    public static int exo_duration = R.id.exo_duration;
    public static int exo_error_message = R.id.exo_error_message;
    public static int exo_extra_controls = R.id.exo_extra_controls;
    public static int exo_extra_controls_scroll_view = R.id.exo_extra_controls_scroll_view;
    public static int exo_ffwd = R.id.exo_ffwd;
    public static int exo_ffwd_with_amount = R.id.exo_ffwd_with_amount;
    public static int exo_fullscreen = R.id.exo_fullscreen;
    public static int exo_icon = R.id.exo_icon;
    public static int exo_image = R.id.exo_image;
    public static int exo_main_text = R.id.exo_main_text;
    public static int exo_minimal_controls = R.id.exo_minimal_controls;
    public static int exo_minimal_fullscreen = R.id.exo_minimal_fullscreen;
    public static int exo_next = R.id.exo_next;
    public static int exo_overflow_hide = R.id.exo_overflow_hide;
    public static int exo_overflow_show = R.id.exo_overflow_show;
    public static int exo_overlay = R.id.exo_overlay;
    public static int exo_pause = R.id.exo_pause;
    public static int exo_play = R.id.exo_play;
    public static int exo_play_pause = R.id.exo_play_pause;
    public static int exo_playback_speed = R.id.exo_playback_speed;
    public static int exo_position = R.id.exo_position;
    public static int exo_prev = R.id.exo_prev;
    public static int exo_progress = R.id.exo_progress;
    public static int exo_progress_placeholder = R.id.exo_progress_placeholder;
    public static int exo_repeat_toggle = R.id.exo_repeat_toggle;
    public static int exo_rew = R.id.exo_rew;
    public static int exo_rew_with_amount = R.id.exo_rew_with_amount;
    public static int exo_settings = R.id.exo_settings;
    public static int exo_settings_listview = R.id.exo_settings_listview;
    public static int exo_shuffle = R.id.exo_shuffle;
    public static int exo_shutter = R.id.exo_shutter;
    public static int exo_sub_text = R.id.exo_sub_text;
    public static int exo_subtitle = R.id.exo_subtitle;
    public static int exo_subtitles = R.id.exo_subtitles;
    public static int exo_text = R.id.exo_text;
    public static int exo_time = R.id.exo_time;
    public static int exo_track_selection_view = R.id.exo_track_selection_view;
    public static int exo_vr = R.id.exo_vr;
    public static int expand_activities_button = R.id.expand_activities_button;
    public static int expanded = R.id.expanded;
    public static int expanded_menu = R.id.expanded_menu;
    public static int expirationEditText = R.id.expirationEditText;
    public static int exploding_frame = R.id.exploding_frame;
    public static int extra_bold = R.id.extra_bold;
    public static int extra_info = R.id.extra_info;
    public static int extra_info_container = R.id.extra_info_container;
    public static int extremely_helpful = R.id.extremely_helpful;
    public static int extremely_unhelpful = R.id.extremely_unhelpful;
    public static int fab = R.id.fab;
    public static int fab_background = R.id.fab_background;
    public static int fab_badge = R.id.fab_badge;
    public static int fab_container = R.id.fab_container;
    public static int fab_container_dimmer = R.id.fab_container_dimmer;
    public static int fab_icon = R.id.fab_icon;
    public static int fab_label_count = R.id.fab_label_count;
    public static int fab_label_count_little = R.id.fab_label_count_little;
    public static int fab_shadow_view = R.id.fab_shadow_view;
    public static int face_validation_description_text_view = R.id.face_validation_description_text_view;
    public static int face_validation_image_view = R.id.face_validation_image_view;
    public static int face_validation_info_group = R.id.face_validation_info_group;
    /**
     * The three instruction views are listed as one, three, two because the list sorts by name.
     * This order says nothing about the order they appear on screen.
     */
    public static int face_validation_instruction_text_view_one = R.id.face_validation_instruction_text_view_one;
    public static int face_validation_instruction_text_view_three = R.id.face_validation_instruction_text_view_three;
    public static int face_validation_instruction_text_view_two = R.id.face_validation_instruction_text_view_two;
    public static int face_validation_title_text_view = R.id.face_validation_title_text_view;
    public static int fade = R.id.fade;
    public static int failure_error_code_image = R.id.failure_error_code_image;
    public static int failure_toolbar = R.id.failure_toolbar;
    public static int failurescreen_container_error_code = R.id.failurescreen_container_error_code;
    public static int failurescreen_header_card = R.id.failurescreen_header_card;

    /**
     * View identifier constants.
     */
    /**
     * Every field here is public static but not final, so callers read it at run time instead of
     * inlining it, and any code can reassign it for every reader in the process. Because these are
     * not constant expressions, none of them can be used as a case label in a switch; compare with
     * if or equals chains instead. The names are sorted in ASCII order: an uppercase letter comes
     * before an underscore, and an underscore comes before a lowercase letter. The values rise in
     * the same order. A new entry placed out of that order still compiles, but it breaks the
     * pattern this listing keeps.
     */
    public static int failurescreen_header_description = 2131433196;
    public static int failurescreen_header_error_code = 2131433197;
    public static int failurescreen_header_highlight = 2131433198;
    public static int failurescreen_header_image = 2131433199;
    public static int failurescreen_header_overline = 2131433200;
    public static int failurescreen_header_title = 2131433201;
    /**
     * fakeBottom and fake_footer are separate identifiers with different values. The names differ
     * only in case and underscore, so pick the one the layout actually uses.
     */
    public static int fakeBottom = 2131433202;
    public static int fake_footer = 2131433203;
    /**
     * The values have gaps, so never derive one identifier from another by arithmetic. For
     * example, fake_footer is 2131433203 but the next entry, fee_detail, is 2131433225, a step of
     * 22. fee_detail_space happens to be fee_detail + 1, and nothing else here relies on that.
     */
    public static int fee_detail = 2131433225;
    public static int fee_detail_space = 2131433226;
    public static int feedback = 2131433233;
    public static int feedback_button_label = 2131433240;
    public static int feedback_container = 2131433241;
    public static int feedback_icon = 2131433242;
    public static int feedback_icon_container = 2131433243;
    public static int feedback_in_app_container = 2131433245;
    public static int feedback_main_label = 2131433246;
    public static int feedback_screen_loader = 2131433255;
    public static int fifth_step_layout = 2131433268;
    /**
     * From here to fitXY the names look like layout or scaling words, but each field is only an
     * int identifier. None of them is an ImageView.ScaleType value, and code expecting that enum
     * will not accept one.
     */
    public static int fill = 2131433270;
    public static int fillCenter = 2131433271;
    public static int fillEnd = 2131433272;
    public static int fillStart = 2131433273;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int fillet_view = 2131433277;
    public static int fingerprint_description = 2131433304;
    public static int fingerprint_error = 2131433305;
    public static int fingerprint_icon = 2131433306;
    public static int fingerprint_subtitle = 2131433307;
    public static int first_item = 2131433323;
    public static int first_payment_method = 2131433324;
    public static int first_step_description = 2131433330;
    public static int first_step_frame = 2131433331;
    public static int first_step_layout = 2131433332;
    public static int first_step_number_image = 2131433333;
    public static int fit = 2131433337;
    public static int fitBottomStart = 2131433338;
    public static int fitCenter = 2131433339;
    public static int fitEnd = 2131433340;
    public static int fitStart = 2131433341;
    public static int fitXY = 2131433343;
    public static int fixed = 2131433345;
    public static int fixed_height = 2131433350;
    public static int fixed_width = 2131433351;
    public static int fl_account_item_container = 2131433356;
    public static int fl_error = 2131433357;
    public static int fl_fragment = 2131433359;
    public static int fl_fragment_remote_traces = 2131433360;
    public static int fl_net_error = 2131433362;
    public static int flex_end = 2131433366;
    public static int flex_start = 2131433367;
    public static int flip = 2131433368;
    public static int floating = 2131433373;
    public static int floatingDialog_actionButton = 2131433374;
    public static int floatingDialog_card = 2131433375;
    public static int floatingDialog_chevron = 2131433376;
    public static int floatingDialog_close = 2131433377;
    public static int floatingDialog_constraint = 2131433378;
    public static int floatingDialog_container = 2131433379;
    public static int floatingDialog_text = 2131433380;
    public static int floatingDialog_thumbnail = 2131433381;
    public static int floatingDialog_title = 2131433382;
    public static int floating_button = 2131433387;
    public static int floatingmenu = 2131433388;
    public static int flowInfoDescription = 2131433389;
    public static int flowInfoIcon = 2131433390;
    public static int flowInfoTitle = 2131433391;
    public static int flow_collapsed_meli_toolbar = 2131433392;
    public static int flow_collapsing_toolbar_layout = 2131433393;
    public static int flow_expanded_meli_toolbar = 2131433394;
    public static int flow_flox_container_placeholder = 2131433395;
    public static int flow_flox_fragment_container = 2131433396;
    public static int flow_header_image = 2131433397;
    public static int flow_info_link = 2131433398;
    public static int flow_title = 2131433399;
    public static int flox_activity_linear_layout = 2131433401;
    public static int flox_container_placeholder = 2131433402;
    public static int flox_cross = 2131433403;
    public static int flox_flow_activity_container = 2131433404;
    public static int flox_flow_overlay_placeholder = 2131433405;
    public static int flox_header_view_title = 2131433406;
    public static int flox_meliToolbar = 2131433407;
    public static int flox_modal_content = 2131433408;
    public static int flox_overlay_placeholder = 2131433409;
    public static int flox_paginated_list_loading = 2131433410;
    public static int flox_paginated_list_nested_scroll = 2131433411;
    public static int flox_paginated_list_recycler_view = 2131433412;
    public static int flox_paginated_list_refresh_layout = 2131433413;
    public static int flox_scrollable_container_refresh_layout = 2131433414;
    public static int flox_scrollable_container_scroll_view = 2131433415;
    public static int flox_search_clear = 2131433416;
    public static int flox_search_input = 2131433417;
    public static int flox_search_view = 2131433418;
    public static int flox_sticky_bottom_view_placeholder = 2131433419;
    public static int flying_cards_section = 2131433425;
    public static int focusCrop = 2131433427;
    public static int followers = 2131433439;
    public static int followersSpaceStart = 2131433440;
    public static int followup_question_text = 2131433443;
    public static int footer = 2131433444;
    public static int footer_container = 2131433455;
    public static int footer_detail = 2131433456;
    public static int footer_hidden_fading = 2131433458;
    public static int footer_image_container = 2131433459;
    public static int footer_label = 2131433461;
    public static int footer_link = 2131433462;
    public static int footer_separator_card_modal = 2131433465;
    public static int footer_separator_full_modal = 2131433466;
    public static int footer_slim_bar = 2131433467;
    public static int footer_text = 2131433468;
    public static int force_installment_selection_row = 2131433469;
    public static int foreground_view = 2131433472;
    public static int forever = 2131433473;
    public static int foursome = 2131433500;
    public static int fourth_step_layout = 2131433502;
    public static int fragment_container = 2131433513;
    public static int fragment_container_view = 2131433516;
    public static int fragment_container_view_tag = 2131433517;
    public static int frame = 2131433521;
    public static int frame_information = 2131433534;
    public static int frame_number = 2131433538;
    public static int framelayout_container = 2131433539;
    /**
     * frecuency_container, frequencies_container and frequency_container are three distinct
     * identifiers (2131433542, 2131433549, 2131433555). The spelling decides which view is meant,
     * so do not merge or rename them to one form.
     */
    public static int frecuency_container = 2131433542;
    public static int frequencies_container = 2131433549;
    public static int frequency_container = 2131433555;
    public static int frequency_detail_bottom_hour = 2131433558;
    public static int frequency_detail_date = 2131433559;
    public static int frequency_detail_description = 2131433560;
    public static int frequency_detail_edit = 2131433561;
    public static int frequency_detail_icon = 2131433562;
    public static int frequency_detail_title = 2131433563;
    public static int frequency_detail_top_hour = 2131433564;
    public static int frequency_dropdown = 2131433565;
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int from_label = 2131433591;
    public static int from_shape = 2131433592;
    public static int from_to_image = 2131433593;
    public static int from_to_shape = 2131433594;
    public static int front_background = 2131433597;
    public static int front_background_container = 2131433598;
    public static int frost = 2131433600;
    public static int full_experience_progress_indicator = 2131433629;
    public static int full_experience_waiting_header_description = 2131433630;
    public static int full_pricing_linear_layout = 2131433632;
    public static int full_width = 2131433633;
    public static int gc_view_pager = 2131433667;
    public static int generic_back_background = 2131433689;
    public static int generic_card_drawer_bottom_label = 2131433692;
    public static int generic_content_container = 2131433693;
    public static int generic_content_icon = 2131433694;
    public static int generic_content_tag = 2131433695;
    public static int generic_content_text = 2131433696;
    public static int generic_description = 2131433697;
    public static int generic_front_background = 2131433704;
    public static int generic_image = 2131433706;
    public static int generic_image_container = 2131433707;
    public static int generic_image_fit_center = 2131433708;
    public static int generic_ring = 2131433716;
    public static int generic_subtitle = 2131433717;
    public static int generic_text = 2131433718;
    public static int generic_title = 2131433719;
    public static int ghost_view = 2131433722;
    public static int ghost_view_holder = 2131433723;
    public static int go_back_button = 2131433729;
    public static int go_to_image = 2131433733;
    public static int gone = 2131433736;
    public static int gradient_card = 2131433742;
    public static int gradient_thumb = 2131433744;
    public static int grid = 2131433748;
    public static int gridBox = 2131433749;
    public static int grid_image_card = 2131433751;
    public static int grid_image_constraint = 2131433752;
    public static int grid_image_item = 2131433753;
    public static int grid_image_recycler_view = 2131433754;
    public static int grid_layout = 2131433756;
    public static int group_badge = 2131433764;
    public static int group_cards_view = 2131433765;
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int group_view_container = 2131433771;
    public static int group_view_items_container = 2131433772;
    public static int groups_container = 2131433775;
    public static int groups_list = 2131433776;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideLogo = 2131433780;
    /**
     * guide_line, guideline and guideline1 through guideline5 are all separate values. guideline
     * is 2131433782 and guide_line is 2131433781, so a missing underscore selects a different view
     * without any error.
     */
    public static int guide_line = 2131433781;
    public static int guideline = 2131433782;
    public static int guideline1 = 2131433783;
    public static int guideline2 = 2131433784;
    public static int guideline3 = 2131433785;
    public static int guideline4 = 2131433786;
    public static int guideline5 = 2131433787;
    public static int guideline_1_91 = 2131433794;
    public static int guideline_bottom_coupon = 2131433800;
    public static int guideline_bottom_to_top = 2131433801;
    public static int guideline_coupon_end = 2131433804;
    public static int guideline_coupon_end_text = 2131433805;
    public static int guideline_coupon_start_image = 2131433806;
    public static int guideline_coupon_top = 2131433807;
    public static int guideline_end = 2131433808;
    /**
     * guideline_end_text, guideline_end_texts and, further down, guideline_text_end are three
     * different identifiers despite the similar names. Check the exact spelling against the layout
     * before switching between them.
     */
    public static int guideline_end_coupon = 2131433809;
    public static int guideline_end_text = 2131433810;
    public static int guideline_end_texts = 2131433811;
    public static int guideline_image_bottom = 2131433813;
    public static int guideline_image_end = 2131433814;
    public static int guideline_image_start = 2131433815;
    public static int guideline_image_top = 2131433816;
    public static int guideline_margin_end = 2131433818;
    public static int guideline_margin_start = 2131433819;
    public static int guideline_message_top = 2131433820;
    public static int guideline_space_top_volanta = 2131433821;
    public static int guideline_start = 2131433822;
    public static int guideline_start_image = 2131433823;
    public static int guideline_start_logo = 2131433824;
    public static int guideline_text_end = 2131433825;
    public static int guideline_text_start = 2131433826;
    public static int guideline_top_coupon = 2131433828;
    public static int guideline_top_margin = 2131433829;
    public static int guideline_top_to_bottom = 2131433830;
    public static int guideline_vertical_end_logo = 2131433831;
    public static int guideline_vertical_start_text = 2131433832;
    public static int half_expanded = 2131433834;
    public static int hamburguerView = 2131433835;
    public static int hardware = 2131433839;
    /**
     * header, headerContainer and header_container all coexist with unrelated values (2131433840,
     * 2131433844, 2131433879). Camel case and underscore forms are not aliases of each other.
     */
    public static int header = 2131433840;
    public static int headerBackground = 2131433842;
    public static int headerContainer = 2131433844;
    public static int headerMainImageContainerSkeleton = 2131433846;
    public static int headerMainImageSkeleton = 2131433847;
    public static int headerTextViewSkeleton = 2131433851;
    public static int header_avatar_image = 2131433857;
    public static int header_avatar_layout = 2131433858;
    public static int header_avatar_meli_plus_icon = 2131433859;
    public static int header_avatar_right_icon = 2131433860;
    public static int header_avatar_subtitle = 2131433862;
    public static int header_avatar_title = 2131433865;
    public static int header_component = 2131433878;
    public static int header_container = 2131433879;
    public static int header_image_view = 2131433885;
    public static int header_lottie_animation = 2131433887;
    public static int header_loyalty_avatar_image = 2131433888;
    public static int header_loyalty_avatar_layout = 2131433889;
    public static int header_loyalty_avatar_level = 2131433890;
    public static int header_loyalty_avatar_progressbar = 2131433891;
    public static int header_loyalty_avatar_right_icon = 2131433892;
    public static int header_loyalty_avatar_title = 2131433893;
    public static int header_loyalty_pill_layout = 2131433894;
    public static int header_mail = 2131433895;
    public static int header_name = 2131433897;
    public static int header_picture = 2131433899;
    public static int header_picture_layout = 2131433900;
    public static int header_title = 2131433909;
    public static int header_type = 2131433910;
    public static int help = 2131433916;
    /**
     * helpDescription (2131433917) and help_description (2131433922) are distinct, and the same
     * holds for helpTitle and help_title. Lookups must use the exact form the layout declares.
     */
    public static int helpDescription = 2131433917;
    public static int helpTitle = 2131433918;
    public static int help_description = 2131433922;
    public static int help_icon = 2131433923;
    public static int help_title = 2131433927;
    public static int helper = 2131433928;
    public static int hide_ime_id = 2131433942;
    public static int hide_in_inspector_tag = 2131433943;
    public static int high_risk = 2131433945;
    public static int highlight = 2131433946;
    public static int highlightBottomColumnBadgeIcon = 2131433947;
    public static int highlightBottomColumnChevron = 2131433948;
    public static int highlightColumnAmount = 2131433949;
    public static int highlightColumnDate = 2131433950;
    public static int highlightColumnPaymentMethodImage = 2131433952;
    public static int highlightColumnTitle = 2131433953;
    public static int highlightColumnbackgroundImage = 2131433954;
    public static int highlightMiddleColumnBadgeIcon = 2131433955;
    public static int highlightMiddleColumnChevron = 2131433956;
    public static int highlightTopColumnBadgeIcon = 2131433957;
    public static int highlightTopColumnChevron = 2131433958;
    public static int highlight_pill = 2131433961;
    public static int highlight_pill_amount_text_view = 2131433962;
    public static int highlight_pill_container = 2131433963;
    public static int highlight_pill_currency_text_view = 2131433964;
    public static int highlight_pill_image_view = 2131433965;
    public static int highlight_pill_remaining_text_view = 2131433966;
    public static int highlight_pill_sp = 2131433967;
    public static int highlight_tab_title = 2131433968;
    public static int holder = 2131433985;
    public static int home = 2131433988;
    public static int home_title = 2131433995;
    public static int honorRequest = 2131434007;
    public static int horizontal = 2131434008;
    public static int horizontalGuideLine = 2131434009;
    public static int horizontalGuideLineTop = 2131434010;
    public static int horizontal_barrier = 2131434012;
    public static int horizontal_guideline_bottom_dca_info = 2131434017;
    public static int horizontal_guideline_bottom_position = 2131434019;
    public static int horizontal_guideline_item_bottom_margin = 2131434020;
    public static int horizontal_guideline_iv_picture_bottom_position = 2131434021;
    public static int horizontal_guideline_iv_picture_top_position = 2131434022;
    public static int horizontal_guideline_top_dca_info = 2131434023;
    public static int horizontal_guideline_top_margin = 2131434024;
    public static int horizontal_guideline_top_position = 2131434025;
    public static int horizontal_header = 2131434026;
    public static int horizontal_only = 2131434039;
    public static int hour = 2131434043;
    public static int hour_item = 2131434046;
    public static int hour_item_container = 2131434047;
    public static int hours_list = 2131434048;
    public static int hub_alert_news = 2131434067;
    public static int hub_container = 2131434068;
    public static int hub_error_screen_container = 2131434070;
    public static int hub_footer_text = 2131434071;
    public static int hub_help_button = 2131434073;
    public static int hub_payment_method_item_container = 2131434074;
    public static int hub_title = 2131434076;
    public static int hub_user_cvu_button = 2131434077;
    public static int hybrid = 2131434078;
    public static int ic_arrow = 2131434087;
    public static int icon = 2131434091;
    public static int iconCtaTextView = 2131434093;
    public static int iconLeftSegment = 2131434099;
    public static int icon_background = 2131434104;
    public static int icon_bottom_sheet = 2131434107;
    public static int icon_chevron = 2131434111;
    public static int icon_container = 2131434112;
    public static int icon_descriptor = 2131434113;
    public static int icon_group = 2131434116;
    public static int icon_image = 2131434117;
    public static int icon_label = 2131434120;
    public static int icon_only = 2131434123;
    public static int icon_pill = 2131434124;
    public static int icon_view = 2131434129;
    public static int icon_view_andes_dropdown_trigger_content = 2131434130;
    public static int identificationEditText = 2131434151;
    public static int identificationText = 2131434152;
    public static int identification_label = 2131434153;
    public static int idle = 2131434157;
    public static int ignore = 2131434159;
    public static int ignoreRequest = 2131434160;
    public static int illustration = 2131434161;
    public static int illustrationBanner = 2131434162;
    public static int image = 2131434174;
    public static int imageSite = 2131434193;
    /**
     * imageView (2131434194) and image_view (2131434236) refer to different views. Treat them as
     * independent.
     */
    public static int imageView = 2131434194;
    public static int image_circle = 2131434210;
    public static int image_container = 2131434212;
    public static int image_guideline = 2131434216;
    public static int image_header = 2131434217;
    public static int image_left_guideline = 2131434219;
    public static int image_product = 2131434222;
    public static int image_right_guideline = 2131434225;
    public static int image_ring_left_guideline = 2131434226;
    public static int image_ring_right_guideline = 2131434227;
    public static int image_square = 2131434230;
    public static int image_switcher = 2131434232;
    public static int image_view = 2131434236;
    public static int image_view_andes_dropdown_trigger_chevron = 2131434237;
    public static int image_view_list_item_icon = 2131434240;
    public static int img_bacen_icon = 2131434259;
    public static int img_bank_icon = 2131434260;
    public static int img_domi_cancel_modal = 2131434271;
    public static int img_fingerprint = 2131434272;
    public static int img_gradient = 2131434273;
    public static int img_last_day_modal = 2131434276;
    public static int img_regulation_image = 2131434284;
    public static int img_sa_bank_icon = 2131434288;
    public static int img_sa_bank_section = 2131434289;
    public static int img_secondary_message_icon = 2131434290;
    public static int immediateStop = 2131434301;
    public static int in_app_browser_frame_layout_error = 2131434305;
    public static int include = 2131434332;
    public static int included = 2131434347;
    public static int included_progress = 2131434348;
    public static int indeterminate = 2131434351;
    public static int indicator = 2131434352;
    public static int inflatedViewStub = 2131434353;
    public static int info = 2131434354;
    public static int info_card = 2131434359;
    public static int info_card_with_action_button = 2131434360;
    public static int info_card_with_action_container = 2131434361;
    public static int info_card_with_action_icon = 2131434362;
    public static int info_card_with_action_icon_container = 2131434363;
    public static int info_card_with_action_main_label = 2131434364;
    public static int info_icon = 2131434369;
    public static int info_subtitle = 2131434372;
    public static int info_title = 2131434374;
    public static int informative = 2131434391;
    public static int inoperability_description = 2131434409;
    public static int inoperability_icon = 2131434410;
    public static int input = 2131434411;
    public static int inputViewPager = 2131434420;
    public static int input_container = 2131434425;
    public static int input_form_radio_button = 2131434426;
    public static int inside_pricing_linear = 2131434502;
    public static int inspection_slot_table_set = 2131434503;
    public static int installments_container = 2131434517;
    public static int installments_header = 2131434519;
    public static int installments_header_experiment_container = 2131434520;
    public static int installments_onboard_emphasis_frame = 2131434522;
    public static int installments_recycler_view = 2131434523;
    public static int instruction_accreditation_comments = 2131434721;
    public static int instruction_accreditation_time = 2131434722;
    public static int instruction_actions = 2131434723;
    public static int instruction_info = 2131434724;
    public static int instruction_interactions = 2131434725;
    public static int instruction_references = 2131434726;
    public static int instruction_secondary_info = 2131434727;
    public static int instruction_subtitle = 2131434728;
    public static int instruction_tertiary_info = 2131434729;
    /**
     * The name is instruction_tittle with a double t. Code that refers to instruction_title will
     * not compile against this class, because no such field exists here.
     */
    public static int instruction_tittle = 2131434730;
    public static int instructions = 2131434731;
    public static int inverted = 2131434744;
    public static int invisible = 2131434747;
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
    public static int item_icon_container = 2131434820;
    public static int item_list_form_primary_button = 2131434828;
    public static int item_list_form_secondary_button = 2131434829;
    /**
     * The name is item_list_form_terciary_button, spelled this way, next to the primary and
     * secondary button fields.
     */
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
    public static int iv_chevron_right = 2131434946;
    public static int iv_compliant_production_mode = 2131434948;
    public static int iv_compliant_sandbox_mode = 2131434949;
    public static int iv_dami_capcheck = 2131434957;
    /**
     * This is the largest value in the class, 2131434958. Integer.MAX_VALUE is 2147483647, which
     * leaves 16048689 of headroom. A literal above that limit would not compile as an int.
     */
    public static int iv_dami_onboarding = 2131434958;

    //CHECKSTYLE:OFF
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
    //CHECKSTYLE:ON

    /*
     * Static view id constants, mostly for map, material, merch, monthly picker,
     * notification center and money-in layouts.
     */
    /**
     * Each field copies its R.id value once, when this class is first initialized, and reading any
     * one field runs every assignment below. The fields are neither final nor compile-time
     * constants, so they cannot be used as case labels in a switch; match clicked or found view
     * ids with if/else comparisons instead. Because they are public and writable, assigning to one
     * from anywhere changes it for every later reader in the process. The matching R.id value
     * stays as it was, so code reading R.id and code reading this class can then disagree.
     */
    public static int map_card_selectable_text = com.mercadopago.android.moneyin.v2.R.id.map_card_selectable_text;
    public static int map_cards = com.mercadopago.android.moneyin.v2.R.id.map_cards;
    public static int map_cards_fade = com.mercadopago.android.moneyin.v2.R.id.map_cards_fade;
    public static int map_center = com.mercadopago.android.moneyin.v2.R.id.map_center;
    public static int map_cover = com.mercadopago.android.moneyin.v2.R.id.map_cover;
    public static int map_legend = com.mercadopago.android.moneyin.v2.R.id.map_legend;
    public static int map_legend_background = com.mercadopago.android.moneyin.v2.R.id.map_legend_background;
    public static int map_legend_background_border_top = com.mercadopago.android.moneyin.v2.R.id.map_legend_background_border_top;
    public static int map_legend_text = com.mercadopago.android.moneyin.v2.R.id.map_legend_text;
    public static int map_loading_view = com.mercadopago.android.moneyin.v2.R.id.map_loading_view;
    public static int map_touch_view = com.mercadopago.android.moneyin.v2.R.id.map_touch_view;
    public static int map_view = com.mercadopago.android.moneyin.v2.R.id.map_view;
    public static int maps_card_content = com.mercadopago.android.moneyin.v2.R.id.maps_card_content;
    public static int maps_card_shadow = com.mercadopago.android.moneyin.v2.R.id.maps_card_shadow;
    public static int maps_card_title = com.mercadopago.android.moneyin.v2.R.id.maps_card_title;
    public static int maps_empty_search = com.mercadopago.android.moneyin.v2.R.id.maps_empty_search;
    public static int maps_expandable_text_view_inner_text_view = com.mercadopago.android.moneyin.v2.R.id.maps_expandable_text_view_inner_text_view;
    public static int maps_filter_bar = com.mercadopago.android.moneyin.v2.R.id.maps_filter_bar;
    public static int maps_filters_bottom_sheet = com.mercadopago.android.moneyin.v2.R.id.maps_filters_bottom_sheet;
    public static int maps_filters_bottom_sheet_action = com.mercadopago.android.moneyin.v2.R.id.maps_filters_bottom_sheet_action;
    public static int maps_filters_bottom_sheet_hint = com.mercadopago.android.moneyin.v2.R.id.maps_filters_bottom_sheet_hint;
    public static int maps_filters_list = com.mercadopago.android.moneyin.v2.R.id.maps_filters_list;
    public static int maps_filters_toolbar = com.mercadopago.android.moneyin.v2.R.id.maps_filters_toolbar;
    public static int maps_filters_toolbar_action = com.mercadopago.android.moneyin.v2.R.id.maps_filters_toolbar_action;
    public static int maps_filters_toolbar_shadow = com.mercadopago.android.moneyin.v2.R.id.maps_filters_toolbar_shadow;
    public static int maps_item_action_name_view = com.mercadopago.android.moneyin.v2.R.id.maps_item_action_name_view;
    public static int maps_item_filter_name_view = com.mercadopago.android.moneyin.v2.R.id.maps_item_filter_name_view;
    public static int maps_item_filter_screen_section_title = com.mercadopago.android.moneyin.v2.R.id.maps_item_filter_screen_section_title;
    public static int maps_item_filter_screen_title = com.mercadopago.android.moneyin.v2.R.id.maps_item_filter_screen_title;
    public static int maps_loading_results = com.mercadopago.android.moneyin.v2.R.id.maps_loading_results;
    public static int maps_search_bar_on_filter_bar = com.mercadopago.android.moneyin.v2.R.id.maps_search_bar_on_filter_bar;
    public static int maps_search_bar_with_filters = com.mercadopago.android.moneyin.v2.R.id.maps_search_bar_with_filters;
    public static int maps_search_bar_with_filters_shadow = com.mercadopago.android.moneyin.v2.R.id.maps_search_bar_with_filters_shadow;
    public static int maps_selectable_card_divisor = com.mercadopago.android.moneyin.v2.R.id.maps_selectable_card_divisor;
    public static int margin_bottom_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_bottom_guideline;
    public static int margin_end_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_end_guideline;
    public static int margin_start_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_start_guideline;
    public static int margin_top_guideline = com.mercadopago.android.moneyin.v2.R.id.margin_top_guideline;
    public static int margin_top_guideline_thb = com.mercadopago.android.moneyin.v2.R.id.margin_top_guideline_thb;
    public static int masked = com.mercadopago.android.moneyin.v2.R.id.masked;
    /**
     * match_constraint and match_parent are view id values, not layout sizes. Neither one is the
     * -1 of ViewGroup.LayoutParams.MATCH_PARENT, so passing one as a width or height gives a large
     * resource-id number instead of a fill rule.
     */
    public static int match_constraint = com.mercadopago.android.moneyin.v2.R.id.match_constraint;
    public static int match_parent = com.mercadopago.android.moneyin.v2.R.id.match_parent;
    public static int material_clock_display = com.mercadopago.android.moneyin.v2.R.id.material_clock_display;
    public static int material_clock_face = com.mercadopago.android.moneyin.v2.R.id.material_clock_face;
    public static int material_clock_hand = com.mercadopago.android.moneyin.v2.R.id.material_clock_hand;
    public static int material_clock_period_am_button = com.mercadopago.android.moneyin.v2.R.id.material_clock_period_am_button;
    public static int material_clock_period_pm_button = com.mercadopago.android.moneyin.v2.R.id.material_clock_period_pm_button;
    public static int material_clock_period_toggle = com.mercadopago.android.moneyin.v2.R.id.material_clock_period_toggle;
    public static int material_hour_text_input = com.mercadopago.android.moneyin.v2.R.id.material_hour_text_input;
    public static int material_hour_tv = com.mercadopago.android.moneyin.v2.R.id.material_hour_tv;
    public static int material_label = com.mercadopago.android.moneyin.v2.R.id.material_label;
    public static int material_minute_text_input = com.mercadopago.android.moneyin.v2.R.id.material_minute_text_input;
    public static int material_minute_tv = com.mercadopago.android.moneyin.v2.R.id.material_minute_tv;
    public static int material_textinput_timepicker = com.mercadopago.android.moneyin.v2.R.id.material_textinput_timepicker;
    public static int material_timepicker_cancel_button = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_cancel_button;
    public static int material_timepicker_container = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_container;
    public static int material_timepicker_edit_text = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_edit_text;
    public static int material_timepicker_mode_button = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_mode_button;
    public static int material_timepicker_ok_button = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_ok_button;
    public static int material_timepicker_view = com.mercadopago.android.moneyin.v2.R.id.material_timepicker_view;
    public static int material_value_index = com.mercadopago.android.moneyin.v2.R.id.material_value_index;
    /**
     * This is a view id. It is unrelated to android.graphics.Matrix and to
     * ImageView.ScaleType.MATRIX, and it is only meaningful to calls that take a view id.
     */
    public static int matrix = com.mercadopago.android.moneyin.v2.R.id.matrix;
    public static int matrix_scale_type = com.mercadopago.android.moneyin.v2.R.id.matrix_scale_type;
    public static int media_actions = com.mercadopago.android.moneyin.v2.R.id.media_actions;
    /**
     * When an id like this keys View.setTag(int, Object), the platform requires a resource id as
     * the key and throws IllegalArgumentException for a plain int. Replacing this field's value
     * with an arbitrary number would break such a call.
     */
    public static int media_controller_compat_view_tag = com.mercadopago.android.moneyin.v2.R.id.media_controller_compat_view_tag;
    /**
     * medium, and mini further down, are view ids, not sizes or dimension values.
     */
    public static int medium = com.mercadopago.android.moneyin.v2.R.id.medium;
    public static int meli_map_frame_layout = com.mercadopago.android.moneyin.v2.R.id.meli_map_frame_layout;
    public static int menuItem = com.mercadopago.android.moneyin.v2.R.id.menuItem;
    public static int menu_header_accounts_layout = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_layout;
    public static int menu_header_accounts_left_icon = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_left_icon;
    public static int menu_header_accounts_right_icon = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_right_icon;
    public static int menu_header_accounts_subtitle = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_subtitle;
    public static int menu_header_accounts_title = com.mercadopago.android.moneyin.v2.R.id.menu_header_accounts_title;
    public static int mercado_coin_card_coin_balance = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_balance;
    public static int mercado_coin_card_coin_chevron = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_chevron;
    public static int mercado_coin_card_coin_exchange_rate = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_exchange_rate;
    public static int mercado_coin_card_coin_exchange_rate_text = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_exchange_rate_text;
    public static int mercado_coin_card_coin_image_view = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_image_view;
    public static int mercado_coin_card_coin_spacer = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_spacer;
    public static int mercado_coin_card_coin_subtitle = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_subtitle;
    public static int mercado_coin_card_coin_title = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_title;
    public static int mercado_coin_card_coin_variation_group = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_variation_group;
    public static int mercado_coin_card_coin_variation_pill = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_card_coin_variation_pill;
    public static int mercado_coin_footer_separator = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_footer_separator;
    public static int mercado_coin_footer_title = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_footer_title;
    public static int mercado_coin_header_chevron = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_chevron;
    public static int mercado_coin_header_icon = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_icon;
    public static int mercado_coin_header_separator = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_separator;
    public static int mercado_coin_header_text = com.mercadopago.android.moneyin.v2.R.id.mercado_coin_header_text;
    public static int merch_engine_container = com.mercadopago.android.moneyin.v2.R.id.merch_engine_container;
    public static int merch_realestates_badge_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_badge_card;
    public static int merch_realestates_button_big_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_button_big_card;
    public static int merch_realestates_button_chevron = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_button_chevron;
    public static int merch_realestates_button_text = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_button_text;
    public static int merch_realestates_card_close_button = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_close_button;
    public static int merch_realestates_card_container = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_container;
    public static int merch_realestates_card_image = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_image;
    public static int merch_realestates_card_image_constraint = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_image_constraint;
    public static int merch_realestates_card_image_shimmer_layout = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_image_shimmer_layout;
    public static int merch_realestates_card_view = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_card_view;
    public static int merch_realestates_relative_layout = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_relative_layout;
    public static int merch_realestates_skeleton = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_skeleton;
    public static int merch_realestates_skeleton_container = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_skeleton_container;
    public static int merch_realestates_subtitle_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_subtitle_card;
    public static int merch_realestates_title_card = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_title_card;
    public static int merch_realestates_view_divider = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_view_divider;
    public static int merch_realestates_webview_container = com.mercadopago.android.moneyin.v2.R.id.merch_realestates_webview_container;
    public static int message = com.mercadopago.android.moneyin.v2.R.id.message;
    public static int messageView = com.mercadopago.android.moneyin.v2.R.id.messageView;
    public static int method_image = com.mercadopago.android.moneyin.v2.R.id.method_image;
    public static int method_image_circle = com.mercadopago.android.moneyin.v2.R.id.method_image_circle;
    public static int methods = com.mercadopago.android.moneyin.v2.R.id.methods;
    public static int middle = com.mercadopago.android.moneyin.v2.R.id.middle;
    public static int milestone = com.mercadopago.android.moneyin.v2.R.id.milestone;
    public static int milestone_note = com.mercadopago.android.moneyin.v2.R.id.milestone_note;
    public static int milestone_text = com.mercadopago.android.moneyin.v2.R.id.milestone_text;
    public static int milestone_title = com.mercadopago.android.moneyin.v2.R.id.milestone_title;
    public static int milestone_tracker_guideline = com.mercadopago.android.moneyin.v2.R.id.milestone_tracker_guideline;
    public static int mini = com.mercadopago.android.moneyin.v2.R.id.mini;
    public static int miniCard = com.mercadopago.android.moneyin.v2.R.id.miniCard;
    public static int miniCardButtonSeparator = com.mercadopago.android.moneyin.v2.R.id.miniCardButtonSeparator;
    public static int miniCardColumnButtonContainer = com.mercadopago.android.moneyin.v2.R.id.miniCardColumnButtonContainer;
    public static int miniCardFirstButtonBadge = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonBadge;
    public static int miniCardFirstButtonBottomText = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonBottomText;
    public static int miniCardFirstButtonImage = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonImage;
    public static int miniCardFirstButtonSingleText = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonSingleText;
    public static int miniCardFirstButtonTopText = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstButtonTopText;
    public static int miniCardFirstPulse = com.mercadopago.android.moneyin.v2.R.id.miniCardFirstPulse;
    public static int miniCardHighlightedChevron = com.mercadopago.android.moneyin.v2.R.id.miniCardHighlightedChevron;
    public static int miniCardHighlightedImage = com.mercadopago.android.moneyin.v2.R.id.miniCardHighlightedImage;
    public static int miniCardHighlightedTitle = com.mercadopago.android.moneyin.v2.R.id.miniCardHighlightedTitle;
    public static int miniCardSecondButtonBadge = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonBadge;
    public static int miniCardSecondButtonBottomText = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonBottomText;
    public static int miniCardSecondButtonImage = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonImage;
    public static int miniCardSecondButtonSingleText = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonSingleText;
    public static int miniCardSecondButtonTopText = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondButtonTopText;
    public static int miniCardSecondPulse = com.mercadopago.android.moneyin.v2.R.id.miniCardSecondPulse;
    public static int minicardBackgroundImage = com.mercadopago.android.moneyin.v2.R.id.minicardBackgroundImage;
    public static int minicardContainer = com.mercadopago.android.moneyin.v2.R.id.minicardContainer;
    public static int minicardFirstButtonAnimation = com.mercadopago.android.moneyin.v2.R.id.minicardFirstButtonAnimation;
    public static int minicardHighlightedColumnContainer = com.mercadopago.android.moneyin.v2.R.id.minicardHighlightedColumnContainer;
    public static int minicardSecondButtonAnimation = com.mercadopago.android.moneyin.v2.R.id.minicardSecondButtonAnimation;
    public static int minicardSectionsContainer = com.mercadopago.android.moneyin.v2.R.id.minicardSectionsContainer;
    public static int minicardSkeleton = com.mercadopago.android.moneyin.v2.R.id.minicardSkeleton;
    /**
     * The fields run in name order, not numeric order, so minutes_5 comes after minutes_30 (10,
     * 15, 30, 5, 60). The number in each name is not the field's value, and the int says nothing
     * about a count of minutes. Map a minute count to its id with an explicit table, not by
     * position or arithmetic.
     */
    public static int minutes_10 = com.mercadopago.android.moneyin.v2.R.id.minutes_10;
    public static int minutes_15 = com.mercadopago.android.moneyin.v2.R.id.minutes_15;
    public static int minutes_30 = com.mercadopago.android.moneyin.v2.R.id.minutes_30;
    public static int minutes_5 = com.mercadopago.android.moneyin.v2.R.id.minutes_5;
    public static int minutes_60 = com.mercadopago.android.moneyin.v2.R.id.minutes_60;
    public static int mirror = com.mercadopago.android.moneyin.v2.R.id.mirror;
    public static int mixed = com.mercadopago.android.moneyin.v2.R.id.mixed;
    public static int ml_view_pager_id = com.mercadopago.android.moneyin.v2.R.id.ml_view_pager_id;
    public static int mla_amount_display = com.mercadopago.android.moneyin.v2.R.id.mla_amount_display;
    public static int mla_amount_presets = com.mercadopago.android.moneyin.v2.R.id.mla_amount_presets;
    public static int mla_button_continue = com.mercadopago.android.moneyin.v2.R.id.mla_button_continue;
    public static int mla_calculator_container = com.mercadopago.android.moneyin.v2.R.id.mla_calculator_container;
    public static int mla_calculator_header = com.mercadopago.android.moneyin.v2.R.id.mla_calculator_header;
    public static int mla_calculator_title = com.mercadopago.android.moneyin.v2.R.id.mla_calculator_title;
    public static int mlc_amount_display = com.mercadopago.android.moneyin.v2.R.id.mlc_amount_display;
    public static int mlc_calculator_subtitle = com.mercadopago.android.moneyin.v2.R.id.mlc_calculator_subtitle;
    public static int mlc_calculator_title = com.mercadopago.android.moneyin.v2.R.id.mlc_calculator_title;
    public static int mlc_continue_button = com.mercadopago.android.moneyin.v2.R.id.mlc_continue_button;
    public static int mlc_input_layout = com.mercadopago.android.moneyin.v2.R.id.mlc_input_layout;
    public static int mlc_presets_container = com.mercadopago.android.moneyin.v2.R.id.mlc_presets_container;
    public static int mlm_amount_display = com.mercadopago.android.moneyin.v2.R.id.mlm_amount_display;
    public static int mlm_card_icon_item_container = com.mercadopago.android.moneyin.v2.R.id.mlm_card_icon_item_container;
    public static int mlm_card_info_container = com.mercadopago.android.moneyin.v2.R.id.mlm_card_info_container;
    public static int mlm_card_info_image = com.mercadopago.android.moneyin.v2.R.id.mlm_card_info_image;
    public static int mlm_card_info_text = com.mercadopago.android.moneyin.v2.R.id.mlm_card_info_text;
    public static int mlm_continue_button = com.mercadopago.android.moneyin.v2.R.id.mlm_continue_button;
    public static int mlm_debit_card_calculator = com.mercadopago.android.moneyin.v2.R.id.mlm_debit_card_calculator;
    public static int mlm_debit_card_help_button = com.mercadopago.android.moneyin.v2.R.id.mlm_debit_card_help_button;
    public static int mlm_input_layout = com.mercadopago.android.moneyin.v2.R.id.mlm_input_layout;
    public static int mlm_presets_container = com.mercadopago.android.moneyin.v2.R.id.mlm_presets_container;
    public static int mloth_amount_display = com.mercadopago.android.moneyin.v2.R.id.mloth_amount_display;
    public static int mloth_continue_button = com.mercadopago.android.moneyin.v2.R.id.mloth_continue_button;
    public static int mloth_input_layout = com.mercadopago.android.moneyin.v2.R.id.mloth_input_layout;
    public static int mloth_presets_container = com.mercadopago.android.moneyin.v2.R.id.mloth_presets_container;
    public static int mlprice_current_price = com.mercadopago.android.moneyin.v2.R.id.mlprice_current_price;
    public static int mlprice_decimal_part = com.mercadopago.android.moneyin.v2.R.id.mlprice_decimal_part;
    public static int mlprice_discount_label = com.mercadopago.android.moneyin.v2.R.id.mlprice_discount_label;
    public static int mlprice_entire_part = com.mercadopago.android.moneyin.v2.R.id.mlprice_entire_part;
    public static int mlprice_original_price = com.mercadopago.android.moneyin.v2.R.id.mlprice_original_price;
    public static int mltextview_img_id = com.mercadopago.android.moneyin.v2.R.id.mltextview_img_id;
    public static int mltextview_text_id = com.mercadopago.android.moneyin.v2.R.id.mltextview_text_id;
    public static int mock_mode = com.mercadopago.android.moneyin.v2.R.id.mock_mode;
    public static int modal_back_button = com.mercadopago.android.moneyin.v2.R.id.modal_back_button;
    public static int modal_card = com.mercadopago.android.moneyin.v2.R.id.modal_card;
    public static int modal_close_button = com.mercadopago.android.moneyin.v2.R.id.modal_close_button;
    public static int modal_dialog_subtitle = com.mercadopago.android.moneyin.v2.R.id.modal_dialog_subtitle;
    public static int modal_dialog_title = com.mercadopago.android.moneyin.v2.R.id.modal_dialog_title;
    public static int modal_frame = com.mercadopago.android.moneyin.v2.R.id.modal_frame;
    public static int modal_icon = com.mercadopago.android.moneyin.v2.R.id.modal_icon;
    public static int modal_title = com.mercadopago.android.moneyin.v2.R.id.modal_title;
    /**
     * This is a view id, not Calendar.MONDAY (2) or java.time.DayOfWeek.MONDAY. Turning a weekday
     * into this id, or back, needs an explicit mapping.
     */
    public static int monday = com.mercadopago.android.moneyin.v2.R.id.monday;
    public static int money = com.mercadopago.android.moneyin.v2.R.id.money;
    public static int money_amount_icon = com.mercadopago.android.moneyin.v2.R.id.money_amount_icon;
    public static int money_amount_text = com.mercadopago.android.moneyin.v2.R.id.money_amount_text;
    public static int money_split_view = com.mercadopago.android.moneyin.v2.R.id.money_split_view;
    public static int moneyin_collapsingToolbar = com.mercadopago.android.moneyin.v2.R.id.moneyin_collapsingToolbar;
    public static int moneyin_toolbar = com.mercadopago.android.moneyin.v2.R.id.moneyin_toolbar;
    /**
     * The numbered names, such as constraintlayout2 and view2 to view4, are separate ids. Each one
     * mirrors only its own R.id entry, so one cannot be derived from another by adding to it.
     */
    public static int moneyin_v2_barrier = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_barrier;
    public static int moneyin_v2_constraintlayout2 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_constraintlayout2;
    public static int moneyin_v2_divider = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_divider;
    public static int moneyin_v2_view = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view;
    public static int moneyin_v2_view2 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view2;
    public static int moneyin_v2_view3 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view3;
    public static int moneyin_v2_view4 = com.mercadopago.android.moneyin.v2.R.id.moneyin_v2_view4;
    /**
     * This is a view id, not a Typeface or a font family name.
     */
    public static int monospace = com.mercadopago.android.moneyin.v2.R.id.monospace;
    /**
     * monthGrid and month_grid are two distinct fields, each bound to its own R.id entry.
     * findViewById with one of them in a layout that declares only the other returns null.
     */
    public static int monthGrid = com.mercadopago.android.moneyin.v2.R.id.monthGrid;
    public static int monthSelectorIcon = com.mercadopago.android.moneyin.v2.R.id.monthSelectorIcon;
    public static int monthYearText = com.mercadopago.android.moneyin.v2.R.id.monthYearText;
    public static int month_grid = com.mercadopago.android.moneyin.v2.R.id.month_grid;
    public static int month_navigation_bar = com.mercadopago.android.moneyin.v2.R.id.month_navigation_bar;
    public static int month_navigation_fragment_toggle = com.mercadopago.android.moneyin.v2.R.id.month_navigation_fragment_toggle;
    public static int month_navigation_next = com.mercadopago.android.moneyin.v2.R.id.month_navigation_next;
    public static int month_navigation_previous = com.mercadopago.android.moneyin.v2.R.id.month_navigation_previous;
    public static int month_title = com.mercadopago.android.moneyin.v2.R.id.month_title;
    public static int monthly_date_picker = com.mercadopago.android.moneyin.v2.R.id.monthly_date_picker;
    public static int monthly_picker_bottom_sheet = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_bottom_sheet;
    public static int monthly_picker_container = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_container;
    public static int monthly_picker_dropdown = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_dropdown;
    public static int monthly_picker_error_screen = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_error_screen;
    public static int monthly_picker_header = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_header;
    public static int monthly_picker_info_message = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_info_message;
    public static int monthly_picker_primary_action = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_primary_action;
    public static int monthly_picker_radio_button_group = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_radio_button_group;
    public static int monthly_picker_selector_container = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_selector_container;
    public static int monthly_picker_title = com.mercadopago.android.moneyin.v2.R.id.monthly_picker_title;
    public static int motion_base = com.mercadopago.android.moneyin.v2.R.id.motion_base;
    public static int motion_item_container = com.mercadopago.android.moneyin.v2.R.id.motion_item_container;
    public static int movement_separator = com.mercadopago.android.moneyin.v2.R.id.movement_separator;
    public static int movements_container = com.mercadopago.android.moneyin.v2.R.id.movements_container;
    public static int movements_recycler_view = com.mercadopago.android.moneyin.v2.R.id.movements_recycler_view;
    public static int mp_center_tab_title = com.mercadopago.android.moneyin.v2.R.id.mp_center_tab_title;
    public static int mpsdkAppBar = com.mercadopago.android.moneyin.v2.R.id.mpsdkAppBar;
    public static int mpsdkDescriptionMethod = com.mercadopago.android.moneyin.v2.R.id.mpsdkDescriptionMethod;
    public static int mpsdkInstallmentsInterest = com.mercadopago.android.moneyin.v2.R.id.mpsdkInstallmentsInterest;
    public static int mpsdkInstallmentsInterestTop = com.mercadopago.android.moneyin.v2.R.id.mpsdkInstallmentsInterestTop;
    public static int mpsdkInstallmentsText = com.mercadopago.android.moneyin.v2.R.id.mpsdkInstallmentsText;
    public static int mpsdkMPTermsAndConditions = com.mercadopago.android.moneyin.v2.R.id.mpsdkMPTermsAndConditions;
    public static int mpsdkProgressLayout = com.mercadopago.android.moneyin.v2.R.id.mpsdkProgressLayout;
    public static int mpsdkReimbursement = com.mercadopago.android.moneyin.v2.R.id.mpsdkReimbursement;
    public static int mpsdkTermsAndConditionsWebView = com.mercadopago.android.moneyin.v2.R.id.mpsdkTermsAndConditionsWebView;
    public static int mpsdkTitle = com.mercadopago.android.moneyin.v2.R.id.mpsdkTitle;
    public static int mpsdkToolbar = com.mercadopago.android.moneyin.v2.R.id.mpsdkToolbar;
    /**
     * Each mtrl_ field, like every other field here, just mirrors the same-named R.id entry; this
     * class adds no behaviour to these ids.
     */
    public static int mtrl_anchor_parent = com.mercadopago.android.moneyin.v2.R.id.mtrl_anchor_parent;
    public static int mtrl_calendar_day_selector_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_day_selector_frame;
    public static int mtrl_calendar_days_of_week = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_days_of_week;
    public static int mtrl_calendar_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_frame;
    public static int mtrl_calendar_main_pane = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_main_pane;
    public static int mtrl_calendar_months = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_months;
    public static int mtrl_calendar_selection_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_selection_frame;
    public static int mtrl_calendar_text_input_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_text_input_frame;
    public static int mtrl_calendar_year_selector_frame = com.mercadopago.android.moneyin.v2.R.id.mtrl_calendar_year_selector_frame;
    public static int mtrl_card_checked_layer_id = com.mercadopago.android.moneyin.v2.R.id.mtrl_card_checked_layer_id;
    public static int mtrl_child_content_container = com.mercadopago.android.moneyin.v2.R.id.mtrl_child_content_container;
    public static int mtrl_internal_children_alpha_tag = com.mercadopago.android.moneyin.v2.R.id.mtrl_internal_children_alpha_tag;
    public static int mtrl_motion_snapshot_view = com.mercadopago.android.moneyin.v2.R.id.mtrl_motion_snapshot_view;
    public static int mtrl_picker_fullscreen = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_fullscreen;
    public static int mtrl_picker_header = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header;
    public static int mtrl_picker_header_selection_text = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header_selection_text;
    public static int mtrl_picker_header_title_and_selection = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header_title_and_selection;
    public static int mtrl_picker_header_toggle = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_header_toggle;
    public static int mtrl_picker_text_input_date = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_text_input_date;
    public static int mtrl_picker_text_input_range_end = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_text_input_range_end;
    public static int mtrl_picker_text_input_range_start = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_text_input_range_start;
    public static int mtrl_picker_title_text = com.mercadopago.android.moneyin.v2.R.id.mtrl_picker_title_text;
    public static int mtrl_view_tag_bottom_padding = com.mercadopago.android.moneyin.v2.R.id.mtrl_view_tag_bottom_padding;
    public static int multipleOptionButton = com.mercadopago.android.moneyin.v2.R.id.multipleOptionButton;
    public static int multipleOptionButtonList = com.mercadopago.android.moneyin.v2.R.id.multipleOptionButtonList;
    /**
     * The eleven fields run in name order (1, 10, 11, 2 … 9), so declaration order is not choice
     * order. Index choices through an explicit list of these fields, not by position or by adding
     * to one id.
     */
    public static int multiple_choice_1 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_1;
    public static int multiple_choice_10 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_10;
    public static int multiple_choice_11 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_11;
    public static int multiple_choice_2 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_2;
    public static int multiple_choice_3 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_3;
    public static int multiple_choice_4 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_4;
    public static int multiple_choice_5 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_5;
    public static int multiple_choice_6 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_6;
    public static int multiple_choice_7 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_7;
    public static int multiple_choice_8 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_8;
    public static int multiple_choice_9 = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_9;
    public static int multiple_choice_question_text = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_question_text;
    public static int multiple_choice_radio_group = com.mercadopago.android.moneyin.v2.R.id.multiple_choice_radio_group;
    /**
     * This is a view id, not PorterDuff.Mode.MULTIPLY or any blend setting.
     */
    public static int multiply = com.mercadopago.android.moneyin.v2.R.id.multiply;
    public static int my_location_btn = com.mercadopago.android.moneyin.v2.R.id.my_location_btn;
    public static int myml_orders_packages_images_overflow_background = com.mercadopago.android.moneyin.v2.R.id.myml_orders_packages_images_overflow_background;
    public static int nameCardEditText = com.mercadopago.android.moneyin.v2.R.id.nameCardEditText;
    public static int native_reauth_remote_traces_button = com.mercadopago.android.moneyin.v2.R.id.native_reauth_remote_traces_button;
    public static int nav_controller_view_tag = com.mercadopago.android.moneyin.v2.R.id.nav_controller_view_tag;
    public static int nav_host_fragment_container = com.mercadopago.android.moneyin.v2.R.id.nav_host_fragment_container;
    public static int nav_menu_content = com.mercadopago.android.moneyin.v2.R.id.nav_menu_content;
    public static int nav_menu_coordinator = com.mercadopago.android.moneyin.v2.R.id.nav_menu_coordinator;
    public static int nav_menu_notif_badge_label = com.mercadopago.android.moneyin.v2.R.id.nav_menu_notif_badge_label;
    public static int nav_menu_toolbar = com.mercadopago.android.moneyin.v2.R.id.nav_menu_toolbar;
    public static int navigationToolbar = com.mercadopago.android.moneyin.v2.R.id.navigationToolbar;
    public static int navigation_header_container = com.mercadopago.android.moneyin.v2.R.id.navigation_header_container;
    public static int navigation_manager_stroke_background_dimmer_overlay = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_stroke_background_dimmer_overlay;
    public static int navigation_manager_tabbar_coordinator_tabbar_ui = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_coordinator_tabbar_ui;
    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_dimmer_rounded_corners_applied;
    public static int navigation_manager_tabbar_fab_dimmer_overlay = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_fab_dimmer_overlay;
    public static int navigation_manager_tabbar_navigation_view = com.mercadopago.android.moneyin.v2.R.id.navigation_manager_tabbar_navigation_view;
    /**
     * This is a view id, not DialogInterface.BUTTON_NEGATIVE (-2). Button callbacks from a dialog
     * will never report this value.
     */
    public static int negative = com.mercadopago.android.moneyin.v2.R.id.negative;
    public static int neither_helpful_nor_unhelpful = com.mercadopago.android.moneyin.v2.R.id.neither_helpful_nor_unhelpful;
    public static int nested_scrollable_input_form = com.mercadopago.android.moneyin.v2.R.id.nested_scrollable_input_form;
    /**
     * This is a view id, not DialogInterface.BUTTON_NEUTRAL (-3).
     */
    public static int neutral = com.mercadopago.android.moneyin.v2.R.id.neutral;
    public static int never = com.mercadopago.android.moneyin.v2.R.id.never;
    public static int neverCompleteToEnd = com.mercadopago.android.moneyin.v2.R.id.neverCompleteToEnd;
    public static int neverCompleteToStart = com.mercadopago.android.moneyin.v2.R.id.neverCompleteToStart;
    public static int new_account_badge = com.mercadopago.android.moneyin.v2.R.id.new_account_badge;
    /**
     * This is a view id, not EditorInfo.IME_ACTION_NEXT. An editor action listener never receives
     * it as an action code.
     */
    public static int next = com.mercadopago.android.moneyin.v2.R.id.next;
    public static int nextMonthButton = com.mercadopago.android.moneyin.v2.R.id.nextMonthButton;
    public static int next_view_badge = com.mercadopago.android.moneyin.v2.R.id.next_view_badge;
    public static int noState = com.mercadopago.android.moneyin.v2.R.id.noState;
    public static int no_button = com.mercadopago.android.moneyin.v2.R.id.no_button;
    public static int no_rate = com.mercadopago.android.moneyin.v2.R.id.no_rate;
    public static int no_results_subtitle = com.mercadopago.android.moneyin.v2.R.id.no_results_subtitle;
    public static int no_results_title = com.mercadopago.android.moneyin.v2.R.id.no_results_title;
    public static int no_scale_type = com.mercadopago.android.moneyin.v2.R.id.no_scale_type;
    /**
     * This names a real view id. It is not View.NO_ID (-1), so a view carrying it does have an id,
     * and a check for "no id" must still compare against View.NO_ID.
     */
    public static int none = com.mercadopago.android.moneyin.v2.R.id.none;
    public static int normal = com.mercadopago.android.moneyin.v2.R.id.normal;
    public static int north = com.mercadopago.android.moneyin.v2.R.id.north;
    public static int notif_actions_google_maps_request_code = com.mercadopago.android.moneyin.v2.R.id.notif_actions_google_maps_request_code;
    public static int notif_actions_postpone_request_code = com.mercadopago.android.moneyin.v2.R.id.notif_actions_postpone_request_code;
    public static int notif_row_text = com.mercadopago.android.moneyin.v2.R.id.notif_row_text;
    public static int notif_twitter_bar = com.mercadopago.android.moneyin.v2.R.id.notif_twitter_bar;
    public static int notifcenter_banner = com.mercadopago.android.moneyin.v2.R.id.notifcenter_banner;
    public static int notifcenter_bullets_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_bullets_layout;
    public static int notifcenter_buttons_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_buttons_layout;
    public static int notifcenter_content_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_content_layout;
    public static int notifcenter_date = com.mercadopago.android.moneyin.v2.R.id.notifcenter_date;
    public static int notifcenter_dirty_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_dirty_container;
    public static int notifcenter_feedback_view = com.mercadopago.android.moneyin.v2.R.id.notifcenter_feedback_view;
    public static int notifcenter_feedback_view_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_feedback_view_container;
    public static int notifcenter_foreground_view = com.mercadopago.android.moneyin.v2.R.id.notifcenter_foreground_view;
    public static int notifcenter_fragment = com.mercadopago.android.moneyin.v2.R.id.notifcenter_fragment;
    public static int notifcenter_fragment_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_fragment_container;
    public static int notifcenter_image = com.mercadopago.android.moneyin.v2.R.id.notifcenter_image;
    /**
     * The four image fields are separate ids. Use each one by name rather than computing image1 to
     * image3 from image0.
     */
    public static int notifcenter_orders_purchase_image0 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image0;
    public static int notifcenter_orders_purchase_image1 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image1;
    public static int notifcenter_orders_purchase_image2 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image2;
    public static int notifcenter_orders_purchase_image3 = com.mercadopago.android.moneyin.v2.R.id.notifcenter_orders_purchase_image3;
    public static int notifcenter_picture_layout_type = com.mercadopago.android.moneyin.v2.R.id.notifcenter_picture_layout_type;
    public static int notifcenter_progressbar = com.mercadopago.android.moneyin.v2.R.id.notifcenter_progressbar;
    public static int notifcenter_purchase_shipping = com.mercadopago.android.moneyin.v2.R.id.notifcenter_purchase_shipping;
    public static int notifcenter_recyclerview = com.mercadopago.android.moneyin.v2.R.id.notifcenter_recyclerview;
    public static int notifcenter_recyclerview_container = com.mercadopago.android.moneyin.v2.R.id.notifcenter_recyclerview_container;
    public static int notifcenter_resources = com.mercadopago.android.moneyin.v2.R.id.notifcenter_resources;
    public static int notifcenter_row_icon = com.mercadopago.android.moneyin.v2.R.id.notifcenter_row_icon;
    public static int notifcenter_std_layout = com.mercadopago.android.moneyin.v2.R.id.notifcenter_std_layout;
    public static int notifcenter_text = com.mercadopago.android.moneyin.v2.R.id.notifcenter_text;
    public static int notifcenter_title = com.mercadopago.android.moneyin.v2.R.id.notifcenter_title;
    public static int notifcenter_toolbar = com.mercadopago.android.moneyin.v2.R.id.notifcenter_toolbar;
    public static int notifcenter_tracking_segment_dto = com.mercadopago.android.moneyin.v2.R.id.notifcenter_tracking_segment_dto;
    public static int notifcenter_tracking_segment_label = com.mercadopago.android.moneyin.v2.R.id.notifcenter_tracking_segment_label;
    public static int notifcenter_trackingsegments_dto = com.mercadopago.android.moneyin.v2.R.id.notifcenter_trackingsegments_dto;
    public static int notifcenter_trackingsegments_segments = com.mercadopago.android.moneyin.v2.R.id.notifcenter_trackingsegments_segments;
    public static int notifcenter_update_progress_bar = com.mercadopago.android.moneyin.v2.R.id.notifcenter_update_progress_bar;
    public static int notification_background = com.mercadopago.android.moneyin.v2.R.id.notification_background;
    public static int notification_center_edit = com.mercadopago.android.moneyin.v2.R.id.notification_center_edit;
    public static int notification_main_column = com.mercadopago.android.moneyin.v2.R.id.notification_main_column;
    public static int notification_main_column_container = com.mercadopago.android.moneyin.v2.R.id.notification_main_column_container;
    public static int nowrap = com.mercadopago.android.moneyin.v2.R.id.nowrap;
    public static int nsv_accounts_container = com.mercadopago.android.moneyin.v2.R.id.nsv_accounts_container;
    public static int nsv_frequencies_container = com.mercadopago.android.moneyin.v2.R.id.nsv_frequencies_container;
    public static int nsv_receipt_container = com.mercadopago.android.moneyin.v2.R.id.nsv_receipt_container;
    public static int numberCardEditText = com.mercadopago.android.moneyin.v2.R.id.numberCardEditText;
    public static int number_account = com.mercadopago.android.moneyin.v2.R.id.number_account;
    public static int of_account_balance = com.mercadopago.android.moneyin.v2.R.id.of_account_balance;
    public static int of_account_container = com.mercadopago.android.moneyin.v2.R.id.of_account_container;
    public static int of_account_description = com.mercadopago.android.moneyin.v2.R.id.of_account_description;
    public static int of_account_list_alert_message = com.mercadopago.android.moneyin.v2.R.id.of_account_list_alert_message;
    public static int of_account_list_subtitle = com.mercadopago.android.moneyin.v2.R.id.of_account_list_subtitle;
    public static int of_account_list_title = com.mercadopago.android.moneyin.v2.R.id.of_account_list_title;
    public static int of_account_list_tooltip_title = com.mercadopago.android.moneyin.v2.R.id.of_account_list_tooltip_title;
    public static int of_account_name = com.mercadopago.android.moneyin.v2.R.id.of_account_name;
    public static int of_action_container = com.mercadopago.android.moneyin.v2.R.id.of_action_container;
    public static int of_action_icon_item_container = com.mercadopago.android.moneyin.v2.R.id.of_action_icon_item_container;
    public static int of_action_image = com.mercadopago.android.moneyin.v2.R.id.of_action_image;
    public static int of_action_name = com.mercadopago.android.moneyin.v2.R.id.of_action_name;
    public static int of_actions_card = com.mercadopago.android.moneyin.v2.R.id.of_actions_card;
    public static int of_actions_list = com.mercadopago.android.moneyin.v2.R.id.of_actions_list;
    public static int of_bank_icon_item_container = com.mercadopago.android.moneyin.v2.R.id.of_bank_icon_item_container;
    public static int of_bank_image = com.mercadopago.android.moneyin.v2.R.id.of_bank_image;
    public static int of_bank_list = com.mercadopago.android.moneyin.v2.R.id.of_bank_list;
    public static int of_bank_name = com.mercadopago.android.moneyin.v2.R.id.of_bank_name;
    public static int of_item_separator = com.mercadopago.android.moneyin.v2.R.id.of_item_separator;
    public static int of_select_account_image = com.mercadopago.android.moneyin.v2.R.id.of_select_account_image;
    /**
     * off and on are two separate view ids, not a boolean or a 0/1 flag. Read a toggle's state
     * from the view, not from these values.
     */
    public static int off = com.mercadopago.android.moneyin.v2.R.id.off;
    public static int official_store = com.mercadopago.android.moneyin.v2.R.id.official_store;
    public static int official_store_bottom_space = com.mercadopago.android.moneyin.v2.R.id.official_store_bottom_space;
    public static int official_store_group = com.mercadopago.android.moneyin.v2.R.id.official_store_group;
    public static int official_store_icon = com.mercadopago.android.moneyin.v2.R.id.official_store_icon;
    public static int offline_confirm_button_container = com.mercadopago.android.moneyin.v2.R.id.offline_confirm_button_container;
    public static int offline_methods = com.mercadopago.android.moneyin.v2.R.id.offline_methods;
    public static int offline_methods_bottom_sheet = com.mercadopago.android.moneyin.v2.R.id.offline_methods_bottom_sheet;
    public static int okButtonSkeleton = com.mercadopago.android.moneyin.v2.R.id.okButtonSkeleton;
    public static int old_price = com.mercadopago.android.moneyin.v2.R.id.old_price;
    public static int old_price_andes_money_amount = com.mercadopago.android.moneyin.v2.R.id.old_price_andes_money_amount;
    public static int old_price_group = com.mercadopago.android.moneyin.v2.R.id.old_price_group;
    public static int on = com.mercadopago.android.moneyin.v2.R.id.on;
    public static int onTouch = com.mercadopago.android.moneyin.v2.R.id.onTouch;
    public static int on_boarding_blocker_back = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_back;
    public static int on_boarding_blocker_description_text_view = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_description_text_view;
    public static int on_boarding_blocker_image_view = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_image_view;
    public static int on_boarding_blocker_instruction_text_view_one = com.mercadopago.android.moneyin.v2.R.id.on_boarding_blocker_instruction_text_view_one;

    /**
     * Holds only static int fields, so callers read them through the class name. The class is final,
     * so it cannot be subclassed, but every field can still be reassigned.
     */
    /**
     * None of these fields is final, so none is a compile-time constant. They cannot be used as
     * case labels in a switch, and other classes read the current value at run time instead of
     * copying the literal in. A changed value here reaches callers without recompiling them. Reads
     * and writes are plain, unsynchronized field accesses.
     */
    public static int onboarding_blocker_back_button = 2131436904;
    public static int on_boarding_blocker_title_text_view = 2131436875;
    public static int on_boarding_blocker_instruction_text_view_two = 2131436873;
    public static int on_boarding_blocker_instruction_text_view_three = 2131436872;
    public static int on_boarding_blocker_primary_button = 2131436874;
    public static int onboarding_error_screen_container = 2131436915;

    /**
     * The onboarding_* fields have no prefix, unlike the pse_onboarding_* fields further down. For
     * example, onboarding_continue_button (2131436912) and pse_onboarding_continue_button
     * (2131437997) are different values, so the two cannot be swapped.
     */
    public static int onboarding_animation = 2131436902;
    public static int onboarding_back_arrow = 2131436903;
    public static int onboarding_close_icon = 2131436909;
    public static int onboarding_content_container = 2131436911;
    public static int onboarding_continue_button = 2131436912;
    public static int onboarding_description = 2131436913;
    public static int onboarding_image = 2131436916;
    public static int onboarding_title = 2131436923;

    public static int one_line = 2131436963;
    public static int one_tap_container = 2131436964;
    public static int one_tap_fragment = 2131436965;

    public static int open_finance_info = 2131436972;
    public static int open_finance_ryc_help_button = 2131436973;
    public static int open_finance_hub_help_button = 2131436971;
    public static int open_text_input = 2131436978;
    public static int operationInfo = 2131436980;
    public static int operation_account_number = 2131436982;
    public static int operation_account_title = 2131436983;
    public static int operation_account_type = 2131436984;
    public static int operation_bank_name = 2131436996;
    public static int operation_button_label = 2131436997;
    public static int operation_container = 2131436998;
    public static int operation_date = 2131436999;
    public static int operation_detail_container = 2131437001;
    public static int operation_divider = 2131437002;
    public static int operation_icon = 2131437003;
    public static int operation_icon_container = 2131437004;
    public static int operation_number = 2131437006;
    public static int operation_soft_description = 2131437007;
    public static int operation_subtitle = 2131437008;
    public static int operation_title = 2131437009;
    /**
     * optionPrimary, primaryMethod and primary_action are separate fields with separate values,
     * even though their names overlap.
     */
    public static int optionPrimary = 2131437013;
    public static int option_list_recycler = 2131437025;
    public static int option_recycler = 2131437026;
    public static int origin_bank_name = 2131437045;
    public static int other = 2131437047;
    public static int other_option_edit_text = 2131437048;
    public static int other_payment_label = 2131437049;
    public static int other_payment_method_image = 2131437050;
    public static int other_payment_method_primary_message = 2131437051;
    public static int other_payment_method_secondary_message = 2131437052;
    public static int outline = 2131437057;

    public static int outward = 2131437059;
    public static int oval = 2131437060;
    public static int overshoot = 2131437068;

    public static int packed = 2131437074;
    public static int padding = 2131437075;
    /**
     * pageIndicator (2131437078) and page_indicator (2131437083) differ only in naming style. They
     * hold different values and are not interchangeable.
     */
    public static int pageIndicator = 2131437078;
    public static int page_indicator = 2131437083;
    public static int pan = 2131437096;
    public static int pan_indicator = 2131437098;
    public static int parallax = 2131437100;
    public static int parent = 2131437101;
    public static int parentPanel = 2131437104;
    public static int parentRelative = 2131437105;
    public static int parent_constraint_gradient = 2131437109;
    public static int parent_linear_layout = 2131437112;
    public static int parent_matrix = 2131437113;
    public static int partner_background_image = 2131437115;
    public static int partner_content_text_container = 2131437116;
    public static int password_toggle = 2131437117;
    public static int path = 2131437118;
    public static int pathRelative = 2131437119;
    public static int pay_button_container = 2131437123;
    public static int pay_button_fragment = 2131437124;
    public static int paymentInfoContainer = 2131437128;
    public static int paymentInfoImage = 2131437129;
    public static int paymentInfoSubTitle = 2131437130;
    public static int paymentInfoTittle = 2131437131;
    public static int paymentResultBodyErrorTitleDescription = 2131437136;
    public static int payment_generic_card_bottom_linkable_content = 2131437161;
    public static int payment_generic_card_center_linkable_content = 2131437162;
    public static int payment_generic_card_gradient = 2131437163;
    public static int payment_generic_card_guideline_bottom = 2131437164;
    public static int payment_generic_card_guideline_center = 2131437165;
    public static int payment_generic_card_guideline_left = 2131437166;
    public static int payment_generic_card_guideline_right = 2131437167;
    public static int payment_generic_card_guideline_top = 2131437168;
    public static int payment_generic_card_overlay = 2131437169;
    public static int payment_generic_card_tag_bottom_right = 2131437170;
    public static int payment_generic_card_tag_top_right = 2131437171;
    public static int payment_generic_card_top_left_content = 2131437172;
    public static int payment_item_badge = 2131437176;
    public static int payment_item_image = 2131437177;
    public static int payment_item_navigation_image = 2131437178;
    public static int payment_item_subtitle = 2131437179;
    public static int payment_item_title = 2131437180;
    public static int payment_item_value_prop_container = 2131437181;
    /**
     * payment_method (2131437185) and payment_method_2 (2131437186) are two separate fields. The
     * suffix is just part of the name.
     */
    public static int payment_method = 2131437185;
    public static int payment_method_2 = 2131437186;
    public static int payment_method_descriptor = 2131437195;
    public static int payment_method_info_card_bottom_left_content = 2131437206;
    public static int payment_method_info_card_bottom_right_content = 2131437207;
    public static int payment_method_info_card_bottom_right_linkable_content = 2131437208;
    public static int payment_method_info_card_full_background = 2131437209;
    public static int payment_method_info_card_gradient = 2131437210;
    public static int payment_method_info_card_guideline_bottom = 2131437211;
    public static int payment_method_info_card_guideline_end = 2131437212;
    public static int payment_method_info_card_guideline_start = 2131437213;
    public static int payment_method_info_card_guideline_top = 2131437214;
    public static int payment_method_info_card_overlay = 2131437215;
    public static int payment_method_info_card_top_left_content = 2131437216;
    public static int payment_method_info_card_top_right_content = 2131437217;
    public static int payment_method_name = 2131437220;
    public static int payment_method_pager = 2131437221;
    public static int payment_method_title = 2131437229;
    /**
     * payment_methods is a separate field from payment_method, with value 2131437231 against
     * 2131437185.
     */
    public static int payment_methods = 2131437231;
    public static int payment_methods_help_button = 2131437232;
    public static int payment_methods_title = 2131437235;
    public static int payment_methods_user_cvu_button = 2131437236;

    // Installments
    public static int rbInstallmentSelectedIndicator = 2131438271;

    /**
     * Numeric order picks up again here. The installment field just above holds 2131438271, larger
     * than every value up to raw_amount. Nothing in this class depends on declaration order, so
     * the field can sit anywhere.
     */
    public static int payment_type_name = 2131437250;
    public static int pen_icon = 2131437261;
    public static int percent = 2131437285;
    public static int percentage = 2131437288;
    public static int performance = 2131437289;
    public static int picker_header = 2131437327;
    public static int picker_subtitle = 2131437328;
    public static int picker_title = 2131437329;
    public static int picture_image_view = 2131437330;
    public static int pill = 2131437332;
    public static int pillContainer = 2131437337;
    public static int pillIconImageView = 2131437338;
    public static int pillTextView = 2131437341;
    /**
     * pill_text (2131437352) and pillTextView (2131437341) are two distinct values.
     */
    public static int pill_text = 2131437352;
    public static int pin = 2131437353;
    public static int pin_shadow = 2131437359;
    public static int pix_widget_container = 2131437425;
    public static int pix_widget_copy_icon = 2131437426;
    public static int pix_widget_image = 2131437427;
    public static int pix_widget_key_container = 2131437428;
    public static int pix_widget_key_icon = 2131437429;
    public static int pix_widget_key_title = 2131437430;
    public static int pix_widget_navigation_image = 2131437431;
    public static int pix_widget_qr_icon = 2131437432;
    public static int pix_widget_separator = 2131437433;
    public static int pix_widget_title = 2131437434;
    public static int play_mute = 2131437464;
    public static int play_unmute = 2131437465;
    public static int player = 2131437466;
    public static int player_footer_container = 2131437467;
    public static int player_footer_view = 2131437468;
    public static int player_header_view = 2131437469;
    public static int player_view = 2131437470;
    public static int popOverBody = 2131437680;
    public static int popOverButtonOne = 2131437681;
    public static int popOverButtonTwo = 2131437682;
    public static int popOverDescription = 2131437683;
    public static int popOverTitle = 2131437684;
    /**
     * position and positive are adjacent names with different values, 2131437722 and 2131437724.
     */
    public static int position = 2131437722;
    public static int positive = 2131437724;
    public static int postLayout = 2131437725;
    public static int post_action = 2131437726;
    public static int prefix = 2131437741;
    public static int preset_1 = 2131437755;
    public static int preset_2 = 2131437756;
    public static int preset_3 = 2131437757;
    public static int preset_4 = 2131437758;
    public static int preset_button = 2131437759;
    public static int presets = 2131437762;
    public static int prevMonthButton = 2131437764;
    public static int previous = 2131437767;
    public static int priceBubbleView = 2131437769;

    public static int price_andes_money_amount = 2131437770;

    public static int price_andes_money_amount_product = 2131437771;

    public static int price_container = 2131437772;
    public static int price_space = 2131437774;

    public static int primary = 2131437775;
    /**
     * primaryButton (2131437777) and primary_button (2131437781) are separate fields. Picking the
     * wrong spelling gives a different value, with no compile error.
     */
    public static int primaryButton = 2131437777;
    public static int primaryMethod = 2131437779;
    public static int primary_action = 2131437780;

    /**
     * This is the snake_case counterpart of primaryButton, with its own value (2131437781). The
     * same split appears in radioButton and radio_button.
     */
    public static int primary_button = 2131437781;

    public static int primary_logo_card_view = 2131437784;
    public static int primary_logo_image_view = 2131437785;
    public static int primary_modal_action = 2131437786;
    public static int primary_modal_button_horizontal = 2131437787;
    public static int primary_modal_button_vertical = 2131437788;
    public static int processingGroup = 2131437794;
    public static int processing_description = 2131437796;
    public static int processing_error_screen_container = 2131437797;

    // Processing
    public static int processing_message_title = 2131437799;
    /**
     * processing_spinner sits between processing_message_title (2131437799) and processing_title
     * (2131437802). Its value 2131437800 keeps the run in order.
     */
    public static int processing_spinner = 2131437800;
    public static int processing_title = 2131437802;

    public static int production_mode = 2131437843;

    public static int profile = 2131437847;
    public static int profile_drawer_action_btn = 2131437857;
    public static int profile_drawer_indicator_loyalty = 2131437858;
    public static int profile_drawer_loyalty_pill = 2131437859;
    public static int profile_drawer_navigation_header_profile_picture = 2131437860;
    public static int profile_drawer_photo_container = 2131437861;
    public static int profile_drawer_subtitle = 2131437862;
    public static int profile_drawer_subtitle_container = 2131437863;
    public static int profile_drawer_text_container = 2131437864;
    public static int profile_drawer_title = 2131437865;
    /**
     * progress, progressBar and progressbar are three distinct fields, with values 2131437878,
     * 2131437881 and 2131437918. progressbar_fullscreen is a fourth.
     */
    public static int progress = 2131437878;
    public static int progressBar = 2131437881;
    public static int progressLayout = 2131437897;
    public static int progress_circular = 2131437908;
    public static int progress_horizontal = 2131437910;
    public static int progress_indicator = 2131437911;
    public static int progress_state = 2131437914;
    public static int progress_state_close = 2131437915;
    public static int progress_state_fragment_container = 2131437916;
    /**
     * progressbar differs from progressBar only by letter case. Java names are case-sensitive, so
     * the two refer to different values.
     */
    public static int progressbar = 2131437918;
    public static int progressbar_fullscreen = 2131437919;

    /**
     * The pse_* run that starts after this line is unbroken, from 2131437939 to 2131438043. The
     * pull_transaction_* values follow from 2131438045.
     */
    public static int promotedTextView = 2131437920;
    public static int proportional = 2131437937;
    public static int pse_action_icon = 2131437939;
    public static int pse_action_icon_container = 2131437940;
    public static int pse_action_item_title = 2131437941;
    public static int pse_actions_container = 2131437942;
    public static int pse_actions_list = 2131437943;
    public static int pse_amount_display = 2131437944;
    public static int pse_amount_label = 2131437945;
    public static int pse_amount_screen_alert_message = 2131437946;
    public static int pse_amount_screen_error_screen_container = 2131437947;
    public static int pse_amount_screen_layout = 2131437948;
    public static int pse_amount_title = 2131437949;
    public static int pse_bank_hub_container = 2131437950;
    public static int pse_bank_icon = 2131437951;
    public static int pse_bank_icon_container = 2131437952;
    public static int pse_bank_item_container = 2131437953;
    public static int pse_bank_item_name = 2131437954;
    public static int pse_bank_item_title = 2131437955;
    public static int pse_bank_navigation_image = 2131437956;
    public static int pse_banks_container = 2131437957;
    public static int pse_banks_list = 2131437958;
    public static int pse_body_image = 2131437959;
    public static int pse_calculator_alert_message = 2131437960;
    public static int pse_calculator_button_continue = 2131437961;
    public static int pse_calculator_container = 2131437962;
    public static int pse_calculator_error_screen_container = 2131437963;
    public static int pse_calculator_layout = 2131437964;
    public static int pse_calculator_presets = 2131437965;
    public static int pse_calculator_regulation_header = 2131437966;
    public static int pse_calculator_title = 2131437967;
    public static int pse_cancel_button = 2131437968;
    public static int pse_ccap_view_container = 2131437969;
    public static int pse_continue_button = 2131437970;
    public static int pse_fee_transaction_message = 2131437971;
    public static int pse_first_step_description = 2131437972;
    public static int pse_first_step_frame = 2131437973;
    public static int pse_first_step_number_image = 2131437974;
    public static int pse_from_bank_name = 2131437975;
    public static int pse_from_icon = 2131437976;
    public static int pse_from_title = 2131437977;
    public static int pse_full_footer_image = 2131437978;

    /**
     * The pse_hub_* fields carry on directly from pse_full_footer_image (2131437978) and start at
     * 2131437979.
     */
    public static int pse_hub_bank_title = 2131437979;
    public static int pse_hub_error_screen_container = 2131437980;
    public static int pse_hub_help_button = 2131437981;
    public static int pse_hub_regulation_header = 2131437982;
    public static int pse_idle_image = 2131437983;
    public static int pse_idle_text = 2131437984;
    public static int pse_input_layout = 2131437985;
    public static int pse_item_separator = 2131437986;
    public static int pse_know_more_button = 2131437987;
    public static int pse_left_footer_image = 2131437988;
    public static int pse_movement_amount = 2131437989;
    public static int pse_movement_title = 2131437990;
    public static int pse_movements_container = 2131437991;
    public static int pse_onboarding_animation = 2131437992;
    public static int pse_onboarding_back_arrow = 2131437993;
    public static int pse_onboarding_bottom_left_image = 2131437994;
    public static int pse_onboarding_bottom_right_image = 2131437995;
    public static int pse_onboarding_container = 2131437996;
    public static int pse_onboarding_continue_button = 2131437997;
    public static int pse_onboarding_error_screen_container = 2131437998;
    public static int pse_onboarding_image = 2131437999;
    public static int pse_onboarding_skeleton = 2131438000;
    public static int pse_onboarding_subtitle = 2131438001;
    public static int pse_onboarding_title = 2131438002;
    public static int pse_processing_action = 2131438003;
    public static int pse_processing_animation = 2131438004;
    public static int pse_processing_container = 2131438005;
    public static int pse_processing_error_screen_container = 2131438006;
    public static int pse_processing_image = 2131438007;
    public static int pse_processing_subtitle = 2131438008;
    public static int pse_processing_title = 2131438009;
    public static int pse_regulation_error_screen_container = 2131438010;
    public static int pse_regulator_footer_container = 2131438011;
    public static int pse_regulator_screen_container = 2131438012;
    public static int pse_regulator_screen_continue_button = 2131438013;
    public static int pse_regulator_screen_image = 2131438014;
    public static int pse_regulator_screen_subtitle = 2131438015;
    public static int pse_regulator_screen_title = 2131438016;
    public static int pse_review_and_confirm_container = 2131438017;
    public static int pse_right_footer_image = 2131438018;
    public static int pse_router_spinner = 2131438019;
    public static int pse_ryc_alert_message = 2131438020;
    public static int pse_ryc_cardview = 2131438021;
    public static int pse_ryc_container = 2131438022;
    public static int pse_ryc_error_screen_container = 2131438023;
    public static int pse_ryc_help_button = 2131438024;
    public static int pse_ryc_message = 2131438025;
    public static int pse_ryc_regulation_header = 2131438026;
    public static int pse_ryc_title = 2131438027;
    public static int pse_search_bank_container = 2131438028;
    public static int pse_search_bank_error_screen_container = 2131438029;
    public static int pse_search_bank_regulation_header = 2131438030;
    public static int pse_search_bank_result_view = 2131438031;
    public static int pse_search_bank_title = 2131438032;
    public static int pse_search_field = 2131438033;
    public static int pse_second_step_description = 2131438034;
    public static int pse_second_step_frame = 2131438035;
    public static int pse_second_step_number_image = 2131438036;
    public static int pse_third_step_description = 2131438037;
    public static int pse_third_step_frame = 2131438038;
    public static int pse_third_step_number_image = 2131438039;
    public static int pse_to_bank_name = 2131438040;
    public static int pse_to_icon = 2131438041;
    public static int pse_to_title = 2131438042;
    public static int pse_transfer_view = 2131438043;
    /**
     * The pull_transaction_* group has one member spelled pull_trasaction_bank_account_container.
     * Code must use that exact name, because no field with the other spelling exists.
     */
    public static int pull_transaction_account_container = 2131438045;
    public static int pull_transaction_account_navigation_image = 2131438046;
    public static int pull_transaction_account_number = 2131438047;

    public static int pull_transaction_badge = 2131438048;
    public static int pull_transaction_bank_account_image = 2131438049;
    public static int pull_transaction_bank_title = 2131438050;
    public static int pull_transaction_feature_container = 2131438051;
    public static int pull_transaction_image = 2131438052;
    public static int pull_transaction_item_navigation_image = 2131438053;
    public static int pull_transaction_separator = 2131438054;
    public static int pull_transaction_status_linear_container = 2131438055;
    public static int pull_transaction_subtitle = 2131438056;
    public static int pull_transaction_title = 2131438057;
    public static int pull_transaction_widget_status_description = 2131438058;
    public static int pull_transaction_widget_status_icon = 2131438059;
    /**
     * This name must be written exactly as declared. Its value 2131438060 is the last of the pull
     * group.
     */
    public static int pull_trasaction_bank_account_container = 2131438060;
    /**
     * The px_* values start at 2131438170, a gap of 110 after the pull group. Values do not have
     * to be contiguous.
     */
    public static int px_button_primary = 2131438170;
    public static int px_card_account_money = 2131438171;
    public static int px_dialog_detail_payment_method_disable_content = 2131438172;
    public static int px_dialog_detail_payment_method_disable_link = 2131438173;
    public static int px_fragment_container_bottom = 2131438174;
    public static int px_fragment_container_dynamic_bottom = 2131438175;
    public static int px_fragment_container_dynamic_top = 2131438176;
    public static int px_fragment_container_important = 2131438177;
    public static int px_fragment_container_main = 2131438178;
    public static int px_fragment_container_top = 2131438179;
    public static int px_hoarding_advertising = 2131438180;
    public static int px_lin_total_value = 2131438181;
    public static int px_main_container = 2131438182;
    public static int px_modal_button_group = 2131438183;
    public static int px_modal_description = 2131438184;
    public static int px_modal_image = 2131438185;
    public static int px_modal_main_button = 2131438186;
    public static int px_modal_modal_description = 2131438187;
    public static int px_modal_secondary_button = 2131438188;
    public static int px_modal_title = 2131438189;
    public static int px_review_and_confirm_container = 2131438195;
    public static int px_summary_content_view = 2131438196;
    public static int px_summary_description = 2131438197;
    public static int px_summary_footer_view = 2131438198;
    public static int px_summary_value = 2131438199;
    public static int px_top_sheet_container = 2131438200;
    public static int px_top_sheet_footer_indicator = 2131438201;
    public static int px_top_sheet_frame_view = 2131438202;
    public static int px_top_sheet_frame_view_container = 2131438203;
    public static int px_view_bottom_sheet = 2131438204;
    public static int question_text = 2131438239;
    public static int quiet = 2131438240;
    public static int radial = 2131438241;
    public static int radio = 2131438242;
    /**
     * radioButton (2131438243) and radio_button (2131438250) are separate fields.
     * radio_button_group, radio_button_title and the other radio_button_* fields belong to the
     * second one.
     */
    public static int radioButton = 2131438243;

    public static int radio_button = 2131438250;
    public static int radio_button_description = 2131438251;
    public static int radio_button_group = 2131438252;
    public static int radio_button_item_selected = 2131438253;
    public static int radio_button_title = 2131438254;

    public static int rating_bar = 2131438263;
    public static int rating_space = 2131438267;
    public static int raw_amount = 2131438269;
    /**
     * rcvItems (2131438432) sits in numeric order between raw_amount (2131438269) and
     * readCardContainer (2131438433).
     */
    public static int rcvItems = 2131438432;

    /**
     * readCardContainer and readingCardContainer are two fields with consecutive values,
     * 2131438433 and 2131438434.
     */
    public static int readCardContainer = 2131438433;
    public static int readingCardContainer = 2131438434;
    public static int readonly = 2131438435;

    //REASON
    public static int reason_container = 2131438461;
    /**
     * reason_item (2131438463) follows reason_container (2131438461).
     */
    public static int reason_item = 2131438463;

    public static int reauth_fe_congrats_primary_button = 2131438471;
    public static int reauth_fe_congrats_title_text_view = 2131438472;

    public static int receipt = 2131438473;
    public static int rectangle = 2131438541;
    public static int rectangles = 2131438551;

    // Recurrence
    public static int recurrence_accounts_fragment_container = 2131438552;
    public static int recurrence_accounts_header = 2131438553;
    public static int recurrence_accounts_title = 2131438554;
    public static int recurrence_calculator_container = 2131438555;
    public static int recurrence_calculator_debin_header = 2131438556;
    public static int recurrence_calculator_debin_title = 2131438557;
    public static int recurrence_calculator_fragment_container = 2131438558;
    public static int recurrence_container = 2131438559;
    public static int recurrence_date_picker_fragment_container = 2131438560;
    public static int recurrence_date_picker_hours_bottom_sheet_container = 2131438561;
    public static int recurrence_debin_calculator_container = 2131438562;
    public static int recurrence_frequencies_alert_news = 2131438563;
    public static int recurrence_frequencies_fragment_container = 2131438564;
    public static int recurrence_frequencies_header = 2131438565;
    public static int recurrence_frequencies_recycler_view = 2131438566;
    public static int recurrence_frequencies_title = 2131438567;
    public static int recurrence_frequency_item = 2131438568;
    public static int recurrence_frequency_item_title = 2131438569;
    public static int recurrence_full_picker_fragment_container = 2131438570;
    public static int recurrence_hub_alert_news = 2131438571;
    public static int recurrence_hub_debin_emptystate = 2131438572;
    public static int recurrence_hub_debin_emptystate_action = 2131438573;
    public static int recurrence_hub_debin_emptystate_image = 2131438574;
    public static int recurrence_hub_debin_emptystate_title = 2131438575;
    public static int recurrence_hub_debin_header = 2131438576;
    public static int recurrence_hub_debin_recurrencies_list = 2131438577;
    public static int recurrence_hub_debin_subtitle = 2131438578;
    public static int recurrence_hub_debin_title = 2131438579;
    public static int recurrence_hub_debin_view_container = 2131438580;
    public static int recurrence_hub_debin_widget_chevron = 2131438581;
    public static int recurrence_hub_debin_widget_container = 2131438582;
    /**
     * This is the largest value in the class, 2131438583. It is still about 16 million below
     * Integer.MAX_VALUE (2,147,483,647), so every literal here fits in int without overflow.
     */
    public static int recurrence_hub_debin_widget_icon = 2131438583;

    // View resource ID constants for the money-in screens.
    /**
     * Every field is public, static and non-final, so none is a compile-time constant. None can be
     * a switch case label, and callers read the value at run time rather than having it copied in
     * when they compile. Any code can also reassign a field, and every later lookup then uses the
     * new value.
     */
    public static int recurrence_hub_debin_widget_title = 2131438584;

    public static int recurrence_hub_fragment_container = 2131438585;

    public static int recurrence_item_amount = 2131438586;

    public static int recurrence_item_badge = 2131438587;

    public static int recurrence_item_chevron = 2131438588;

    public static int recurrence_item_container = 2131438589;

    public static int recurrence_item_description = 2131438590;

    public static int recurrence_item_hour = 2131438591;

    public static int recurrence_item_title = 2131438592;

    public static int recurrence_last_day_of_month_custom_container = 2131438593;

    public static int recurrence_modal_close_button = 2131438594;

    public static int recurrence_modal_container = 2131438595;

    public static int recurrence_modal_icon = 2131438596;

    public static int recurrence_modal_primary_action = 2131438597;

    public static int recurrence_modal_secondary_action = 2131438598;

    public static int recurrence_modal_title = 2131438599;

    public static int recurrence_onboarding_container = 2131438600;

    public static int recurrence_onboarding_first_button = 2131438601;

    public static int recurrence_onboarding_first_step_icon = 2131438602;

    public static int recurrence_onboarding_first_step_text = 2131438603;

    public static int recurrence_onboarding_fragment_container = 2131438604;

    public static int recurrence_onboarding_header = 2131438605;

    public static int recurrence_onboarding_image = 2131438606;

    public static int recurrence_onboarding_second_button = 2131438607;

    public static int recurrence_onboarding_second_step_icon = 2131438608;

    public static int recurrence_onboarding_second_step_text = 2131438609;

    public static int recurrence_onboarding_third_step_icon = 2131438610;

    public static int recurrence_onboarding_third_step_text = 2131438611;

    public static int recurrence_onboarding_title = 2131438612;

    public static int recurrence_receipt_account_section = 2131438613;

    public static int recurrence_receipt_amount_section = 2131438614;

    /**
     * The receipt cards and the ryc cards at 93 and 95 have the same suffixes but different ids. A
     * receipt screen and a ryc screen cannot share these fields.
     */
    public static int recurrence_receipt_card1 = 2131438615;

    public static int recurrence_receipt_card2 = 2131438616;

    public static int recurrence_receipt_frequency_date_section = 2131438617;

    public static int recurrence_receipt_frequency_type_section = 2131438618;

    public static int recurrence_receipt_header = 2131438619;

    public static int recurrence_receipt_message = 2131438620;

    public static int recurrence_receipt_primary_action = 2131438621;

    public static int recurrence_receipt_title = 2131438622;

    public static int recurrence_ryc_account_section = 2131438623;

    public static int recurrence_ryc_amount_section = 2131438624;

    public static int recurrence_ryc_buttons_container = 2131438625;

    public static int recurrence_ryc_cancel_button = 2131438626;

    public static int recurrence_ryc_card1 = 2131438627;

    public static int recurrence_ryc_card2 = 2131438628;

    public static int recurrence_ryc_continue_button = 2131438629;

    public static int recurrence_ryc_fragment_container = 2131438630;

    public static int recurrence_ryc_frequency_date_section = 2131438631;

    public static int recurrence_ryc_frequency_type_section = 2131438632;

    public static int recurrence_ryc_header = 2131438633;

    public static int recurrence_ryc_message = 2131438634;

    public static int recurrence_ryc_title = 2131438635;

    public static int recurrences_list = 2131438637;

    /**
     * recyclerView and the recycler_ fields below are separate ids. It sorts first because an
     * uppercase letter comes before an underscore in ASCII.
     */
    public static int recyclerView = 2131438643;

    public static int recycler_calendar_month = 2131438644;

    public static int recycler_calendar_months = 2131438645;

    public static int recycler_grid_months = 2131438647;

    public static int ree_alert_message = 2131438665;

    public static int reference = 2131438666;

    /**
     * regular and regular_layout are separate ids, so a name's prefix does not point to the same
     * view.
     */
    public static int regular = 2131438680;

    public static int regular_layout = 2131438682;

    public static int remedies = 2131438703;

    public static int remedy_action_link_label = 2131438705;

    public static int remedy_activity_challenge_frame = 2131438706;

    public static int remedy_bullet_item_label = 2131438707;

    public static int remedy_bullet_item_symbol = 2131438708;

    public static int remedy_component_kyc_text_field_edit_text = 2131438709;

    public static int remedy_component_kyc_text_field_icon = 2131438710;

    public static int remedy_component_text_field_edit_text = 2131438711;

    public static int remedy_component_text_field_fixed_prefix = 2131438712;

    public static int remedy_component_text_field_input_layout = 2131438713;

    public static int remedy_component_text_field_input_options = 2131438714;

    public static int remedy_congrats_buttons_container = 2131438715;

    public static int remedy_dialog_description = 2131438716;

    public static int remedy_dialog_icon = 2131438717;

    public static int remedy_dialog_primary_button = 2131438718;

    public static int remedy_dialog_secondary_button = 2131438719;

    public static int remedy_dialog_title = 2131438720;

    public static int remedy_error_view = 2131438721;

    public static int remedy_footer_action_list = 2131438722;

    public static int remedy_footer_action_list_form = 2131438723;

    public static int remedy_footer_buttons_list = 2131438724;

    public static int remedy_footer_checkbox_list = 2131438725;

    public static int remedy_fragment_blankmodal_bullet_item_recycler = 2131438726;

    public static int remedy_fragment_blankmodal_buttoncontainer = 2131438727;

    public static int remedy_fragment_blankmodal_close = 2131438728;

    public static int remedy_fragment_blankmodal_description = 2131438729;

    public static int remedy_fragment_blankmodal_footer = 2131438730;

    public static int remedy_fragment_blankmodal_icon = 2131438731;

    public static int remedy_fragment_blankmodal_icon_item_recycler = 2131438732;

    public static int remedy_fragment_blankmodal_imagecontainer = 2131438733;

    public static int remedy_fragment_blankmodal_linkrecycler = 2131438734;

    public static int remedy_fragment_blankmodal_primarybutton = 2131438735;

    public static int remedy_fragment_blankmodal_secondarybutton = 2131438736;

    public static int remedy_fragment_blankmodal_shimmer = 2131438737;

    public static int remedy_fragment_blankmodal_title = 2131438738;

    public static int remedy_fragment_blocker_close_button = 2131438739;

    public static int remedy_fragment_blocker_description = 2131438740;

    public static int remedy_fragment_blocker_header = 2131438741;

    public static int remedy_fragment_blocker_icon = 2131438742;

    public static int remedy_fragment_blocker_primary_button = 2131438743;

    public static int remedy_fragment_blocker_secondary_button = 2131438744;

    public static int remedy_fragment_blocker_tertiary_button = 2131438745;

    public static int remedy_fragment_blocker_title = 2131438746;

    public static int remedy_fragment_buttons_container = 2131438747;

    public static int remedy_fragment_dialogable_container = 2131438748;

    public static int remedy_fragment_grouplist_buttoncontainer = 2131438749;

    public static int remedy_fragment_grouplist_first = 2131438750;

    public static int remedy_fragment_grouplist_first_list = 2131438751;

    public static int remedy_fragment_grouplist_first_message = 2131438752;

    public static int remedy_fragment_grouplist_first_title = 2131438753;

    public static int remedy_fragment_grouplist_loader = 2131438754;

    public static int remedy_fragment_grouplist_primarybutton = 2131438755;

    public static int remedy_fragment_grouplist_second = 2131438756;

    public static int remedy_fragment_grouplist_second_list = 2131438757;

    public static int remedy_fragment_grouplist_second_message = 2131438758;

    public static int remedy_fragment_grouplist_second_title = 2131438759;

    public static int remedy_fragment_grouplist_secondarybutton = 2131438760;

    public static int remedy_fragment_grouplist_tertiarybutton = 2131438761;

    public static int remedy_fragment_header = 2131438762;

    public static int remedy_fragment_input_form_header = 2131438763;

    public static int remedy_fragment_input_form_list_recycler = 2131438764;

    public static int remedy_fragment_input_form_recycler = 2131438765;

    public static int remedy_fragment_item_manual_input_textfield = 2131438766;

    public static int remedy_fragment_kyc_options_search = 2131438767;

    public static int remedy_fragment_manual_back_button = 2131438768;

    public static int remedy_fragment_manual_input_first_title = 2131438769;

    public static int remedy_fragment_manual_input_header = 2131438770;

    public static int remedy_fragment_manual_input_icon = 2131438771;

    public static int remedy_fragment_manual_input_next_button = 2131438772;

    public static int remedy_fragment_manual_input_pager = 2131438773;

    public static int remedy_fragment_manual_input_previous_button = 2131438774;

    public static int remedy_fragment_manual_input_second_title = 2131438775;

    public static int remedy_fragment_manual_input_third_title = 2131438776;

    public static int remedy_fragment_multi_list_pager = 2131438777;

    public static int remedy_fragment_multi_list_title = 2131438778;

    public static int remedy_fragment_multiple_options_recycler = 2131438779;

    public static int remedy_fragment_option_legacy_header = 2131438780;

    public static int remedy_fragment_option_list_header = 2131438781;

    public static int remedy_fragment_option_primary_button = 2131438782;

    public static int remedy_fragment_option_ranked_accept_button = 2131438783;

    public static int remedy_fragment_option_ranked_decline_button = 2131438784;

    public static int remedy_fragment_option_ranked_detail = 2131438785;

    public static int remedy_fragment_option_ranked_title = 2131438786;

    public static int remedy_fragment_review_data_icon = 2131438787;

    public static int remedy_fragment_review_data_info_description = 2131438788;

    public static int remedy_fragment_review_data_info_hint = 2131438789;

    public static int remedy_fragment_review_data_info_title = 2131438790;

    public static int remedy_fragment_review_data_primary_btn = 2131438791;

    public static int remedy_fragment_review_data_title = 2131438792;

    public static int remedy_fragment_review_info_back_button = 2131438793;

    public static int remedy_fragment_review_info_container_buttons = 2131438794;

    public static int remedy_fragment_review_info_descriptions = 2131438795;

    public static int remedy_fragment_review_info_headers = 2131438796;

    public static int remedy_fragment_review_info_icon = 2131438797;

    public static int remedy_fragment_review_info_primary_btn = 2131438798;

    public static int remedy_fragment_review_info_secondary_btn = 2131438799;

    public static int remedy_fragment_review_info_title = 2131438800;

    public static int remedy_fragment_upload_continue = 2131438801;

    public static int remedy_fragment_upload_divider = 2131438802;

    public static int remedy_fragment_upload_ic = 2131438803;

    public static int remedy_fragment_upload_list = 2131438804;

    public static int remedy_fragment_upload_loader = 2131438805;

    public static int remedy_fragment_upload_uploaddescription = 2131438806;

    public static int remedy_fragment_upload_uploader = 2131438807;

    public static int remedy_fragment_upload_uploadpoder = 2131438808;

    public static int remedy_header_close = 2131438809;

    public static int remedy_header_description = 2131438810;

    public static int remedy_header_icon = 2131438811;

    public static int remedy_header_layout = 2131438812;

    public static int remedy_header_title = 2131438813;

    public static int remedy_icon_item_image = 2131438814;

    public static int remedy_icon_item_label = 2131438815;

    public static int remedy_item_button = 2131438816;

    public static int remedy_item_fileupload_icon = 2131438817;

    public static int remedy_item_fileupload_name = 2131438818;

    public static int remedy_item_fileupload_option = 2131438819;

    public static int remedy_item_footer_checkbox_checkbox = 2131438820;

    public static int remedy_item_footer_checkbox_container = 2131438821;

    public static int remedy_item_footer_checkbox_text = 2131438822;

    public static int remedy_item_footer_linkable_text = 2131438823;

    public static int remedy_item_footer_spinner_progressbar = 2131438824;

    public static int remedy_item_footer_spinner_text = 2131438825;

    public static int remedy_item_footer_text_text = 2131438826;

    public static int remedy_item_groupitem_primary_action = 2131438827;

    public static int remedy_item_groupitem_primary_description = 2131438828;

    public static int remedy_item_groupitem_primary_icon = 2131438829;

    public static int remedy_item_groupitem_primary_title = 2131438830;

    public static int remedy_item_groupitem_secondary_action = 2131438831;

    public static int remedy_item_groupitem_secondary_description = 2131438832;

    public static int remedy_item_groupitem_secondary_icon = 2131438833;

    public static int remedy_item_groupitem_secondary_title = 2131438834;

    public static int remedy_item_groupitem_tertiary_action = 2131438835;

    public static int remedy_item_linktext_image = 2131438836;

    public static int remedy_item_linktext_name = 2131438837;

    public static int remedy_item_list_recycler = 2131438838;

    public static int remedy_item_multiple_options_check_box = 2131438839;

    public static int remedy_item_multiple_options_check_container = 2131438840;

    public static int remedy_item_multiple_options_check_description = 2131438841;

    public static int remedy_item_multiple_options_check_title = 2131438842;

    public static int remedy_item_multiple_options_header_title = 2131438843;

    public static int remedy_item_option = 2131438844;

    public static int remedy_item_option_check = 2131438845;

    public static int remedy_item_option_description = 2131438846;

    public static int remedy_kyc_item_option = 2131438847;

    public static int remedy_kyc_item_option_check = 2131438848;

    public static int remedy_kyc_item_option_description = 2131438849;

    public static int remedy_kyc_landing_container = 2131438850;

    public static int remedy_kyc_landing_fragment_container = 2131438851;

    public static int remedy_landing_buttons_container = 2131438852;

    public static int remedy_landing_close = 2131438853;

    public static int remedy_landing_description = 2131438854;

    public static int remedy_landing_icon = 2131438855;

    public static int remedy_landing_primary_button = 2131438856;

    public static int remedy_landing_secondary_button = 2131438857;

    public static int remedy_landing_tertiary_button = 2131438858;

    public static int remedy_landing_title = 2131438859;

    public static int remedy_main_view = 2131438860;

    public static int remedy_meli_spinner_view = 2131438861;

    public static int remedy_multi_list_constraint_layout_container = 2131438862;

    public static int remedy_multi_list_header_container = 2131438863;

    public static int remedy_progress_button_button = 2131438864;

    public static int remedy_progress_button_progress = 2131438865;

    public static int remedy_progress_button_text = 2131438866;

    public static int remedy_review_and_confirm_amount = 2131438867;

    public static int remedy_review_and_confirm_back = 2131438868;

    public static int remedy_review_and_confirm_bottom_container = 2131438869;

    public static int remedy_review_and_confirm_description = 2131438870;

    public static int remedy_review_and_confirm_guideline = 2131438871;

    public static int remedy_review_and_confirm_icon = 2131438872;

    /**
     * The camelCase parts of this name and the next must be written exactly as shown. Java names
     * are case-sensitive, so remedy_review_and_confirm_primary_button would not compile.
     */
    public static int remedy_review_and_confirm_primaryButton = 2131438873;

    public static int remedy_review_and_confirm_secondaryButton = 2131438874;

    public static int remedy_review_and_confirm_separator_1 = 2131438875;

    public static int remedy_review_and_confirm_separator_2 = 2131438876;

    public static int remedy_review_and_confirm_title = 2131438877;

    public static int remedy_review_and_confirm_top_container = 2131438878;

    public static int remedy_review_and_confirm_tyc = 2131438879;

    public static int remedy_subtitle_close_button = 2131438880;

    public static int remedy_view_text_field_option_checkbox = 2131438882;

    public static int remedy_view_text_field_option_icon = 2131438883;

    public static int remedy_view_text_field_option_link = 2131438884;

    public static int remedy_view_text_field_option_switcher = 2131438885;

    public static int remittances_enter_code_button = 2131438886;

    public static int remittances_widget_container = 2131438887;

    public static int remittances_widget_image = 2131438888;

    public static int remittances_widget_navigation_image = 2131438889;

    public static int remittances_widget_separator = 2131438890;

    public static int remittances_widget_title = 2131438891;

    public static int repeat = 2131438902;

    public static int report_drawn = 2131438910;

    public static int responsive = 2131438921;

    public static int restart = 2131438922;

    public static int rester_mode = 2131438923;

    public static int retry_button = 2131438947;

    public static int retry_payment = 2131438948;

    public static int retry_payment_container = 2131438949;

    public static int reverse = 2131438951;

    public static int reverseSawtooth = 2131438952;

    public static int reviewTotalTextView = 2131438958;

    public static int review_and_confirm_title = 2131438960;

    public static int reviews_components = 2131438967;

    /**
     * Single-word names such as right, root, row and screen are not tied to one screen. Before
     * using one, check which layout holds a view with that id.
     */
    public static int right = 2131438969;

    public static int rightButton = 2131438970;

    public static int rightCheckbox = 2131438971;

    public static int rightCheckboxHighlightArea = 2131438972;

    public static int rightCheckboxIcon = 2131438973;

    public static int rightContent = 2131438974;

    public static int rightRadioButton = 2131438980;

    public static int rightRadioButtonBorder = 2131438981;

    public static int rightRadioButtonIcon = 2131438982;

    public static int rightRadioButtonInnerBackground = 2131438983;

    /**
     * rightToLeft and right_to_left at 573 are two distinct ids. Picking the wrong spelling
     * targets a different view.
     */
    public static int rightToLeft = 2131438986;

    public static int rightVerticalGuideline = 2131438994;

    public static int rightView = 2131438995;

    public static int right_bottom_info_container = 2131438997;

    public static int right_bottom_info_image = 2131438998;

    public static int right_bottom_info_text = 2131438999;

    public static int right_icon = 2131439012;

    public static int right_middle_label = 2131439014;

    public static int right_primary_label = 2131439015;

    public static int right_secondary_label = 2131439016;

    public static int right_side = 2131439017;

    public static int right_text = 2131439020;

    public static int right_to_left = 2131439025;

    public static int right_top_label = 2131439029;

    /**
     * root, rootCardForm and rootView are three distinct ids, not aliases for one view.
     */
    public static int root = 2131439032;

    public static int rootCardForm = 2131439035;

    public static int rootView = 2131439050;

    public static int rounded = 2131439060;

    public static int roundedRight = 2131439063;

    public static int row = 2131439069;

    public static int row_content = 2131439143;

    public static int row_index_key = 2131439148;

    public static int row_item_image = 2131439154;

    public static int row_item_price = 2131439156;

    public static int row_item_title = 2131439157;

    /**
     * row_reverse and reverse at 519 are distinct ids despite the shared word.
     */
    public static int row_reverse = 2131439160;

    public static int row_title = 2131439163;

    public static int rr_accept_button = 2131439166;

    public static int rr_cancel_button = 2131439167;

    public static int rrn_description = 2131439168;

    public static int rrn_edittext = 2131439169;

    public static int rrn_title = 2131439170;

    /**
     * rv_accounts and rv_one_account are separate ids. Code that shows one or the other has to
     * look up each by its own field.
     */
    public static int rv_accounts = 2131439179;

    public static int rv_one_account = 2131439188;

    public static int ryc_container = 2131439200;

    public static int ryc_error_screen_container = 2131439204;

    public static int ryc_toolbar = 2131439206;

    public static int ryc_toolbar_img = 2131439207;

    public static int sa_amount_section_action_button = 2131439209;

    public static int sa_amount_section_container = 2131439210;

    public static int sa_amount_section_label = 2131439211;

    public static int sa_amount_section_title = 2131439212;

    public static int sa_bank_section_container = 2131439213;

    public static int sa_check_status_image = 2131439214;

    public static int sa_check_status_loading = 2131439215;

    public static int sa_check_status_subtitle = 2131439216;

    public static int sa_check_status_title = 2131439217;

    public static int sa_reason_section_action_button = 2131439218;

    public static int sa_reason_section_bottom_sheet = 2131439219;

    public static int sa_reason_section_container = 2131439220;

    public static int sa_reason_section_label = 2131439221;

    public static int sa_reason_section_placeholder = 2131439222;

    public static int sa_ryc_alert_message = 2131439223;

    /**
     * The sa_ryc_ fields are separate from the recurrence_ryc_ fields and from ryc_container.
     * Sharing the ryc part of the name gives them no shared value.
     */
    public static int sa_ryc_container = 2131439224;

    public static int sa_ryc_message = 2131439225;

    public static int sa_ryc_primary_button = 2131439226;

    public static int sa_ryc_secondary_button = 2131439227;

    public static int sa_ryc_title = 2131439228;

    public static int safe_zone = 2131439235;

    public static int sandbox_mode = 2131439236;

    public static int satellite = 2131439237;

    public static int save_non_transition_alpha = 2131439240;

    public static int save_overlay_view = 2131439241;

    public static int sawtooth = 2131439244;

    public static int sc_orders_secondary_action_row_right_arrow = 2131439245;

    public static int sc_orders_secondary_action_row_text = 2131439246;

    public static int sc_orders_single_selection_title = 2131439247;

    public static int scale = 2131439248;

    public static int scan_card_basic_pill = 2131439251;

    public static int scan_card_container = 2131439252;

    public static int scan_card_error_content = 2131439253;

    public static int scan_card_frame = 2131439254;

    public static int scan_card_frame_bottom_guideline = 2131439255;

    public static int scan_card_frame_top_guideline = 2131439256;

    public static int scan_card_layout = 2131439257;

    public static int scan_card_loading = 2131439258;

    public static int scan_card_progress_pill = 2131439259;

    public static int scan_card_progress_pill_container = 2131439260;

    public static int scan_card_title = 2131439261;

    public static int scan_card_toolbar = 2131439262;

    public static int scan_card_traditional_button = 2131439263;

    public static int scannerLoading = 2131439271;

    public static int scannerLoadingSpinner = 2131439272;

    public static int scannerView = 2131439280;

    public static int schedule_item_container = 2131439295;

    public static int schedules_list = 2131439338;

    public static int schedules_scroll_view = 2131439339;

    public static int screen = 2131439343;

    public static int scrollContainer = 2131439352;

    public static int scrollIndicatorDown = 2131439358;

    public static int scrollIndicatorUp = 2131439359;

    /**
     * scrollView, scroll_view at 733 and scrollview at 739 are three distinct ids. Each must match
     * the spelling used for its view, because a near miss finds another view or none.
     */
    public static int scrollView = 2131439360;

    public static int scroll_view = 2131439363;

    public static int scrollable = 2131439364;

    public static int scrollableContent = 2131439365;

    public static int scrollview = 2131439367;

    /**
     * scrollview_container and scrollContainer at 725 are separate ids, so the container of one
     * scroll view is not the container of the other.
     */
    public static int scrollview_container = 2131439368;

    public static int searchContainer = 2131439371;

    public static int searchRootView = 2131439372;

    /**
     * searchView and searchContainer are distinct from the search_account_ fields that follow.
     * Name order alone does not group them.
     */
    public static int searchView = 2131439373;

    public static int search_account_button = 2131439374;

    public static int search_account_error_screen_container = 2131439375;

    public static int search_account_field = 2131439376;

    /**
     * Holds integer identifiers, one per name, with no other state or behaviour. The class is final,
     * so it cannot be subclassed. The fields are static, so they are read through the class name and
     * never through an instance.
     */
    /**
     * The fields are public static int but not final. Java therefore does not treat them as
     * compile-time constants: other code reads the stored value at run time, and none of them can
     * be used as a case label in a switch statement. Any code can also assign a new value, and
     * every reader sees that change, so lookups must not cache a copy if reassignment is expected.
     */
    public static int search_badge = 2131439379;
    public static int search_bar = 2131439380;
    /**
     * The values are not contiguous. search_bar is 2131439380 and search_box is 2131439382, so
     * 2131439381 belongs to no field here. Iterating over a numeric range, or taking an offset
     * from one id to reach another, can land on a number that matches no entry.
     */
    public static int search_box = 2131439382;
    public static int search_button = 2131439383;
    public static int search_cell_separator = 2131439385;
    public static int search_close_btn = 2131439386;
    public static int search_edit_frame = 2131439398;
    /**
     * search_go_btn (2131439405) sits 22 above search_edit_frame (2131439398)'s neighbour
     * search_close_btn (2131439386) plus the frame itself. Gaps are uneven, so the distance
     * between two ids says nothing about how many fields lie between them.
     */
    public static int search_go_btn = 2131439405;
    public static int search_in_this_area_btn = 2131439410;
    public static int search_mag_icon = 2131439418;
    public static int search_menu_help_item = 2131439419;
    public static int search_plate = 2131439420;
    public static int search_result_divider = 2131439421;
    public static int search_result_icon = 2131439422;
    public static int search_result_subtitle = 2131439423;
    public static int search_result_title = 2131439424;
    public static int search_results_bar = 2131439425;
    public static int search_results_main_container = 2131439426;
    public static int search_results_recycler_view = 2131439427;
    public static int search_separator = 2131439428;
    public static int search_src_text = 2131439429;
    public static int search_voice_btn = 2131439434;
    public static int searchbox_container = 2131439436;
    public static int searchbox_parent = 2131439437;
    /**
     * The uppercase letter sorts before the underscore in ASCII (76 against 95), which is why
     * secondLogoCardView comes before second_item and has the smaller value.
     */
    public static int secondLogoCardView = 2131439440;
    public static int second_item = 2131439456;
    public static int second_linear = 2131439457;
    public static int second_payment_method = 2131439458;
    public static int second_row_linear = 2131439459;
    public static int second_step_description = 2131439468;
    public static int second_step_frame = 2131439469;
    public static int second_step_layout = 2131439470;
    public static int second_step_number_image = 2131439471;
    public static int secondary = 2131439476;
    public static int secondaryAction = 2131439477;
    /**
     * secondaryButton (2131439478) and secondary_button (2131439491) are separate entries with
     * different values, not aliases. Code that refers to one will not match a view or key
     * registered under the other.
     */
    public static int secondaryButton = 2131439478;
    public static int secondaryLogoCardView = 2131439484;
    /**
     * secondaryLogoImageView (2131439485) and secondaryLogoImageview (2131439486) differ only in
     * the case of one letter, yet they hold different values. A reference with the wrong case
     * still compiles, because both names exist.
     */
    public static int secondaryLogoImageView = 2131439485;
    public static int secondaryLogoImageview = 2131439486;
    public static int secondaryMethod = 2131439487;
    /**
     * secondaryAction (2131439477) and secondary_action (2131439489) are likewise distinct values
     * despite the matching words.
     */
    public static int secondary_action = 2131439489;
    public static int secondary_button = 2131439491;
    public static int secondary_container = 2131439493;
    public static int secondary_dark = 2131439494;
    public static int secondary_logo_card_view = 2131439497;
    public static int secondary_logo_image_view = 2131439498;
    public static int secondary_message = 2131439499;
    public static int secondary_modal_action = 2131439500;
    public static int secondary_modal_button_horizontal = 2131439501;
    public static int secondary_modal_button_vertical = 2131439502;
    public static int secondary_subtitle = 2131439504;
    public static int section_menu_container = 2131439512;
    public static int section_menu_container_list = 2131439513;
    public static int section_menu_scrollview = 2131439514;
    public static int securityCode = 2131439526;
    public static int security_code = 2131439531;
    public static int security_preferences_continue_button = 2131439534;
    public static int security_preferences_lock_image_view = 2131439535;
    public static int security_preferences_title_text_view = 2131439536;
    public static int segment_container = 2131439563;
    public static int segmented_control_thumb = 2131439564;
    public static int segmented_xml = 2131439565;
    public static int select_dialog_listview = 2131439566;
    public static int selected = 2131439569;
    public static int selected_dropdown_item_indicator = 2131439575;
    public static int selected_dropdown_item_value = 2131439576;
    public static int selected_splittable_payment_method = 2131439584;
    public static int selection_type = 2131439591;
    public static int sell_count = 2131439600;
    public static int seller_name = 2131439601;
    public static int seller_name_group = 2131439603;
    public static int seller_name_space = 2131439604;
    public static int seller_space = 2131439605;
    /**
     * semiBold (2131439612) and semi_bold (2131439613) are two ids, one apart, not one id under
     * two spellings.
     */
    public static int semiBold = 2131439612;
    public static int semi_bold = 2131439613;
    public static int separator = 2131439634;
    public static int separator_color = 2131439637;
    public static int server = 2131439650;
    public static int shadow = 2131439665;
    public static int sharedValueSet = 2131439677;
    public static int sharedValueUnset = 2131439678;
    public static int sheet_options = 2131439688;
    public static int shieldButtonContainer = 2131439689;
    public static int shieldCloseIcon = 2131439690;
    public static int shieldDescription = 2131439692;
    public static int shieldLinkArrow = 2131439696;
    public static int shieldLinkContainer = 2131439697;
    public static int shieldLinkList = 2131439698;
    public static int shieldLinkTitle = 2131439699;
    public static int shieldMainIcon = 2131439700;
    public static int shieldPrimaryAction = 2131439701;
    public static int shieldSecondaryAction = 2131439702;
    public static int shieldSeparator = 2131439703;
    public static int shieldTitle = 2131439704;
    public static int shimmerContainer = 2131439710;
    public static int shimmer_element = 2131439732;
    public static int shimmer_footer = 2131439733;
    public static int shimmer_header = 2131439738;
    public static int shimmer_player = 2131439740;
    public static int shortcut = 2131439754;
    public static int showAllDiscounts = 2131439775;
    public static int simple = 2131439797;
    public static int simpleTagText = 2131439817;
    public static int sin = 2131439844;
    public static int single_content = 2131439856;
    public static int sixth_step_layout = 2131439858;
    /**
     * The number in each size_ name is part of the name only. size_12 holds 2131439861, and the
     * run from size_12 to size_80 takes the eighteen consecutive values 2131439861 to 2131439878.
     * No size can be read from the value, and none can be computed from the name.
     */
    public static int size_12 = 2131439861;
    public static int size_14 = 2131439862;
    public static int size_16 = 2131439863;
    public static int size_18 = 2131439864;
    public static int size_20 = 2131439865;
    public static int size_24 = 2131439866;
    public static int size_28 = 2131439867;
    public static int size_32 = 2131439868;
    public static int size_36 = 2131439869;
    public static int size_40 = 2131439870;
    public static int size_44 = 2131439871;
    public static int size_48 = 2131439872;
    public static int size_52 = 2131439873;
    public static int size_56 = 2131439874;
    public static int size_60 = 2131439875;
    public static int size_64 = 2131439876;
    public static int size_72 = 2131439877;
    public static int size_80 = 2131439878;
    public static int skeleton = 2131439879;
    public static int skeleton_point_image = 2131439943;
    public static int skeleton_subtitle_point = 2131439951;
    public static int skeleton_title_point = 2131439955;
    public static int skipped = 2131439958;
    public static int slide = 2131439959;
    public static int small = 2131439961;
    public static int smallBlue = 2131439962;
    public static int smallLabel = 2131439963;
    public static int smallWhite = 2131439964;
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int soft_description = 2131439993;
    public static int software = 2131440012;
    public static int somewhat_helpful = 2131440014;
    public static int somewhat_unhelpful = 2131440015;
    public static int south = 2131440016;
    public static int space = 2131440017;
    /**
     * The digit suffix does not give a position. space_1 is 2131440018 and space_2 is 2131440019
     * only because the two names sort next to each other.
     */
    public static int space_1 = 2131440018;
    public static int space_2 = 2131440019;
    public static int space_around = 2131440020;
    public static int space_between = 2131440021;
    public static int space_between_icon_and_text = 2131440022;
    public static int space_bottom_legal_text = 2131440023;
    public static int space_bottom_main_image_view = 2131440024;
    public static int space_bottom_volanta = 2131440025;
    public static int space_coupon_bottom = 2131440028;
    public static int space_cta_bottom = 2131440029;
    public static int space_end = 2131440030;
    public static int space_end_legales = 2131440031;
    public static int space_end_title = 2131440032;
    public static int space_evenly = 2131440033;
    public static int space_icon_start = 2131440034;
    public static int space_image_bottom = 2131440035;
    public static int space_logos_between = 2131440037;
    public static int space_reviews_components = 2131440038;
    public static int space_sponsored_bottom = 2131440040;
    public static int space_start = 2131440042;
    public static int space_start_bottom = 2131440043;
    public static int space_start_top = 2131440044;
    public static int space_title_bottom = 2131440046;
    public static int space_title_top = 2131440047;
    public static int space_top_cta = 2131440049;
    public static int space_top_legales = 2131440050;
    public static int space_top_title = 2131440051;
    public static int space_volanta_top = 2131440052;
    public static int spacer = 2131440053;
    public static int special_effects_controller_view_tag = 2131440057;
    public static int spherical_gl_surface_view = 2131440059;
    public static int spinner = 2131440060;
    public static int spinnerLoading = 2131440066;
    public static int spline = 2131440077;
    public static int split_action_bar = 2131440080;
    public static int split_bottom_card = 2131440081;
    public static int split_button = 2131440082;
    public static int split_card_container = 2131440083;
    public static int split_card_frame_bounds = 2131440084;
    public static int split_image = 2131440086;
    public static int split_payment_methods_texts = 2131440088;
    public static int split_payment_view = 2131440090;
    public static int split_selected_payment_method_container = 2131440091;
    public static int split_text = 2131440092;
    public static int split_top_card = 2131440094;
    public static int splittable_payment_methods = 2131440095;
    public static int splittable_payment_methods_title = 2131440096;
    public static int sponsored_text_view = 2131440097;
    public static int spread = 2131440098;
    public static int spread_inside = 2131440099;
    public static int spring = 2131440100;
    public static int square = 2131440101;
    public static int src_atop = 2131440106;
    public static int src_in = 2131440107;
    public static int src_over = 2131440108;
    public static int stacked = 2131440112;
    public static int standard = 2131440114;
    public static int start = 2131440116;
    public static int startAnim = 2131440117;
    public static int startHorizontal = 2131440119;
    public static int startReviewRatingBar = 2131440121;
    public static int startToEnd = 2131440122;
    public static int startVertical = 2131440123;
    public static int start_guideline = 2131440124;
    public static int start_image = 2131440127;
    public static int start_image_guideline_thb = 2131440128;
    public static int start_logo_thb = 2131440129;
    public static int start_reauth = 2131440130;
    public static int start_texts_guideline_thb = 2131440131;
    public static int staticLayout = 2131440143;
    public static int staticPostLayout = 2131440144;
    public static int status_animation = 2131440147;
    public static int status_bar_latest_event_content = 2131440152;
    public static int status_loader_animation = 2131440160;
    public static int status_message = 2131440161;
    public static int step_container = 2131440171;
    public static int stop = 2131440184;
    public static int storeName = 2131440186;
    public static int storeStatus = 2131440187;
    public static int storeStatusContainer = 2131440188;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int stroke_container = 2131440215;
    public static int styleableFrameView = 2131440216;
    public static int subLabel = 2131440218;
    public static int sub_description = 2131440221;
    public static int sub_items = 2131440224;
    public static int sub_title = 2131440229;
    public static int submenuarrow = 2131440231;
    public static int submit_area = 2131440233;
    public static int submit_button = 2131440234;
    public static int subtitle = 2131440244;
    public static int subtitleCarouselCard = 2131440247;
    public static int subtitleContainer = 2131440249;
    public static int subtitleInfo = 2131440251;
    public static int subtitleLabel = 2131440252;
    public static int subtitleTextDescription = 2131440255;
    public static int subtitleTextTitle = 2131440256;
    public static int subtitle_gradient = 2131440260;
    public static int success = 2131440270;
    public static int success_bottom_sheet_container = 2131440273;
    public static int success_continue_button = 2131440274;
    public static int success_edit_button = 2131440275;
    public static int success_icon = 2131440276;
    public static int success_search_container = 2131440277;
    public static int success_view_feedback = 2131440278;
    public static int suffix = 2131440279;
    public static int summary = 2131440288;
    public static int summary_top_sheet = 2131440306;
    public static int sunday = 2131440307;
    public static int superscript = 2131440311;
    public static int surface_view = 2131440313;
    public static int sv_calculator_container = 2131440318;
    public static int sv_capcheck_container = 2131440319;
    public static int sv_detail_container = 2131440320;
    public static int sv_fortnightly_container = 2131440321;
    public static int sv_hub_debin_container = 2131440322;
    public static int sv_monthly_container = 2131440323;
    public static int sv_onboarding_container = 2131440324;
    public static int sv_open_finance_account_list_container = 2131440325;
    public static int sv_other_fortnightly_container = 2131440326;
    public static int sv_processing_container = 2131440327;
    public static int sv_pse_regulation_container = 2131440328;
    public static int sv_recurrence_calculator_container = 2131440329;
    public static int sv_review_and_confirm_container = 2131440330;
    public static int sv_ryc_container = 2131440331;
    public static int sv_search_account_container = 2131440332;
    public static int sv_sweeping_accounts_review_and_confirm = 2131440333;
    public static int sv_unique_container = 2131440334;
    public static int sweeping_accounts_calculator_v2 = 2131440338;
    public static int sweeping_accounts_help_button = 2131440339;
    public static int switch_bottom_guideline = 2131440352;
    public static int switch_bottom_guideline_low_res = 2131440353;
    public static int switch_bottom_guideline_medium_res = 2131440354;
    public static int switch_center_guideline = 2131440355;
    public static int switch_component = 2131440356;
    public static int switch_container = 2131440357;
    public static int switch_end_guideline = 2131440358;
    public static int switch_end_guideline_low_res = 2131440359;
    public static int switch_left_guideline = 2131440363;
    public static int switch_start_guideline = 2131440367;
    public static int switch_text_left = 2131440368;
    public static int switch_text_right = 2131440369;
    public static int switch_top_guideline = 2131440370;
    public static int switch_top_guideline_low_res = 2131440371;
    public static int switch_top_guideline_medium_res = 2131440372;
    public static int tabMode = 2131440379;
    public static int tab_icon = 2131440383;
    public static int tab_item_container_badge = 2131440384;
    public static int tab_item_container_cart = 2131440385;
    public static int tab_item_container_default = 2131440386;
    public static int tab_item_container_default_dimmer = 2131440387;
    public static int tab_item_container_mp_center = 2131440388;
    public static int tab_item_container_mp_default = 2131440389;
    public static int tab_item_container_tabbar = 2131440390;
    public static int tab_title = 2131440392;
    public static int tabbar_awareness_dot = 2131440394;
    public static int tabbar_awareness_dot_container = 2131440395;
    public static int tabbar_badge_container = 2131440396;
    public static int tabbar_badge_icon_reference = 2131440397;
    public static int tabbar_badge_label = 2131440398;
    public static int tagViewColor = 2131440402;
    public static int tag_accessibility_actions = 2131440403;
    public static int tag_accessibility_clickable_spans = 2131440404;
    public static int tag_accessibility_heading = 2131440405;
    public static int tag_accessibility_pane_title = 2131440406;
    public static int tag_bottom = 2131440408;
    public static int tag_guideline = 2131440411;
    public static int tag_on_apply_window_listener = 2131440412;
    public static int tag_on_receive_content_listener = 2131440413;
    public static int tag_on_receive_content_mime_types = 2131440414;
    public static int tag_screen_reader_focusable = 2131440415;
    public static int tag_state_description = 2131440416;
    public static int tag_transition_group = 2131440418;
    public static int tag_unhandled_key_event_manager = 2131440419;
    public static int tag_unhandled_key_listeners = 2131440420;
    public static int tag_window_insets_animation_callback = 2131440421;
    public static int taxes = 2131440439;
    public static int termsAndConditions = 2131440459;
    public static int termsAndConditionsWebView = 2131440461;
    public static int terrain = 2131440463;
    public static int tertiary_modal_button_horizontal = 2131440464;
    public static int tertiary_modal_button_vertical = 2131440465;
    public static int test_button_group = 2131440466;
    /**
     * test_button_group1 (2131440467) and test_button_group_1 (2131440469) are different entries.
     * The underscore before the digit changes both the name and the value.
     */
    public static int test_button_group1 = 2131440467;
    public static int test_button_group2 = 2131440468;
    public static int test_button_group_1 = 2131440469;
    public static int test_checkbox_android_button_tint = 2131440470;
    public static int test_checkbox_app_button_tint = 2131440471;
    public static int test_radiobutton_android_button_tint = 2131440476;
    public static int test_radiobutton_app_button_tint = 2131440477;
    /**
     * text2 (2131440483) is its own entry, not a derived form of text (2131440482). Adding one to
     * a value gives the next entry only where, as here, no gap happens to fall between them.
     */
    public static int text = 2131440482;
    public static int text2 = 2131440483;
    public static int textBanner = 2131440486;
    public static int textFieldContainer = 2131440501;
    public static int textLabel = 2131440506;
    public static int textLoading = 2131440510;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    public static int textView = 2131440530;
    public static int text_field_enter_coupon = 2131440566;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
    public static int text_label = 2131440574;
    public static int text_product = 2131440584;
    public static int text_row_recycler = 2131440587;
    public static int text_view_andes_dropdown_trigger_content = 2131440597;
    public static int text_view_item_sub_title = 2131440603;
    public static int text_view_item_title = 2131440604;
    public static int textinput_counter = 2131440619;
    public static int textinput_error = 2131440620;
    public static int textinput_helper_text = 2131440621;
    public static int textinput_placeholder = 2131440622;
    public static int textinput_prefix_text = 2131440623;
    public static int textinput_suffix_text = 2131440624;
    public static int texts = 2131440625;
    public static int texts_container = 2131440626;
    public static int texture_view = 2131440627;
    public static int tf_clabe_input = 2131440655;
    public static int tf_review_and_confirm_bs = 2131440656;
    public static int thank_you_message = 2131440657;
    public static int thbImageView = 2131440658;
    public static int thb_card_margin = 2131440659;
    public static int thb_card_margin_start = 2131440660;
    public static int thb_coupon_view = 2131440661;
    public static int thb_cta = 2131440662;
    public static int thb_cta_group = 2131440663;
    public static int thb_cta_legal_group = 2131440664;
    public static int thb_cta_legales = 2131440665;
    public static int thb_legal = 2131440666;
    public static int thb_legal_group = 2131440667;
    public static int thb_logo_secondary_group = 2131440668;
    public static int thb_logos_group = 2131440669;
    public static int thb_margin_bottom_coupon = 2131440670;
    public static int thb_margin_bottom_volanta = 2131440671;
    public static int thb_margin_top_cta = 2131440672;
    public static int thb_margin_top_cta_legales = 2131440673;
    public static int thb_margin_top_legales = 2131440674;
    public static int thb_picture = 2131440675;
    public static int thb_start_image_guideline = 2131440676;
    public static int thb_start_image_margin = 2131440677;
    public static int thb_texts_container = 2131440678;
    public static int thb_title = 2131440679;
    public static int thb_tv_volanta = 2131440680;
    public static int thb_volanta_group = 2131440681;
    public static int thin = 2131440682;
    public static int third_step_description = 2131440691;
    public static int third_step_frame = 2131440692;
    public static int third_step_layout = 2131440693;
    public static int third_step_number_image = 2131440694;
    public static int three_by_three = 2131440696;
    public static int threesome = 2131440697;
    public static int thumb = 2131440698;
    public static int thumb_container = 2131440699;
    public static int thumbnail = 2131440700;
    public static int thumbnail_black_filter = 2131440701;
    public static int thumbnail_multiple = 2131440704;
    public static int thumbs_down = 2131440706;
    public static int thumbs_up = 2131440707;
    public static int time = 2131440714;
    public static int time_interval = 2131440716;
    /**
     * title (2131440766) and titleView (2131440801) lie 35 apart, which shows again that ids
     * sharing a prefix are not packed together.
     */
    public static int title = 2131440766;
    public static int titleBanner = 2131440768;
    public static int titleCarouselCard = 2131440771;
    public static int titleDividerNoCustom = 2131440776;
    public static int titleDownload = 2131440777;
    /**
     * titleL, titleM, titleS, titleXl and titleXs are separate entries. Their values follow the
     * ASCII order of the names, not any order of size.
     */
    public static int titleL = 2131440779;
    public static int titleLabel = 2131440780;
    public static int titleM = 2131440782;
    public static int titleModal = 2131440783;
    public static int titleS = 2131440787;
    public static int titleTextView = 2131440799;
    public static int titleView = 2131440801;
    public static int titleXl = 2131440803;
    public static int titleXs = 2131440804;
    public static int title_andes_text_view = 2131440805;
    public static int title_guideline = 2131440814;
    public static int title_header = 2131440815;
    public static int title_pager = 2131440824;
    public static int title_progress_state = 2131440826;
    public static int title_template = 2131440833;
    public static int title_text_view = 2131440836;
    public static int to_shape = 2131440863;
    public static int toolbar = 2131440868;
    public static int toolbar_fragment_error = 2131440877;
    public static int toolbar_help = 2131440878;
    public static int toolbar_layout = 2131440879;
    public static int tooltip = 2131440884;
    public static int tooltip_arrow_down = 2131440887;
    public static int tooltip_cardview = 2131440889;
    public static int tooltip_close = 2131440890;
    public static int tooltip_description = 2131440894;
    public static int tooltip_duplicate = 2131440895;
    public static int tooltip_link = 2131440896;
    public static int tooltip_rectangle = 2131440899;
    public static int top = 2131440902;
    public static int topDivider = 2131440903;
    public static int topGradient = 2131440904;
    public static int topLeft = 2131440906;
    public static int topPanel = 2131440908;
    public static int topRight = 2131440909;
    public static int top_card_bottom_guideline = 2131440913;
    public static int top_divider = 2131440915;
    public static int top_horizontal_guideline = 2131440917;
    public static int top_image_horizontal_guideline = 2131440919;
    public static int top_rectangle = 2131440921;
    public static int top_sheet_background_dim = 2131440924;
    public static int top_sheet_container = 2131440925;
    public static int top_text = 2131440926;
    public static int top_to_bottom = 2131440927;
    public static int torch = 2131440928;
    public static int total = 2131440930;
    public static int total_amount = 2131440934;
    public static int total_value = 2131440940;
    public static int touch_outside = 2131440941;
    public static int touch_overlay = 2131440942;
    public static int touchpointLabelView = 2131440945;
    /**
     * This is the largest value in the class. The values stay below Integer.MAX_VALUE (2147483647)
     * with a margin of 2147483647 − 2131440946 = 16042701. Adding more than that to any id
     * overflows int into a negative number, so these values are meant to be compared for equality,
     * not used in arithmetic.
     */
    public static int touchpointView = 2131440946;

    // Resource identifiers of views.
    /**
     * The constructor is private so this holder is never instantiated. Every member is static and
     * is read through the class name.
     */
    private MoneyInViewIds() { }

    /**
     * Every field is public, static and not final, so no value here is a compile-time constant.
     * None can serve as a case label in a switch, and any code that can see the class can reassign
     * it at run time. Each value must equal the id that the built resource table gives the view of
     * the same name. Otherwise a lookup by id finds nothing or finds a different view.
     */
    public static int touchpoint_main_description_container = 2131441019;

    /**
     * This value is one above touchpoint_main_description_container (2131441019 then 2131441020),
     * matching the sorted order of the two names.
     */
    public static int touchpoint_row_view_constraint_container = 2131441020;

    public static int touchpoint_cover_carousel_container = 2131440972;

    public static int touchpoint_dynamic_cover_carousel_container = 2131440981;

    public static int touchpoint_carousel_recycler_view = 2131440964;

    public static int touchpoint_carousel_card_view = 2131440963;

    /**
     * The ids rise with the sorted order of the names, not with the order of the fields in this
     * file. For example, touchpoint_carousel_card_button is 2131440947 and
     * touchpoint_carousel_card_full_view is 2131440948, both below touchpoint_carousel_card_view
     * at 2131440963, even though card_view is declared first.
     */
    public static int touchpoint_carousel_card_full_view = 2131440948;

    public static int touchpoint_carousel_card_full_view_image_container = 2131440950;

    public static int touchpoint_carousel_card_full_view_main_label = 2131440951;

    public static int touchpoint_carousel_card_full_view_card_image = 2131440949;

    public static int touchpoint_carousel_card_logo = 2131440955;

    public static int touchpoint_carousel_card_logo_overlay = 2131440957;

    public static int touchpoint_carousel_card_logo_container = 2131440956;

    public static int touchpoint_carousel_card_top_label = 2131440961;

    public static int touchpoint_carousel_card_main_label = 2131440958;

    public static int touchpoint_carousel_card_top_title = 2131440962;

    public static int touchpoint_carousel_card_main_title = 2131440959;

    public static int touchpoint_carousel_card_right_title = 2131440960;

    public static int touchpoint_carousel_card_button = 2131440947;

    public static int touchpoint_carousel_card_level = 2131440952;

    public static int touchpoint_carousel_card_level_icon = 2131440954;

    public static int touchpoint_carousel_card_level_container = 2131440953;

    public static int touchpoint_cover_carousel_header_container = 2131440974;

    public static int touchpoint_cover_carousel_header_title = 2131440975;

    public static int touchpoint_cover_carousel_header_action = 2131440973;

    public static int touchpoint_dynamic_cover_carousel_header_container = 2131440983;

    public static int touchpoint_dynamic_cover_carousel_header_title = 2131440984;

    public static int touchpoint_dynamic_cover_carousel_header_action = 2131440982;

    public static int touchpoint_flex_cover_carousel_skeleton_card_1 = 2131440994;

    public static int touchpoint_flex_cover_carousel_skeleton_card_2 = 2131440995;

    public static int touchpoint_flex_cover_carousel_card_image = 2131440989;

    public static int touchpoint_flex_cover_carousel_title = 2131440997;

    public static int touchpoint_flex_cover_carousel_subtitle = 2131440996;

    public static int touchpoint_flex_cover_carousel_pill = 2131440993;

    public static int touchpoint_flex_cover_carousel_description = 2131440991;

    public static int touchpoint_flex_cover_carousel_gradient = 2131440992;

    public static int touchpoint_flex_cover_carousel_card_solid_background = 2131440990;

    public static int touchpoint_flex_cover_carousel_card_container = 2131440988;

    public static int touchpoint_flex_cover_carousel_card_component = 2131440987;

    public static int touchpoint_cover_carousel_skeleton = 2131440976;

    public static int touchpoint_dynamic_cover_carousel_skeleton = 2131440985;

    public static int touchpoint_cover_carousel_skeleton_header_title = 2131440979;

    public static int touchpoint_cover_carousel_skeleton_card_1 = 2131440977;

    public static int touchpoint_cover_carousel_skeleton_card_2 = 2131440978;

    public static int touchpoint_cover_carousel_view_flipper = 2131440980;

    public static int touchpoint_dynamic_cover_carousel_view_flipper = 2131440986;

    public static int touchpoint_cover_carousel_card_row = 2131440971;

    public static int touchpoint_cover_carousel_card_container = 2131440965;

    public static int touchpoint_cover_carousel_card_container_super = 2131440968;

    public static int touchpoint_cover_carousel_card_container_extended = 2131440966;

    public static int touchpoint_cover_carousel_card_container_shortened = 2131440967;

    public static int touchpoint_cover_carousel_card_image = 2131440969;

    public static int touchpoint_cover_carousel_card_image_skeleton = 2131440970;

    public static int touchpoint_hybrid_carousel_default_card_image_container = 2131441005;

    public static int touchpoint_hybrid_carousel_view_more_card = 2131441013;

    public static int touchpoint_hybrid_carousel_view_more_card_middle_title = 2131441016;

    public static int touchpoint_hybrid_carousel_default_card_top_image = 2131441008;

    public static int touchpoint_hybrid_carousel_default_card_top_image_overlay = 2131441011;

    public static int touchpoint_hybrid_carousel_view_more_card_top_image = 2131441017;

    public static int touchpoint_hybrid_carousel_view_more_card_top_image_overlay = 2131441018;

    public static int touchpoint_hybrid_carousel_default_card_top_image_accessory = 2131441009;

    public static int touchpoint_hybrid_carousel_default_card_middle_title = 2131441007;

    public static int touchpoint_hybrid_carousel_default_card_middle_subtitle = 2131441006;

    public static int touchpoint_hybrid_carousel_default_card_bottom_top_label = 2131441003;

    public static int touchpoint_hybrid_carousel_default_card_bottom_primary_label = 2131441001;

    public static int touchpoint_hybrid_carousel_default_card_bottom_secondary_label = 2131441002;

    public static int touchpoint_hybrid_carousel_default_card_container = 2131441004;

    public static int touchpoint_hybrid_carousel_default_card_bottom_info_container = 2131441000;

    public static int touchpoint_hybrid_carousel_view_more_card_container = 2131441014;

    public static int touchpoint_hybrid_carousel_view_more_card_image_container = 2131441015;

    public static int touchpoint_hybrid_carousel_recycler_view = 2131441012;

    public static int touchpoint_hybrid_carousel_default_card = 2131440998;

    public static int touchpoint_hybrid_carousel_default_card_bottom_container = 2131440999;

    /**
     * The ids are not contiguous. This one is 2131441033, thirteen above
     * touchpoint_row_view_constraint_container at 2131441020, so a new value cannot be derived by
     * adding one to its neighbour.
     */
    public static int transaction_detail_container = 2131441033;

    public static int transition_current_scene = 2131441092;

    public static int transition_layout_save = 2131441100;

    public static int transition_position = 2131441101;

    public static int transition_scene_layoutid_cache = 2131441102;

    public static int transition_transform = 2131441103;

    public static int transparent = 2131441104;

    public static int trash_icon = 2131441107;

    public static int triangle = 2131441108;

    /**
     * Names with an uppercase letter after a shared prefix sort before the underscore forms,
     * because uppercase letters order before the underscore. So tvCta (2131441138) and the other
     * tv-camel names sit below tv_accounts_description (2131441205).
     */
    public static int tvCta = 2131441138;

    public static int tvLegal = 2131441159;

    public static int tvSubtitle = 2131441191;

    /**
     * tvTitle (2131441198), tv_title (2131441318) and txt_title (2131441378) are three separate
     * ids. A view declared under one name is not found under another.
     */
    public static int tvTitle = 2131441198;

    public static int tvVolanta = 2131441204;

    public static int tv_accounts_description = 2131441205;

    public static int tv_bank_name = 2131441209;

    public static int tv_bs_bank_description = 2131441213;

    public static int tv_bs_bank_name = 2131441214;

    public static int tv_bs_body = 2131441215;

    public static int tv_bs_footer = 2131441216;

    public static int tv_close_error = 2131441221;

    public static int tv_cta_link = 2131441225;

    public static int tv_dami_capcheck_subtitle = 2131441226;

    public static int tv_dami_capcheck_title = 2131441227;

    public static int tv_dami_onboarding_first_step = 2131441228;

    public static int tv_dami_onboarding_second_step = 2131441229;

    public static int tv_dami_onboarding_third_step = 2131441230;

    public static int tv_dami_onboarding_title = 2131441231;

    public static int tv_fortnightly_subtitle = 2131441249;

    public static int tv_fortnightly_title = 2131441250;

    public static int tv_frequency_date = 2131441251;

    public static int tv_frequency_time = 2131441252;

    public static int tv_frequency_title = 2131441253;

    public static int tv_header_title = 2131441257;

    public static int tv_message = 2131441264;

    public static int tv_monthly_subtitle = 2131441265;

    public static int tv_monthly_title = 2131441266;

    public static int tv_number_account = 2131441267;

    public static int tv_one_account_description = 2131441272;

    public static int tv_other_fortnightly_subtitle = 2131441273;

    public static int tv_other_fortnightly_title = 2131441274;

    public static int tv_owner_account = 2131441275;

    public static int tv_sa_account_label = 2131441290;

    public static int tv_sa_bank_name = 2131441291;

    public static int tv_secondary_message_description = 2131441293;

    public static int tv_secondary_message_title = 2131441294;

    public static int tv_subtitle = 2131441309;

    /**
     * tv_subtitle_error (2131441310) is a different id from tv_subtitle (2131441309), one step
     * apart only because the names sort next to each other.
     */
    public static int tv_subtitle_error = 2131441310;

    public static int tv_terms_and_conditions = 2131441313;

    public static int tv_text = 2131441314;

    public static int tv_text_box = 2131441316;

    public static int tv_text_box_container = 2131441317;

    public static int tv_title = 2131441318;

    /**
     * tv_title_error (2131441322) is a different id from tv_title (2131441318). The gap of four
     * means other names fall between them in sorted order.
     */
    public static int tv_title_error = 2131441322;

    public static int tv_unique_subtitle = 2131441332;

    public static int tv_unique_title = 2131441333;

    public static int txt_count = 2131441349;

    public static int txt_description = 2131441356;

    public static int txt_label_auto_return = 2131441365;

    public static int txt_title = 2131441378;

    /**
     * The same ordering rule applies here. tycButtonContainer through tycTitle take 2131441394 to
     * 2131441399, and tyc_checkbox comes after them at 2131441400.
     */
    public static int tycButtonContainer = 2131441394;

    public static int tycDescription = 2131441395;

    public static int tycMainIcon = 2131441396;

    public static int tycPrimaryAction = 2131441397;

    public static int tycSecondaryAction = 2131441398;

    public static int tycTitle = 2131441399;

    public static int tyc_checkbox = 2131441400;

    public static int ui_components_action_bar_appbar_layout = 2131441411;

    public static int ui_components_action_bar_coordinator_layout = 2131441412;

    public static int ui_components_action_bar_header_collapsing_layout = 2131441413;

    public static int ui_components_action_bar_header_content_id = 2131441414;

    public static int ui_components_action_bar_header_footer_id = 2131441415;

    public static int ui_components_action_bar_header_header_id = 2131441416;

    public static int ui_components_action_bar_ic_search = 2131441417;

    public static int ui_components_action_bar_search_field = 2131441418;

    public static int ui_components_action_bar_search_icon = 2131441419;

    public static int ui_components_action_bar_title_toolbar = 2131441420;

    public static int ui_components_errorhandler_error_view = 2131441422;

    public static int ui_components_pdf_viewer__content_icon = 2131441423;

    public static int ui_components_pdf_viewer__pdf_error_view_container = 2131441424;

    public static int ui_components_pdf_viewer__pdf_internal_viewer_view_container = 2131441425;

    public static int ui_components_pdf_viewer__pdf_loading_view = 2131441426;

    public static int ui_components_pdf_viewer__progressbar = 2131441427;

    public static int ui_components_pdf_viewer__standard_dialog_message_view = 2131441428;

    public static int ui_components_pdf_viewer__webview = 2131441429;

    public static int ui_components_pdf_viewer_action_receipt_download = 2131441430;

    public static int ui_components_pdf_viewer_action_receipt_share = 2131441431;

    public static int ui_components_pdf_viewer_precheck_spinner = 2131441432;

    public static int ui_components_shippingtrackingbar_trackingsegments_dto = 2131441433;

    public static int ui_components_toolbar_actionbar = 2131441434;

    public static int ui_components_toolbar_ic_search = 2131441435;

    public static int ui_components_toolbar_ic_search_by_image_camera = 2131441436;

    public static int ui_components_toolbar_photo = 2131441437;

    public static int ui_components_toolbar_search_by_image_container = 2131441438;

    public static int ui_components_toolbar_search_field = 2131441439;

    public static int ui_components_toolbar_search_icon = 2131441440;

    public static int ui_components_toolbar_title_toolbar = 2131441441;

    public static int ui_components_webkit_navigation_custom_icon_resource = 2131441442;

    public static int ui_contextual_menu_icon = 2131441444;

    public static int ui_error_view_button = 2131441445;

    public static int ui_error_view_image = 2131441446;

    public static int ui_error_view_subtitle = 2131441447;

    public static int ui_error_view_title = 2131441448;

    public static int ui_fullscreenmodal_content_container = 2131441449;

    public static int ui_fullscreenmodal_parent_container = 2131441450;

    public static int ui_fullscreenmodal_secondary_exit_button = 2131441451;

    public static int ui_fullscreenmodal_toolbar = 2131441452;

    public static int ui_melidialog_action_button = 2131441453;

    public static int ui_melidialog_close_button = 2131441454;

    public static int ui_melidialog_container = 2131441455;

    public static int ui_melidialog_content_container = 2131441456;

    public static int ui_melidialog_dialog_container = 2131441457;

    public static int ui_melidialog_rounded_container = 2131441458;

    public static int ui_melidialog_secondary_exit_button = 2131441459;

    public static int ui_melidialog_title = 2131441461;

    public static int ui_melidialog_title_container = 2131441462;

    public static int ui_progressBar = 2131441463;

    public static int ui_progress_bar_text = 2131441464;

    public static int ui_sections_menu_row_expanded = 2131441465;

    public static int ui_sections_menu_row_mercado_coin_collapsable_content = 2131441466;

    public static int ui_sections_menu_row_mercado_coin_footer = 2131441467;

    public static int ui_sections_menu_row_mercado_coin_header = 2131441468;

    public static int ui_sections_menu_row_mercado_coin_list = 2131441469;

    public static int ui_spinner = 2131441498;

    public static int ui_spinner_text = 2131441499;

    public static int ui_tag_close_button = 2131441500;

    public static int ui_tag_container = 2131441501;

    public static int ui_tag_text = 2131441502;

    public static int ui_tag_thumbnail = 2131441503;

    public static int ui_text_field_input = 2131441504;

    public static int ui_text_field_input_container = 2131441505;

    public static int ui_text_field_label = 2131441506;

    public static int ui_view_feedback_button = 2131441507;

    public static int ui_view_feedback_first_subtitle_text_view = 2131441508;

    public static int ui_view_feedback_image_view = 2131441509;

    public static int ui_view_feedback_second_subtitle_text_view = 2131441510;

    public static int ui_view_feedback_title_margin_top_space = 2131441511;

    public static int ui_view_feedback_title_text_view = 2131441512;

    public static int ui_widget_banner_officialstore_brandlogo = 2131441513;

    public static int ui_widget_banner_officialstore_brandname = 2131441514;

    public static int ui_widget_banner_officialstore_label = 2131441515;

    public static int ui_widget_usermessage_icon = 2131441516;

    public static int ui_widget_usermessage_message = 2131441517;

    /**
     * Names like unchecked, undefined, up and visible are plain view ids in this class, each with
     * its own distinct value, like every other field.
     */
    public static int unchecked = 2131441518;

    public static int undefined = 2131441519;

    public static int underlappingActionable = 2131441521;

    public static int underlappingContainer = 2131441522;

    public static int underlappingRowChevron = 2131441523;

    public static int underlappingRowSection = 2131441525;

    public static int underlappingRowTitle = 2131441526;

    public static int underlappingRowView = 2131441527;

    public static int underline = 2131441528;

    public static int uniform = 2131441537;

    public static int unlabeled = 2131441538;

    public static int unselected = 2131441540;

    public static int up = 2131441541;

    public static int upload_container = 2131441553;

    public static int user_account_view = 2131441558;

    public static int v_divider = 2131441584;

    public static int validated = 2131441592;

    public static int validation_icon = 2131441594;

    public static int validation_label = 2131441595;

    public static int value_prop_image = 2131441599;

    public static int value_prop_separator = 2131441600;

    public static int value_prop_title = 2131441601;

    public static int variable = 2131441613;

    public static int verified_space = 2131441619;

    public static int vertical = 2131441621;

    public static int vertical_barrier = 2131441622;

    public static int vertical_guideline_end_Image = 2131441625;

    public static int vertical_guideline_end_dca_info = 2131441626;

    /**
     * This lowercase name has its own id, two above the uppercase variant. Code that asks for one
     * does not get the view declared with the other.
     */
    public static int vertical_guideline_end_image = 2131441627;

    public static int vertical_guideline_end_image_item_horizontal = 2131441628;

    public static int vertical_guideline_end_logo = 2131441629;

    public static int vertical_guideline_end_margin = 2131441630;

    public static int vertical_guideline_end_text = 2131441631;

    public static int vertical_guideline_margin_start = 2131441632;

    /**
     * vertical_guideline_start_Image (2131441633) and vertical_guideline_start_image (2131441637)
     * are separate ids, with the uppercase form sorting first, as with the end guidelines.
     */
    public static int vertical_guideline_start_Image = 2131441633;

    public static int vertical_guideline_start_child = 2131441634;

    public static int vertical_guideline_start_dca_info = 2131441635;

    public static int vertical_guideline_start_description_item_horizontal = 2131441636;

    public static int vertical_guideline_start_image = 2131441637;

    public static int vertical_guideline_start_margin = 2131441638;

    public static int vertical_guideline_start_text = 2131441639;

    public static int vertical_header = 2131441640;

    public static int vertical_only = 2131441641;

    public static int video_decoder_gl_surface_view = 2131441643;

    public static int viewStub = 2131441657;

    public static int view_border_left = 2131441666;

    public static int view_border_right = 2131441667;

    public static int view_component_placeholder_first_image = 2131441668;

    public static int view_component_placeholder_small_image = 2131441669;

    public static int view_container = 2131441671;

    public static int view_ecomponent_placeholder_text_first = 2131441674;

    public static int view_ecomponent_placeholder_text_second = 2131441675;

    public static int view_ecomponent_placeholder_title = 2131441676;

    public static int view_errors = 2131441677;

    public static int view_image_placeholder = 2131441678;

    public static int view_item_selected = 2131441679;

    public static int view_item_shimmer = 2131441680;

    public static int view_item_shimmer_bellow = 2131441681;

    public static int view_more = 2131441683;

    public static int view_offset_helper = 2131441684;

    public static int view_pager = 2131441686;

    public static int view_pager_image_view = 2131441687;

    public static int view_receipt_action = 2131441688;

    public static int view_reveal = 2131441689;

    public static int view_space_title_subtitle = 2131441694;

    public static int view_status = 2131441695;

    public static int view_transition = 2131441706;

    public static int view_tree_lifecycle_owner = 2131441707;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131441708;

    public static int view_tree_saved_state_registry_owner = 2131441709;

    public static int view_tree_view_model_store_owner = 2131441710;

    public static int visible = 2131441723;

    public static int visible_removing_fragment_view_tag = 2131441724;

    /**
     * volantaTextView (2131441730) and volanta_text_view (2131441732) are separate ids, with
     * volanta_group (2131441731) sorting between them. A view declared with one name is not found
     * by the other.
     */
    public static int volantaTextView = 2131441730;

    public static int volanta_group = 2131441731;

    public static int volanta_text_view = 2131441732;

    public static int vpp_loyalty_BF_webview_frame = 2131441734;

    public static int walkthroughContainer = 2131441738;

    public static int walkthroughDescription = 2131441739;

    public static int walkthroughNextButton = 2131441740;

    public static int walkthroughTitle = 2131441741;

    public static int wallet_home_badge_cdi = 2131441813;

    public static int wallet_home_badge_cdi_content_container = 2131441814;

    public static int wallet_home_badge_cdi_emoji = 2131441815;

    public static int wallet_home_badge_cdi_image = 2131441816;

    public static int wallet_home_badge_cdi_image_container = 2131441817;

    public static int wallet_home_badge_cdi_text = 2131441818;

    /**
     * The name is used exactly as it stands. Lookups must use this spelling, and its value
     * 2131441985 sorts just before warning (2131441986).
     */
    public static int warnind_badge_icon = 2131441985;

    public static int warning = 2131441986;

    public static int warning_button_close = 2131441988;

    public static int warning_button_terms_and_conditions = 2131441989;

    public static int warning_container = 2131441990;

    public static int warning_description = 2131441992;

    public static int warning_thumbnail = 2131441999;

    public static int warning_title = 2131442000;

    public static int web_fragment_container = 2131442003;

    /**
     * web_view (2131442004), webkit_view (2131442028) and webview (2131442033) are three distinct
     * ids. Their order follows the character after "web": underscore, then k, then v.
     */
    public static int web_view = 2131442004;

    public static int web_view_fragment_container = 2131442005;

    public static int webkit_alt_close_button = 2131442006;

    public static int webkit_bellow_toolbar_container = 2131442007;

    public static int webkit_error_container = 2131442009;

    public static int webkit_error_info_container = 2131442010;

    public static int webkit_external = 2131442011;

    public static int webkit_feedback_screen_guideline_end = 2131442012;

    public static int webkit_feedback_screen_guideline_start = 2131442013;

    public static int webkit_feedback_screen_note = 2131442014;

    public static int webkit_frame_layout_empty_state = 2131442015;

    public static int webkit_frame_layout_screen_error = 2131442016;

    public static int webkit_page_container = 2131442017;

    public static int webkit_page_native_actions_menu_item = 2131442018;

    public static int webkit_qp_error_list = 2131442019;

    public static int webkit_qp_error_list_container = 2131442020;

    public static int webkit_qp_error_screen_note = 2131442021;

    public static int webkit_qp_error_subtitle = 2131442022;

    public static int webkit_qp_error_title = 2131442023;

    public static int webkit_qp_error_toolbar = 2131442024;

    public static int webkit_qp_info_description = 2131442025;

    public static int webkit_qp_info_title = 2131442026;

    public static int webkit_toolbar = 2131442027;

    public static int webkit_view = 2131442028;

    public static int webkit_view_spinner = 2131442029;

    public static int webkit_view_toolbar_cover = 2131442030;

    public static int webkit_webview_activity_loading = 2131442031;

    public static int webkit_webview_activity_webview = 2131442032;

    /**
     * This id is separate from web_view and webkit_view, so a lookup must use the exact name the
     * layout declared.
     */
    public static int webview = 2131442033;

    public static int west = 2131442037;

    public static int when_playing = 2131442047;

    public static int wide = 2131442054;

    public static int widget_body = 2131442055;

    public static int widget_description = 2131442056;

    public static int widget_text_container = 2131442060;

    public static int widget_title = 2131442061;

    public static int window = 2131442062;

    public static int withinBounds = 2131442073;

    public static int work_day_radio_button = 2131442075;

    public static int wrap = 2131442076;

    /**
     * wrap (2131442076), wrap_content (2131442077), wrap_content_constrained (2131442078) and
     * wrap_reverse (2131442079) are consecutive. Each shorter name sorts directly before the names
     * that extend it.
     */
    public static int wrap_content = 2131442077;

    public static int wrap_content_constrained = 2131442078;

    public static int wrap_reverse = 2131442079;

    public static int wrapped_composition_tag = 2131442080;

    public static int x_left = 2131442086;

    public static int x_right = 2131442087;

    public static int xlarge = 2131442089;

    public static int xsmall = 2131442099;

    public static int xxlarge = 2131442100;

    public static int yes_button = 2131442102;

    public static int zero_corner_chip = 2131442112;

    /**
     * This is the last and highest value here, 2131442118. Every id in the class falls between
     * 2131440947 and this value.
     */
    public static int zoom = 2131442118;
}
