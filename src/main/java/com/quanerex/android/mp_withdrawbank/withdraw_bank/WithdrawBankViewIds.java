/*
 * Holds several thousand named int values as public static, non-final fields of a final class, and
 * a private constructor means the class is only ever read through its static fields, never
 * instantiated.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank;

/**
 * Static resource identifier constants, from the currency and country codes through
 * the accessibility, account-related and view identifiers.
 */
public final class WithdrawBankViewIds {
    /**
     * The field initializers run once, in source order, when the class is first initialized, which
     * Java triggers on the first read or write of any of these fields. Because no field here is
     * final, none is a compile-time constant. Other classes read the current field value at run
     * time instead of copying the number into their own bytecode, and the names cannot serve as
     * switch case labels or annotation values.
     */
    public static int AE = 2131427328;
    public static int AED = 2131427329;
    public static int AL = 2131427330;
    /**
     * ALL and the lowercase all further down are different fields, because Java names are
     * case-sensitive: ALL holds 2131427331 and all holds 2131428174. Code that picks one by
     * reflection or by spelling must match the exact case, or it gets the other value or no field
     * at all.
     */
    public static int ALL = 2131427331;
    public static int ALT = 2131427332;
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
     * Names sort by character code, not by dictionary order, and values rise with that order.
     * AndesDefault (2131427346) falls between AZN (2131427345) and BA (2131427347) because
     * uppercase Z (90) comes before lowercase n (110), so mixed-case names land inside the
     * all-uppercase runs.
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
     * CTRL (2131427399) sits between CRC (2131427398) and CU (2131427400) purely by spelling.
     * Nothing in this class groups constants by kind, so neighbouring fields need not be related.
     */
    public static int CTRL = 2131427399;
    public static int CU = 2131427400;
    public static int CUC = 2131427401;
    public static int CV = 2131427402;
    public static int CVE = 2131427403;
    public static int CW = 2131427404;
    public static int CZ = 2131427405;
    public static int CZK = 2131427406;
    /**
     * The values are not contiguous. CropProgressBar holds 2131427408 and DK holds 2131427410, and
     * no field in this class holds 2131427409. Computing an id by adding an offset to a
     * neighbour's value therefore gives a number no field here defines.
     */
    public static int CropOverlayView = 2131427407;
    public static int CropProgressBar = 2131427408;
    public static int DK = 2131427410;
    public static int DKK = 2131427411;
    /**
     * DO is a legal field name because Java keywords are lowercase: do is reserved but DO is not.
     * The same holds for IN, IS, NO and TRY below. Renaming any of these to lowercase would not
     * compile.
     */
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
     * FILL (2131427423) and the lowercase fill (2131433270) are separate fields, and so are FIT
     * (2131427424) and fit (2131433337). Swapping the case in a reference silently selects a
     * different number, with no compile error, since both names exist.
     */
    public static int FILL = 2131427423;
    public static int FIT = 2131427424;
    public static int FJ = 2131427425;
    public static int FJD = 2131427426;
    public static int FK = 2131427427;
    public static int FKP = 2131427428;
    public static int FOUR = 2131427429;
    public static int FUNCTION = 2131427430;
    /**
     * False is an int field holding 2131427431, not a boolean. The Java literals false and true
     * are lowercase, so False and True (2131427672) are ordinary identifiers. Using either where a
     * boolean is expected does not compile.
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
    /**
     * ID is a plain int field named ID holding 2131427461. It has no link to the identity of the
     * class or to any other field.
     */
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
    /**
     * LTL holds 2131427507 and MA holds 2131427509. No field in this class holds 2131427508,
     * another place where the sequence skips a value.
     */
    public static int LTL = 2131427507;
    public static int MA = 2131427509;
    public static int MAD = 2131427510;
    public static int MCN = 2131427511;
    public static int MD = 2131427512;
    public static int MDL = 2131427513;
    public static int META = 2131427514;
    public static int MG = 2131427515;
    public static int MGA = 2131427516;
    public static int MK = 2131427517;
    /**
     * Between MKD (2131427518) and MM (2131427541), 22 values, 2131427519 through 2131427540,
     * belong to no field here. This is the largest gap among the uppercase names near the top of
     * the class.
     */
    public static int MKD = 2131427518;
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
    /**
     * NO (2131427563) comes before NOK (2131427564) because a name sorts ahead of any longer name
     * it prefixes. NO_DEBUG (2131427567) follows NOK because underscore (95) sorts after K (75).
     * 2131427565 and 2131427566 are not used here.
     */
    public static int NO = 2131427563;
    public static int NOK = 2131427564;
    public static int NO_DEBUG = 2131427567;
    public static int NP = 2131427568;
    public static int NPR = 2131427569;
    public static int NZ = 2131427570;
    public static int NZD = 2131427571;
    public static int OM = 2131427572;
    /**
     * OMR holds 2131427573 and PA holds 2131427575, so 2131427574 is not used by this class.
     */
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
    /**
     * PL holds 2131427586 and PLN holds 2131427588, skipping 2131427587, so two names that share a
     * prefix are still not adjacent numbers.
     */
    public static int PL = 2131427586;
    public static int PLN = 2131427588;
    public static int PR = 2131427589;
    public static int PY = 2131427590;
    /**
     * After PYG (2131427591) the next field is QA at 2131427611, leaving 19 values, 2131427592
     * through 2131427610, unassigned in this class.
     */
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
    /**
     * SHIFT, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131427628 through 2131427631 in a row.
     * The next field, SL, jumps to 2131427647, so 15 values in between are unused here.
     */
    public static int SGD = 2131427627;
    public static int SHIFT = 2131427628;
    public static int SHOW_ALL = 2131427629;
    public static int SHOW_PATH = 2131427630;
    public static int SHOW_PROGRESS = 2131427631;
    public static int SL = 2131427647;
    public static int SLE = 2131427648;
    public static int SN = 2131427649;
    public static int SR = 2131427650;
    /**
     * SRD holds 2131427651 and SV holds 2131427653. 2131427652 is skipped.
     */
    public static int SRD = 2131427651;
    public static int SV = 2131427653;
    public static int SX = 2131427654;
    public static int SYM = 2131427655;
    public static int TG = 2131427656;
    public static int TH = 2131427657;
    public static int THB = 2131427658;
    public static int THREE = 2131427659;
    public static int TN = 2131427660;
    public static int TND = 2131427661;
    public static int TOP_END = 2131427662;
    public static int TOP_START = 2131427663;
    public static int TR = 2131427664;
    /**
     * TRY is a valid identifier because only the lowercase try is a keyword. It holds 2131427665
     * like any other constant.
     */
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
    /**
     * ZW (2131427698) is the last name starting with an uppercase letter. The lowercase block
     * starts with a11y_group at 2131427700, skipping 2131427699, because every lowercase letter's
     * code is larger than every uppercase one.
     */
    public static int ZW = 2131427698;
    public static int a11y_group = 2131427700;
    public static int above = 2131427718;
    public static int accelerate = 2131427761;
    /**
     * The link actions are ordered by spelling, not by ordinal word: eighth (2131427775) comes
     * first and first (2131427777) comes third. Code that maps a link position to a field must
     * name the field directly, not assume first is the lowest value.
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
     * The custom actions are sorted as strings, so the value does not follow the numeric suffix.
     * _0 is 2131427784, _1 is 2131427785 and _10 is 2131427786, while _2 is 2131427796. Computing
     * 2131427784 + 2 to reach action 2 lands on _10. Each of the 32 actions must be read through
     * its own field.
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
    /**
     * accessoryView (2131427817) follows accessibility_custom_action_9 (2131427815) because
     * c-e-s-s-o sorts after c-e-s-s-i. 2131427816 is not used.
     */
    public static int accessoryView = 2131427817;
    public static int account_money_default = 2131427845;
    public static int account_money_hybrid = 2131427846;
    public static int account_number = 2131427848;
    public static int account_owner = 2131427850;
    public static int account_selector = 2131427851;
    public static int account_type = 2131427853;
    /**
     * action (2131427863), action0 (2131427864) and actionButton (2131427865) show the ordering
     * rule at work: a bare prefix first, then the digit 0 (48), then uppercase B (66).
     * Lowercase-underscore names like action_bar come later because underscore (95) sorts after
     * all uppercase letters.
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
    public static int action_chevron = 2131427890;
    public static int action_container = 2131427891;
    public static int action_context_bar = 2131427898;
    public static int action_description = 2131427899;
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
    public static int actionable = 2131427958;
    public static int actions = 2131427959;
    public static int actions_link_recycler = 2131427962;
    /**
     * Gaps grow larger in this part of the list. actions_link_recycler holds 2131427962 and
     * activate_request_switch 2131427966, then activation_toggle_button jumps to 2131427978.
     * Several values in between belong to no field here.
     */
    public static int activate_request_switch = 2131427966;
    public static int activation_toggle_button = 2131427978;
    public static int activity_chooser_view_content = 2131427986;
    public static int add = 2131428040;
    public static int add_bank = 2131428043;
    public static int add_bank_account = 2131428044;
    public static int add_bank_button_title = 2131428046;
    public static int add_bank_view_layout = 2131428047;
    public static int add_item_action = 2131428050;
    public static int add_item_icon = 2131428051;
    public static int add_request_button = 2131428056;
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
    public static int advance_layout = 2131428125;
    public static int advanced_options = 2131428126;
    public static int advertising_adn_lib_componentGuideline_content_end = 2131428130;
    public static int advertising_adn_lib_componentGuideline_content_start = 2131428131;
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
    /**
     * alertTitle (2131428151) sorts before alert_dialog (2131428152) because uppercase T (84)
     * comes before underscore (95). Names differing only in camelCase versus underscore spelling
     * do not sit side by side.
     */
    public static int alertTitle = 2131428151;
    public static int alert_dialog = 2131428152;
    public static int alias = 2131428154;
    public static int alias_title = 2131428169;
    public static int align_left = 2131428172;
    public static int aligned = 2131428173;
    /**
     * all (2131428174) and allStates (2131428175) are adjacent. all is unrelated to the uppercase
     * ALL near the top, which holds 2131427331.
     */
    public static int all = 2131428174;
    public static int allStates = 2131428175;
    public static int always = 2131428188;
    public static int am_onboarding_box = 2131428191;
    public static int amount = 2131428199;
    public static int amount_container = 2131428225;
    public static int amount_decimal = 2131428228;
    public static int amount_description_container = 2131428229;
    public static int amount_descriptor = 2131428230;
    public static int amount_descriptor_container = 2131428231;
    public static int amount_edit = 2131428236;
    public static int amount_field_currency_symbol = 2131428240;
    public static int amount_field_edit_text = 2131428241;
    public static int amount_field_helper_icon = 2131428242;
    public static int amount_field_helper_text = 2131428243;
    public static int amount_field_resizable_group = 2131428244;
    public static int amount_field_suffix_text = 2131428245;
    public static int amount_integer = 2131428251;
    public static int amount_layout = 2131428253;
    public static int amount_paid_group = 2131428255;
    public static int amount_suffix = 2131428292;
    public static int amount_text_container = 2131428295;
    public static int amount_text_view = 2131428296;
    public static int amount_to_advance = 2131428301;
    public static int amu_text = 2131428305;
    public static int andesBtnSelectDate = 2131428314;
    public static int andesCard = 2131428316;
    public static int andesCardCarousel = 2131428317;
    public static int andesCheckbox = 2131428319;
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
     * andes_button1 to andes_button3 take 2131428375 through 2131428377, and andes_button4 follows
     * at 2131428378. The digit suffix happens to match the order here, but only because each
     * suffix is a single digit.
     */
    public static int andes_button1 = 2131428375;
    public static int andes_button2 = 2131428376;
    public static int andes_button3 = 2131428377;

