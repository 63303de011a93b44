package com.quanerex.android.singleplayer.billpayments;

/**
 * Holder of int ids only: final, every member static, no instance state. The fields are not final,
 * so they are not constant expressions: they cannot be switch case labels, other classes read them
 * at run time instead of inlining them, and one assignment anywhere changes the value every reader
 * sees. Names are listed in String.compareTo order, and values rise strictly with that order. So
 * no two names share a value, and an int maps back to at most one name here. Every value lies
 * between 2131427328 and 2131428363, so all are positive and stay 16055284 below
 * Integer.MAX_VALUE.
 */
public final class BillPaymentsViewIds {
    /**
     * Lowest value in the class, 2131427328. A name that sorts before AE would need a smaller
     * value to keep the ascending order.
     */
    public static int AE = 2131427328;
    public static int AED = 2131427329;
    public static int AL = 2131427330;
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
     * Lower-case letters sort after every upper-case one. That places this mixed-case name after
     * AZN and before BA, keeping it inside the A group. A new mixed-case name must follow the same
     * rule for the ascending values to hold.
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
    /**
     * Values are not contiguous. CRC is 2131427398 and CU is 2131427400, and 2131427399 belongs to
     * no name here. The full range spans 1036 values but holds 513 names, so neither the count nor
     * a name's position can be derived from the numbers.
     */
    public static int CU = 2131427400;
    public static int CUC = 2131427401;
    public static int CV = 2131427402;
    public static int CVE = 2131427403;
    public static int CW = 2131427404;
    public static int CZ = 2131427405;
    public static int CZK = 2131427406;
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
     * These are int ids like the rest, not booleans. False sorts after FOUR because 'a' comes
     * after 'O', and True sorts after TZS for the same reason.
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
     * Largest gap in the upper-case run: MKD is 2131427518 and MM is 2131427541, which leaves 22
     * values unused.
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
     * '_' sorts after 'K' and before 'P', so this name falls between NOK and NP, and its value
     * between theirs.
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
    /**
     * PYG is 2131427591 and QA is 2131427611, which leaves 19 values unused between them.
     */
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
    /**
     * '_' sorts after 'G' and before 'L', which puts these three between SGD and SL.
     */
    public static int SHOW_ALL = 2131427629;
    public static int SHOW_PATH = 2131427630;
    public static int SHOW_PROGRESS = 2131427631;
    /**
     * SHOW_PROGRESS is 2131427631 and SL is 2131427647, which leaves 15 values unused.
     */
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
     * The lower-case names start here. All upper-case letters sort before them, so this follows
     * ZW, going from 2131427698 to 2131427700.
     */
    public static int a11y_group = 2131427700;
    public static int above = 2131427718;
    public static int accelerate = 2131427761;
    /**
     * The ordinal words sort alphabetically, so id order does not follow link position. Here
     * eighth is the lowest at 2131427775, and first is 2131427777.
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
     * Suffixes sort as strings, so _10 through _19 sit between _1 and _2. A value cannot be
     * computed as _0 plus N: _0 + 2 gives 2131427786, which is _10, while _2 is 2131427796. Code
     * that walks 0 to 31 has to pick each field by name.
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
    public static int account_money_default = 2131427845;
    public static int account_money_hybrid = 2131427846;
    public static int action = 2131427863;
    /**
     * '0' sorts before any letter, so this name precedes actionButton, and both precede action_bar
     * because '_' sorts after the upper-case letters.
     */
    public static int action0 = 2131427864;
    public static int actionButton = 2131427865;
    public static int actionDown = 2131427867;
    public static int actionDownUp = 2131427868;
    public static int actionPrimary = 2131427870;
    public static int actionSecondary = 2131427872;
    public static int actionUp = 2131427873;
    public static int action_bar = 2131427876;
    public static int action_bar_activity_content = 2131427877;
    public static int action_bar_container = 2131427878;
    public static int action_bar_root = 2131427881;
    public static int action_bar_spinner = 2131427882;
    public static int action_bar_subtitle = 2131427883;
    public static int action_bar_title = 2131427884;
    public static int action_container = 2131427891;
    public static int action_context_bar = 2131427898;
    public static int action_divider = 2131427900;
    public static int action_gear = 2131427902;
    public static int action_icon = 2131427904;
    public static int action_image = 2131427905;
    public static int action_info = 2131427906;
    public static int action_item_list = 2131427908;
    public static int action_label = 2131427909;
    public static int action_menu_divider = 2131427913;
    public static int action_menu_presenter = 2131427914;
    public static int action_mode_bar = 2131427915;
    public static int action_mode_bar_stub = 2131427916;
    public static int action_mode_close_button = 2131427917;
    public static int action_question = 2131427918;
    public static int action_share = 2131427944;
    public static int action_text = 2131427951;
    /**
     * Lower-case 'a' sorts after '_', so actionable follows the whole action_ run rather than
     * sitting next to action.
     */
    public static int actionable = 2131427958;
    public static int actions = 2131427959;
    public static int actions_link_recycler = 2131427962;
    public static int activitiesContainer = 2131427980;
    public static int activity_chooser_view_content = 2131427986;
    public static int activity_container_icon = 2131427988;
    public static int activity_container_recyclerview = 2131427989;
    public static int activity_container_see_all = 2131427990;
    public static int activity_container_title = 2131427991;
    public static int activity_pdf_viewer = 2131428027;
    public static int add = 2131428040;
    public static int add_item_action = 2131428050;
    public static int add_item_icon = 2131428051;
    public static int additional_fee_info_container = 2131428065;
    public static int additional_fee_info_tv_item_description = 2131428066;
    public static int additional_fee_info_tv_item_title = 2131428067;
    public static int additional_fee_info_tv_item_value = 2131428068;
    public static int additional_fee_info_tv_total_title = 2131428069;
    public static int additional_fee_info_tv_total_value = 2131428070;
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
    public static int advanced_options = 2131428126;
    public static int advertising_adn_lib_componentGuideline_content_end = 2131428130;
    public static int advertising_adn_lib_componentGuideline_content_start = 2131428131;
    public static int advertising_adn_lib_componentTextview = 2131428132;
    public static int advertising_adn_lib_component_card_view_id = 2131428133;
    public static int advertising_adn_lib_component_padding_applied = 2131428134;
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
    public static int alertTitle = 2131428151;
    public static int alias_btn = 2131428158;
    public static int alias_btn_help = 2131428159;
    public static int alias_description = 2131428160;
    public static int alias_input = 2131428161;
    public static int alias_iv_back = 2131428162;
    public static int alias_label = 2131428163;
    public static int alias_layout_container = 2131428164;
    public static int alias_linear_layout_text = 2131428165;
    public static int alias_primary_btn = 2131428166;
    public static int alias_secondary_btn = 2131428167;
    public static int alias_tv_label = 2131428170;
    public static int alias_tv_title = 2131428171;
    public static int align_left = 2131428172;
    public static int aligned = 2131428173;
    public static int all = 2131428174;
    public static int allStates = 2131428175;
    public static int always = 2131428188;
    public static int am_onboarding_box = 2131428191;
    public static int amount = 2131428199;
    public static int amountView = 2131428207;
    public static int amount_date_container = 2131428227;
    public static int amount_decimal = 2131428228;
    public static int amount_descriptor = 2131428230;
    public static int amount_descriptor_container = 2131428231;
    public static int amount_field_currency_symbol = 2131428240;
    public static int amount_field_edit_text = 2131428241;
    public static int amount_field_helper_icon = 2131428242;
    public static int amount_field_helper_text = 2131428243;
    public static int amount_field_resizable_group = 2131428244;
    public static int amount_field_suffix_text = 2131428245;
    public static int amount_integer = 2131428251;
    public static int amount_label = 2131428252;
    public static int amount_paid_group = 2131428255;
    public static int amount_screen_blocker = 2131428262;
    public static int amount_screen_error = 2131428263;
    public static int amount_screen_error_content = 2131428264;
    public static int amount_screen_loader = 2131428265;
    public static int amount_screen_toolbar = 2131428266;
    public static int amount_sublabel = 2131428290;
    public static int amount_suffix = 2131428292;
    public static int amount_view = 2131428303;
    public static int amu_text = 2131428305;
    /**
     * The camel-case andes names precede andes_badge because upper-case letters sort before '_'.
     * Their values are therefore all lower than those of the andes_ names.
     */
    public static int andesBtnSelectDate = 2131428314;
    public static int andesCard = 2131428316;
    public static int andesCardCarousel = 2131428317;
    public static int andesCheckbox = 2131428319;
    public static int andesMoneyAmount = 2131428326;
    public static int andesMonthSelector = 2131428327;
    public static int andesRadioButton = 2131428329;
    public static int andesTextview = 2131428336;
    public static int andesThumbnail = 2131428337;
    public static int andesThumbnailBarrier = 2131428338;
    public static int andesViewThumbnailSeparator = 2131428340;
    public static int andes_badge = 2131428341;
    public static int andes_badge_container = 2131428342;
    public static int andes_badge_container_modifier = 2131428343;
    public static int andes_badge_dot = 2131428344;
    public static int andes_badge_icon = 2131428345;
    public static int andes_badge_text = 2131428351;
    public static int andes_body = 2131428352;
    public static int andes_bottom_guideline = 2131428353;
    public static int andes_bottom_sheet_background_dim = 2131428355;
    public static int andes_bottom_sheet_constraint_frame = 2131428356;
    public static int andes_bottom_sheet_container = 2131428357;
    public static int andes_bottom_sheet_content_shadow = 2131428358;
    public static int andes_bottom_sheet_coordinator_layout = 2131428359;
    public static int andes_bottom_sheet_drag_indicator = 2131428360;
    public static int andes_bottom_sheet_frame_view = 2131428362;
    /**
     * Highest value in the class, 2131428363. A name that sorts after this one would need a larger
     * value, and it must still fit below Integer.MAX_VALUE.
     */
    public static int andes_bottom_sheet_frame_view_list = 2131428363;
}
