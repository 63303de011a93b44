/*
 * Holds a flat table of public static int fields, each giving a fixed identifier value that other
 * code reads by name as ViewIds.x. The class is final and its only constructor is private, so it
 * is never instantiated or extended, and every access is static. Most fields start from integer
 * literals. A middle run, from flox_scrollable_container_refresh_layout through
 * mercado_coin_card_coin_exchange_rate, instead takes the value of the same-named field of R.id,
 * so those values are settled only when ViewIds is initialized. No field is final, so each is
 * shared mutable state: a store by any caller is seen by every later reader.
 */
package com.mercadopago.selling.activity;

/**
 * Declares a long run of static integer resource identifiers.
 */
public final class ViewIds
{

	/**
	 * Because the field is not final, its initializer only sets a starting value, and the compiler
	 * does not inline it into callers; each read fetches the current value at run time. For the
	 * same reason it cannot be a case label in a switch, which needs a constant expression, so
	 * callers compare ids with if/else instead. The literal runs rise in step with the name order:
	 * here AE is 2131427328 and the next field, AED, is 2131427329, one higher.
	 */
	public static int AE = 2131427328;
	public static int AED = 2131427329;
	public static int AL = 2131427330;
	/**
	 * ALL is 2131427331 and AM on the next line is 2131427333, so 2131427332 is skipped. Values
	 * are not consecutive across the list, and a field's number cannot be worked out from its
	 * position; copy the exact literal when one is needed.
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
	 * Names are ordered by character code, so uppercase letters sort before lowercase ones. That
	 * is why AndesDefault, whose second letter is lowercase n, comes after AZN (second letter Z)
	 * and before BA. Its value, 2131427346, sits between theirs in the same way.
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
	/**
	 * BOTTOM_END and BOTTOM_START are plain int fields like the two- and three-letter names around
	 * them; the uppercase spelling carries no special meaning to the compiler. Their values,
	 * 2131427366 and 2131427367, follow BOB at 2131427365 without a gap.
	 */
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
	 * CRC is 2131427398 and CU is 2131427400, another skipped value. A maintainer searching for a
	 * number should therefore search for the full literal rather than count lines from a known
	 * field.
	 */
	public static int CU = 2131427400;
	public static int CUC = 2131427401;
	public static int CV = 2131427402;
	public static int CVE = 2131427403;
	public static int CW = 2131427404;
	public static int CZ = 2131427405;
	public static int CZK = 2131427406;
	/**
	 * CropOverlayView and CropProgressBar come after CZK for the same character-code reason as
	 * AndesDefault: the lowercase r in Crop sorts after the uppercase Z in CZK.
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
	/**
	 * FILL is a different field from the lowercase fill declared much further down, because Java
	 * identifiers are case-sensitive. The two hold different values, 2131427423 here and
	 * 2131433270 there, so mixing up the case silently selects the other id and still compiles.
	 */
	public static int FILL = 2131427423;
	/**
	 * FIT (2131427424) and the lowercase fit (2131433337) are likewise two separate fields with
	 * different values.
	 */
	public static int FIT = 2131427424;
	public static int FJ = 2131427425;
	public static int FJD = 2131427426;
	public static int FK = 2131427427;
	public static int FKP = 2131427428;
	/**
	 * False is a legal identifier because Java's boolean literal is the lowercase false. The field
	 * holds an int, not a boolean, so it cannot be used as a condition. Its value, 2131427431, is
	 * three above FKP at 2131427428, so two numbers are skipped here.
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
	/**
	 * The underscore in ImageView_image is part of the identifier. Because the underscore's
	 * character code is above every letter's, a name with an underscore sorts after the same
	 * prefix followed by a letter.
	 */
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
	 * MKD is 2131427518 and MM is 2131427541, a jump of 23. This is one of the larger holes in the
	 * first literal run.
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
	 * NO_DEBUG breaks the run of short uppercase names. Its value, 2131427567, is three above NOK
	 * at 2131427564.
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
	 * PYG is 2131427591 and QA is 2131427611, a gap of 20 values with no field declared for them
	 * here.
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
	 * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take three consecutive values, 2131427629 to
	 * 2131427631. The next field, SL, jumps to 2131427647.
	 */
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
	/**
	 * True, like False above, is an int field whose name only differs in case from the boolean
	 * literal true. Code such as ViewIds.True == 1 compares against 2131427672, not against a
	 * truth value.
	 */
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
	 * The first lowercase-initial name follows the last uppercase-initial one, ZW at 2131427698.
	 * The jump to 2131427718 is 20, so the switch from uppercase to lowercase names is not marked
	 * by any value boundary the code could test.
	 */
	public static int above = 2131427718;
	public static int accelerate = 2131427761;
	public static int acceptedCardsRecyclerView = 2131427765;
	public static int accepted_card_image = 2131427766;
	public static int accepted_card_text = 2131427767;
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
	 * The numbered suffixes are ordered as text, not as numbers: _0, _1, _10 to _19, then _2, _20
	 * to _29, and so on. The values follow that textual order. So accessibility_custom_action_2 is
	 * 2131427796, higher than accessibility_custom_action_19 at 2131427795, and a loop that adds
	 * an index to the value of _0 would reach the wrong field.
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
	/**
	 * Worked example of the textual order: _1 is 2131427785 and _10 is 2131427786, but _2, which
	 * comes after _19, is 2131427796. The numeric suffix and the value offset from _0 only match
	 * for _0 and _1.
	 */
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
	/**
	 * action (2131427863) and action0 (2131427864) are distinct fields. The digit suffix sorts
	 * right after the bare name because a name that is a prefix of another sorts first.
	 */
	public static int action = 2131427863;
	public static int action0 = 2131427864;
	public static int actionButton = 2131427865;
	public static int actionContainer = 2131427866;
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
	public static int action_icon = 2131427904;
	public static int action_image = 2131427905;
	public static int action_item_list = 2131427908;
	public static int action_label = 2131427909;
	public static int action_menu_divider = 2131427913;
	public static int action_menu_presenter = 2131427914;
	public static int action_mode_bar = 2131427915;
	public static int action_mode_bar_stub = 2131427916;
	public static int action_mode_close_button = 2131427917;
	public static int action_text = 2131427951;
	public static int action_toolbar_chevron = 2131427953;
	public static int action_toolbar_title = 2131427954;
	public static int actions = 2131427959;
	public static int actions_link_recycler = 2131427962;
	public static int activity_chooser_view_content = 2131427986;
	public static int add = 2131428040;
	public static int add_item_action = 2131428050;
	public static int add_item_icon = 2131428051;
	public static int additionalContainer = 2131428057;
	public static int additionalInfoGroup = 2131428060;
	public static int additionalInfoTextView = 2131428061;
	public static int additionalInfo_badgePill = 2131428063;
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
	public static int align_left = 2131428172;
	public static int aligned = 2131428173;
	/**
	 * all here (2131428174) is separate from the uppercase ALL near the top (2131427331). Only the
	 * case tells them apart.
	 */
	public static int all = 2131428174;
	public static int allStates = 2131428175;
	public static int always = 2131428188;
	public static int am_onboarding_box = 2131428191;
	public static int amountSection = 2131428203;
	public static int amountText = 2131428205;
	public static int amount_container = 2131428225;
	public static int amount_field_currency_symbol = 2131428240;
	public static int amount_field_edit_text = 2131428241;
	public static int amount_field_helper_icon = 2131428242;
	public static int amount_field_helper_text = 2131428243;
	public static int amount_field_resizable_group = 2131428244;
	public static int amount_field_suffix_text = 2131428245;
	public static int amount_text = 2131428294;
	public static int amu_text = 2131428305;
	public static int andesBtnSelectDate = 2131428314;
	public static int andesCard = 2131428316;
	public static int andesCardCarousel = 2131428317;
	public static int andesCheckbox = 2131428319;
	public static int andesMessage_card_fiscal = 2131428325;
	public static int andesMoneyAmount = 2131428326;
	public static int andesMonthSelector = 2131428327;
	public static int andesRadioButton = 2131428329;
	public static int andesTextview = 2131428336;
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
	public static int andes_bottom_sheet_frame_view_list = 2131428363;
	public static int andes_bottom_sheet_header = 2131428364;
	public static int andes_bottom_sheet_header_title = 2131428365;
	public static int andes_bottom_sheet_linear_content = 2131428366;
	public static int andes_bottom_sheet_outside_dismiss_button = 2131428367;
	public static int andes_bullet_container = 2131428372;
	public static int andes_button = 2131428374;
	/**
	 * andes_button1 to andes_button4 take consecutive values 2131428375 to 2131428378. Here,
	 * unlike the accessibility list, single-digit suffixes keep text and number order the same.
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

    // Android view ID constants for Andes components and assorted UI elements.
    public static int andes_card_container = 2131428400;
    /**
     * andes_card_pipe is 2131428402 while andes_card_container above it is 2131428400, so
     * 2131428401 has no field here. Gaps appear inside a single name group, not only between
     * groups.
     */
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
    public static int andes_textarea_container = 2131428533;
    public static int andes_textarea_container_helper = 2131428534;
    public static int andes_textarea_counter = 2131428535;
    public static int andes_textarea_edittext = 2131428536;
    public static int andes_textarea_helper = 2131428537;
    public static int andes_textarea_icon = 2131428538;
    public static int andes_textarea_label = 2131428539;
    public static int andes_textarea_text_container = 2131428540;
    public static int andes_textfield_box_code_container = 2131428541;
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
    public static int animation = 2131428596;
    public static int antiClockwise = 2131428613;
    public static int anticipate = 2131428614;
    public static int appBarLayout = 2131428625;
    public static int app_bar = 2131428626;
    public static int app_bar_layout = 2131428628;
    public static int arrow_right = 2131428649;
    public static int asConfigured = 2131428650;
    public static int async = 2131428660;
    public static int at_left = 2131428663;
    public static int at_right = 2131428664;
    public static int auth_block_logout_button = 2131428685;
    public static int auth_block_logout_image = 2131428686;
    public static int auth_block_logout_text = 2131428687;
    public static int auth_block_logout_title = 2131428688;
    public static int auto = 2131428696;
    public static int autoComplete = 2131428697;
    public static int autoCompleteToEnd = 2131428698;
    public static int autoCompleteToStart = 2131428699;
    public static int automatic = 2131428701;
    public static int autoplay_ui = 2131428702;
    public static int awarenessPill = 2131428715;
    public static int background = 2131428734;
    public static int backgroundView = 2131428741;
    public static int background_view = 2131428749;
    public static int background_view_dimmer = 2131428750;
    public static int badge = 2131428751;
    public static int badgeCardSlider = 2131428753;
    public static int badgeNewPaymentCard = 2131428755;
    public static int badge_free = 2131428760;
    public static int badge_icon_pill_image_view = 2131428763;
    public static int badge_new_item = 2131428766;
    public static int badge_pill = 2131428767;
    public static int badge_text_view = 2131428772;
    public static int bankName = 2131428781;
    public static int bankPromotionsImage = 2131428782;
    public static int bankPromotionsName = 2131428783;
    public static int bankPromotionsSubtitle = 2131428784;
    public static int bankPromotionsTitle = 2131428785;
    public static int bankView = 2131428786;
    public static int banks_grid = 2131428837;
    public static int banner = 2131428838;
    public static int bannerItemActionable = 2131428843;
    public static int banner_carousel_adn_container = 2131428857;
    public static int banner_carousel_background = 2131428858;
    public static int banner_carousel_footer_text = 2131428859;
    public static int banner_carousel_front_canvas_image = 2131428860;
    public static int banner_carousel_header_text = 2131428861;
    public static int banner_carousel_item_cardview = 2131428862;
    public static int banner_carousel_title_text = 2131428863;
    public static int banner_image = 2131428869;
    public static int banner_view_pager = 2131428877;
    public static int barrier = 2131428893;
    public static int base_ratio_view = 2131428916;
    public static int baseline = 2131428924;
    public static int below = 2131428978;
    public static int bestChoice = 2131428982;
    public static int bigWhite = 2131428984;
    public static int bigYellow = 2131428985;
    /**
     * bigYellow is 2131428985 and blank_modal_carousel is 2131429579, a jump of 594. It is the
     * widest gap in this part of the file, so values can be far apart even for neighbouring names.
     */
    public static int blank_modal_carousel = 2131429579;
    public static int blocking = 2131429580;
    public static int blueCircle = 2131429582;
    public static int blur_image = 2131429586;
    public static int body = 2131429588;
    public static int bodyL = 2131429593;
    public static int bodyM = 2131429594;
    public static int bodyS = 2131429595;
    public static int bodyXs = 2131429598;
    public static int body_container = 2131429600;
    public static int bottom = 2131429621;
    public static int bottomButton = 2131429624;
    public static int bottomColorView = 2131429625;
    public static int bottomLayout = 2131429629;
    public static int bottomLeft = 2131429630;
    public static int bottomRight = 2131429632;
    public static int bottom_logo_guideline = 2131429660;
    public static int bottom_sheet_button = 2131429686;
    public static int bottom_sheet_divider = 2131429689;
    public static int bottom_sheet_header_linear = 2131429692;
    public static int bottom_sheet_steps_items = 2131429711;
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
    public static int btnOpenVideo = 2131429795;
    public static int btn_change_method = 2131429800;
    public static int btn_generate_log = 2131429812;
    public static int btn_toggle_audio = 2131429829;
    public static int buttonHorizontalCancel = 2131429866;
    public static int buttonHorizontalConfirm = 2131429867;
    public static int buttonPanel = 2131429870;
    public static int buttonVerticalCancel = 2131429879;
    public static int buttonVerticalConfirm = 2131429880;
    public static int button_card_action = 2131429885;
    public static int button_close = 2131429887;
    public static int button_container = 2131429892;
    public static int button_divider = 2131429896;
    public static int button_group = 2131429902;
    public static int button_group_container = 2131429903;
    public static int button_main_ftu = 2131429913;
    public static int button_secondary_ftu = 2131429923;
    public static int buttonlist_disclosure = 2131429931;
    public static int buttonlist_icon = 2131429932;
    public static int buttons_barrier = 2131429934;
    public static int calendarView = 2131429962;
    public static int callMeasure = 2131429964;
    public static int cancelButton = 2131429971;
    public static int cancelPayment = 2131429974;
    public static int cancel_action = 2131429976;
    public static int cancel_button = 2131429978;
    public static int card = 2131429998;
    public static int cardButtonsRow = 2131430005;
    public static int cardButtonsRowVertical = 2131430006;
    public static int cardCarouselImage = 2131430007;
    public static int cardContainer = 2131430008;
    public static int cardFirstButton = 2131430019;
    public static int cardHighlightedRow = 2131430025;
    public static int cardLayout = 2131430034;
    public static int cardSecondButton = 2131430054;
    public static int cardView = 2131430058;
    public static int cardView_with_card = 2131430065;
    public static int cardWidgetLeftChevron = 2131430066;
    public static int cardWidgetRightChevron = 2131430067;
    public static int card_financing_options = 2131430114;
    public static int card_installments = 2131430149;
    public static int card_item = 2131430150;
    public static int card_list_challenge_footer = 2131430159;
    public static int card_status_container = 2131430200;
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
    public static int caution = 2131430627;
    public static int center = 2131430646;
    public static int centerAlign = 2131430647;
    public static int centerCrop = 2131430650;
    public static int centerInside = 2131430651;
    public static int center_crop_scale_type = 2131430654;
    public static int center_horizontal = 2131430656;
    public static int center_pin = 2131430657;
    public static int center_vertical = 2131430658;
    public static int centered = 2131430659;
    public static int chain = 2131430660;
    /**
     * chain and chain2 are neighbours, 2131430660 and 2131430661. There is no chain1 field.
     */
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
    public static int checkIcon = 2131430696;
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
    public static int chip = 2131430828;
    /**
     * chip, chip1, chip2 and chip3 run from 2131430828 to 2131430831 with no gap.
     */
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    public static int chip_card_view = 2131430835;
    public static int chip_group = 2131430838;
    public static int chip_view_text = 2131430841;
    public static int cho_loading_buy_circular = 2131430870;
    public static int cho_loading_buy_container = 2131430871;
    public static int cho_loading_buy_icon = 2131430872;
    public static int cho_loading_buy_progress = 2131430873;
    public static int cho_loading_buy_progress_text = 2131430874;
    public static int cho_loading_buy_reveal = 2131430875;
    public static int chooserViewItemBadge = 2131430883;
    public static int chooserViewItemImage = 2131430884;
    public static int chooserViewItemTitle = 2131430885;
    public static int chronometer = 2131430888;
    public static int circle = 2131430889;
    public static int circle_center = 2131430892;
    public static int circle_page_indicator = 2131430894;
    public static int circular_progress = 2131430899;
    public static int clamp = 2131430949;
    public static int clear = 2131430950;
    public static int clear_btn = 2131430951;
    public static int clear_text = 2131430952;
    public static int clickable_view = 2131430953;
    public static int clip_horizontal = 2131430954;
    public static int clip_vertical = 2131430955;
    public static int clockwise = 2131430957;
    public static int closeIcon = 2131430960;
    public static int closeImageview = 2131430962;
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int close_button_barrier = 2131430965;
    public static int closest = 2131430974;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int complexBackground = 2131431044;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirm_button = 2131431083;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congratsLoyaltyCardRing = 2131431102;
    public static int congrats_gradient = 2131431130;
    public static int connectDeviceFeedbackView = 2131431163;
    public static int connectDeviceLottieAnimation = 2131431164;
    public static int connectDeviceProgressContainer = 2131431165;
    public static int connectDeviceProgressSubtitle = 2131431166;
    public static int connectDeviceProgressTitle = 2131431167;
    public static int connectDeviceSeparator = 2131431170;
    public static int connectDeviceSpinner = 2131431171;
    public static int connectDeviceTitle = 2131431172;
    public static int connection = 2131431177;
    public static int constraint = 2131431185;
    public static int constraintDescription = 2131431190;
    public static int constraintDescriptionCard = 2131431191;
    public static int constraintLayout = 2131431192;
    public static int constraintLayout_extended = 2131431195;
    public static int constraintLayout_shortened = 2131431196;
    public static int constraintLayout_super = 2131431197;
    public static int container = 2131431298;
    public static int containerAndesCard = 2131431299;
    public static int containerBillboard = 2131431302;
    public static int containerBrand = 2131431304;
    public static int containerComponentsCardView = 2131431309;
    public static int containerComponentsLinearLayout = 2131431310;
    public static int containerComponentsLinearLayoutLeft = 2131431311;
    public static int containerComponentsLinearLayoutRight = 2131431312;
    public static int containerComponentsLinearLayoutTop = 2131431313;
    public static int containerItens = 2131431320;
    public static int containerLeftCheckbox = 2131431322;
    public static int containerLegal = 2131431323;
    public static int containerLogoAndText = 2131431325;
    public static int containerPrinter = 2131431334;