    /**
     * Static view id constants.
     */
    public static int andes_button4 = 2131428378;

    /**
     * andes_button_container holds 2131428380 and comes after andes_button4 (2131428378), since
     * digit 4 (52) sorts before underscore (95). 2131428379 belongs to no field in this class.
     */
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

    public static int antiClockwise = 2131428613;

    public static int anticipate = 2131428614;

    /**
     * appBar (2131428624), appBarLayout (2131428625) and app_bar (2131428626) are three different
     * values. Choosing between them by how the name is spelled, rather than by the exact field,
     * selects a different number.
     */
    public static int appBar = 2131428624;

    public static int appBarLayout = 2131428625;

    public static int app_bar = 2131428626;

    public static int app_bar_web_view = 2131428629;

    public static int arcArrowBottom = 2131428643;

    public static int arcArrowTop = 2131428644;

    public static int asConfigured = 2131428650;

    public static int async = 2131428660;

    public static int at_left = 2131428663;

    public static int at_right = 2131428664;

    public static int attestationLottieAnimation = 2131428666;

    public static int attestationSubtitle = 2131428667;

    public static int attestationTitle = 2131428668;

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

    public static int background = 2131428734;

    public static int backgroundView = 2131428741;

    public static int background_shape = 2131428748;

    public static int background_view = 2131428749;

    public static int badge = 2131428751;

    public static int badgeCardSlider = 2131428753;

    public static int badge_free = 2131428760;

    public static int badge_icon = 2131428761;

    public static int badge_icon_pill_image_view = 2131428763;

    public static int badge_recommended = 2131428770;

    public static int badge_text_view = 2131428772;

    public static int bank_account_disabled_layout = 2131428788;

    public static int bank_account_list = 2131428789;

    public static int bank_account_list_button = 2131428790;

    public static int bank_account_type = 2131428792;

    public static int bank_adapter_loader = 2131428793;

    public static int bank_card_image = 2131428794;

    public static int bank_card_name = 2131428795;

    public static int bank_list = 2131428806;

    public static int bank_list_dialog = 2131428807;

    public static int bank_list_title = 2131428809;

    public static int bank_logo = 2131428810;

    public static int bank_name = 2131428811;

    public static int bank_number_input = 2131428813;

    public static int bank_number_type = 2131428814;

    public static int bank_radio_group = 2131428817;

    public static int bank_row_image = 2131428818;

    public static int bank_row_text = 2131428819;

    public static int banner = 2131428838;

    public static int bannerItemActionable = 2131428843;

    public static int banner_carousel_background = 2131428858;

    public static int banner_carousel_footer_text = 2131428859;

    public static int banner_carousel_front_canvas_image = 2131428860;

    public static int banner_carousel_header_text = 2131428861;

    public static int banner_carousel_item_cardview = 2131428862;

    public static int banner_carousel_title_text = 2131428863;

    public static int banner_image = 2131428869;

    public static int banner_view_pager = 2131428877;

    public static int barcode = 2131428892;

    public static int barrier = 2131428893;

    public static int base_ratio_view = 2131428916;

    public static int baseline = 2131428924;

    public static int beginning = 2131428977;

    public static int below = 2131428978;

    public static int bestChoice = 2131428982;

    public static int bigWhite = 2131428984;

    public static int bigYellow = 2131428985;

    /**
     * black holds 2131429578, while the field before it, bigYellow, holds 2131428985. That leaves
     * 592 values, 2131428986 through 2131429577, unassigned in this class, so the list cannot be
     * treated as a dense range.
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

    public static int body_edit_text = 2131429601;

    public static int body_label = 2131429603;

    public static int body_labels_recycler = 2131429604;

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
     * bottom_sheet (2131429663) and bottomsheet (2131429721) are distinct fields, 58 apart. The
     * underscore alone decides which number a caller reads.
     */
    public static int bottom_sheet = 2131429663;

    public static int bottom_sheet_account_container = 2131429664;

    public static int bottom_sheet_account_item_container = 2131429665;

    public static int bottom_sheet_account_item_first_sub_title = 2131429666;

    public static int bottom_sheet_account_item_first_sub_title_container = 2131429667;

    public static int bottom_sheet_account_item_first_sub_title_icon = 2131429668;

    public static int bottom_sheet_account_item_image = 2131429669;

    public static int bottom_sheet_account_item_image_container = 2131429670;

    public static int bottom_sheet_account_item_pill = 2131429671;

    public static int bottom_sheet_account_item_second_sub_title = 2131429672;

    public static int bottom_sheet_account_item_second_sub_title_container = 2131429673;

    public static int bottom_sheet_account_item_second_sub_title_icon = 2131429674;

    public static int bottom_sheet_account_item_third_sub_title = 2131429675;

    public static int bottom_sheet_account_item_third_sub_title_container = 2131429676;

    public static int bottom_sheet_account_item_third_sub_title_icon = 2131429677;

    public static int bottom_sheet_account_item_title = 2131429678;

    public static int bottom_sheet_accounts_title = 2131429679;

    public static int bottom_sheet_action_container = 2131429680;

    public static int bottom_sheet_action_image = 2131429681;

    public static int bottom_sheet_action_image_container = 2131429682;

    public static int bottom_sheet_action_navigate = 2131429683;

    public static int bottom_sheet_action_title = 2131429684;

    public static int bottom_sheet_actions_recycler = 2131429685;

    public static int bottom_sheet_button_item = 2131429687;

    public static int bottom_sheet_container = 2131429688;

    public static int bottom_sheet_footer = 2131429691;

    public static int bottom_sheet_header_linear = 2131429692;

    public static int bottom_sheet_parent = 2131429697;

    public static int bottom_sheet_profile_account_number = 2131429699;

    public static int bottom_sheet_profile_account_profile_action = 2131429700;

    public static int bottom_sheet_profile_account_profile_action_click = 2131429701;

    public static int bottom_sheet_profile_container = 2131429702;

    public static int bottom_sheet_profile_image = 2131429703;

    public static int bottom_sheet_profile_image_container = 2131429704;

    public static int bottom_sheet_profile_initials = 2131429705;

    public static int bottom_sheet_profile_name = 2131429706;

    public static int bottom_sheet_profile_section_container = 2131429707;

    public static int bottom_sheet_title_coupon = 2131429714;

    public static int bottom_space = 2131429717;

    public static int bottom_text = 2131429718;

    public static int bottom_to_top = 2131429719;

    public static int bottomsheet = 2131429721;

    public static int bounce = 2131429722;

    public static int boxSelectorItem = 2131429727;

    public static int browser_actions_header_text = 2131429737;

    public static int browser_actions_menu_item_icon = 2131429738;

    public static int browser_actions_menu_item_text = 2131429739;

    public static int browser_actions_menu_items = 2131429740;

    public static int browser_actions_menu_view = 2131429741;

    public static int btContinue = 2131429760;

    public static int btPay = 2131429765;

    public static int btTokenize = 2131429773;

    public static int btnOpenVideo = 2131429795;

    public static int btn_change_method = 2131429800;

    public static int btn_toggle_audio = 2131429829;

    public static int businessComponents = 2131429852;

    public static int button = 2131429855;

    public static int buttonContainer = 2131429863;

    public static int buttonPanel = 2131429870;

    public static int buttonProgress = 2131429871;

    public static int button_add_header = 2131429882;

    public static int button_clickable_text = 2131429886;

    public static int button_confirm = 2131429888;

    public static int button_container = 2131429892;

    public static int button_continue = 2131429893;

    public static int button_copy = 2131429894;

    public static int button_divider = 2131429896;

    public static int button_flow_info = 2131429899;

    public static int button_group_container = 2131429903;

    public static int button_select = 2131429924;

    public static int button_test = 2131429929;

    public static int buttonlist_disclosure = 2131429931;

    public static int buttonlist_icon = 2131429932;

    public static int buttons_barrier = 2131429934;

    public static int buttons_container = 2131429935;

    public static int calendarView = 2131429962;

    public static int callMeasure = 2131429964;

    public static int cameraXGraphicOverlay = 2131429969;

    public static int cameraXPreview = 2131429970;

    /**
     * cancelButton holds 2131429971 and cancel_button holds 2131429978. The two spellings are
     * separate constants and cannot stand in for each other.
     */
    public static int cancelButton = 2131429971;

    public static int cancel_action = 2131429976;

    public static int cancel_button = 2131429978;

    public static int card = 2131429998;

    public static int cardButtonsRow = 2131430005;

    public static int cardButtonsRowVertical = 2131430006;

    public static int cardCarouselImage = 2131430007;

    public static int cardContainer = 2131430008;

    public static int cardDrawer = 2131430013;

    public static int cardFirstButton = 2131430019;

    public static int cardFormInputField = 2131430020;

    public static int cardFormLabelInputField = 2131430021;

    public static int cardHighlightedRow = 2131430025;

    public static int cardReadTitle = 2131430045;

    public static int cardSecondButton = 2131430054;

    public static int cardView_with_card = 2131430065;

    public static int cardWidgetLeftChevron = 2131430066;

    public static int cardWidgetRightChevron = 2131430067;

    public static int card_additional_information_container = 2131430070;

    public static int card_animation = 2131430071;

    public static int card_animation_background = 2131430072;

    public static int card_avatar = 2131430073;

    public static int card_cc_tag = 2131430078;

    public static int card_container = 2131430079;

    public static int card_detail = 2131430082;

    public static int card_drawer = 2131430084;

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

    /**
     * card_drawer_shimmer_view_container holds 2131430108, and the card_drawer_switch fields
     * continue at 2131430109 and 2131430110 with no gap.
     */
    public static int card_drawer_shimmer_view_container = 2131430108;

    // Public static view ID constants.
    public static int card_drawer_switch = 2131430109;
    public static int card_drawer_switch_container = 2131430110;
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
    public static int card_icon = 2131430146;
    public static int card_info = 2131430148;
    public static int card_item = 2131430150;
    public static int card_item_shimmer = 2131430152;
    public static int card_label_andes_style = 2131430153;
    public static int card_list_challenge_footer = 2131430159;
    public static int card_loading = 2131430167;
    public static int card_logo = 2131430168;
    public static int card_status_container = 2131430200;
    public static int card_subtitle = 2131430201;
    public static int card_tag = 2131430203;
    public static int card_tag_bottom_container = 2131430204;
    public static int card_tag_bottom_helper = 2131430205;
    public static int card_tag_bottom_text = 2131430207;
    public static int card_tag_container = 2131430208;
    public static int card_text_list = 2131430210;
    public static int card_title = 2131430211;
    public static int card_view = 2131430214;
    public static int cardformNestedscrollview = 2131430221;
    public static int cardform_cvv_help = 2131430222;
    public static int cardform_cvv_help_imageview = 2131430223;
    public static int cardform_cvv_help_layout = 2131430224;
    public static int cardform_cvv_help_title = 2131430225;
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
     * caution jumps to 2131430627 from carryVelocity at 2131430292, so 334 values in between
     * belong to no field here.
     */
    public static int caution = 2131430627;
    public static int cc_amount = 2131430628;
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
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
    public static int charging = 2131430683;
    public static int checkMarkImageView = 2131430697;
    public static int check_box = 2131430698;
    public static int check_withdraw = 2131430701;
    public static int checkbox = 2131430702;
    public static int checkboxText = 2131430706;
    public static int checkbox_description = 2131430709;
    public static int checkbox_item_selected = 2131430710;
    public static int checkbox_list_container = 2131430711;
    public static int checkbox_text = 2131430713;
    public static int checked = 2131430714;
    public static int chevron = 2131430724;
    public static int chevron_button = 2131430730;
    /**
     * chip holds 2131430828, 97 values past chevron_button (2131430730). chip1 to chip3 follow in
     * order at 2131430829 through 2131430831.
     */
    public static int chip = 2131430828;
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
    public static int circular_image_loading = 2131430897;
    public static int circular_loading = 2131430898;
    public static int circular_progress = 2131430899;
    public static int circular_text_loading = 2131430900;
    public static int clamp = 2131430949;
    public static int clear = 2131430950;
    public static int clear_btn = 2131430951;
    public static int clear_text = 2131430952;
    public static int clickable_view = 2131430953;
    public static int clip_horizontal = 2131430954;
    public static int clip_vertical = 2131430955;
    public static int clockwise = 2131430957;
    /**
     * closeButton (2131430958), close_btn (2131430963) and close_button (2131430964) are three
     * separate values. The similar spellings do not make them interchangeable.
     */
    public static int closeButton = 2131430958;
    public static int closeIcon = 2131430960;
    public static int closeImageview = 2131430962;
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int closest = 2131430974;
    public static int coachmarkOverlayView = 2131430978;
    public static int code = 2131430981;
    public static int collapseActionView = 2131430997;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int comment = 2131431030;
    public static int compatible = 2131431043;
    public static int complexBackground = 2131431044;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirm_button = 2131431083;
    public static int confirm_button_container = 2131431084;
    public static int confirm_button_layout = 2131431085;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int connection = 2131431177;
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
    public static int container_clipboard = 2131431362;
    public static int container_empty = 2131431370;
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
    public static int content_frame = 2131431437;
    public static int content_tooltip = 2131431448;
    public static int contiguous = 2131431451;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int coordinator_container = 2131431469;
    public static int coordinator_layout = 2131431470;
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int corner_view = 2131431483;
    public static int corner_view2 = 2131431484;
    public static int cos = 2131431485;
    public static int counterText = 2131431492;
    public static int counterclockwise = 2131431493;
    public static int coupon_button = 2131431496;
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
    public static int cs_status = 2131431615;
    public static int ctaLinearLayout = 2131431619;
    public static int ctaTextView = 2131431620;
    public static int cta_group = 2131431623;
    public static int cta_legal_text_view = 2131431625;
    public static int cta_primary = 2131431626;
    public static int cta_secondary = 2131431627;
    public static int cta_text_view = 2131431628;
    public static int cuit_cuil = 2131431630;
    public static int cuit_cuil_title = 2131431631;
    public static int currency_symbol = 2131431635;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_bottom_sheet = 2131431655;
    public static int custom_content = 2131431657;
    public static int custom_switch = 2131431693;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    public static int cv_autocomplete = 2131431706;
    public static int cvvCodeEditText = 2131431712;
    public static int cvv_edit_text = 2131431714;
    public static int cvv_edit_text_top = 2131431715;
    public static int cvv_remedy = 2131431716;
    public static int cvv_subtitle = 2131431717;
    public static int cvv_title = 2131431718;
    public static int cvv_toolbar = 2131431719;
    /**
     * The rotation names sort as strings: cw_0 is 2131431720, cw_180 2131431721, cw_270 2131431722
     * and cw_90 2131431723. cw_90 therefore holds the largest value, and none of the numbers
     * relate to the angle in its name.
     */
    public static int cw_0 = 2131431720;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int cw_90 = 2131431723;
    public static int da_button_container = 2131431745;
    public static int da_full_modal_back_button = 2131431764;
    public static int da_full_modal_body_labels_recycler = 2131431765;
    public static int da_full_modal_close_button = 2131431766;
    public static int da_full_modal_image_view = 2131431767;
    public static int da_full_modal_title = 2131431768;
    public static int dark = 2131431811;
    public static int dashboard_bottom_sheet_list = 2131431816;
    public static int dashboard_bottom_sheet_profile_section = 2131431817;
    public static int dashboard_bottom_sheet_progressbar = 2131431818;
    public static int dashed_line = 2131431873;
    public static int data_privacy_progress_bar = 2131431888;
    public static int data_privacy_progress_container = 2131431889;
    public static int date = 2131431890;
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
    public static int dca_tv_description = 2131431930;
    public static int dca_tv_promoted = 2131431931;
    public static int dca_view_child = 2131431933;
    public static int debin_bottom_sheet = 2131431957;
    public static int decelerate = 2131431993;
    public static int decelerateAndComplete = 2131431994;
    public static int decor_content_parent = 2131431999;
    public static int deeplinks_landing_error_view = 2131432001;
    public static int deeplinks_landing_spinner = 2131432002;
    public static int defaultBackground = 2131432003;
    public static int defaultMargin = 2131432004;
    public static int default_activity_button = 2131432005;
    public static int delete_button = 2131432024;
    public static int delete_request_image_view = 2131432029;
    public static int deltaRelative = 2131432033;
    public static int description = 2131432038;
    public static int description_amount = 2131432046;
    public static int description_icon = 2131432055;
    public static int description_progress_state = 2131432057;
    public static int description_space = 2131432059;
    public static int description_text_view = 2131432061;
    public static int descriptions = 2131432064;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int detail = 2131432073;
    public static int detailTextLabel = 2131432076;
    public static int detail_descriptions = 2131432079;
    public static int details = 2131432105;
    public static int dialogCloseButton = 2131432132;
    public static int dialog_bar_layout = 2131432134;
    public static int dialog_button = 2131432135;
    public static int dialog_description = 2131432142;
    public static int dialog_permissions_message = 2131432145;
    public static int dialog_permissions_title = 2131432146;
    public static int dialog_title = 2131432148;
    public static int dialog_toolbar = 2131432149;
    public static int disable = 2131432157;
    public static int disableHome = 2131432158;
    public static int disabled = 2131432162;
    public static int disabled_view = 2131432164;
    public static int disclosure = 2131432178;
    public static int discount = 2131432179;
    public static int discountView = 2131432180;
    public static int discount_item = 2131432198;
    public static int discount_item_icon = 2131432199;
    public static int discount_item_overlay = 2131432200;
    public static int discount_item_subtitle = 2131432201;
    public static int discount_item_title = 2131432202;
    /**
     * discounts_payers_list_row_click holds 2131432459, while discount_item_title before it holds
     * 2131432202. That leaves 256 values unused here. Within the same prefix, main_label_container
     * at 2131432466 skips five more after label_container at 2131432460.
     */
    public static int discounts_payers_list_row_click = 2131432459;
    public static int discounts_payers_list_row_label_container = 2131432460;
    public static int discounts_payers_list_row_main_label_container = 2131432466;
    /**
     * discovery_action is 2131432574, 107 past the previous field. A large gap like this says
     * nothing about the fields' meaning; it only shows these numbers are assigned sparsely.
     */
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
    public static int dividerLine = 2131432596;
    public static int divider_guideline = 2131432602;
    public static int divider_items = 2131432604;
    public static int divider_view = 2131432608;
    public static int dividingLineView = 2131432609;
    public static int dot = 2131432635;
    public static int dot_layout = 2131432637;
    public static int downloadButton = 2131432640;
    public static int downloadView = 2131432641;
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
    public static int dropdown = 2131432673;
    public static int dropdownContainer = 2131432674;
    public static int dropdownIssuers = 2131432675;
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dummy = 2131432689;
    public static int dummyContainer = 2131432690;
    public static int dummy_coordinator_layout = 2131432692;
    public static int dv_subtitle = 2131432693;
    public static int dynamic_cover_carousel_card_container = 2131432713;
    public static int dynamic_cover_carousel_card_container_extended = 2131432714;
    public static int dynamic_cover_carousel_card_container_shortened = 2131432715;
    public static int dynamic_cover_carousel_card_container_super = 2131432716;
    public static int dynamic_cover_carousel_card_image = 2131432717;
    public static int dynamic_cover_carousel_card_image_extended = 2131432718;
    public static int dynamic_cover_carousel_card_image_shortened = 2131432719;
    public static int dynamic_cover_carousel_card_image_super = 2131432720;
    /**
     * The dynamic cover carousel discount container runs base, extended, shortened, super at
     * 2131432721 through 2131432724. The suffixes are in alphabetical order, which here matches
     * the declared order with no gaps.
     */
    public static int dynamic_cover_carousel_discount_container = 2131432721;