    // Static int view identifiers.
    public static int containerRightCheckbox = 2131431337;
    /**
     * containerShops (2131431338) follows containerRightCheckbox (2131431337) by one. The names
     * are grouped by the container prefix only through the text order, not by any shared base
     * value.
     */
    public static int containerShops = 2131431338;
    public static int containerTHB = 2131431341;
    public static int containerText = 2131431342;
    public static int containerView = 2131431345;
    public static int container_actions_buttons = 2131431347;
    public static int container_body = 2131431354;
    public static int container_header = 2131431374;
    public static int container_interest_bank = 2131431379;
    public static int container_interest_your_client = 2131431380;
    public static int container_title = 2131431410;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int containerlargeButton = 2131431416;
    public static int content = 2131431418;
    public static int contentLayout = 2131431422;
    public static int contentPanel = 2131431423;
    public static int contentView = 2131431424;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_frame = 2131431437;
    public static int contextualHelpButton = 2131431450;
    public static int contiguous = 2131431451;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int cos = 2131431485;
    public static int counterclockwise = 2131431493;
    public static int country_thumbnail = 2131431494;
    public static int coupon = 2131431495;
    public static int coupon_group = 2131431497;
    public static int coupon_icon = 2131431498;
    public static int cover_carouse_view_pager = 2131431500;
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
    public static int ctaButton = 2131431618;
    public static int ctaLinearLayout = 2131431619;
    public static int ctaTextView = 2131431620;
    public static int cta_container = 2131431622;
    public static int cta_group = 2131431623;
    public static int cta_icon = 2131431624;
    public static int cta_legal_text_view = 2131431625;
    public static int cta_text_view = 2131431628;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_content = 2131431657;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    /**
     * The cw_ fields are also ordered as text: cw_0, cw_180, cw_270, then cw_90. So cw_90 has the
     * highest value, 2131431723, although its number is the smallest. Do not derive one from
     * another by arithmetic on the suffix.
     */
    public static int cw_0 = 2131431720;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int cw_90 = 2131431723;
    public static int dark = 2131431811;
    public static int dashed_line = 2131431873;
    public static int data_privacy_progress_bar = 2131431888;
    public static int data_privacy_progress_container = 2131431889;
    public static int dateIcon = 2131431892;
    public static int date_picker_actions = 2131431899;
    public static int datepicker_item_divider = 2131431912;
    public static int dca_actual_amount = 2131431920;
    public static int dca_image = 2131431921;
    public static int dca_info = 2131431922;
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
    public static int decelerate = 2131431993;
    public static int decelerateAndComplete = 2131431994;
    public static int decor_content_parent = 2131431999;
    public static int deeplinks_landing_error_view = 2131432001;
    public static int deeplinks_landing_spinner = 2131432002;
    public static int defaultBackground = 2131432003;
    public static int defaultMargin = 2131432004;
    public static int default_activity_button = 2131432005;
    public static int deltaRelative = 2131432033;
    public static int description = 2131432038;
    public static int descriptionGroup = 2131432043;
    public static int descriptionTextView = 2131432045;
    public static int description_space = 2131432059;
    public static int description_text_view = 2131432061;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int detailTextLabel = 2131432076;
    public static int detail_textView = 2131432098;
    public static int deviceChooserViewItemImage = 2131432112;
    public static int deviceChooserViewItemSubtitle = 2131432113;
    public static int deviceChooserViewItemTitle = 2131432114;
    public static int deviceGridChooserViewItemBadge = 2131432119;
    public static int deviceGridChooserViewItemImage = 2131432120;
    public static int deviceGridChooserViewItemSubtitle = 2131432121;
    public static int deviceGridChooserViewItemTitle = 2131432122;
    public static int devicecontainer = 2131432130;
    public static int dialog_button = 2131432135;
    public static int dialog_permissions_message = 2131432145;
    public static int dialog_permissions_title = 2131432146;
    public static int disable = 2131432157;
    public static int disabled = 2131432162;
    public static int disclosure = 2131432178;
    public static int discount_item = 2131432198;
    public static int discount_item_icon = 2131432199;
    public static int discount_item_overlay = 2131432200;
    public static int discount_item_subtitle = 2131432201;
    public static int discount_item_title = 2131432202;
    public static int discounts_payers_list_row_click = 2131432459;
    public static int discounts_payers_list_row_label_container = 2131432460;
    public static int discounts_payers_list_row_main_label_container = 2131432466;
    public static int discovery_action = 2131432574;
    public static int discovery_end_text_guideline = 2131432575;
    public static int discovery_margin_bottom_guideline = 2131432577;
    public static int discovery_margin_start_guideline = 2131432578;
    public static int discovery_margin_top_guideline = 2131432579;
    public static int discovery_picture = 2131432580;
    public static int discovery_primary_title = 2131432581;
    public static int discovery_start_image_guideline = 2131432582;
    public static int discovery_title = 2131432583;
    public static int disjoint = 2131432584;
    public static int dismissContent_dismissBottomSheetContent_andesButton_sendButton = 2131432587;
    public static int dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList = 2131432588;
    public static int dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom = 2131432589;
    public static int dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle = 2131432590;
    public static int dismiss_button = 2131432591;
    public static int dismiss_button_container = 2131432592;
    public static int divider = 2131432595;
    /**
     * divider (2131432595) and dividerLine (2131432596) are separate fields, and the prefix name
     * sorts first.
     */
    public static int dividerLine = 2131432596;
    public static int divider_guideline = 2131432602;
    public static int divider_view = 2131432608;
    public static int dniKeyboard = 2131432610;
    public static int documentTypeRecycler = 2131432613;
    public static int dot = 2131432635;
    public static int downloadButton = 2131432640;
    public static int dragAnticlockwise = 2131432642;
    public static int dragClockwise = 2131432643;
    public static int dragDown = 2131432644;
    public static int dragEnd = 2131432645;
    public static int dragLeft = 2131432646;
    public static int dragRight = 2131432647;
    public static int dragStart = 2131432648;
    public static int dragUp = 2131432649;
    public static int drag_indicator = 2131432650;
    public static int drawee_view_thumbnail = 2131432652;
    public static int drawer_base_content = 2131432653;
    public static int drawer_base_menu = 2131432654;
    public static int drawer_drawer_chevron = 2131432655;
    public static int drawer_navigation_badge_icon = 2131432656;
    public static int drawer_navigation_badge_right_icon = 2131432658;
    public static int drawer_navigation_badge_text = 2131432659;
    public static int drawer_navigation_default_icon = 2131432660;
    public static int drawer_navigation_default_right_icon = 2131432661;
    public static int drawer_navigation_default_text = 2131432662;
    public static int drawer_navigation_tag_icon = 2131432663;
    public static int drawer_navigation_tag_label = 2131432664;
    public static int drawer_navigation_tag_right_icon = 2131432665;
    public static int drawer_navigation_tag_text = 2131432666;
    public static int drawer_toolbar = 2131432672;
    public static int dropdown = 2131432673;
    public static int dropdownContainer = 2131432674;
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dv_subtitle = 2131432693;
    public static int dynamicView = 2131432711;
    public static int dynamic_cover_carousel_card_container = 2131432713;
    public static int dynamic_cover_carousel_card_container_extended = 2131432714;
    public static int dynamic_cover_carousel_card_container_shortened = 2131432715;
    public static int dynamic_cover_carousel_card_container_super = 2131432716;
    public static int dynamic_cover_carousel_card_image = 2131432717;
    public static int dynamic_cover_carousel_card_image_extended = 2131432718;
    public static int dynamic_cover_carousel_card_image_shortened = 2131432719;
    public static int dynamic_cover_carousel_card_image_super = 2131432720;
    public static int dynamic_cover_carousel_discount_container = 2131432721;
    public static int dynamic_cover_carousel_discount_container_extended = 2131432722;
    public static int dynamic_cover_carousel_discount_container_shortened = 2131432723;
    public static int dynamic_cover_carousel_discount_container_super = 2131432724;
    public static int dynamic_cover_carousel_discount_text = 2131432725;
    public static int dynamic_cover_carousel_discount_text_extended = 2131432726;
    public static int dynamic_cover_carousel_discount_text_shortened = 2131432727;
    public static int dynamic_cover_carousel_discount_text_super = 2131432728;
    public static int dynamic_cover_carousel_footer_image_super = 2131432729;
    public static int dynamic_cover_carousel_footer_text_super = 2131432730;
    public static int dynamic_cover_carousel_gradient = 2131432731;
    public static int dynamic_cover_carousel_gradient_extended = 2131432732;
    public static int dynamic_cover_carousel_gradient_shortened = 2131432733;
    public static int dynamic_cover_carousel_gradient_super = 2131432734;
    public static int dynamic_cover_carousel_middle_image_extended = 2131432735;
    public static int dynamic_cover_carousel_middle_image_shortened = 2131432736;
    public static int dynamic_cover_carousel_middle_image_super = 2131432737;
    public static int dynamic_cover_carousel_rating_image = 2131432738;
    public static int dynamic_cover_carousel_rating_image_extended = 2131432739;
    public static int dynamic_cover_carousel_rating_image_shortened = 2131432740;
    public static int dynamic_cover_carousel_rating_image_super = 2131432741;
    public static int dynamic_cover_carousel_rating_text = 2131432742;
    public static int dynamic_cover_carousel_rating_text_extended = 2131432743;
    public static int dynamic_cover_carousel_rating_text_shortened = 2131432744;
    public static int dynamic_cover_carousel_rating_text_super = 2131432745;
    public static int dynamic_cover_carousel_recycler = 2131432746;
    public static int dynamic_cover_carousel_secondary_description_send = 2131432747;
    public static int dynamic_cover_carousel_secondary_description_send_extended = 2131432748;
    public static int dynamic_cover_carousel_secondary_description_send_shortened = 2131432749;
    public static int dynamic_cover_carousel_secondary_description_send_super = 2131432750;
    public static int dynamic_cover_carousel_secondary_description_separator = 2131432751;
    public static int dynamic_cover_carousel_secondary_description_separator_extended = 2131432752;
    public static int dynamic_cover_carousel_secondary_description_separator_shortened = 2131432753;
    public static int dynamic_cover_carousel_secondary_description_separator_super = 2131432754;
    public static int dynamic_cover_carousel_secondary_description_time = 2131432755;
    public static int dynamic_cover_carousel_secondary_description_time_extended = 2131432756;
    public static int dynamic_cover_carousel_secondary_description_time_shortened = 2131432757;
    public static int dynamic_cover_carousel_secondary_description_time_super = 2131432758;
    public static int dynamic_cover_carousel_title = 2131432759;
    public static int dynamic_cover_carousel_title_extended = 2131432760;
    public static int dynamic_cover_carousel_title_shortened = 2131432761;
    public static int dynamic_cover_carousel_title_super = 2131432762;
    public static int dynamic_cover_carousel_top_image_extended = 2131432763;
    public static int dynamic_cover_carousel_top_image_shortened = 2131432764;
    public static int dynamic_cover_carousel_top_image_super = 2131432765;
    public static int dynamic_footer_description_super = 2131432766;
    public static int dynamic_icon = 2131432767;
    public static int dynamic_main_description = 2131432768;
    public static int dynamic_main_description_extended = 2131432769;
    public static int dynamic_main_description_shortened = 2131432770;
    public static int dynamic_main_description_super = 2131432771;
    public static int dynamic_pill_container = 2131432772;
    public static int dynamic_secondary_description = 2131432773;
    public static int dynamic_secondary_description_extended = 2131432774;
    public static int dynamic_secondary_description_shortened = 2131432775;
    public static int dynamic_secondary_description_super = 2131432776;
    public static int dynamic_text = 2131432777;
    public static int dynamic_top_content = 2131432778;
    public static int dynamic_top_content_extended = 2131432779;
    public static int dynamic_top_content_shortened = 2131432780;
    public static int dynamic_top_content_super = 2131432781;
    public static int easeIn = 2131432782;
    public static int easeInOut = 2131432783;
    public static int easeOut = 2131432784;
    public static int east = 2131432785;
    public static int edit_query = 2131432855;
    public static int edit_text_id = 2131432860;
    public static int elastic = 2131432875;
    public static int elevated = 2131432876;
    public static int email_share_button = 2131432877;
    public static int empty_challenge_footer = 2131432899;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_text = 2131432927;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int end_promoted_guideline = 2131432943;
    public static int end_texts_margin_thb = 2131432944;
    public static int error = 2131432975;
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_ux_root = 2131433003;
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
    public static int everest_canvas_core_ImageView_imageSource = 2131433048;
    public static int exchange_money_amount = 2131433049;
    public static int exchange_rate_text = 2131433050;
    public static int exo_ad_overlay = 2131433056;
    public static int exo_artwork = 2131433057;
    public static int exo_audio_track = 2131433058;
    public static int exo_basic_controls = 2131433059;
    public static int exo_bottom_bar = 2131433060;
    public static int exo_buffering = 2131433061;
    public static int exo_center_controls = 2131433062;
    public static int exo_check = 2131433063;
    public static int exo_content_frame = 2131433064;
    public static int exo_controller = 2131433065;
    public static int exo_controller_placeholder = 2131433066;
    public static int exo_controls_background = 2131433067;
    public static int exo_duration = 2131433068;
    public static int exo_error_message = 2131433069;
    public static int exo_extra_controls = 2131433070;
    public static int exo_extra_controls_scroll_view = 2131433071;
    public static int exo_ffwd = 2131433072;
    public static int exo_ffwd_with_amount = 2131433073;
    public static int exo_fullscreen = 2131433074;
    public static int exo_icon = 2131433075;
    public static int exo_image = 2131433076;
    public static int exo_main_text = 2131433077;
    public static int exo_minimal_controls = 2131433078;
    public static int exo_minimal_fullscreen = 2131433079;
    public static int exo_next = 2131433080;
    public static int exo_overflow_hide = 2131433081;
    public static int exo_overflow_show = 2131433082;
    public static int exo_overlay = 2131433083;
    public static int exo_pause = 2131433084;
    public static int exo_play = 2131433085;
    public static int exo_play_pause = 2131433086;
    public static int exo_playback_speed = 2131433087;
    public static int exo_position = 2131433088;
    public static int exo_prev = 2131433089;
    public static int exo_progress = 2131433090;
    public static int exo_progress_placeholder = 2131433091;
    public static int exo_repeat_toggle = 2131433092;
    public static int exo_rew = 2131433093;
    public static int exo_rew_with_amount = 2131433094;
    public static int exo_settings = 2131433095;
    public static int exo_settings_listview = 2131433096;
    public static int exo_shuffle = 2131433097;
    public static int exo_shutter = 2131433098;
    public static int exo_sub_text = 2131433099;
    public static int exo_subtitle = 2131433100;
    public static int exo_subtitles = 2131433101;
    public static int exo_text = 2131433102;
    public static int exo_time = 2131433103;
    public static int exo_track_selection_view = 2131433104;
    public static int exo_vr = 2131433105;
    public static int expand_activities_button = 2131433106;
    public static int expandableImageView = 2131433112;
    public static int expanded = 2131433115;
    public static int expanded_menu = 2131433116;
    public static int external_app_card = 2131433135;
    public static int external_app_content = 2131433136;
    public static int external_app_icon = 2131433137;
    public static int external_app_title = 2131433138;
    public static int fab = 2131433169;
    public static int fab_background = 2131433171;
    public static int fab_badge = 2131433172;
    public static int fab_container = 2131433173;
    public static int fab_container_dimmer = 2131433174;
    public static int fab_icon = 2131433175;
    public static int fab_label_count = 2131433176;
    public static int fab_label_count_little = 2131433177;
    public static int fab_shadow_view = 2131433178;
    public static int fade = 2131433191;
    public static int failure_error_code_image = 2131433192;
    public static int failure_toolbar = 2131433193;
    public static int failurescreen_container_error_code = 2131433194;
    public static int failurescreen_header_card = 2131433195;
    public static int failurescreen_header_description = 2131433196;
    public static int failurescreen_header_error_code = 2131433197;
    public static int failurescreen_header_highlight = 2131433198;
    public static int failurescreen_header_image = 2131433199;
    public static int failurescreen_header_overline = 2131433200;
    public static int failurescreen_header_title = 2131433201;
    public static int feedback_container = 2131433241;
    public static int feedback_readonly_additionalInfo = 2131433248;
    public static int feedback_readonly_amount = 2131433249;
    public static int feedback_readonly_fees = 2131433250;
    public static int feedback_readonly_installments = 2131433251;
    public static int feedback_readonly_secondary_amount = 2131433252;
    public static int feedback_readonly_secondary_label = 2131433253;
    public static int fill = 2131433270;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int fingerprint_description = 2131433304;
    public static int fingerprint_error = 2131433305;
    public static int fingerprint_icon = 2131433306;
    public static int fingerprint_subtitle = 2131433307;
    public static int fit = 2131433337;
    public static int fitBottomStart = 2131433338;
    public static int fitCenter = 2131433339;
    public static int fitEnd = 2131433340;
    public static int fitStart = 2131433341;
    public static int fitXY = 2131433343;
    public static int fixed = 2131433345;
    public static int fixed_height = 2131433350;
    public static int fixed_width = 2131433351;
    public static int fl_error = 2131433357;
    public static int fl_net_error = 2131433362;
    public static int flex_end = 2131433366;
    public static int flex_start = 2131433367;
    public static int flip = 2131433368;
    public static int floating = 2131433373;
    public static int floatingmenu = 2131433388;
    public static int flow_collapsed_meli_toolbar = 2131433392;
    public static int flow_collapsing_toolbar_layout = 2131433393;
    public static int flow_expanded_meli_toolbar = 2131433394;
    public static int flow_flox_container_placeholder = 2131433395;
    public static int flow_flox_fragment_container = 2131433396;
    public static int flow_header_image = 2131433397;
    public static int flox_activity_linear_layout = 2131433401;
    public static int flox_container_placeholder = 2131433402;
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