    // Resource ids of the views and layout elements used by this module.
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
    public static int edit_icon = 2131432817;
    public static int edit_icon_background = 2131432818;
    public static int edit_icon_card = 2131432819;
    public static int edit_icon_container = 2131432820;
    public static int edit_query = 2131432855;
    public static int edit_text_id = 2131432860;
    public static int elastic = 2131432875;
    public static int elevated = 2131432876;
    public static int embeddedFeedbackFollowupQuestionBody = 2131432878;
    public static int embeddedFeedbackInitialQuestionBody = 2131432879;
    public static int embeddedFeedbackThankYouMessageBody = 2131432880;
    public static int empty_challenge_footer = 2131432899;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_text = 2131432927;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_guideline = 2131432938;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int end_promoted_guideline = 2131432943;
    public static int end_texts_margin_thb = 2131432944;
    public static int enter_coupon_container = 2131432953;
    public static int entity_image = 2131432966;
    public static int entity_image_container = 2131432967;
    public static int entity_name = 2131432968;
    public static int entity_title = 2131432969;
    public static int error = 2131432975;
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_container = 2131432985;
    public static int error_frame_layout = 2131432987;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_layout_withdraw = 2131432992;
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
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
    public static int expanded = 2131433115;
    public static int expanded_menu = 2131433116;
    public static int expirationEditText = 2131433121;
    public static int exploding_frame = 2131433131;
    public static int extra_bold = 2131433140;
    public static int extra_card = 2131433141;
    public static int extra_cards = 2131433142;
    public static int extra_info = 2131433149;
    public static int extra_info_container = 2131433151;
    public static int extra_info_title = 2131433155;
    public static int extra_title = 2131433163;
    public static int extra_value = 2131433164;
    public static int extremely_helpful = 2131433165;
    public static int extremely_unhelpful = 2131433166;
    public static int fab = 2131433169;
    public static int fab_background = 2131433171;
    public static int fab_badge = 2131433172;
    public static int fab_container = 2131433173;
    public static int fab_icon = 2131433175;
    public static int fab_label_count = 2131433176;
    public static int fab_label_count_little = 2131433177;
    public static int face_validation_info_group = 2131433186;
    public static int fade = 2131433191;
    public static int failure_error_code_image = 2131433192;
    public static int failurescreen_container_error_code = 2131433194;
    public static int failurescreen_header_card = 2131433195;
    public static int failurescreen_header_description = 2131433196;
    public static int failurescreen_header_error_code = 2131433197;
    public static int failurescreen_header_highlight = 2131433198;
    public static int failurescreen_header_image = 2131433199;
    public static int failurescreen_header_overline = 2131433200;
    public static int failurescreen_header_title = 2131433201;
    public static int fakeBottom = 2131433202;
    public static int fake_footer = 2131433203;
    public static int fee_detail = 2131433225;
    public static int fee_detail_space = 2131433226;
    public static int feedback = 2131433233;
    public static int feedback_container = 2131433241;
    public static int feedback_screen_loader = 2131433255;
    public static int field_container = 2131433259;
    public static int field_helper = 2131433260;
    public static int field_icon = 2131433261;
    public static int field_label = 2131433262;
    public static int field_spinner = 2131433263;
    public static int fifth_step_layout = 2131433268;
    public static int fill = 2131433270;
    public static int fillCenter = 2131433271;
    public static int fillEnd = 2131433272;
    public static int fillStart = 2131433273;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int fingerprint_description = 2131433304;
    public static int fingerprint_error = 2131433305;
    public static int fingerprint_icon = 2131433306;
    public static int fingerprint_subtitle = 2131433307;
    public static int first_payment_method = 2131433324;
    public static int first_step_layout = 2131433332;
    public static int first_subtitle = 2131433334;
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
    public static int flox_scrollable_container_refresh_layout = 2131433414;
    public static int flox_scrollable_container_scroll_view = 2131433415;
    public static int flox_search_clear = 2131433416;
    public static int flox_search_input = 2131433417;
    public static int flox_search_view = 2131433418;
    public static int flox_sticky_bottom_view_placeholder = 2131433419;
    public static int flying_cards_section = 2131433425;
    public static int focusCrop = 2131433427;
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
    public static int forever = 2131433473;
    public static int foursome = 2131433500;
    public static int fourth_step_layout = 2131433502;
    public static int fragment_container = 2131433513;
    public static int fragment_container_view = 2131433516;
    public static int fragment_container_view_tag = 2131433517;
    public static int frame = 2131433521;
    public static int frameLayout = 2131433523;
    public static int frame_information = 2131433534;
    public static int frame_number = 2131433538;
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int from_to_image = 2131433593;
    public static int front_background = 2131433597;
    public static int front_background_container = 2131433598;
    public static int frost = 2131433600;
    public static int ftu_back_button = 2131433610;
    public static int ftu_close_button = 2131433617;
    public static int ftu_icon = 2131433620;
    public static int ftu_image_view = 2131433622;
    public static int ftu_info = 2131433623;
    public static int ftu_text = 2131433626;
    public static int ftu_title = 2131433627;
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
    public static int go_to_image = 2131433733;
    public static int gone = 2131433736;
    public static int gradient_card = 2131433742;
    public static int gradient_thumb = 2131433744;
    public static int grid = 2131433748;
    public static int gridBox = 2131433749;
    public static int grid_layout = 2131433756;
    public static int group_badge = 2131433764;
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int group_view_container = 2131433771;
    public static int group_view_items_container = 2131433772;
    public static int groups_container = 2131433775;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideLogo = 2131433780;
    public static int guide_line = 2131433781;
    public static int guideline = 2131433782;
    /**
     * guideline1 to guideline5 take 2131433783 through 2131433787. guideline_1_91 then jumps to
     * 2131433794, so a sixth numbered guideline cannot be inferred by adding one.
     */
    public static int guideline1 = 2131433783;
    public static int guideline2 = 2131433784;
    public static int guideline3 = 2131433785;
    public static int guideline4 = 2131433786;
    public static int guideline5 = 2131433787;
    public static int guideline_1_91 = 2131433794;
    public static int guideline_bottom_to_top = 2131433801;
    public static int guideline_end = 2131433808;
    public static int guideline_end_text = 2131433810;
    public static int guideline_end_texts = 2131433811;
    public static int guideline_image_bottom = 2131433813;
    public static int guideline_image_end = 2131433814;
    public static int guideline_image_start = 2131433815;
    public static int guideline_image_top = 2131433816;
    public static int guideline_margin_end = 2131433818;
    public static int guideline_margin_start = 2131433819;
    public static int guideline_message_top = 2131433820;
    public static int guideline_start = 2131433822;
    public static int guideline_start_image = 2131433823;
    public static int guideline_start_logo = 2131433824;
    public static int guideline_text_end = 2131433825;
    public static int guideline_text_start = 2131433826;
    public static int guideline_top_to_bottom = 2131433830;
    public static int guideline_vertical_end_logo = 2131433831;
    public static int guideline_vertical_start_text = 2131433832;
    public static int half_expanded = 2131433834;
    public static int hamburguerView = 2131433835;
    public static int hardware = 2131433839;
    public static int header = 2131433840;
    public static int headerBackground = 2131433842;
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
    public static int header_item_separator = 2131433886;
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
    public static int header_restrictions = 2131433902;
    public static int header_title = 2131433909;
    public static int header_type = 2131433910;
    public static int headers_to_intercept_recycler_view = 2131433914;
    public static int help = 2131433916;
    public static int helpDescription = 2131433917;
    public static int helpTitle = 2131433918;
    public static int help_description = 2131433922;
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
    public static int homeAsUp = 2131433989;
    /**
     * honorRequest holds 2131434007 and horizontal 2131434008, so this section boundary falls
     * between consecutive values.
     */
    public static int honorRequest = 2131434007;

    /**
     * View identifier constants.
     */
    public static int horizontal = 2131434008;
    public static int horizontalGuideLine = 2131434009;
    public static int horizontalGuideLineTop = 2131434010;
    public static int horizontal_barrier = 2131434012;
    public static int horizontal_guideline_bottom_dca_info = 2131434017;
    public static int horizontal_guideline_bottom_position = 2131434019;
    public static int horizontal_guideline_iv_picture_bottom_position = 2131434021;
    public static int horizontal_guideline_iv_picture_top_position = 2131434022;
    public static int horizontal_guideline_top_position = 2131434025;
    public static int horizontal_header = 2131434026;
    public static int horizontal_input = 2131434027;
    public static int horizontal_input_component = 2131434028;
    public static int horizontal_input_dropdown = 2131434029;
    public static int horizontal_input_dropdown_layout = 2131434030;
    public static int horizontal_input_dropdown_spinner = 2131434031;
    public static int horizontal_input_dropdown_title = 2131434032;
    public static int horizontal_input_edit = 2131434033;
    public static int horizontal_input_hint = 2131434034;
    public static int horizontal_input_layout = 2131434035;
    public static int horizontal_input_linked_dropdown_layout = 2131434036;
    public static int horizontal_input_linked_dropdown_spinner = 2131434037;
    public static int horizontal_input_title = 2131434038;
    public static int horizontal_only = 2131434039;
    public static int horizontal_selector = 2131434040;
    public static int horizontal_selector_action = 2131434041;
    public static int horizontal_selector_title = 2131434042;
    /**
     * hybrid is 2131434078, 36 values past horizontal_selector_title (2131434042).
     */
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
    public static int icon_label = 2131434120;
    public static int icon_only = 2131434123;
    public static int icon_pill = 2131434124;
    public static int icon_view = 2131434129;
    public static int icon_view_andes_dropdown_trigger_content = 2131434130;
    public static int identificationEditText = 2131434151;
    public static int identificationText = 2131434152;
    public static int identification_name = 2131434154;
    public static int identification_number = 2131434155;
    public static int idle = 2131434157;
    public static int ifRoom = 2131434158;
    public static int ignore = 2131434159;
    public static int ignoreRequest = 2131434160;
    public static int illustration = 2131434161;
    public static int image = 2131434174;
    public static int imageSite = 2131434193;
    /**
     * imageView (2131434194) and image_view (2131434236) are different fields 42 apart, and
     * imageView2 sits at 2131434195. The spelling chooses the number.
     */
    public static int imageView = 2131434194;
    public static int imageView2 = 2131434195;
    public static int image_bank = 2131434204;
    public static int image_chevron = 2131434208;
    public static int image_chevron_container = 2131434209;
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
    public static int image_view_delete_header = 2131434239;
    public static int image_view_list_item_icon = 2131434240;
    public static int imageview_bank = 2131434241;
    public static int img_fingerprint = 2131434272;
    public static int img_gradient = 2131434273;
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
    public static int info_icon = 2131434369;
    public static int info_subtitle = 2131434372;
    public static int info_title = 2131434374;
    public static int informative = 2131434391;
    public static int input = 2131434411;
    public static int inputViewPager = 2131434420;
    public static int input_banner_pill = 2131434423;
    public static int input_banner_text = 2131434424;
    public static int input_container = 2131434425;
    public static int input_form_radio_button = 2131434426;
    public static int inside_pricing_linear = 2131434502;
    public static int inspection_slot_table_set = 2131434503;
    public static int installments_container = 2131434517;
    public static int installments_header = 2131434519;
    public static int installments_header_experiment_container = 2131434520;
    public static int installments_onboard_emphasis_frame = 2131434522;
    public static int installments_recycler_view = 2131434523;
    /**
     * instruction_accreditation_comments holds 2131434721, a jump of 197 from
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
    public static int investing_disclaimer_container = 2131434745;
    public static int investing_disclaimer_title = 2131434746;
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
    public static int item_description = 2131434811;
    public static int item_divider = 2131434812;
    public static int item_first_action = 2131434813;
    public static int item_layout = 2131434827;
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
    public static int iv_warning = 2131435026;
    public static int jumpToEnd = 2131435027;
    public static int jumpToStart = 2131435028;
    public static int kyc_header = 2131435064;
    public static int lSwitch = 2131435078;
    public static int label = 2131435079;
    public static int labelCode = 2131435080;
    public static int labelGroup = 2131435081;
    public static int label_cbu = 2131435085;
    public static int label_icon_container = 2131435087;
    public static int label_name = 2131435088;
    public static int label_name_user = 2131435089;
    public static int label_tooltip = 2131435091;
    public static int label_total_amount = 2131435092;
    public static int label_total_concept = 2131435093;
    public static int label_type_account_cbu = 2131435094;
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
    public static int layoutTree = 2131435149;
    public static int layoutTwo = 2131435150;
    public static int layout_bottom_withdraw = 2131435151;
    public static int layout_level_offers_first = 2131435162;
    public static int layout_level_offers_second = 2131435163;
    public static int layout_level_offers_third = 2131435164;
    public static int layout_reason = 2131435168;
    public static int layout_remedy = 2131435170;
    public static int layout_state_view = 2131435172;
    public static int layout_tophomebanner_shimmer = 2131435175;
    public static int layout_withdraw = 2131435176;
    public static int left = 2131435236;
    public static int leftAlign = 2131435237;
    public static int leftCheckbox = 2131435238;
    public static int leftCheckboxHighlightArea = 2131435239;
    public static int leftCheckboxIcon = 2131435240;
    public static int leftContent = 2131435241;
    public static int leftRadioButton = 2131435247;
    public static int leftRadioButtonBorder = 2131435248;
    public static int leftRadioButtonIcon = 2131435249;
    public static int leftRadioButtonInnerBackground = 2131435250;
    public static int leftToRight = 2131435253;
    public static int leftVerticalGuideline = 2131435260;
    public static int leftView = 2131435261;
    public static int left_align = 2131435262;
    public static int left_aligned = 2131435263;
    public static int left_component = 2131435267;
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
    public static int line1 = 2131435353;
    /**
     * line1 is 2131435353 and line3 is 2131435355. No field line2 exists in this class, and
     * 2131435354 is unassigned here, so the numbered lines do not form a full series.
     */
    public static int line3 = 2131435355;
    /**
     * line_1 through line_7 are contiguous, 2131435360 to 2131435366, unlike the line1 and line3
     * pair just above.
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
    public static int linearLayout2 = 2131435376;
    public static int linearLayout_buttons = 2131435380;
    public static int linear_buttons = 2131435384;
    public static int linear_container = 2131435386;
    public static int linear_icon_container = 2131435390;
    public static int linear_view_bottom_sheet = 2131435399;
    public static int linear_week_days = 2131435400;
    public static int listMode = 2131435416;
    public static int list_item = 2131435427;
    public static int list_item_container = 2131435430;
    public static int llBottom = 2131435447;
    public static int ll_da_label_item = 2131435458;
    public static int loader = 2131435480;
    public static int loader_container = 2131435481;
    public static int loading = 2131435482;
    public static int loading_container = 2131435497;
    public static int loading_row_progress_bar = 2131435510;
    public static int loading_view = 2131435516;
    public static int logo = 2131435598;
    public static int lottieAnimation = 2131435605;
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
    public static int loyalty_andes_button = 2131435744;
    public static int loyalty_benefit_divider = 2131435745;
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
    public static int loyalty_cross_selling_item_advertisement = 2131435759;
    public static int loyalty_cross_selling_item_label = 2131435760;
    public static int loyalty_discount_box_congrats = 2131435761;
    public static int loyalty_home_mp_section = 2131435764;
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
    public static int loyalty_suscribe_l6_andes_btn = 2131435796;
    public static int loyalty_suscribe_l6_btn = 2131435797;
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
    /**
     * card_partner_content_info holds 2131435814, and the next field, container_offer_banner,
     * holds 2131435817, so 2131435815 and 2131435816 are unused here.
     */
    public static int loyalty_ui_components_card_partner_content_info = 2131435814;

    /**
     * Static integer view identifiers (resource ids).
     */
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

    public static int loyalty_ui_components_image_chevron_offer_banner = 2131435832;

    public static int loyalty_ui_components_image_icon_offer_banner = 2131435834;

    public static int loyalty_ui_components_image_text_box = 2131435835;

    public static int loyalty_ui_components_level_booster_container_text = 2131435839;

    public static int loyalty_ui_components_level_booster_cover_carousel = 2131435840;

    public static int loyalty_ui_components_link_button = 2131435842;

    public static int loyalty_ui_components_loyal_button = 2131435846;

    public static int loyalty_ui_components_partner_card_title_container = 2131435849;

    public static int loyalty_ui_components_relativelayout = 2131435850;

    public static int loyalty_ui_components_skeleton_offer_banner = 2131435852;

    public static int loyalty_ui_components_subtitle = 2131435853;

    public static int loyalty_ui_components_text_offer_banner = 2131435855;

    public static int loyalty_ui_components_title = 2131435856;

    public static int loyalty_ui_components_top_separator = 2131435857;

    public static int loyalty_ui_components_top_title = 2131435858;

    public static int loyalty_ui_components_unique_left_logo = 2131435859;

    public static int loyalty_ui_components_view7 = 2131435860;

    public static int loyalty_ui_components_view8 = 2131435861;

    public static int loyalty_ui_components_view9 = 2131435862;

    public static int loyalty_ui_congrats_gradient_view = 2131435863;

    public static int loyalty_ui_congrats_header_view = 2131435864;

    public static int loyalty_ui_custom_widget_container = 2131435865;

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

    public static int main_image_view = 2131435923;

    public static int main_logo_card_view = 2131435926;

    public static int main_logo_image_view = 2131435927;

    public static int main_subtitle = 2131435930;

    public static int main_title = 2131435933;

    public static int main_title_top = 2131435935;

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

    public static int map_card_selectable_options_scroll = 2131435962;

    public static int map_card_selectable_text = 2131435963;

    public static int map_cards = 2131435964;

    public static int map_cards_fade = 2131435965;

    public static int map_center = 2131435966;

    public static int map_cover = 2131435967;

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

    public static int masked = 2131436016;

    public static int match_constraint = 2131436017;

    public static int match_parent = 2131436018;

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

    public static int media_actions = 2131436051;

    public static int media_controller_compat_view_tag = 2131436052;

    public static int medium = 2131436053;

    public static int meli_map_frame_layout = 2131436056;

    public static int menuItem = 2131436085;

    public static int menu_header_accounts_layout = 2131436086;

    public static int menu_header_accounts_left_icon = 2131436087;

    public static int menu_header_accounts_right_icon = 2131436088;

    public static int menu_header_accounts_subtitle = 2131436089;

    public static int menu_header_accounts_title = 2131436090;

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

    public static int message_header_layout = 2131436180;

    public static int method_image = 2131436187;

    public static int methods = 2131436189;

    public static int mid_vertical_guideline = 2131436193;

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
     * The minute options sort as strings, so minutes_5 (2131436238) falls after minutes_30
     * (2131436237) and before minutes_60 (2131436239). None of the values encode the number of
     * minutes.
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

    public static int modal_back_button = 2131436289;

    public static int modal_card = 2131436298;

    public static int modal_dialog_subtitle = 2131436306;

    public static int modal_dialog_title = 2131436307;

    public static int modal_frame = 2131436309;

    public static int modal_icon = 2131436310;

    public static int modal_title = 2131436315;

    /**
     * monday holds 2131436316 and sunday 2131440307. Like north, east, south and west elsewhere in
     * the list, these are independent constants placed by spelling, not by any calendar or compass
     * order.
     */
    public static int monday = 2131436316;

    public static int money = 2131436317;

    public static int money_advance_label = 2131436320;

    public static int money_amount_icon = 2131436321;

    public static int money_amount_text = 2131436322;

    public static int money_split_view = 2131436333;

    public static int moneyout_constraintlayout3 = 2131436359;

    public static int monospace = 2131436375;

    public static int monthGrid = 2131436377;

    public static int monthSelectorIcon = 2131436379;

    public static int monthYearText = 2131436380;

    public static int month_grid = 2131436381;

    public static int month_navigation_bar = 2131436382;

    public static int month_navigation_fragment_toggle = 2131436383;

    public static int month_navigation_next = 2131436384;

    public static int month_navigation_previous = 2131436385;

    public static int month_title = 2131436386;

    public static int motion_base = 2131436405;

    public static int motion_item_container = 2131436406;

    /**
     * mpsdkAppBar starts at 2131436474, 68 past motion_item_container (2131436406), because the p
     * in mpsdk sorts after the o in motion.
     */
    public static int mpsdkAppBar = 2131436474;

    public static int mpsdkBackButton = 2131436475;

    public static int mpsdkBackButtonText = 2131436476;

    public static int mpsdkCardBackground = 2131436477;

    public static int mpsdkCardViewContainer = 2131436478;

    public static int mpsdkDescriptionMethod = 2131436479;

    public static int mpsdkIdentificationCardContainer = 2131436480;

    public static int mpsdkInstallmentsInterest = 2131436481;

    public static int mpsdkInstallmentsInterestTop = 2131436482;

    public static int mpsdkInstallmentsText = 2131436483;

    public static int mpsdkMPTermsAndConditions = 2131436484;

    public static int mpsdkNextButton = 2131436485;