    /**
     * From here until mercado_coin_card_coin_exchange_rate, each field is set from the same-named
     * field of R.id instead of a literal. These initializers run in textual order when ViewIds is
     * first initialized, so each field's value is whatever that R.id field holds at that moment.
     * As with the literal fields, later stores into the ViewIds field do not touch R.id. The names
     * here keep the same spelling on both sides, so renaming one side without the other stops the
     * class from compiling.
     */
    public static int flox_scrollable_container_refresh_layout = R.id.flox_scrollable_container_refresh_layout;

    public static int flox_scrollable_container_scroll_view = R.id.flox_scrollable_container_scroll_view;

    public static int flox_search_clear = R.id.flox_search_clear;

    public static int flox_search_input = R.id.flox_search_input;

    public static int flox_search_view = R.id.flox_search_view;

    public static int flox_sticky_bottom_view_placeholder = R.id.flox_sticky_bottom_view_placeholder;

    /**
     * In this run the numeric values are not written in the file, so neither the order of lines
     * nor any gap says anything about the numbers. A caller that needs the actual value must read
     * the field at run time.
     */
    public static int focusCrop = R.id.focusCrop;

    public static int followers = R.id.followers;

    public static int followersSpaceStart = R.id.followersSpaceStart;

    /**
     * The order of names in this run is not strict text order: forever comes before footer,
     * although footer would sort first. Position is only a reading aid; the compiler gives no
     * meaning to it, so a new field can go anywhere in the class body.
     */
    public static int forever = R.id.forever;

    public static int footer = R.id.footer;

    public static int footer_hidden_fading = R.id.footer_hidden_fading;

    public static int footer_slim_bar = R.id.footer_slim_bar;

    public static int footer_text = R.id.footer_text;

    public static int foursome = R.id.foursome;

    public static int fragmentGenericErrors = R.id.fragmentGenericErrors;

    public static int fragmentPaymentErrors = R.id.fragmentPaymentErrors;

    public static int fragment_container = R.id.fragment_container;

    public static int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static int frameReplace = R.id.frameReplace;

    public static int frame_container = R.id.frame_container;

    public static int frame_divider = R.id.frame_divider;

    public static int from_decimal = R.id.from_decimal;

    public static int from_integer = R.id.from_integer;

    public static int frost = R.id.frost;

    public static int ftu_pager_indicator = R.id.ftu_pager_indicator;

    public static int ftu_view_pager = R.id.ftu_view_pager;

    public static int full_experience_progress_indicator = R.id.full_experience_progress_indicator;

    public static int full_experience_waiting_header_description = R.id.full_experience_waiting_header_description;

    public static int full_pricing_linear_layout = R.id.full_pricing_linear_layout;

    public static int full_width = R.id.full_width;

    public static int gc_view_pager = R.id.gc_view_pager;

    public static int ghost_view = R.id.ghost_view;

    public static int ghost_view_holder = R.id.ghost_view_holder;

    /**
     * gone here is an ordinary int field like the others; its value comes from R.id.gone, not from
     * any built-in constant.
     */
    public static int gone = R.id.gone;

    public static int gradient_card = R.id.gradient_card;

    public static int grid = R.id.grid;

    public static int gridBox = R.id.gridBox;

    public static int grid_layout = R.id.grid_layout;

    public static int group_divider = R.id.group_divider;

    public static int group_space_subtitle = R.id.group_space_subtitle;

    public static int group_title = R.id.group_title;

    public static int group_title_space_subtitle = R.id.group_title_space_subtitle;

    public static int guideLogo = R.id.guideLogo;

    public static int guide_line = R.id.guide_line;

    public static int guideline = R.id.guideline;

    /**
     * guideline1 to guideline5 each map to their own R.id field, so the digit is part of the name
     * and cannot be used to index into them.
     */
    public static int guideline1 = R.id.guideline1;