    public static int mpsdkNextButtonText = 2131436486;

    public static int mpsdkProgressLayout = 2131436487;

    public static int mpsdkReimbursement = 2131436488;

    public static int mpsdkTermsAndConditionsWebView = 2131436489;

    public static int mpsdkTitle = 2131436490;

    public static int mpsdkToolbar = 2131436491;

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

    /**
     * The choices follow string order: multiple_choice_1 is 2131436534, _10 is 2131436535, _11 is
     * 2131436536 and _2 is 2131436537. Indexing by base value plus choice number gives the wrong
     * field for any choice from 2 to 9.
     */
    public static int multiple_choice_1 = 2131436534;

    public static int multiple_choice_10 = 2131436535;

    public static int multiple_choice_11 = 2131436536;

    public static int multiple_choice_2 = 2131436537;

    public static int multiple_choice_3 = 2131436538;

    public static int multiple_choice_4 = 2131436539;

    public static int multiple_choice_5 = 2131436540;

    public static int multiple_choice_6 = 2131436541;

    public static int multiple_choice_7 = 2131436542;

    public static int multiple_choice_8 = 2131436543;

    public static int multiple_choice_9 = 2131436544;

    public static int multiple_choice_question_text = 2131436545;

    public static int multiple_choice_radio_group = 2131436546;

    public static int multiply = 2131436556;

    public static int my_location_btn = 2131436565;

    public static int name = 2131436567;

    public static int nameCardEditText = 2131436568;

    public static int name_title = 2131436570;

    public static int native_reauth_remote_traces_button = 2131436573;

    public static int nav_menu_content = 2131436576;

    public static int nav_menu_coordinator = 2131436577;

    public static int nav_menu_notif_badge_label = 2131436578;

    public static int nav_menu_toolbar = 2131436579;

    public static int navigationToolbar = 2131436581;

    public static int navigation_header_container = 2131436585;

    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;

    public static int navigation_manager_tabbar_navigation_view = 2131436598;

    public static int negative = 2131436609;

    public static int neither_helpful_nor_unhelpful = 2131436610;

    public static int nested_scrollable_input_form = 2131436619;

    public static int neutral = 2131436620;

    public static int never = 2131436621;

    public static int neverCompleteToEnd = 2131436622;

    public static int neverCompleteToStart = 2131436623;

    public static int new_experience = 2131436630;

    public static int next = 2131436649;

    public static int nextMonthButton = 2131436650;

    public static int next_view_badge = 2131436652;

    public static int noState = 2131436704;

    public static int no_button = 2131436707;

    public static int no_rate = 2131436714;

    public static int no_request_text_view = 2131436715;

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

    public static int numberCardEditText = 2131436802;

    public static int off = 2131436850;

    public static int offline_confirm_button_container = 2131436857;

    public static int offline_methods = 2131436858;

    public static int offline_methods_bottom_sheet = 2131436859;

    /**
     * okButtonSkeleton (2131436860) comes before ok_layout_withdraw (2131436861) because uppercase
     * B sorts ahead of underscore.
     */
    public static int okButtonSkeleton = 2131436860;

    public static int ok_layout_withdraw = 2131436861;

    public static int old_price = 2131436862;

    public static int old_price_andes_money_amount = 2131436863;

    public static int on = 2131436865;

    public static int onTouch = 2131436867;

    public static int on_boarding_blocker_back = 2131436868;

    public static int on_boarding_blocker_description_text_view = 2131436869;

    public static int on_boarding_blocker_image_view = 2131436870;

    public static int on_boarding_blocker_instruction_text_view_one = 2131436871;

    public static int on_boarding_blocker_instruction_text_view_three = 2131436872;

    public static int on_boarding_blocker_instruction_text_view_two = 2131436873;

    public static int on_boarding_blocker_primary_button = 2131436874;

    public static int on_boarding_blocker_title_text_view = 2131436875;

    public static int onboarding_blocker_back_button = 2131436904;

    public static int one_line = 2131436963;

    public static int one_tap_container = 2131436964;

    public static int one_tap_fragment = 2131436965;

    public static int open_text_input = 2131436978;

    public static int operationInfo = 2131436980;

    public static int optionPrimary = 2131437013;

    public static int option_list_recycler = 2131437025;

    public static int option_recycler = 2131437026;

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

    public static int pageIndicator = 2131437078;

    public static int page_container = 2131437080;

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

    /*
     * View resource id constants.
     */
    
    public static int paymentInfoContainer = 2131437128;
    
    /**
     * paymentInfoImage holds 2131437129. The run before it skips from pay_button_fragment at
     * 2131437124 to paymentInfoContainer at 2131437128, leaving three values unused.
     */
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
    
    public static int payment_methods = 2131437231;
    
    public static int payment_methods_title = 2131437235;
    
    public static int payment_type_name = 2131437250;
    
    public static int pdf_download_button = 2131437256;
    
    public static int pdf_recycler_view = 2131437257;
    
    public static int pdf_share_button = 2131437258;
    
    public static int pdf_toolbar = 2131437259;
    
    public static int pending_layout_withdraw = 2131437265;
    
    public static int percent = 2131437285;
    
    public static int percentage = 2131437288;
    
    public static int performance = 2131437289;
    
    public static int picture_image_view = 2131437330;
    
    public static int pill = 2131437332;
    
    public static int pill_text = 2131437352;
    
    public static int pin = 2131437353;
    
    public static int pin_shadow = 2131437359;
    
    /**
     * places_autocomplete_back_button is 2131437445, 86 past pin_shadow at 2131437359. The
     * autocomplete fields after it are contiguous up to 2131437462.
     */
    public static int places_autocomplete_back_button = 2131437445;
    
    public static int places_autocomplete_clear_button = 2131437446;
    
    public static int places_autocomplete_content = 2131437447;
    
    public static int places_autocomplete_error_message = 2131437448;
    
    public static int places_autocomplete_list = 2131437449;
    
    public static int places_autocomplete_powered_by_google = 2131437450;
    
    public static int places_autocomplete_powered_by_google_separator = 2131437451;
    
    public static int places_autocomplete_prediction_primary_text = 2131437452;
    
    public static int places_autocomplete_prediction_secondary_text = 2131437453;
    
    public static int places_autocomplete_progress = 2131437454;
    
    public static int places_autocomplete_sad_cloud = 2131437455;
    
    public static int places_autocomplete_search_bar = 2131437456;
    
    public static int places_autocomplete_search_bar_container = 2131437457;
    
    public static int places_autocomplete_search_bar_separator = 2131437458;
    
    public static int places_autocomplete_search_button = 2131437459;
    
    public static int places_autocomplete_search_input = 2131437460;
    
    public static int places_autocomplete_try_again = 2131437461;
    
    public static int places_autocomplete_try_again_progress = 2131437462;
    
    public static int play_mute = 2131437464;
    
    public static int play_unmute = 2131437465;
    
    public static int player = 2131437466;
    
    public static int player_footer_container = 2131437467;
    
    public static int player_footer_view = 2131437468;
    
    public static int player_header_view = 2131437469;
    
    public static int player_view = 2131437470;
    
    /**
     * popOverBody jumps to 2131437680 from player_view at 2131437470, a gap of 209 values.
     */
    public static int popOverBody = 2131437680;
    
    public static int popOverButtonOne = 2131437681;
    
    public static int popOverButtonTwo = 2131437682;
    
    public static int popOverDescription = 2131437683;
    
    public static int popOverTitle = 2131437684;
    
    public static int position = 2131437722;
    
    public static int positive = 2131437724;
    
    public static int postLayout = 2131437725;
    
    public static int post_action = 2131437726;
    
    public static int prefix = 2131437741;
    
    /**
     * preset_1 to preset_4 are contiguous, 2131437755 through 2131437758, and preset_button
     * follows at 2131437759.
     */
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
    
    public static int primaryButton = 2131437777;
    
    public static int primaryMethod = 2131437779;
    
    public static int primary_action = 2131437780;
    
    public static int primary_button = 2131437781;
    
    public static int primary_description = 2131437783;
    
    public static int primary_logo_card_view = 2131437784;
    
    public static int primary_logo_image_view = 2131437785;
    
    public static int primary_modal_action = 2131437786;
    
    public static int primary_modal_button_horizontal = 2131437787;
    
    public static int primary_modal_button_vertical = 2131437788;
    
    public static int processingGroup = 2131437794;
    
    public static int processing_message_title = 2131437799;
    
    public static int processing_spinner = 2131437800;
    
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
    
    public static int profile_image = 2131437866;
    
    public static int profile_initials = 2131437871;
    
    public static int progress = 2131437878;
    
    public static int progressBar = 2131437881;
    
    public static int progressLayout = 2131437897;
    
    public static int progress_circular = 2131437908;
    
    public static int progress_horizontal = 2131437910;
    
    public static int progress_indicator = 2131437911;
    
    public static int progress_spinner = 2131437912;
    
    public static int progress_spinner_withdraw = 2131437913;
    
    public static int progress_state = 2131437914;
    
    public static int progress_state_close = 2131437915;
    
    public static int progress_state_fragment_container = 2131437916;
    
    public static int progressbar = 2131437918;
    
    public static int progressbar_fullscreen = 2131437919;
    
    public static int promotedTextView = 2131437920;
    
    public static int proportional = 2131437937;
    
    /**
     * px_button_primary holds 2131438170, 232 values past proportional (2131437937). The px_
     * fields after it run almost without gaps up to 2131438204.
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
    
    public static int radioButton = 2131438243;
    
    public static int radio_button = 2131438250;
    
    public static int radio_button_description = 2131438251;
    
    public static int radio_button_item_selected = 2131438253;
    
    public static int radio_button_title = 2131438254;
    
    public static int rating_space = 2131438267;
    
    public static int raw_amount = 2131438269;
    
    public static int rbInstallmentSelectedIndicator = 2131438271;
    
    /**
     * rcvItems holds 2131438432, skipping 160 values from rbInstallmentSelectedIndicator at
     * 2131438271.
     */
    public static int rcvItems = 2131438432;
    
    public static int readCardContainer = 2131438433;
    
    public static int readingCardContainer = 2131438434;
    
    public static int readonly = 2131438435;
    
    public static int reauth_fe_congrats_primary_button = 2131438471;
    
    public static int reauth_fe_congrats_title_text_view = 2131438472;
    
    public static int receipt = 2131438473;
    
    public static int rectangle = 2131438541;
    
    public static int rectangles = 2131438551;
    
    public static int recycler = 2131438640;
    
    public static int recyclerView = 2131438643;
    