    public static int guideline2 = R.id.guideline2;

    public static int guideline3 = R.id.guideline3;

    public static int guideline4 = R.id.guideline4;

    public static int guideline5 = R.id.guideline5;

    public static int guideline_1_91 = R.id.guideline_1_91;

    public static int guideline_bottom_coupon = R.id.guideline_bottom_coupon;

    public static int guideline_center = R.id.guideline_center;

    public static int guideline_congrats_voucher = R.id.guideline_congrats_voucher;

    public static int guideline_coupon_end = R.id.guideline_coupon_end;

    public static int guideline_coupon_end_text = R.id.guideline_coupon_end_text;

    public static int guideline_coupon_start_image = R.id.guideline_coupon_start_image;

    public static int guideline_coupon_top = R.id.guideline_coupon_top;

    public static int guideline_end = R.id.guideline_end;

    public static int guideline_end_coupon = R.id.guideline_end_coupon;

    public static int guideline_end_text = R.id.guideline_end_text;

    public static int guideline_end_texts = R.id.guideline_end_texts;

    public static int guideline_image_end = R.id.guideline_image_end;

    public static int guideline_image_start = R.id.guideline_image_start;

    public static int guideline_start = R.id.guideline_start;

    public static int guideline_start_image = R.id.guideline_start_image;

    public static int guideline_start_logo = R.id.guideline_start_logo;

    public static int guideline_text_end = R.id.guideline_text_end;

    public static int guideline_text_start = R.id.guideline_text_start;

    public static int guideline_top_coupon = R.id.guideline_top_coupon;

    public static int guideline_vertical_end_logo = R.id.guideline_vertical_end_logo;

    public static int guideline_vertical_start_text = R.id.guideline_vertical_start_text;

    public static int half_expanded = R.id.half_expanded;

    public static int hardware = R.id.hardware;

    public static int header = R.id.header;

    public static int headerContainer = R.id.headerContainer;

    public static int headerMainImageContainerSkeleton = R.id.headerMainImageContainerSkeleton;

    public static int headerMainImageSkeleton = R.id.headerMainImageSkeleton;

    public static int headerTextViewSkeleton = R.id.headerTextViewSkeleton;

    public static int header_avatar_image = R.id.header_avatar_image;

    public static int header_avatar_layout = R.id.header_avatar_layout;

    public static int header_avatar_meli_plus_icon = R.id.header_avatar_meli_plus_icon;

    public static int header_avatar_right_icon = R.id.header_avatar_right_icon;

    public static int header_avatar_subtitle = R.id.header_avatar_subtitle;

    public static int header_avatar_title = R.id.header_avatar_title;

    public static int header_card = R.id.header_card;

    public static int header_card_content_container = R.id.header_card_content_container;

    public static int header_card_image = R.id.header_card_image;

    public static int header_card_title = R.id.header_card_title;

    public static int header_component = R.id.header_component;

    public static int header_container = R.id.header_container;

    public static int header_loyalty_avatar_image = R.id.header_loyalty_avatar_image;

    public static int header_loyalty_avatar_layout = R.id.header_loyalty_avatar_layout;

    public static int header_loyalty_avatar_level = R.id.header_loyalty_avatar_level;

    public static int header_loyalty_avatar_progressbar = R.id.header_loyalty_avatar_progressbar;

    public static int header_loyalty_avatar_right_icon = R.id.header_loyalty_avatar_right_icon;

    public static int header_loyalty_avatar_title = R.id.header_loyalty_avatar_title;

    public static int header_loyalty_pill_layout = R.id.header_loyalty_pill_layout;

    public static int header_mail = R.id.header_mail;

    public static int header_name = R.id.header_name;

    public static int header_picture = R.id.header_picture;

    public static int header_picture_layout = R.id.header_picture_layout;

    public static int header_title = R.id.header_title;

    public static int header_type = R.id.header_type;

    public static int hide_ime_id = R.id.hide_ime_id;

    public static int hide_in_inspector_tag = R.id.hide_in_inspector_tag;

    public static int highlight = R.id.highlight;

    public static int highlightBottomColumnBadgeIcon = R.id.highlightBottomColumnBadgeIcon;

    public static int highlightBottomColumnChevron = R.id.highlightBottomColumnChevron;

    public static int highlightColumnAmount = R.id.highlightColumnAmount;

    public static int highlightColumnDate = R.id.highlightColumnDate;

    public static int highlightColumnPaymentMethodImage = R.id.highlightColumnPaymentMethodImage;

    public static int highlightColumnTitle = R.id.highlightColumnTitle;

    public static int highlightColumnbackgroundImage = R.id.highlightColumnbackgroundImage;

    public static int highlightMiddleColumnBadgeIcon = R.id.highlightMiddleColumnBadgeIcon;

    public static int highlightMiddleColumnChevron = R.id.highlightMiddleColumnChevron;

    public static int highlightTopColumnBadgeIcon = R.id.highlightTopColumnBadgeIcon;

    public static int highlightTopColumnChevron = R.id.highlightTopColumnChevron;

    public static int highlight_tab_title = R.id.highlight_tab_title;

    public static int holder = R.id.holder;

    public static int home = R.id.home;

    public static int honorRequest = R.id.honorRequest;

    public static int horizontal = R.id.horizontal;

    public static int horizontal_barrier = R.id.horizontal_barrier;

    public static int horizontal_guideline_bottom_dca_info = R.id.horizontal_guideline_bottom_dca_info;

    public static int horizontal_guideline_bottom_position = R.id.horizontal_guideline_bottom_position;

    public static int horizontal_guideline_iv_picture_bottom_position = R.id.horizontal_guideline_iv_picture_bottom_position;

    public static int horizontal_guideline_iv_picture_top_position = R.id.horizontal_guideline_iv_picture_top_position;

    public static int horizontal_guideline_top_dca_info = R.id.horizontal_guideline_top_dca_info;

    public static int horizontal_guideline_top_position = R.id.horizontal_guideline_top_position;

    public static int horizontal_only = R.id.horizontal_only;

    public static int hybrid = R.id.hybrid;

    public static int ic_arrow = R.id.ic_arrow;

    public static int icon = R.id.icon;

    public static int iconCtaTextView = R.id.iconCtaTextView;

    public static int iconLeftSegment = R.id.iconLeftSegment;

    public static int icon_group = R.id.icon_group;

    public static int icon_only = R.id.icon_only;

    public static int icon_pill = R.id.icon_pill;

    public static int icon_view_andes_dropdown_trigger_content = R.id.icon_view_andes_dropdown_trigger_content;

    public static int idle = R.id.idle;

    public static int ignore = R.id.ignore;

    public static int ignoreRequest = R.id.ignoreRequest;

    public static int illustration = R.id.illustration;

    public static int image = R.id.image;

    public static int imageButton_congratsAmount_imageButtonHelp = R.id.imageButton_congratsAmount_imageButtonHelp;

    public static int imageSite = R.id.imageSite;

    public static int imageView = R.id.imageView;

    public static int image_circle = R.id.image_circle;

    public static int image_container = R.id.image_container;

    public static int image_header = R.id.image_header;

    public static int image_product = R.id.image_product;

    public static int image_square = R.id.image_square;

    public static int image_view = R.id.image_view;

    public static int image_view_andes_dropdown_trigger_chevron = R.id.image_view_andes_dropdown_trigger_chevron;

    public static int image_view_list_item_icon = R.id.image_view_list_item_icon;

    public static int imageview_congratsAmount_icon = R.id.imageview_congratsAmount_icon;

    public static int imageview_congrats_avatar = R.id.imageview_congrats_avatar;

    public static int imageview_congrats_close = R.id.imageview_congrats_close;

    public static int imageview_error_header = R.id.imageview_error_header;

    public static int imageview_ftu_header = R.id.imageview_ftu_header;

    public static int img_check = R.id.img_check;

    public static int img_fingerprint = R.id.img_fingerprint;

    public static int immediateStop = R.id.immediateStop;

    public static int in_app_browser_frame_layout_error = R.id.in_app_browser_frame_layout_error;

    public static int included = R.id.included;

    public static int indeterminate = R.id.indeterminate;

    public static int info = R.id.info;

    public static int informative = R.id.informative;

    public static int input_form_radio_button = R.id.input_form_radio_button;

    public static int inside_pricing_linear = R.id.inside_pricing_linear;

    public static int inspection_slot_table_set = R.id.inspection_slot_table_set;

    public static int installmentAmount_textView = R.id.installmentAmount_textView;

    public static int installmentsTextView = R.id.installmentsTextView;

    public static int installments_textView = R.id.installments_textView;

    public static int inverted = R.id.inverted;

    public static int invisible = R.id.invisible;

    public static int inward = R.id.inward;

    public static int isp_error_view_root = R.id.isp_error_view_root;

    public static int italic = R.id.italic;

    public static int itemAndesCarousel = R.id.itemAndesCarousel;

    public static int itemContainer = R.id.itemContainer;

    public static int itemPhotoFrameLayout = R.id.itemPhotoFrameLayout;

    public static int itemPhotoImageView = R.id.itemPhotoImageView;

    public static int item_button = R.id.item_button;

    public static int item_card_recycler = R.id.item_card_recycler;

    public static int item_carousel_more_items = R.id.item_carousel_more_items;

    public static int item_container_top_guideline = R.id.item_container_top_guideline;

    public static int item_description = R.id.item_description;

    public static int item_divider = R.id.item_divider;

    public static int item_first_action = R.id.item_first_action;

    public static int item_image = R.id.item_image;

    public static int item_list_form_primary_button = R.id.item_list_form_primary_button;

    public static int item_list_form_secondary_button = R.id.item_list_form_secondary_button;

    public static int item_list_form_terciary_button = R.id.item_list_form_terciary_button;

    public static int item_menu_close = R.id.item_menu_close;

    public static int item_menu_help = R.id.item_menu_help;

    public static int item_picture = R.id.item_picture;

    public static int item_second_action = R.id.item_second_action;

    public static int item_status = R.id.item_status;

    public static int item_subtitle = R.id.item_subtitle;

    public static int item_title = R.id.item_title;

    public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static int items_container_frame_layout = R.id.items_container_frame_layout;

    public static int ivLogo = R.id.ivLogo;

    public static int ivPicture = R.id.ivPicture;

    public static int ivSecondaryLogo = R.id.ivSecondaryLogo;

    public static int iv_compliant_production_mode = R.id.iv_compliant_production_mode;

    public static int iv_compliant_sandbox_mode = R.id.iv_compliant_sandbox_mode;

    public static int iv_header_loyalty_pill = R.id.iv_header_loyalty_pill;

    public static int jumpToEnd = R.id.jumpToEnd;

    public static int jumpToStart = R.id.jumpToStart;

    public static int keyboard = R.id.keyboard;

    /**
     * keyboard_0 to keyboard_9 each read a separate R.id field. Because the suffixes are single
     * digits, text order and numeric order agree here, but nothing shown makes their values
     * consecutive, so callers should name each field rather than add an offset to keyboard_0.
     */
    public static int keyboard_0 = R.id.keyboard_0;

    public static int keyboard_1 = R.id.keyboard_1;

    public static int keyboard_2 = R.id.keyboard_2;

    public static int keyboard_3 = R.id.keyboard_3;

    public static int keyboard_4 = R.id.keyboard_4;

    public static int keyboard_5 = R.id.keyboard_5;

    public static int keyboard_6 = R.id.keyboard_6;

    public static int keyboard_7 = R.id.keyboard_7;

    public static int keyboard_8 = R.id.keyboard_8;

    public static int keyboard_9 = R.id.keyboard_9;

    public static int keyboard_cancel = R.id.keyboard_cancel;

    public static int keyboard_erase = R.id.keyboard_erase;

    public static int keyboard_main_action = R.id.keyboard_main_action;

    public static int kyc_header = R.id.kyc_header;

    public static int labelGroup = R.id.labelGroup;

    public static int labeled = R.id.labeled;

    public static int landing_coordinator_layout = R.id.landing_coordinator_layout;

    public static int landing_error_view = R.id.landing_error_view;

    public static int landing_spinner = R.id.landing_spinner;

    public static int landing_swipe_refresh_layout = R.id.landing_swipe_refresh_layout;

    public static int landing_toolbar = R.id.landing_toolbar;

    public static int landing_web_view = R.id.landing_web_view;

    public static int large = R.id.large;

    public static int largeButtonCongratsVoucher = R.id.largeButtonCongratsVoucher;

    public static int largeLabel = R.id.largeLabel;

    public static int large_button_divider_congrats_voucher = R.id.large_button_divider_congrats_voucher;

    public static int layout = R.id.layout;

    public static int layoutOne = R.id.layoutOne;

    public static int layoutTree = R.id.layoutTree;

    public static int layoutTwo = R.id.layoutTwo;

    public static int layout_buttons_container = R.id.layout_buttons_container;

    public static int layout_congrats_scroll_view = R.id.layout_congrats_scroll_view;

    public static int layout_content_container = R.id.layout_content_container;

    public static int layout_ftu_description = R.id.layout_ftu_description;

    public static int layout_tophomebanner_shimmer = R.id.layout_tophomebanner_shimmer;

    public static int left = R.id.left;

    public static int leftAlign = R.id.leftAlign;

    public static int leftCheckbox = R.id.leftCheckbox;

    public static int leftCheckboxHighlightArea = R.id.leftCheckboxHighlightArea;

    public static int leftCheckboxIcon = R.id.leftCheckboxIcon;

    public static int leftContent = R.id.leftContent;