    public static int recycler_calendar_month = 2131438644;
    
    public static int recycler_calendar_months = 2131438645;
    
    public static int recycler_grid_months = 2131438647;
    
    public static int recycler_view_clipboard_body = 2131438652;
    
    public static int recycler_view_clipboard_footer = 2131438653;
    
    public static int recyclerview_negative = 2131438658;
    
    public static int recyclerview_positive = 2131438659;
    
    public static int reference = 2131438666;
    
    public static int refreshLayout = 2131438670;
    
    public static int refreshLayoutButton = 2131438671;
    
    public static int refreshLayoutIcon = 2131438672;
    
    public static int refreshLayoutMessage = 2131438673;
    
    public static int refreshLayoutTitle = 2131438674;
    
    public static int regular = 2131438680;
    
    public static int regular_layout = 2131438682;
    
    public static int regulated_flow_banner = 2131438684;
    
    public static int regulated_flow_banner_background = 2131438685;
    
    public static int regulated_flow_banner_pipe = 2131438686;
    
    public static int regulated_flow_banner_root = 2131438687;
    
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
    
    public static int remedy_review_and_confirm_primaryButton = 2131438873;
    
    public static int remedy_review_and_confirm_secondaryButton = 2131438874;
    
    public static int remedy_review_and_confirm_separator_1 = 2131438875;
    
    public static int remedy_review_and_confirm_separator_2 = 2131438876;
    
    public static int remedy_review_and_confirm_title = 2131438877;
    
    /**
     * remedy_review_and_confirm_top_container holds 2131438878, and the tyc field declared next
     * holds 2131438879, so the remedy run continues without a break.
     */
    public static int remedy_review_and_confirm_top_container = 2131438878;

    /**
     * Holds view ID constants, from the remedy views through the thb views.
     */
    public static int remedy_review_and_confirm_tyc = 2131438879;
    public static int remedy_subtitle_close_button = 2131438880;
    public static int remedy_title = 2131438881;
    public static int remedy_view_text_field_option_checkbox = 2131438882;
    public static int remedy_view_text_field_option_icon = 2131438883;
    public static int remedy_view_text_field_option_link = 2131438884;
    public static int remedy_view_text_field_option_switcher = 2131438885;
    public static int repeat = 2131438902;
    public static int report_drawn = 2131438910;
    public static int request_recycler_view = 2131438917;
    public static int request_text_view = 2131438918;
    public static int responsive = 2131438921;
    public static int restart = 2131438922;
    public static int rester_mode = 2131438923;
    public static int restrictions_button = 2131438924;
    public static int result_icon = 2131438937;
    public static int retry_button = 2131438947;
    public static int retry_payment = 2131438948;
    public static int retry_payment_container = 2131438949;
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
    public static int rightVerticalGuideline = 2131438994;
    public static int rightView = 2131438995;
    public static int right_bottom_info_container = 2131438997;
    public static int right_bottom_info_image = 2131438998;
    public static int right_bottom_info_text = 2131438999;
    public static int right_component = 2131439004;
    public static int right_icon = 2131439012;
    public static int right_middle_label = 2131439014;
    public static int right_primary_label = 2131439015;
    public static int right_secondary_label = 2131439016;
    public static int right_side = 2131439017;
    public static int right_text = 2131439020;
    public static int right_to_left = 2131439025;
    public static int right_top_label = 2131439029;
    public static int root = 2131439032;
    public static int rootCardForm = 2131439035;
    public static int rootView = 2131439050;
    public static int root_cards = 2131439051;
    public static int root_ftu = 2131439053;
    public static int root_section_cards = 2131439055;
    public static int root_view = 2131439056;
    public static int root_view_more = 2131439057;
    public static int rounded = 2131439060;
    public static int roundedRight = 2131439063;
    public static int rounded_spinner = 2131439064;
    public static int rounded_spinner_container = 2131439065;
    public static int rounded_spinner_label = 2131439066;
    public static int rounded_text_field = 2131439067;
    public static int row = 2131439069;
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
    public static int rv_autocomplete = 2131439180;
    public static int ryc_toolbar = 2131439206;
    public static int ryc_toolbar_img = 2131439207;
    public static int safe_zone = 2131439235;
    public static int sandbox_mode = 2131439236;
    public static int satellite = 2131439237;
    public static int save_non_transition_alpha = 2131439240;
    public static int save_overlay_view = 2131439241;
    public static int save_requests_button = 2131439243;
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
    public static int scopeShieldLayout = 2131439340;
    public static int screen = 2131439343;
    public static int scrollContainer = 2131439352;
    public static int scrollIndicatorDown = 2131439358;
    public static int scrollIndicatorUp = 2131439359;
    /**
     * scrollView (2131439360) and scroll_view (2131439363) are separate constants three apart,
     * with scroll_view placed after scrollIndicatorUp and scrollView in spelling order.
     */
    public static int scrollView = 2131439360;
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
    public static int second_linear = 2131439457;
    public static int second_payment_method = 2131439458;
    public static int second_row_linear = 2131439459;
    public static int second_step_layout = 2131439470;
    public static int second_subtitle = 2131439472;
    public static int secondary = 2131439476;
    public static int secondaryAction = 2131439477;
    public static int secondaryButton = 2131439478;
    public static int secondaryLogoCardView = 2131439484;
    public static int secondaryLogoImageView = 2131439485;
    public static int secondaryLogoImageview = 2131439486;
    public static int secondaryMethod = 2131439487;
    public static int secondary_action = 2131439489;
    public static int secondary_button = 2131439491;
    public static int secondary_container = 2131439493;
    public static int secondary_dark = 2131439494;
    public static int secondary_logo_card_view = 2131439497;
    public static int secondary_logo_image_view = 2131439498;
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
    /**
     * semiBold holds 2131439612 and semi_bold 2131439613. Adjacent values do not mean the two
     * names are aliases.
     */
    public static int semiBold = 2131439612;
    public static int semi_bold = 2131439613;
    public static int separator = 2131439634;
    public static int separator2 = 2131439635;
    public static int separator_color = 2131439637;
    public static int separator_negative = 2131439641;
    public static int separator_positive = 2131439642;
    public static int server = 2131439650;
    public static int shadow = 2131439665;
    public static int sharedValueSet = 2131439677;
    public static int sharedValueUnset = 2131439678;
    public static int sheet_options = 2131439688;
    public static int shieldButtonContainer = 2131439689;
    public static int shieldCloseIcon = 2131439690;
    public static int shieldDescription = 2131439692;
    public static int shieldLayoutIcon = 2131439693;
    public static int shieldLayoutMessage = 2131439694;
    public static int shieldLayoutTitle = 2131439695;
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
    public static int showCustom = 2131439776;
    public static int showHome = 2131439777;
    public static int showTitle = 2131439780;
    public static int simple = 2131439797;
    public static int simpleTagText = 2131439817;
    public static int sin = 2131439844;
    public static int single_content = 2131439856;
    public static int sixth_step_layout = 2131439858;
    /**
     * The size fields run from size_12 at 2131439861 to size_80 at 2131439878, 18 contiguous
     * values. String order matches numeric order here only because every suffix has two digits. A
     * three-digit suffix such as 100 would sort between 12 and 14.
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
    public static int smart_suggestion_card_institution_image = 2131439971;
    public static int smart_suggestion_card_institution_name = 2131439972;
    public static int smart_suggestion_card_title = 2131439973;
    public static int smart_suggestion_circular_institution_image = 2131439974;
    public static int smart_suggestion_circular_label = 2131439975;
    public static int smart_suggestion_circular_pill = 2131439976;
    public static int smart_suggestion_circular_thumbnail = 2131439977;
    public static int smart_suggestion_icon_action = 2131439978;
    public static int smart_suggestions_card_description = 2131439979;
    public static int smart_suggestions_header = 2131439980;
    public static int smart_suggestions_list = 2131439981;
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int software = 2131440012;
    public static int somewhat_helpful = 2131440014;
    public static int somewhat_unhelpful = 2131440015;
    public static int south = 2131440016;
    public static int space = 2131440017;
    public static int space_around = 2131440020;
    public static int space_between = 2131440021;
    public static int space_bottom_volanta = 2131440025;
    public static int space_end = 2131440030;
    public static int space_end_legales = 2131440031;
    public static int space_end_title = 2131440032;
    public static int space_evenly = 2131440033;
    public static int space_image_bottom = 2131440035;
    public static int space_start = 2131440042;
    public static int space_start_bottom = 2131440043;
    public static int space_start_top = 2131440044;
    public static int space_top_cta = 2131440049;
    public static int space_top_legales = 2131440050;
    public static int space_top_title = 2131440051;
    public static int spacer = 2131440053;
    public static int special_effects_controller_view_tag = 2131440057;
    public static int spherical_gl_surface_view = 2131440059;
    public static int spinner = 2131440060;
    public static int spinnerLoading = 2131440066;
    public static int spinner_container = 2131440068;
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
    public static int split_textfield_container = 2131440093;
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
    public static int status_code_edit_text = 2131440154;
    public static int status_code_label = 2131440155;
    public static int status_loader_animation = 2131440160;
    public static int status_message_edit_text = 2131440162;
    public static int status_message_label = 2131440163;
    public static int stop = 2131440184;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int styleableFrameView = 2131440216;
    public static int subLabel = 2131440218;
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
    public static int suffix = 2131440279;
    public static int summary = 2131440288;
    public static int summary_top_sheet = 2131440306;
    public static int sunday = 2131440307;
    public static int superscript = 2131440311;
    public static int surface_view = 2131440313;
    public static int switch_bottom_guideline = 2131440352;
    public static int switch_bottom_guideline_low_res = 2131440353;
    public static int switch_bottom_guideline_medium_res = 2131440354;
    public static int switch_center_guideline = 2131440355;
    public static int switch_component = 2131440356;
    public static int switch_container = 2131440357;
    public static int switch_end_guideline = 2131440358;
    public static int switch_end_guideline_low_res = 2131440359;
    public static int switch_header = 2131440360;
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
    public static int textLoading = 2131440510;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    public static int textView = 2131440530;
    public static int text_field = 2131440565;
    public static int text_field_enter_coupon = 2131440566;
    public static int text_field_helper = 2131440567;
    public static int text_field_icon = 2131440568;
    public static int text_field_label = 2131440569;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
    public static int text_label = 2131440574;
    public static int text_product = 2131440584;
    public static int text_row_recycler = 2131440587;
    public static int text_view_andes_dropdown_trigger_content = 2131440597;
    public static int text_view_header_name = 2131440599;
    public static int text_view_header_value = 2131440600;
    public static int text_view_item_sub_title = 2131440603;
    public static int text_view_item_title = 2131440604;
    public static int textfield_left_component = 2131440615;
    public static int textfield_right_component = 2131440617;
    public static int textfield_text_container = 2131440618;
    public static int textinput_counter = 2131440619;
    public static int textinput_error = 2131440620;
    public static int textinput_helper_text = 2131440621;
    public static int textinput_placeholder = 2131440622;
    public static int textinput_prefix_text = 2131440623;
    public static int textinput_suffix_text = 2131440624;
    public static int texts_container = 2131440626;
    public static int texture_view = 2131440627;
    public static int textview_amount = 2131440629;
    public static int textview_available = 2131440630;
    public static int textview_cbu = 2131440631;
    public static int textview_description = 2131440640;
    public static int textview_error_title = 2131440642;
    public static int textview_name = 2131440644;
    public static int textview_ok_title = 2131440645;
    public static int textview_pending_title = 2131440646;
    public static int textview_type_account = 2131440653;
    public static int thank_you_message = 2131440657;
    /**
     * thbImageView (2131440658) comes before thb_card_margin (2131440659) because uppercase I (73)
     * sorts ahead of underscore (95).
     */
    public static int thbImageView = 2131440658;
    public static int thb_card_margin = 2131440659;
    public static int thb_cta = 2131440662;
    public static int thb_cta_group = 2131440663;
    public static int thb_cta_legal_group = 2131440664;
    public static int thb_cta_legales = 2131440665;
    public static int thb_legal = 2131440666;
    /**
     * thb_legal_group holds 2131440667, and the thb_margin_bottom_volanta field that follows holds
     * 2131440671, leaving 2131440668 through 2131440670 unassigned here.
     */
    public static int thb_legal_group = 2131440667;