    public static int leftRadioButton = R.id.leftRadioButton;

    public static int leftRadioButtonBorder = R.id.leftRadioButtonBorder;

    public static int leftRadioButtonIcon = R.id.leftRadioButtonIcon;

    public static int leftRadioButtonInnerBackground = R.id.leftRadioButtonInnerBackground;

    public static int leftToRight = R.id.leftToRight;

    public static int left_align = R.id.left_align;

    public static int left_aligned = R.id.left_aligned;

    public static int left_image = R.id.left_image;

    public static int left_image_accessory = R.id.left_image_accessory;

    public static int left_to_right = R.id.left_to_right;

    public static int legalTextView = R.id.legalTextView;

    public static int legal_group = R.id.legal_group;

    public static int legal_text_view = R.id.legal_text_view;

    public static int levels_spinner = R.id.levels_spinner;

    public static int light = R.id.light;

    public static int limits = R.id.limits;

    public static int line = R.id.line;

    /**
     * line1 and line3 exist without a line2, and line_1 to line_7 form a separate set. The
     * underscore and non-underscore forms are different fields.
     */
    public static int line1 = R.id.line1;

    public static int line3 = R.id.line3;

    public static int line_1 = R.id.line_1;

    public static int line_2 = R.id.line_2;

    public static int line_3 = R.id.line_3;

    public static int line_4 = R.id.line_4;

    public static int line_5 = R.id.line_5;

    public static int line_6 = R.id.line_6;

    public static int line_7 = R.id.line_7;

    public static int line_down = R.id.line_down;

    public static int line_up = R.id.line_up;

    public static int linear = R.id.linear;

    public static int linear_buttons = R.id.linear_buttons;

    public static int linear_container = R.id.linear_container;

    public static int linear_week_days = R.id.linear_week_days;

    public static int listMode = R.id.listMode;

    public static int list_financing_options = R.id.list_financing_options;

    public static int list_installments = R.id.list_installments;

    public static int list_item = R.id.list_item;

    public static int llContainer = R.id.llContainer;

    public static int loading = R.id.loading;

    public static int loading_container = R.id.loading_container;

    public static int loading_row_progress_bar = R.id.loading_row_progress_bar;

    public static int local_money_amount = R.id.local_money_amount;

    public static int locationIcon = R.id.locationIcon;

    public static int lottie_animation_view = R.id.lottie_animation_view;

    public static int lottie_layer_name = R.id.lottie_layer_name;

    public static int loud = R.id.loud;

    public static int loy_widget_gradient_pricing = R.id.loy_widget_gradient_pricing;

    public static int loy_widget_gradient_pricing_description = R.id.loy_widget_gradient_pricing_description;

    public static int loy_widget_gradient_pricing_divider = R.id.loy_widget_gradient_pricing_divider;

    public static int loy_widget_gradient_pricing_period = R.id.loy_widget_gradient_pricing_period;

    public static int loy_widget_gradient_pricing_price_decimal = R.id.loy_widget_gradient_pricing_price_decimal;

    public static int loy_widget_gradient_pricing_price_integer_and_currency = R.id.loy_widget_gradient_pricing_price_integer_and_currency;

    public static int loy_widget_gradient_pricing_top_description = R.id.loy_widget_gradient_pricing_top_description;

    public static int loy_widget_gradient_widget_pill = R.id.loy_widget_gradient_widget_pill;

    public static int loy_widget_gradient_widget_pill_text = R.id.loy_widget_gradient_widget_pill_text;

    public static int loy_widget_gradient_widget_pill_text_background = R.id.loy_widget_gradient_widget_pill_text_background;

    public static int loyaltyButton = R.id.loyaltyButton;

    public static int loyaltyCongratsButton = R.id.loyaltyCongratsButton;

    public static int loyaltyCongratsHeaderCenteredTitle = R.id.loyaltyCongratsHeaderCenteredTitle;

    public static int loyaltyCongratsHeaderContent = R.id.loyaltyCongratsHeaderContent;

    public static int loyaltyCongratsHeaderImage = R.id.loyaltyCongratsHeaderImage;

    public static int loyaltyCongratsHeaderRing = R.id.loyaltyCongratsHeaderRing;

    public static int loyaltyCongratsHeaderSubtitle = R.id.loyaltyCongratsHeaderSubtitle;

    public static int loyaltyCongratsHeaderTitle = R.id.loyaltyCongratsHeaderTitle;

    public static int loyaltyContainer = R.id.loyaltyContainer;

    public static int loyaltyLeftImage = R.id.loyaltyLeftImage;

    public static int loyaltyPointsContainer = R.id.loyaltyPointsContainer;

    public static int loyaltyRing = R.id.loyaltyRing;

    public static int loyaltySubtitle = R.id.loyaltySubtitle;

    public static int loyaltyTitle = R.id.loyaltyTitle;

    public static int loyalty_congrats_gradient_view = R.id.loyalty_congrats_gradient_view;

    public static int loyalty_congrats_header_view = R.id.loyalty_congrats_header_view;

    public static int loyalty_offer_text = R.id.loyalty_offer_text;

    public static int loyalty_suscribe_l6_andes_btn = R.id.loyalty_suscribe_l6_andes_btn;

    public static int loyalty_suscribe_l6_btn = R.id.loyalty_suscribe_l6_btn;

    public static int mailLogoCardView = R.id.mailLogoCardView;

    public static int mailLogoImageView = R.id.mailLogoImageView;

    public static int main = R.id.main;

    public static int mainAmountTextView = R.id.mainAmountTextView;

    public static int mainImageView = R.id.mainImageView;

    public static int mainLogoCardView = R.id.mainLogoCardView;

    public static int mainLogoImageView = R.id.mainLogoImageView;

    /**
     * mainParentView and mainView, like the other main fields in this run, get their values only
     * through R.id; none of their numbers are given in this file.
     */
    public static int mainParentView = R.id.mainParentView;

    public static int mainText = R.id.mainText;

    public static int mainTitleTextView = R.id.mainTitleTextView;

    public static int mainView = R.id.mainView;

    public static int main_characteristics_container = R.id.main_characteristics_container;

    public static int main_container = R.id.main_container;

    public static int main_description_container = R.id.main_description_container;

    public static int main_description_icon = R.id.main_description_icon;

    public static int main_description_image_label_container = R.id.main_description_image_label_container;

    public static int main_description_text = R.id.main_description_text;

    public static int main_description_text_label_container = R.id.main_description_text_label_container;

    public static int main_image_view = R.id.main_image_view;

    public static int main_logo_card_view = R.id.main_logo_card_view;

    public static int main_logo_image_view = R.id.main_logo_image_view;

    public static int main_subtitle = R.id.main_subtitle;

    public static int main_title = R.id.main_title;

    public static int main_title_top = R.id.main_title_top;

    public static int mapView = R.id.mapView;

    public static int map_card_option_container = R.id.map_card_option_container;

    public static int map_card_option_container_title = R.id.map_card_option_container_title;

    public static int map_card_option_primary = R.id.map_card_option_primary;

    public static int map_card_option_secondary = R.id.map_card_option_secondary;

    public static int map_card_option_tertiary = R.id.map_card_option_tertiary;

    public static int map_card_selectable_action = R.id.map_card_selectable_action;

    public static int map_card_selectable_container = R.id.map_card_selectable_container;

    public static int map_card_selectable_options_container = R.id.map_card_selectable_options_container;

    public static int map_card_selectable_options_scroll = R.id.map_card_selectable_options_scroll;

    public static int map_card_selectable_text = R.id.map_card_selectable_text;

    public static int map_cards = R.id.map_cards;

    public static int map_cards_fade = R.id.map_cards_fade;

    public static int map_center = R.id.map_center;

    public static int map_cover = R.id.map_cover;

    public static int map_legend = R.id.map_legend;

    public static int map_legend_background = R.id.map_legend_background;

    public static int map_legend_background_border_top = R.id.map_legend_background_border_top;

    public static int map_legend_text = R.id.map_legend_text;

    public static int map_loading_view = R.id.map_loading_view;

    public static int map_touch_view = R.id.map_touch_view;

    public static int map_view = R.id.map_view;

    public static int maps_card_content = R.id.maps_card_content;

    public static int maps_card_shadow = R.id.maps_card_shadow;

    public static int maps_card_title = R.id.maps_card_title;

    public static int maps_empty_search = R.id.maps_empty_search;

    public static int maps_expandable_text_view_inner_text_view = R.id.maps_expandable_text_view_inner_text_view;

    public static int maps_filter_bar = R.id.maps_filter_bar;

    public static int maps_filters_bottom_sheet = R.id.maps_filters_bottom_sheet;

    public static int maps_filters_bottom_sheet_action = R.id.maps_filters_bottom_sheet_action;

    public static int maps_filters_bottom_sheet_hint = R.id.maps_filters_bottom_sheet_hint;

    public static int maps_filters_list = R.id.maps_filters_list;

    public static int maps_filters_toolbar = R.id.maps_filters_toolbar;

    public static int maps_filters_toolbar_action = R.id.maps_filters_toolbar_action;

    public static int maps_filters_toolbar_shadow = R.id.maps_filters_toolbar_shadow;

    public static int maps_item_action_name_view = R.id.maps_item_action_name_view;

    public static int maps_item_filter_name_view = R.id.maps_item_filter_name_view;

    public static int maps_item_filter_screen_section_title = R.id.maps_item_filter_screen_section_title;

    public static int maps_item_filter_screen_title = R.id.maps_item_filter_screen_title;

    public static int maps_loading_results = R.id.maps_loading_results;

    public static int maps_search_bar_on_filter_bar = R.id.maps_search_bar_on_filter_bar;

    public static int maps_search_bar_with_filters = R.id.maps_search_bar_with_filters;

    public static int maps_search_bar_with_filters_shadow = R.id.maps_search_bar_with_filters_shadow;

    public static int maps_selectable_card_divisor = R.id.maps_selectable_card_divisor;

    public static int margin_bottom_guideline = R.id.margin_bottom_guideline;

    public static int margin_end_guideline = R.id.margin_end_guideline;

    public static int margin_start_guideline = R.id.margin_start_guideline;

    public static int margin_top_guideline = R.id.margin_top_guideline;

    public static int margin_top_guideline_thb = R.id.margin_top_guideline_thb;

    public static int markup_text = R.id.markup_text;

    public static int masked = R.id.masked;

    public static int match_constraint = R.id.match_constraint;

    public static int match_parent = R.id.match_parent;

    public static int material_clock_display = R.id.material_clock_display;

    public static int material_clock_face = R.id.material_clock_face;

    public static int material_clock_hand = R.id.material_clock_hand;

    public static int material_clock_period_am_button = R.id.material_clock_period_am_button;

    public static int material_clock_period_pm_button = R.id.material_clock_period_pm_button;

    public static int material_clock_period_toggle = R.id.material_clock_period_toggle;

    public static int material_hour_text_input = R.id.material_hour_text_input;

    public static int material_hour_tv = R.id.material_hour_tv;

    public static int material_label = R.id.material_label;

    public static int material_minute_text_input = R.id.material_minute_text_input;

    public static int material_minute_tv = R.id.material_minute_tv;

    public static int material_textinput_timepicker = R.id.material_textinput_timepicker;

    public static int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;

    public static int material_timepicker_container = R.id.material_timepicker_container;

    public static int material_timepicker_edit_text = R.id.material_timepicker_edit_text;

    public static int material_timepicker_mode_button = R.id.material_timepicker_mode_button;

    public static int material_timepicker_ok_button = R.id.material_timepicker_ok_button;

    public static int material_timepicker_view = R.id.material_timepicker_view;

    public static int material_value_index = R.id.material_value_index;

    public static int matrix = R.id.matrix;

    public static int matrix_scale_type = R.id.matrix_scale_type;

    public static int media_actions = R.id.media_actions;

    public static int media_controller_compat_view_tag = R.id.media_controller_compat_view_tag;

    public static int medium = R.id.medium;

    public static int meli_map_frame_layout = R.id.meli_map_frame_layout;

    public static int menu_header_accounts_layout = R.id.menu_header_accounts_layout;

    public static int menu_header_accounts_left_icon = R.id.menu_header_accounts_left_icon;

    public static int menu_header_accounts_right_icon = R.id.menu_header_accounts_right_icon;

    public static int menu_header_accounts_subtitle = R.id.menu_header_accounts_subtitle;

    public static int menu_header_accounts_title = R.id.menu_header_accounts_title;

    public static int mercado_coin_card_coin_balance = R.id.mercado_coin_card_coin_balance;

    public static int mercado_coin_card_coin_chevron = R.id.mercado_coin_card_coin_chevron;

    /**
     * mercado_coin_card_coin_exchange_rate is the last field set from R.id. The next field, whose
     * name extends this one with _text, goes back to a literal, so the two neighbours are filled
     * in different ways.
     */
    public static int mercado_coin_card_coin_exchange_rate = R.id.mercado_coin_card_coin_exchange_rate;

    // View ID constants.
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
     * mercado_coin_header_text is 2131436111 and merch_realestates_badge_card is 2131436144, a gap
     * of 33 between two prefix groups.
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
    public static int message = 2131436161;
    public static int messageView = 2131436167;
    public static int middle = 2131436194;
    public static int milestone = 2131436198;
    public static int milestone_note = 2131436199;
    public static int milestone_text = 2131436200;
    public static int milestone_title = 2131436201;
    public static int milestone_tracker_guideline = 2131436202;
    public static int mini = 2131436205;
    public static int miniCard = 2131436206;
    public static int miniCardButtonSeparator = 2131436207;
    public static int miniCardColumnButtonContainer = 2131436208;
    public static int miniCardFirstButtonBadge = 2131436209;
    public static int miniCardFirstButtonBottomText = 2131436210;
    public static int miniCardFirstButtonImage = 2131436211;
    public static int miniCardFirstButtonSingleText = 2131436212;
    public static int miniCardFirstButtonTopText = 2131436213;
    public static int miniCardFirstPulse = 2131436214;
    public static int miniCardHighlightedChevron = 2131436215;
    public static int miniCardHighlightedImage = 2131436216;
    public static int miniCardHighlightedTitle = 2131436217;
    public static int miniCardSecondButtonBadge = 2131436218;
    public static int miniCardSecondButtonBottomText = 2131436219;
    public static int miniCardSecondButtonImage = 2131436220;
    public static int miniCardSecondButtonSingleText = 2131436221;
    public static int miniCardSecondButtonTopText = 2131436222;
    public static int miniCardSecondPulse = 2131436223;
    public static int minicardBackgroundImage = 2131436227;
    public static int minicardContainer = 2131436228;
    public static int minicardFirstButtonAnimation = 2131436229;
    public static int minicardHighlightedColumnContainer = 2131436230;
    public static int minicardSecondButtonAnimation = 2131436231;
    public static int minicardSectionsContainer = 2131436232;
    public static int minicardSkeleton = 2131436233;
    /**
     * minutes_ suffixes are also ordered as text: minutes_10, _15, _30, _5, _60. So minutes_5 is
     * 2131436238, one above minutes_30 at 2131436237, and the suffix is not a count that can be
     * converted to an id by arithmetic.
     */
    public static int minutes_10 = 2131436235;
    public static int minutes_15 = 2131436236;
    public static int minutes_30 = 2131436237;
    public static int minutes_5 = 2131436238;
    public static int minutes_60 = 2131436239;
    public static int mirror = 2131436240;
    public static int mixed = 2131436244;
    public static int ml_view_pager_id = 2131436246;
    public static int mlprice_current_price = 2131436273;
    public static int mlprice_decimal_part = 2131436274;
    public static int mlprice_discount_label = 2131436275;
    public static int mlprice_entire_part = 2131436276;
    public static int mlprice_original_price = 2131436277;
    public static int mltextview_img_id = 2131436278;
    public static int mltextview_text_id = 2131436279;
    public static int mock_mode = 2131436280;
    public static int modal_dialog_subtitle = 2131436306;
    public static int modal_dialog_title = 2131436307;
    public static int modal_frame = 2131436309;
    public static int modal_title = 2131436315;
    public static int monday = 2131436316;
    public static int money = 2131436317;
    public static int money_amount_icon = 2131436321;
    public static int money_amount_text = 2131436322;
    public static int monthGrid = 2131436377;
    public static int monthSelectorIcon = 2131436379;
    public static int monthYearText = 2131436380;
    /**
     * month_grid (2131436381) and monthGrid (2131436377) are two fields with different values. A
     * capital letter and an underscore produce distinct identifiers.
     */
    public static int month_grid = 2131436381;
    public static int month_navigation_bar = 2131436382;
    public static int month_navigation_fragment_toggle = 2131436383;
    public static int month_navigation_next = 2131436384;
    public static int month_navigation_previous = 2131436385;
    public static int month_title = 2131436386;
    public static int motion_base = 2131436405;
    public static int mp_center_tab_title = 2131436448;
    public static int mtToolbar = 2131436494;
    /**
     * mtrl_anchor_parent starts a run of 23 consecutive values, 2131436495 to 2131436517, ending
     * at mtrl_view_tag_bottom_padding.
     */
    public static int mtrl_anchor_parent = 2131436495;
    public static int mtrl_calendar_day_selector_frame = 2131436496;
    public static int mtrl_calendar_days_of_week = 2131436497;
    public static int mtrl_calendar_frame = 2131436498;
    public static int mtrl_calendar_main_pane = 2131436499;
    public static int mtrl_calendar_months = 2131436500;
    public static int mtrl_calendar_selection_frame = 2131436501;
    public static int mtrl_calendar_text_input_frame = 2131436502;
    public static int mtrl_calendar_year_selector_frame = 2131436503;
    public static int mtrl_card_checked_layer_id = 2131436504;
    public static int mtrl_child_content_container = 2131436505;
    public static int mtrl_internal_children_alpha_tag = 2131436506;
    public static int mtrl_motion_snapshot_view = 2131436507;
    public static int mtrl_picker_fullscreen = 2131436508;
    public static int mtrl_picker_header = 2131436509;
    public static int mtrl_picker_header_selection_text = 2131436510;
    public static int mtrl_picker_header_title_and_selection = 2131436511;
    public static int mtrl_picker_header_toggle = 2131436512;
    public static int mtrl_picker_text_input_date = 2131436513;
    public static int mtrl_picker_text_input_range_end = 2131436514;
    public static int mtrl_picker_text_input_range_start = 2131436515;
    public static int mtrl_picker_title_text = 2131436516;
    public static int mtrl_view_tag_bottom_padding = 2131436517;
    public static int multipleOptionButton = 2131436532;
    public static int multipleOptionButtonList = 2131436533;
    public static int multiply = 2131436556;
    public static int my_location_btn = 2131436565;
    public static int native_reauth_remote_traces_button = 2131436573;
    public static int nav_menu_content = 2131436576;
    public static int nav_menu_coordinator = 2131436577;
    public static int nav_menu_notif_badge_label = 2131436578;
    public static int nav_menu_toolbar = 2131436579;
    public static int navigationToolbar = 2131436581;
    public static int navigation_header_container = 2131436585;
    public static int navigation_manager_stroke_background_dimmer_overlay = 2131436594;
    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;
    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = 2131436596;
    public static int navigation_manager_tabbar_fab_dimmer_overlay = 2131436597;
    public static int navigation_manager_tabbar_navigation_view = 2131436598;
    public static int negative = 2131436609;
    public static int nested_scrollable_input_form = 2131436619;
    public static int neutral = 2131436620;
    public static int never = 2131436621;
    public static int neverCompleteToEnd = 2131436622;
    public static int neverCompleteToStart = 2131436623;
    public static int nextMonthButton = 2131436650;
    public static int noState = 2131436704;
    public static int no_results_subtitle = 2131436716;
    public static int no_results_title = 2131436717;
    public static int no_scale_type = 2131436718;
    public static int none = 2131436719;
    public static int normal = 2131436720;
    public static int north = 2131436721;
    public static int notif_actions_google_maps_request_code = 2131436723;
    public static int notif_actions_postpone_request_code = 2131436724;
    public static int notification_background = 2131436780;
    public static int notification_main_column = 2131436786;
    public static int notification_main_column_container = 2131436787;
    public static int nowrap = 2131436796;
    public static int numericInputContainer = 2131436809;
    public static int numericInputIcon = 2131436810;
    public static int numericInputMainText = 2131436812;
    public static int numericInputOptionText = 2131436813;
    public static int numericInputSubtitleText = 2131436814;
    public static int numericInputTextDivider = 2131436815;
    public static int numericInputTitle = 2131436816;
    public static int off = 2131436850;
    public static int official_store_group = 2131436855;
    public static int okButtonSkeleton = 2131436860;
    public static int old_price = 2131436862;
    public static int old_price_andes_money_amount = 2131436863;
    public static int old_price_group = 2131436864;
    public static int on = 2131436865;
    public static int onTouch = 2131436867;
    public static int on_boarding_blocker_description_text_view = 2131436869;
    public static int on_boarding_blocker_image_view = 2131436870;
    public static int on_boarding_blocker_primary_button = 2131436874;
    public static int on_boarding_blocker_title_text_view = 2131436875;
    public static int one_line = 2131436963;
    public static int optionPrimary = 2131437013;
    public static int option_list_recycler = 2131437025;
    public static int option_recycler = 2131437026;
    public static int other = 2131437047;
    public static int outline = 2131437057;
    public static int outward = 2131437059;
    public static int oval = 2131437060;
    public static int overshoot = 2131437068;
    public static int packed = 2131437074;
    public static int padding = 2131437075;
    public static int pageIndicator = 2131437078;
    public static int page_indicator = 2131437083;
    public static int parallax = 2131437100;
    public static int parent = 2131437101;
    public static int parentPanel = 2131437104;
    public static int parentRelative = 2131437105;
    public static int parent_constraint_gradient = 2131437109;
    public static int parent_matrix = 2131437113;
    public static int password_toggle = 2131437117;
    public static int path = 2131437118;
    public static int pathRelative = 2131437119;
    public static int percent = 2131437285;
    public static int percentText = 2131437286;
    public static int percentage = 2131437288;
    public static int picture_image_view = 2131437330;
    public static int pill = 2131437332;
    public static int pillContainer = 2131437337;
    public static int pillIconImageView = 2131437338;
    public static int pillTextView = 2131437341;
    public static int pin = 2131437353;
    public static int pinFeedbackReadOnly = 2131437354;
    public static int pinKeyboard = 2131437355;
    public static int pinSecurityInput = 2131437356;
    public static int pinSeparator = 2131437357;
    public static int pinTitle = 2131437358;
    public static int pin_shadow = 2131437359;
    public static int play_mute = 2131437464;
    public static int play_unmute = 2131437465;
    public static int player = 2131437466;
    public static int player_footer_container = 2131437467;
    public static int player_footer_view = 2131437468;
    public static int player_header_view = 2131437469;
    public static int player_view = 2131437470;
    public static int pointui_pin_char_view = 2131437677;
    public static int pointui_pin_image_view = 2131437678;
    public static int posName = 2131437712;
    public static int posSelectionButton = 2131437713;
    public static int posSelectionCurrentStoreName = 2131437714;
    public static int posSelectionList = 2131437715;
    public static int posSelectionListHeader = 2131437716;
    public static int posSelectionListNestedScrollView = 2131437717;
    public static int posSelectionSpinner = 2131437718;
    public static int posSelectionStoreLabel = 2131437719;
    public static int posStatus = 2131437720;
    public static int position = 2131437722;
    public static int positive = 2131437724;
    public static int postLayout = 2131437725;
    public static int post_action = 2131437726;
    public static int prefix = 2131437741;
    public static int prefixText = 2131437742;
    public static int prevMonthButton = 2131437764;
    public static int previous = 2131437767;
    public static int price_andes_money_amount = 2131437770;
    public static int price_andes_money_amount_product = 2131437771;
    public static int price_container = 2131437772;
    public static int price_space = 2131437774;
    public static int primary = 2131437775;
    public static int primaryButton = 2131437777;
    public static int primary_button = 2131437781;
    public static int primary_logo_card_view = 2131437784;
    public static int primary_logo_image_view = 2131437785;
    public static int print_buyer_button = 2131437790;
    public static int print_seller_button = 2131437791;
    public static int processing_message_description = 2131437798;
    public static int processing_message_title = 2131437799;
    public static int processing_toolbar = 2131437803;
    public static int production_mode = 2131437843;
    public static int profile = 2131437847;
    public static int profile_drawer_action_btn = 2131437857;
    public static int profile_drawer_indicator_loyalty = 2131437858;
    public static int profile_drawer_navigation_header_profile_picture = 2131437860;
    public static int profile_drawer_photo_container = 2131437861;
    public static int profile_drawer_subtitle = 2131437862;
    public static int profile_drawer_subtitle_container = 2131437863;
    public static int profile_drawer_text_container = 2131437864;
    public static int profile_drawer_title = 2131437865;
    public static int progress = 2131437878;
    public static int progressBar = 2131437881;
    public static int progress_circular = 2131437908;
    public static int progress_horizontal = 2131437910;
    public static int progress_indicator = 2131437911;
    public static int progressbar = 2131437918;
    public static int promotedTextView = 2131437920;
    public static int proportional = 2131437937;
    public static int quiet = 2131438240;
    public static int radial = 2131438241;
    public static int radio = 2131438242;
    public static int radioButton = 2131438243;
    public static int radio_button = 2131438250;
    public static int radio_button_description = 2131438251;
    public static int radio_button_item_selected = 2131438253;
    public static int radio_button_title = 2131438254;
    public static int rating_space = 2131438267;
    public static int readonly = 2131438435;
    public static int realStateEngine = 2131438454;
    public static int rectangle = 2131438541;
    public static int rectangles = 2131438551;
    public static int recyclerView = 2131438643;
    public static int recycler_calendar_month = 2131438644;
    public static int recycler_calendar_months = 2131438645;
    public static int recycler_grid_months = 2131438647;
    public static int regular = 2131438680;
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