    // This file shows part of the class WithdrawBankViewIds: a run of static int constants that hold view resource ids, from thb_margin_bottom_volanta through zoom. The other parts of the class declare its remaining members.
    public static int thb_margin_bottom_volanta = 2131440671;
    public static int thb_margin_top_cta = 2131440672;
    public static int thb_margin_top_cta_legales = 2131440673;
    public static int thb_margin_top_legales = 2131440674;
    public static int thb_picture = 2131440675;
    public static int thb_start_image_guideline = 2131440676;
    public static int thb_start_image_margin = 2131440677;
    public static int thb_title = 2131440679;
    public static int thb_tv_volanta = 2131440680;
    public static int thb_volanta_group = 2131440681;
    public static int thin = 2131440682;
    public static int third_step_layout = 2131440693;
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
    public static int title = 2131440766;
    public static int titleCarouselCard = 2131440771;
    public static int titleDividerNoCustom = 2131440776;
    public static int titleDownload = 2131440777;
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
    public static int title_container = 2131440811;
    public static int title_guideline = 2131440814;
    public static int title_header = 2131440815;
    public static int title_pager = 2131440824;
    public static int title_progress_state = 2131440826;
    public static int title_reason = 2131440827;
    public static int title_skeleton_cards = 2131440831;
    public static int title_template = 2131440833;
    public static int title_text_view = 2131440836;
    public static int title_tooltip = 2131440839;
    public static int toolbar = 2131440868;
    public static int toolbar_fragment_error = 2131440877;
    public static int toolbar_help = 2131440878;
    public static int toolbar_layout = 2131440879;
    public static int tooltip = 2131440884;
    public static int tooltip_duplicate = 2131440895;
    public static int tooltip_parent = 2131440897;
    public static int tooltip_text = 2131440900;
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
    public static int touchpointView = 2131440946;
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
    /**
     * top_image_overlay holds 2131441011, and top_image_accessory before it holds 2131441009, so
     * 2131441010 is unused even inside this tightly packed touchpoint run.
     */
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
    /**
     * transfers_components_regulated_flow_banner_logo is 2131441086, 66 values past
     * touchpoint_row_view_constraint_container (2131441020).
     */
    public static int transfers_components_regulated_flow_banner_logo = 2131441086;
    public static int transition_current_scene = 2131441092;
    public static int transition_layout_save = 2131441100;
    public static int transition_position = 2131441101;
    public static int transition_scene_layoutid_cache = 2131441102;
    public static int transition_transform = 2131441103;
    public static int transparent = 2131441104;
    public static int triangle = 2131441108;
    public static int triangle_tooltip = 2131441109;
    public static int tvCta = 2131441138;
    public static int tvLegal = 2131441159;
    public static int tvSubtitle = 2131441191;
    public static int tvTitle = 2131441198;
    public static int tvVolanta = 2131441204;
    public static int tv_close_error = 2131441221;
    public static int tv_cta_link = 2131441225;
    public static int tv_header_title = 2131441257;
    public static int tv_message = 2131441264;
    public static int tv_places_description = 2131441276;
    public static int tv_places_title = 2131441277;
    public static int tv_searchbar = 2131441292;
    public static int tv_subtitle = 2131441309;
    public static int tv_subtitle_error = 2131441310;
    public static int tv_text = 2131441314;
    public static int tv_text_box = 2131441316;
    public static int tv_title_error = 2131441322;
    public static int txt_count = 2131441349;
    public static int txt_description = 2131441356;
    public static int txt_label_auto_return = 2131441365;
    public static int txt_title = 2131441378;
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
    public static int url_edit_text = 2131441554;
    public static int url_label = 2131441555;
    public static int useLogo = 2131441556;
    public static int validated = 2131441592;
    public static int validation_error_text = 2131441593;
    public static int variable = 2131441613;
    public static int vertical = 2131441621;
    public static int vertical_barrier = 2131441622;
    public static int vertical_guideline_end_image_item_horizontal = 2131441628;
    public static int vertical_guideline_end_logo = 2131441629;
    public static int vertical_guideline_margin_start = 2131441632;
    public static int vertical_guideline_start_child = 2131441634;
    public static int vertical_guideline_start_dca_info = 2131441635;
    public static int vertical_guideline_start_description_item_horizontal = 2131441636;
    public static int vertical_header = 2131441640;
    public static int vertical_only = 2131441641;
    public static int video_decoder_gl_surface_view = 2131441643;
    public static int viewStub = 2131441657;
    public static int view_border_left = 2131441666;
    public static int view_border_right = 2131441667;
    public static int view_component_placeholder_first_image = 2131441668;
    public static int view_container = 2131441671;
    public static int view_ecomponent_placeholder_text_first = 2131441674;
    public static int view_ecomponent_placeholder_text_second = 2131441675;
    public static int view_ecomponent_placeholder_title = 2131441676;
    public static int view_errors = 2131441677;
    public static int view_item_selected = 2131441679;
    public static int view_item_shimmer = 2131441680;
    public static int view_item_shimmer_bellow = 2131441681;
    public static int view_more = 2131441683;
    public static int view_offset_helper = 2131441684;
    public static int view_one = 2131441685;
    public static int view_pager = 2131441686;
    public static int view_pager_image_view = 2131441687;
    public static int view_receipt_action = 2131441688;
    public static int view_reveal = 2131441689;
    public static int view_separator = 2131441691;
    public static int view_space_title_subtitle = 2131441694;
    public static int view_status = 2131441695;
    public static int view_three = 2131441705;
    public static int view_transition = 2131441706;
    public static int view_tree_lifecycle_owner = 2131441707;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131441708;
    public static int view_tree_saved_state_registry_owner = 2131441709;
    public static int view_tree_view_model_store_owner = 2131441710;
    public static int view_two = 2131441711;
    public static int visible = 2131441723;
    public static int visible_removing_fragment_view_tag = 2131441724;
    public static int volantaTextView = 2131441730;
    public static int volanta_group = 2131441731;
    public static int volanta_text_view = 2131441732;
    public static int walkthroughContainer = 2131441738;
    public static int walkthroughDescription = 2131441739;
    public static int walkthroughNextButton = 2131441740;
    public static int walkthroughTitle = 2131441741;
    /**
     * wallet_home_background_card_image holds 2131441812, 71 past walkthroughTitle (2131441741).
     * wallet_home_left_image then jumps again to 2131441900.
     */
    public static int wallet_home_background_card_image = 2131441812;
    public static int wallet_home_badge_cdi = 2131441813;
    public static int wallet_home_badge_cdi_content_container = 2131441814;
    public static int wallet_home_badge_cdi_emoji = 2131441815;
    public static int wallet_home_badge_cdi_image = 2131441816;
    public static int wallet_home_badge_cdi_image_container = 2131441817;
    public static int wallet_home_badge_cdi_text = 2131441818;
    public static int wallet_home_card_badge = 2131441842;
    public static int wallet_home_card_container = 2131441843;
    public static int wallet_home_card_number = 2131441844;
    public static int wallet_home_card_right_image = 2131441845;
    public static int wallet_home_card_shadow = 2131441846;
    public static int wallet_home_left_image = 2131441900;
    public static int warnind_badge_icon = 2131441985;
    public static int warning = 2131441986;
    public static int warning_button_close = 2131441988;
    public static int warning_button_terms_and_conditions = 2131441989;
    public static int warning_container = 2131441990;
    public static int warning_content = 2131441991;
    public static int warning_description = 2131441992;
    public static int warning_icon = 2131441993;
    public static int warning_image = 2131441994;
    public static int warning_layout = 2131441995;
    public static int warning_message = 2131441996;
    public static int warning_thumbnail = 2131441999;
    public static int warning_title = 2131442000;
    public static int warning_toast_layout = 2131442001;
    public static int warning_toast_text = 2131442002;
    public static int web_fragment_container = 2131442003;
    /**
     * web_view (2131442004), webkit_view (2131442028) and webview (2131442033) are three distinct
     * values. Similar-looking names must be read from the exact field.
     */
    public static int web_view = 2131442004;
    public static int web_view_fragment_container = 2131442005;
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
    public static int wide = 2131442054;
    public static int widget_body = 2131442055;
    public static int window = 2131442062;
    public static int withText = 2131442065;
    public static int withdraw_button = 2131442066;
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
    public static int yes_button = 2131442102;
    public static int zero_corner_chip = 2131442112;
    /**
     * zoom holds 2131442118, the last value declared. It still fits in an int with room to spare,
     * since Integer.MAX_VALUE is 2147483647, a margin of 16041529.
     */
    public static int zoom = 2131442118;

    /**
     * The private constructor stops other classes from creating instances. Together with the final
     * class modifier, this means fields are reached only as WithdrawBankViewIds.name and the class
     * cannot be subclassed.
     */
    private WithdrawBankViewIds() {
    }
}