    /**
     * Holds constants that identify view resources, among them those of remedy screens and a range
     * of other interface elements.
     */
    public static int remedy_header_description = 2131438810;
    /**
     * remedy_header_icon (2131438811) follows remedy_header_description (2131438810) by one. The
     * remedy block mostly runs without gaps from 2131438705.
     */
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
    public static int remedy_review_and_confirm_primaryButton = 2131438873;
    public static int remedy_review_and_confirm_secondaryButton = 2131438874;
    public static int remedy_review_and_confirm_separator_1 = 2131438875;
    public static int remedy_review_and_confirm_separator_2 = 2131438876;
    public static int remedy_review_and_confirm_title = 2131438877;
    public static int remedy_review_and_confirm_top_container = 2131438878;
    public static int remedy_review_and_confirm_tyc = 2131438879;
    public static int remedy_subtitle_close_button = 2131438880;
    /**
     * remedy_subtitle_close_button is 2131438880 and remedy_view_text_field_option_checkbox is
     * 2131438882, so 2131438881 is skipped even inside the remedy block.
     */
    public static int remedy_view_text_field_option_checkbox = 2131438882;
    public static int remedy_view_text_field_option_icon = 2131438883;
    public static int remedy_view_text_field_option_link = 2131438884;
    public static int remedy_view_text_field_option_switcher = 2131438885;
    public static int repeat = 2131438902;
    public static int report_drawn = 2131438910;
    public static int responsive = 2131438921;
    public static int restart = 2131438922;
    public static int rester_mode = 2131438923;
    public static int reverse = 2131438951;
    public static int reverseSawtooth = 2131438952;
    public static int reviewTotalTextView = 2131438958;
    public static int reviews_components = 2131438967;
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
    public static int rightToLeft = 2131438986;
    public static int right_bottom_info_container = 2131438997;
    public static int right_bottom_info_image = 2131438998;
    public static int right_bottom_info_text = 2131438999;
    public static int right_icon = 2131439012;
    public static int right_middle_label = 2131439014;
    public static int right_primary_label = 2131439015;
    public static int right_secondary_label = 2131439016;
    public static int right_side = 2131439017;
    public static int right_to_left = 2131439025;
    public static int right_top_label = 2131439029;
    public static int rootView = 2131439050;
    public static int rounded = 2131439060;
    public static int roundedRight = 2131439063;
    public static int row = 2131439069;
    public static int rowBadgeNewPaymentCard = 2131439071;
    public static int rowChevronText = 2131439074;
    public static int rowChooserViewItemBadge = 2131439075;
    public static int rowChooserViewItemImage = 2131439076;
    public static int rowChooserViewItemSubtext = 2131439077;
    public static int rowChooserViewItemTitle = 2131439078;
    public static int rowSelectedIndicator = 2131439082;
    public static int row_content = 2131439143;
    public static int row_index_key = 2131439148;
    public static int row_item_image = 2131439154;
    public static int row_item_price = 2131439156;
    public static int row_item_title = 2131439157;
    public static int row_reverse = 2131439160;
    public static int row_title = 2131439163;
    public static int rr_accept_button = 2131439166;
    public static int rr_cancel_button = 2131439167;
    public static int rrn_description = 2131439168;
    public static int rrn_edittext = 2131439169;
    public static int rrn_title = 2131439170;
    public static int sandbox_mode = 2131439236;
    public static int satellite = 2131439237;
    public static int save_non_transition_alpha = 2131439240;
    public static int save_overlay_view = 2131439241;
    public static int sawtooth = 2131439244;
    public static int sc_orders_secondary_action_row_right_arrow = 2131439245;
    public static int sc_orders_secondary_action_row_text = 2131439246;
    public static int sc_orders_single_selection_title = 2131439247;
    public static int scale = 2131439248;
    public static int screen = 2131439343;
    public static int scrollContainer = 2131439352;
    public static int scrollIndicatorDown = 2131439358;
    public static int scrollIndicatorUp = 2131439359;
    public static int scrollView = 2131439360;
    /**
     * scroll_view (2131439363) and scrollView (2131439360) above are separate fields; picking by
     * spelling picks the value.
     */
    public static int scroll_view = 2131439363;
    public static int scrollable = 2131439364;
    public static int scrollableContent = 2131439365;
    public static int scrollview_container = 2131439368;
    public static int searchContainer = 2131439371;
    public static int searchRootView = 2131439372;
    public static int searchView = 2131439373;
    public static int search_badge = 2131439379;
    public static int search_bar = 2131439380;
    public static int search_box = 2131439382;
    public static int search_button = 2131439383;
    public static int search_cell_separator = 2131439385;
    public static int search_close_btn = 2131439386;
    public static int search_edit_frame = 2131439398;
    public static int search_go_btn = 2131439405;
    public static int search_in_this_area_btn = 2131439410;
    public static int search_mag_icon = 2131439418;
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
    public static int secondLogoCardView = 2131439440;
    public static int secondary = 2131439476;
    public static int secondaryAction = 2131439477;
    public static int secondaryButton = 2131439478;
    public static int secondaryButtonCongratsVoucherLeft = 2131439479;
    public static int secondaryButtonCongratsVoucherRight = 2131439480;
    public static int secondaryLogoCardView = 2131439484;
    public static int secondaryLogoImageView = 2131439485;
    /**
     * secondaryLogoImageview, with a lowercase v, is a different field from secondaryLogoImageView
     * on the line above. Their values are 2131439486 and 2131439485, and the only difference in
     * the names is the case of one letter.
     */
    public static int secondaryLogoImageview = 2131439486;
    public static int secondary_button = 2131439491;
    public static int secondary_dark = 2131439494;
    public static int secondary_logo_card_view = 2131439497;
    public static int secondary_logo_image_view = 2131439498;
    public static int section_menu_container = 2131439512;
    public static int section_menu_container_list = 2131439513;
    public static int section_menu_scrollview = 2131439514;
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
    public static int selection_type = 2131439591;
    public static int seller_space = 2131439605;
    public static int semiBold = 2131439612;
    public static int separator = 2131439634;
    public static int separator_color = 2131439637;
    public static int server = 2131439650;
    public static int settings_container = 2131439655;
    public static int sharedValueSet = 2131439677;
    public static int sharedValueUnset = 2131439678;
    public static int shieldButtonContainer = 2131439689;
    public static int shieldCloseIcon = 2131439690;
    public static int shieldCollaboratorsErrorFullScreenContainer = 2131439691;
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
    public static int shimmer_element = 2131439732;
    public static int shimmer_footer = 2131439733;
    public static int shimmer_header = 2131439738;
    public static int shimmer_player = 2131439740;
    public static int shortcut = 2131439754;
    public static int signAmount = 2131439785;
    public static int signInstallments = 2131439786;
    public static int signInstructionsAnimation = 2131439787;
    public static int signInstructionsText = 2131439788;
    public static int signInterestFree = 2131439789;
    public static int signTotalOrFees = 2131439790;
    public static int signatureApprovedText = 2131439791;
    public static int signatureContinueButton = 2131439792;
    public static int signatureEraseButton = 2131439793;
    public static int signatureLayout = 2131439794;
    public static int signatureSignView = 2131439795;
    public static int simple = 2131439797;
    public static int simpleTagText = 2131439817;
    public static int sin = 2131439844;
    public static int single_content = 2131439856;
    /**
     * size_12 to size_80 are all two-digit suffixes, so text order matches numeric order here, and
     * the values run from 2131439861 to 2131439878 with no gap. Even so, the suffix step is not
     * constant (4, then 8 near the end), so the value cannot be computed from the suffix.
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
    public static int skipped = 2131439958;
    public static int slide = 2131439959;
    public static int small = 2131439961;
    public static int smallBlue = 2131439962;
    public static int smallLabel = 2131439963;
    public static int smallWhite = 2131439964;
    public static int sms_share_button = 2131439983;
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int software = 2131440012;
    public static int solid_background = 2131440013;
    public static int south = 2131440016;
    public static int space_1 = 2131440018;
    public static int space_2 = 2131440019;
    public static int space_around = 2131440020;
    public static int space_between = 2131440021;
    public static int space_between_icon_and_text = 2131440022;
    public static int space_bottom_legal_text = 2131440023;
    public static int space_bottom_main_image_view = 2131440024;
    public static int space_bottom_volanta = 2131440025;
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
    public static int spinner_animation = 2131440067;
    public static int spline = 2131440077;
    public static int split_action_bar = 2131440080;
    public static int split_button = 2131440082;
    public static int split_image = 2131440086;
    public static int split_text = 2131440092;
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
    public static int startHorizontal = 2131440119;
    public static int startReviewRatingBar = 2131440121;
    public static int startToEnd = 2131440122;
    public static int startVertical = 2131440123;
    public static int start_image = 2131440127;
    public static int start_image_guideline_thb = 2131440128;
    public static int start_logo_thb = 2131440129;
    public static int start_texts_guideline_thb = 2131440131;
    public static int staticLayout = 2131440143;
    public static int staticPostLayout = 2131440144;
    public static int staticView = 2131440145;
    public static int status_bar_latest_event_content = 2131440152;
    public static int stop = 2131440184;
    public static int storeName = 2131440186;
    public static int storeStatus = 2131440187;
    public static int storeStatusContainer = 2131440188;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int stroke_container = 2131440215;
    public static int subLabel = 2131440218;
    public static int sub_title = 2131440229;
    public static int submenuarrow = 2131440231;
    public static int submit = 2131440232;
    public static int submit_area = 2131440233;
    public static int subtitleCarouselCard = 2131440247;
    public static int subtitleContainer = 2131440249;
    public static int subtitleInfo = 2131440251;
    public static int subtitleLabel = 2131440252;
    public static int subtitleTextDescription = 2131440255;
    public static int subtitleTextTitle = 2131440256;
    public static int subtitle_gradient = 2131440260;
    public static int success = 2131440270;
    public static int suffix = 2131440279;
    public static int suffixText = 2131440280;
    public static int sunday = 2131440307;
    public static int superscript = 2131440311;
    public static int surface_view = 2131440313;
    public static int switch_component = 2131440356;
    public static int switch_text_left = 2131440368;
    public static int switch_text_right = 2131440369;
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
    public static int tagImageView = 2131440401;
    public static int tagViewColor = 2131440402;
    public static int tag_accessibility_actions = 2131440403;
    public static int tag_accessibility_clickable_spans = 2131440404;
    public static int tag_accessibility_heading = 2131440405;
    public static int tag_accessibility_pane_title = 2131440406;
    public static int tag_on_apply_window_listener = 2131440412;
    public static int tag_on_receive_content_listener = 2131440413;
    public static int tag_on_receive_content_mime_types = 2131440414;
    public static int tag_screen_reader_focusable = 2131440415;
    public static int tag_state_description = 2131440416;
    public static int tag_transition_group = 2131440418;
    public static int tag_unhandled_key_event_manager = 2131440419;
    public static int tag_unhandled_key_listeners = 2131440420;
    public static int tag_window_insets_animation_callback = 2131440421;
    public static int terrain = 2131440463;
    public static int test_button_group = 2131440466;
    /**
     * test_button_group1, test_button_group2 and test_button_group_1 are three separate fields.
     * The underscore form sorts after the digit forms because the underscore's code is above the
     * digits'.
     */
    public static int test_button_group1 = 2131440467;
    public static int test_button_group2 = 2131440468;
    public static int test_button_group_1 = 2131440469;
    public static int test_checkbox_android_button_tint = 2131440470;
    public static int test_checkbox_app_button_tint = 2131440471;
    public static int test_radiobutton_android_button_tint = 2131440476;
    public static int test_radiobutton_app_button_tint = 2131440477;
    public static int text = 2131440482;
    public static int text2 = 2131440483;
    public static int textFieldContainer = 2131440501;
    public static int textLabel = 2131440506;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    public static int textView = 2131440530;
    public static int textViewSubtitle = 2131440540;
    public static int textViewTitle = 2131440542;
    public static int textView_additional_subtitle_congrats = 2131440544;
    public static int text_card_description = 2131440558;
    public static int text_card_title = 2131440559;
    public static int text_description_congrats_error = 2131440563;
    public static int text_detail = 2131440564;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
    public static int text_product = 2131440584;
    public static int text_row_recycler = 2131440587;
    public static int text_title = 2131440591;
    public static int text_view_amount = 2131440596;
    public static int text_view_andes_dropdown_trigger_content = 2131440597;
    public static int text_view_installments = 2131440601;
    public static int text_view_item_sub_title = 2131440603;
    public static int text_view_item_title = 2131440604;
    public static int text_view_option_title = 2131440605;
    public static int text_view_right = 2131440606;
    public static int text_view_subtitle = 2131440607;
    public static int text_view_title = 2131440608;
    public static int textinput_counter = 2131440619;
    public static int textinput_error = 2131440620;
    public static int textinput_helper_text = 2131440621;
    public static int textinput_placeholder = 2131440622;
    public static int textinput_prefix_text = 2131440623;
    public static int textinput_suffix_text = 2131440624;
    public static int texture_view = 2131440627;
    public static int textview_congratsAmount_description = 2131440632;
    public static int textview_congratsAmount_disclaimer = 2131440633;
    public static int textview_congratsAmount_subtitle = 2131440634;

    // Resource ID constants of views.
    public static int textview_congratsAmount_title = 2131440635;
    /**
     * textview_congrats_simple_message (2131440636) continues one above
     * textview_congratsAmount_title (2131440635), because uppercase A sorts before underscore.
     */
    public static int textview_congrats_simple_message = 2131440636;
    public static int textview_congrats_subtitle = 2131440637;
    public static int textview_congrats_title = 2131440638;
    public static int textview_congrats_voucher = 2131440639;
    public static int textview_error_subtitle = 2131440641;
    public static int textview_error_title = 2131440642;
    public static int textview_ftu_title = 2131440643;
    public static int textview_subtitle = 2131440648;
    public static int textview_suffix = 2131440649;
    public static int textview_suffix_subtitle = 2131440650;
    public static int textview_title = 2131440651;
    public static int tfDniInput = 2131440654;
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
    /**
     * three_by_three and threesome take consecutive values 2131440696 and 2131440697, following
     * thb_volanta_group at 2131440681 after a gap of 15.
     */
    public static int three_by_three = 2131440696;
    public static int threesome = 2131440697;
    public static int thumb_container = 2131440699;
    public static int thumbnail = 2131440700;
    public static int thumbnail_black_filter = 2131440701;
    public static int thumbnail_multiple = 2131440704;
    public static int time = 2131440714;
    public static int time_interval = 2131440716;
    public static int tipAmountGroup = 2131440722;
    public static int tipAmountLabelTextView = 2131440723;
    public static int tipAmountTextView = 2131440724;
    public static int title = 2131440766;
    public static int titleCarouselCard = 2131440771;
    public static int titleDividerNoCustom = 2131440776;
    public static int titleDownload = 2131440777;
    public static int titleL = 2131440779;
    public static int titleLabel = 2131440780;
    public static int titleM = 2131440782;
    public static int titleModal = 2131440783;
    public static int titleS = 2131440787;
    public static int titleText = 2131440798;
    public static int titleTextView = 2131440799;
    public static int titleView = 2131440801;
    public static int titleXl = 2131440803;
    public static int titleXs = 2131440804;
    public static int title_andes_text_view = 2131440805;
    public static int title_primary_actions = 2131440825;
    public static int title_template = 2131440833;
    public static int title_text = 2131440834;
    public static int title_text_view = 2131440836;
    public static int toolbar = 2131440868;
    public static int toolbarGenericErrors = 2131440870;
    public static int toolbar_fragment_error = 2131440877;
    public static int toolbar_help = 2131440878;
    public static int toolbar_layout = 2131440879;
    public static int tooltip = 2131440884;
    public static int tooltip_arrow = 2131440886;
    public static int tooltip_content = 2131440892;
    public static int tooltip_duplicate = 2131440895;
    /**
     * top (2131440902) and topDivider (2131440903), then top_divider (2131440915): the camel-case
     * and underscore forms are separate fields with different values.
     */
    public static int top = 2131440902;
    public static int topDivider = 2131440903;
    public static int topLeft = 2131440906;
    public static int topPanel = 2131440908;
    public static int topRight = 2131440909;
    public static int top_divider = 2131440915;
    public static int top_to_bottom = 2131440927;
    public static int totalAmountGroup = 2131440931;
    public static int totalAmountTextView = 2131440932;
    public static int touch_outside = 2131440941;
    public static int touchpoint_carousel_card_button = 2131440947;
    public static int touchpoint_carousel_card_full_view = 2131440948;
    public static int touchpoint_carousel_card_full_view_card_image = 2131440949;
    public static int touchpoint_carousel_card_full_view_image_container = 2131440950;
    public static int touchpoint_carousel_card_full_view_main_label = 2131440951;
    public static int touchpoint_carousel_card_level = 2131440952;
    public static int touchpoint_carousel_card_level_container = 2131440953;
    public static int touchpoint_carousel_card_level_icon = 2131440954;
    public static int touchpoint_carousel_card_logo = 2131440955;
    public static int touchpoint_carousel_card_logo_container = 2131440956;
    public static int touchpoint_carousel_card_logo_overlay = 2131440957;
    public static int touchpoint_carousel_card_main_label = 2131440958;
    public static int touchpoint_carousel_card_main_title = 2131440959;
    public static int touchpoint_carousel_card_right_title = 2131440960;
    public static int touchpoint_carousel_card_top_label = 2131440961;
    public static int touchpoint_carousel_card_top_title = 2131440962;
    public static int touchpoint_carousel_card_view = 2131440963;
    public static int touchpoint_carousel_recycler_view = 2131440964;
    public static int touchpoint_cover_carousel_card_container = 2131440965;
    public static int touchpoint_cover_carousel_card_container_extended = 2131440966;
    public static int touchpoint_cover_carousel_card_container_shortened = 2131440967;
    public static int touchpoint_cover_carousel_card_container_super = 2131440968;
    public static int touchpoint_cover_carousel_card_image = 2131440969;
    public static int touchpoint_cover_carousel_card_image_skeleton = 2131440970;
    public static int touchpoint_cover_carousel_card_row = 2131440971;
    public static int touchpoint_cover_carousel_container = 2131440972;
    public static int touchpoint_cover_carousel_header_action = 2131440973;
    public static int touchpoint_cover_carousel_header_container = 2131440974;
    public static int touchpoint_cover_carousel_header_title = 2131440975;
    public static int touchpoint_cover_carousel_skeleton = 2131440976;
    public static int touchpoint_cover_carousel_skeleton_card_1 = 2131440977;
    public static int touchpoint_cover_carousel_skeleton_card_2 = 2131440978;
    public static int touchpoint_cover_carousel_skeleton_header_title = 2131440979;
    public static int touchpoint_cover_carousel_view_flipper = 2131440980;
    public static int touchpoint_dynamic_cover_carousel_container = 2131440981;
    public static int touchpoint_dynamic_cover_carousel_header_action = 2131440982;
    public static int touchpoint_dynamic_cover_carousel_header_container = 2131440983;
    public static int touchpoint_dynamic_cover_carousel_header_title = 2131440984;
    public static int touchpoint_dynamic_cover_carousel_skeleton = 2131440985;
    public static int touchpoint_dynamic_cover_carousel_view_flipper = 2131440986;
    public static int touchpoint_flex_cover_carousel_card_component = 2131440987;
    public static int touchpoint_flex_cover_carousel_card_container = 2131440988;
    public static int touchpoint_flex_cover_carousel_card_image = 2131440989;
    public static int touchpoint_flex_cover_carousel_card_solid_background = 2131440990;
    public static int touchpoint_flex_cover_carousel_description = 2131440991;
    public static int touchpoint_flex_cover_carousel_gradient = 2131440992;
    public static int touchpoint_flex_cover_carousel_pill = 2131440993;
    public static int touchpoint_flex_cover_carousel_skeleton_card_1 = 2131440994;
    public static int touchpoint_flex_cover_carousel_skeleton_card_2 = 2131440995;
    public static int touchpoint_flex_cover_carousel_subtitle = 2131440996;
    public static int touchpoint_flex_cover_carousel_title = 2131440997;
    public static int touchpoint_hybrid_carousel_default_card = 2131440998;
    public static int touchpoint_hybrid_carousel_default_card_bottom_container = 2131440999;
    public static int touchpoint_hybrid_carousel_default_card_bottom_info_container = 2131441000;
    public static int touchpoint_hybrid_carousel_default_card_bottom_primary_label = 2131441001;
    public static int touchpoint_hybrid_carousel_default_card_bottom_secondary_label = 2131441002;
    public static int touchpoint_hybrid_carousel_default_card_bottom_top_label = 2131441003;
    public static int touchpoint_hybrid_carousel_default_card_container = 2131441004;
    public static int touchpoint_hybrid_carousel_default_card_image_container = 2131441005;
    public static int touchpoint_hybrid_carousel_default_card_middle_subtitle = 2131441006;
    public static int touchpoint_hybrid_carousel_default_card_middle_title = 2131441007;
    public static int touchpoint_hybrid_carousel_default_card_top_image = 2131441008;
    public static int touchpoint_hybrid_carousel_default_card_top_image_accessory = 2131441009;
    public static int touchpoint_hybrid_carousel_default_card_top_image_overlay = 2131441011;
    public static int touchpoint_hybrid_carousel_recycler_view = 2131441012;
    public static int touchpoint_hybrid_carousel_view_more_card = 2131441013;
    public static int touchpoint_hybrid_carousel_view_more_card_container = 2131441014;
    public static int touchpoint_hybrid_carousel_view_more_card_image_container = 2131441015;
    public static int touchpoint_hybrid_carousel_view_more_card_middle_title = 2131441016;
    public static int touchpoint_hybrid_carousel_view_more_card_top_image = 2131441017;
    public static int touchpoint_hybrid_carousel_view_more_card_top_image_overlay = 2131441018;
    public static int touchpoint_main_description_container = 2131441019;
    public static int touchpoint_row_view_constraint_container = 2131441020;
    public static int transition_current_scene = 2131441092;
    public static int transition_layout_save = 2131441100;
    public static int transition_position = 2131441101;
    public static int transition_scene_layoutid_cache = 2131441102;
    public static int transition_transform = 2131441103;
    public static int transparent = 2131441104;
    public static int triangle = 2131441108;
    public static int tvCta = 2131441138;
    public static int tvHeaderTitle = 2131441155;
    public static int tvLegal = 2131441159;
    public static int tvTitle = 2131441198;
    public static int tvTotalDescription = 2131441202;
    public static int tvVolanta = 2131441204;
    public static int tv_cta_link = 2131441225;
    public static int tv_header_title = 2131441257;
    public static int tv_message = 2131441264;
    public static int tv_subtitle = 2131441309;
    public static int txt_charge_parcel = 2131441345;
    public static int txt_charge_value = 2131441346;
    public static int txt_charged = 2131441347;
    public static int txt_charged_subtitle = 2131441348;
    public static int txt_error_in_selling_data = 2131441357;
    public static int txt_explanation = 2131441358;
    public static int txt_fee = 2131441359;
    public static int txt_fee_value = 2131441360;
    public static int txt_information_fees_bank = 2131441362;
    public static int txt_interest_information = 2131441363;
    public static int txt_interest_value = 2131441364;
    public static int txt_tip = 2131441376;
    public static int txt_tip_value = 2131441377;
    public static int txt_title = 2131441378;
    public static int txt_total = 2131441381;
    public static int txt_voucher_message = 2131441382;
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
     * unchecked and undefined take 2131441518 and 2131441519, continuing right after the ui_ group
     * ends at 2131441517.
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
    public static int validated = 2131441592;
    public static int variable = 2131441613;
    public static int verified_space = 2131441619;
    public static int vertical = 2131441621;
    public static int vertical_barrier = 2131441622;
    public static int vertical_guideline_end_Image = 2131441625;
    public static int vertical_guideline_end_dca_info = 2131441626;
    public static int vertical_guideline_end_image_item_horizontal = 2131441628;
    public static int vertical_guideline_end_logo = 2131441629;
    public static int vertical_guideline_end_text = 2131441631;
    public static int vertical_guideline_margin_start = 2131441632;
    public static int vertical_guideline_start_Image = 2131441633;
    public static int vertical_guideline_start_child = 2131441634;
    public static int vertical_guideline_start_dca_info = 2131441635;
    public static int vertical_guideline_start_description_item_horizontal = 2131441636;
    public static int vertical_guideline_start_text = 2131441639;
    public static int vertical_only = 2131441641;
    public static int video_decoder_gl_surface_view = 2131441643;
    public static int view_border_left = 2131441666;
    public static int view_border_right = 2131441667;
    public static int view_component_placeholder_first_image = 2131441668;
    public static int view_component_placeholder_small_image = 2131441669;
    public static int view_congrats_divider_line = 2131441670;
    public static int view_container = 2131441671;
    public static int view_ecomponent_placeholder_text_first = 2131441674;
    public static int view_ecomponent_placeholder_text_second = 2131441675;
    public static int view_ecomponent_placeholder_title = 2131441676;
    public static int view_image_placeholder = 2131441678;
    public static int view_item_selected = 2131441679;
    public static int view_item_shimmer = 2131441680;
    public static int view_item_shimmer_bellow = 2131441681;
    public static int view_line = 2131441682;
    public static int view_more = 2131441683;
    public static int view_offset_helper = 2131441684;
    public static int view_pager = 2131441686;
    public static int view_pager_image_view = 2131441687;
    public static int view_space_separator = 2131441693;
    public static int view_space_title_subtitle = 2131441694;
    public static int view_transition = 2131441706;
    public static int view_tree_lifecycle_owner = 2131441707;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131441708;
    public static int view_tree_saved_state_registry_owner = 2131441709;
    public static int view_tree_view_model_store_owner = 2131441710;
    public static int visible = 2131441723;
    public static int visible_removing_fragment_view_tag = 2131441724;
    public static int volantaTextView = 2131441730;
    public static int volanta_group = 2131441731;
    public static int volanta_text_view = 2131441732;
    public static int wallet_home_badge_cdi = 2131441813;
    public static int wallet_home_badge_cdi_content_container = 2131441814;
    public static int wallet_home_badge_cdi_emoji = 2131441815;
    public static int wallet_home_badge_cdi_image = 2131441816;
    public static int wallet_home_badge_cdi_image_container = 2131441817;
    public static int wallet_home_badge_cdi_text = 2131441818;
    public static int warning = 2131441986;
    public static int web_fragment_container = 2131442003;
    public static int webkit_alt_close_button = 2131442006;
    public static int webkit_bellow_toolbar_container = 2131442007;
    public static int webkit_error_container = 2131442009;
    public static int webkit_error_info_container = 2131442010;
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
    public static int webview = 2131442033;
    public static int west = 2131442037;
    public static int when_playing = 2131442047;
    /**
     * wide is 2131442054 and window is 2131442062. Lowercase names continue in text order to the
     * end of the file.
     */
    public static int wide = 2131442054;
    public static int window = 2131442062;
    public static int withinBounds = 2131442073;
    public static int wrap = 2131442076;
    public static int wrap_content = 2131442077;
    public static int wrap_content_constrained = 2131442078;
    public static int wrap_reverse = 2131442079;
    public static int wrapped_composition_tag = 2131442080;
    public static int x_left = 2131442086;
    public static int x_right = 2131442087;
    public static int xlarge = 2131442089;
    public static int xsmall = 2131442099;
    public static int xxlarge = 2131442100;
    public static int zero_corner_chip = 2131442112;
    /**
     * zoom, 2131442118, is the last field. A new literal field does not have to be placed here.
     * Only its name and value matter, and its value must not clash with one already used if
     * callers compare ids for equality.
     */
    public static int zoom = 2131442118;

    /**
     * A private constructor with an empty body keeps the compiler from adding a public default
     * one. Combined with the final class, no instance or subclass can exist, and all fields are
     * reached through the class name.
     */
    private ViewIds() {}
}
