/*
 * Holds integer identifiers as public static int fields of one final class that has no methods and
 * only a private constructor, so it is never instantiated and callers read each value by name,
 * such as PayersViewIds.close_button. Each field is given an int literal when the class is first
 * initialised, and no value is computed from another. None of the fields is final, so callers read
 * the current value at run time instead of having it inlined at compile time. Any code in the
 * program can reassign one, and every later reader then sees the new value.
 */
package com.quanerex.android.discounts.payers;

// View resource identifiers, keyed by currency codes, view names and layout element names.
public final class PayersViewIds {
    /**
     * The first value declared, 2131427328. Along this block most names step up by one from the
     * name before (AED is 2131427329), but some steps are larger, so each value has to be read
     * from its own declaration rather than worked out by adding to a neighbour.
     */
    public static int AE = 2131427328;
    /**
     * Not final, so this is not a constant expression. It cannot be a case label in a switch
     * statement or an annotation argument, and code that branches on it has to compare with == in
     * if/else chains or similar.
     */
    public static int AED = 2131427329;
    /**
     * Every field here is a mutable static with no synchronisation around it. If some code assigns
     * a new value while other threads read it, the Java memory model gives those threads no
     * guarantee of seeing the new value without their own synchronisation.
     */
    public static int AL = 2131427330;
    /**
     * Reading any field here first initialises the whole class if that has not yet happened, which
     * assigns every field in declaration order. Each right-hand side is a literal, so that order
     * cannot change any value.
     */
    public static int ALL = 2131427331;
    /**
     * AM holds 2131427333, two above ALL at 2131427331: one example of a step larger than one
     * inside an otherwise consecutive run.
     */
    public static int AM = 2131427333;
    /**
     * The field is not a constant variable, so code compiled against this class reads it with a
     * field access at run time instead of copying the literal in at compile time. A changed
     * literal here takes effect for callers without recompiling them.
     */
    public static int AMD = 2131427334;
    public static int ANG = 2131427335;
    /**
     * Every value in this class is a positive number that starts with the digits 21314, so none
     * equals 0 or any negative number. A caller that uses 0 or -1 as a marker for no value cannot
     * collide with a field here.
     */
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
     * AndesDefault (2131427346) sits between AZN (2131427345) and BA (2131427347). In this first
     * block the values rise with the names compared character by character by code, and every
     * uppercase letter sorts before every lowercase one. The lowercase n in its second place
     * therefore puts it after AZN.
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
     * BOTTOM_END (2131427366) and BOTTOM_START (2131427367) are adjacent. They land after BOB
     * because B sorts before T in the third place, the same character-code order as the rest of
     * the block.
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
     * CU is 2131427400, two above CRC at 2131427398: another step of two within this run.
     */
    public static int CU = 2131427400;
    public static int CUC = 2131427401;
    public static int CV = 2131427402;
    public static int CVE = 2131427403;
    public static int CW = 2131427404;
    public static int CZ = 2131427405;
    public static int CZK = 2131427406;
    /**
     * CropOverlayView (2131427407) follows CZK (2131427406): a lowercase r compares above an
     * uppercase Z, so the mixed-case name lands after the CZ names.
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
     * FILL (2131427423) and the lowercase fill declared further down (2131433270) are two separate
     * fields with different values, because Java names are case sensitive. Picking the wrong one
     * yields a different number without any compile error.
     */
    public static int FILL = 2131427423;
    /**
     * FIT (2131427424) is likewise a different field from the lowercase fit (2131433337).
     */
    public static int FIT = 2131427424;
    public static int FJ = 2131427425;
    public static int FJD = 2131427426;
    public static int FK = 2131427427;
    public static int FKP = 2131427428;
    /**
     * FOUR holds 2131427429, an int with no arithmetic link to the number four. It is separate
     * from the lowercase foursome (2131433500).
     */
    public static int FOUR = 2131427429;
    /**
     * False is an int field holding 2131427431, not a boolean. It is legal as a name because the
     * boolean literal is the lowercase false, and a condition such as if (PayersViewIds.False)
     * does not compile. Its value is non-zero and sits two above FOUR at 2131427429.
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
    /**
     * MA is 2131427509, two above LTL at 2131427507.
     */
    public static int MA = 2131427509;
    public static int MAD = 2131427510;
    public static int MCN = 2131427511;
    public static int MD = 2131427512;
    public static int MDL = 2131427513;
    /**
     * MG is 2131427515, two above MDL at 2131427513.
     */
    public static int MG = 2131427515;
    public static int MGA = 2131427516;
    public static int MK = 2131427517;
    public static int MKD = 2131427518;
    /**
     * MM jumps to 2131427541 from MKD at 2131427518, a step of 23 between neighbouring
     * declarations. Nothing in the class ties a value to the one before it.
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
     * NO_DEBUG holds 2131427567, three above NOK at 2131427564. The underscore sorts after every
     * uppercase letter, which places it after NOK and before NP.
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
    /**
     * PLN is 2131427588, two above PL at 2131427586.
     */
    public static int PLN = 2131427588;
    public static int PR = 2131427589;
    public static int PY = 2131427590;
    public static int PYG = 2131427591;
    /**
     * QA jumps to 2131427611 from PYG at 2131427591, a step of 20.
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
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131427629, 2131427630 and 2131427631,
     * consecutive in the alphabetical order of their suffixes.
     */
    public static int SHOW_ALL = 2131427629;
    public static int SHOW_PATH = 2131427630;
    public static int SHOW_PROGRESS = 2131427631;
    /**
     * SL jumps to 2131427647 from SHOW_PROGRESS at 2131427631, a step of 16.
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
    /**
     * THREE holds 2131427659, an int with no link to the number three. It sits between THB
     * (2131427658) and TN (2131427660) in character-code order and is separate from the lowercase
     * threesome (2131440697).
     */
    public static int THREE = 2131427659;
    public static int TN = 2131427660;
    public static int TND = 2131427661;
    /**
     * TOP_END (2131427662) and TOP_START (2131427663) have no value relation to the lowercase top
     * (2131440902), topLeft (2131440906) or topRight (2131440909); each is its own field.
     */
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
     * True holds 2131427672. Like False it is an int, not a boolean, and its value has nothing to
     * do with boolean true. It comes after TZS (2131427671) because a lowercase r sorts after an
     * uppercase Z.
     */
    public static int True = 2131427672;
    public static int UA = 2131427673;
    public static int UAH = 2131427674;
    public static int UG = 2131427675;
    public static int UGX = 2131427676;
    public static int USD = 2131427677;
    /**
     * USDP (2131427678) directly follows USD (2131427677): a name that extends another sorts right
     * after it.
     */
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
     * a11y_group (2131427700) opens the lowercase names, two above ZW at 2131427698. From here the
     * values still rise with the names in character-code order, but the steps between neighbours
     * are wider and less regular.
     */
    public static int a11y_group = 2131427700;
    /**
     * above is 2131427718, 18 above a11y_group. Steps of this size between neighbouring
     * declarations recur through the rest of the class.
     */
    public static int above = 2131427718;
    public static int accelerate = 2131427761;
    public static int access_banner = 2131427769;
    public static int access_banner_accessory_image = 2131427770;
    public static int access_banner_image = 2131427771;
    public static int access_banner_image_background = 2131427772;
    public static int access_banner_title = 2131427773;
    /**
     * These eight link actions take 2131427775 through 2131427782 in alphabetical order of the
     * ordinal word: eighth, fifth, first, fourth, second, seventh, sixth, third. So
     * accessibility_action_click_first_link is 2131427777, two above the eighth link, and the
     * ordinal in a name cannot be turned into an offset.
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
     * Custom actions 0 to 31 occupy 2131427784 through 2131427815 in text order of their suffixes,
     * not numeric order: after _1 (2131427785) come _10 to _19, then _2 at 2131427796. So _2
     * equals _0 plus 12, not plus 2. Adding n to accessibility_custom_action_0 gives the value of
     * some other field for every n from 2 to 31.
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
     * action0 (2131427864) follows action (2131427863) directly and precedes actionButton
     * (2131427865) because a digit sorts before any letter.
     */
    public static int action0 = 2131427864;
    public static int actionButton = 2131427865;
    public static int actionDown = 2131427867;
    public static int actionDownUp = 2131427868;
    public static int actionPrimary = 2131427870;
    public static int actionSecondary = 2131427872;
    public static int actionUp = 2131427873;
    /**
     * action_bar (2131427876) comes after actionUp (2131427873). The underscore sorts above every
     * uppercase letter but below every lowercase one, so the action_ names follow the actionX
     * names.
     */
    public static int action_bar = 2131427876;
    public static int action_bar_activity_content = 2131427877;
    public static int action_bar_container = 2131427878;
    public static int action_bar_icon_container = 2131427880;
    public static int action_bar_root = 2131427881;
    public static int action_bar_spinner = 2131427882;
    public static int action_bar_subtitle = 2131427883;
    public static int action_bar_title = 2131427884;
    public static int action_button_container = 2131427886;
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
    public static int action_right_image = 2131427919;
    public static int action_shape = 2131427943;
    public static int action_skeleton_view = 2131427950;
    public static int action_text = 2131427951;
    public static int actions = 2131427959;
    public static int actions_link_recycler = 2131427962;
    public static int activityContainer = 2131427983;
    public static int activity_chooser_view_content = 2131427986;
    public static int activity_pdf_viewer = 2131428027;
    public static int add = 2131428040;
    public static int add_item_action = 2131428050;
    public static int add_item_icon = 2131428051;
    public static int addresses_body_container = 2131428074;
    public static int addresses_body_content = 2131428075;
    public static int addresses_body_footer = 2131428076;
    public static int addresses_body_scrollview = 2131428077;
    public static int addresses_body_super_container = 2131428078;
    public static int addresses_current_location = 2131428079;
    public static int addresses_current_location_icon = 2131428080;
    public static int addresses_current_location_subtitle = 2131428081;
    public static int addresses_current_location_title = 2131428082;
    public static int addresses_flox_flow_body = 2131428083;
    public static int addresses_flox_fragment_container = 2131428084;
    public static int addresses_flox_fragment_overlay = 2131428085;
    public static int addresses_flox_fragment_overlay_items_container = 2131428086;
    public static int addresses_flox_super_container = 2131428087;
    public static int addresses_fragment = 2131428088;
    public static int addresses_hub_apply_button = 2131428089;
    public static int addresses_hub_apply_button_container = 2131428090;
    public static int addresses_hub_first_section_flipper = 2131428091;
    public static int addresses_hub_first_section_title = 2131428092;
    public static int addresses_hub_guideline_begin = 2131428093;
    public static int addresses_hub_guideline_end = 2131428094;
    public static int addresses_hub_list = 2131428095;
    public static int addresses_hub_my_directions_edit_text_skeleton = 2131428096;
    public static int addresses_hub_my_directions_row_skeleton = 2131428097;
    public static int addresses_hub_second_section_container = 2131428098;
    public static int addresses_hub_second_section_title = 2131428099;
    public static int addresses_hub_subtitle = 2131428100;
    public static int addresses_hub_title = 2131428101;
    public static int addresses_list_container = 2131428102;
    public static int addresses_new_address = 2131428103;
    public static int addresses_new_address_icon = 2131428104;
    public static int addresses_new_address_text = 2131428105;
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
     * all (2131428174) is a separate field from ALL (2131427331) near the top; only letter case
     * tells them apart.
     */
    public static int all = 2131428174;
    public static int allStates = 2131428175;
    public static int always = 2131428188;
    public static int am_onboarding_box = 2131428191;
    public static int amount = 2131428199;
    public static int amount_1_skeleton_view = 2131428209;
    public static int amount_2_skeleton_view = 2131428210;
    public static int amount_3_skeleton_view = 2131428211;
    public static int amount_4_skeleton_view = 2131428212;
    public static int amount_descriptor = 2131428230;
    public static int amount_descriptor_container = 2131428231;
    public static int amount_field_currency_symbol = 2131428240;
    public static int amount_field_edit_text = 2131428241;
    public static int amount_field_helper_icon = 2131428242;
    public static int amount_field_helper_text = 2131428243;
    public static int amount_field_resizable_group = 2131428244;
    public static int amount_field_suffix_text = 2131428245;
    public static int amount_paid_group = 2131428255;
    public static int amount_skeleton_view = 2131428289;
    public static int amount_view = 2131428303;
    public static int amu_text = 2131428305;
    public static int andesBtnSelectDate = 2131428314;
    public static int andesCard = 2131428316;
    public static int andesCardCarousel = 2131428317;
    public static int andesCheckbox = 2131428319;
    public static int andesId = 2131428322;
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
     * andes_button (2131428374) and andes_button1 through andes_button4 (2131428375 to 2131428378)
     * happen to line up, so andes_buttonN equals andes_button plus N here. This holds for these
     * five values only and does not carry over to other numbered names, such as the custom actions
     * above.
     */
    public static int andes_button = 2131428374;
    public static int andes_button1 = 2131428375;
    public static int andes_button2 = 2131428376;

    /**
     * The blank line above has no effect on values: andes_button3 is 2131428377, one above
     * andes_button2.
     */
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
    public static int andes_carousel = 2131428406;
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
    public static int andes_inputstepper_caption = 2131428474;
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
     * appBar (2131428624), appBarLayout (2131428625), app_bar (2131428626) and app_bar_layout
     * (2131428628) are four distinct fields. The camel-case and snake-case spellings are not
     * aliases and yield different numbers.
     */
    public static int appBar = 2131428624;
    public static int appBarLayout = 2131428625;
    public static int app_bar = 2131428626;
    public static int app_bar_filter = 2131428627;
    public static int app_bar_layout = 2131428628;
    public static int app_bar_web_view = 2131428629;
    public static int appbar_holder = 2131428640;
    public static int arcArrowBottom = 2131428643;
    public static int arcArrowTop = 2131428644;
    public static int asConfigured = 2131428650;
    public static int async = 2131428660;
    public static int at_left = 2131428663;
    public static int at_right = 2131428664;
    public static int attestationLottieAnimation = 2131428666;
    public static int attestationSubtitle = 2131428667;
    public static int attestationTitle = 2131428668;
    public static int attributeArrow = 2131428669;
    public static int attributeName = 2131428670;
    public static int attributePicture = 2131428671;
    public static int attributeValue = 2131428672;
    public static int attributesContainer = 2131428673;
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
    public static int background_rating_v2 = 2131428747;
    public static int background_shape = 2131428748;
    public static int background_view = 2131428749;
    public static int background_view_dimmer = 2131428750;
    public static int badge = 2131428751;
    public static int badgeCardSlider = 2131428753;
    public static int badge_component_container = 2131428757;
    public static int badge_container = 2131428758;
    public static int badge_free = 2131428760;
    public static int badge_icon = 2131428761;
    public static int badge_icon_pill_image_view = 2131428763;
    public static int badge_recommended = 2131428770;
    public static int badge_text = 2131428771;
    public static int badge_text_view = 2131428772;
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
    public static int banner_image_container = 2131428870;
    public static int banner_view_pager = 2131428877;
    public static int bar = 2131428878;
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
     * black jumps to 2131429578 from bigYellow at 2131428985, a step of 593 between neighbouring
     * declarations.
     */
    public static int black = 2131429578;
    public static int blank_modal_carousel = 2131429579;
    public static int blocking = 2131429580;
    public static int blueCircle = 2131429582;
    public static int blur_image = 2131429586;
    public static int body = 2131429588;
    public static int bodyErrorContainer = 2131429591;
    public static int bodyErrorDescriptionDivider = 2131429592;
    /**
     * bodyL, bodyM, bodyS and bodyXs hold 2131429593, 2131429594, 2131429595 and 2131429598. The
     * size letters in the names say nothing about the gaps between values.
     */
    public static int bodyL = 2131429593;
    public static int bodyM = 2131429594;
    public static int bodyS = 2131429595;
    public static int bodyXs = 2131429598;
    public static int bold = 2131429612;
    public static int bottom = 2131429621;
    public static int bottomButton = 2131429624;
    public static int bottomColorView = 2131429625;
    public static int bottomLayout = 2131429629;
    public static int bottomLeft = 2131429630;
    public static int bottomRight = 2131429632;
    public static int bottom_card_top_guideline = 2131429648;
    public static int bottom_description = 2131429650;
    public static int bottom_description_background = 2131429651;
    public static int bottom_description_container = 2131429652;
    public static int bottom_description_shadow = 2131429653;
    public static int bottom_guideline = 2131429655;
    public static int bottom_horizontal_guideline = 2131429656;
    public static int bottom_info_component = 2131429657;
    public static int bottom_info_container = 2131429658;
    public static int bottom_info_linkable = 2131429659;
    public static int bottom_logo_guideline = 2131429660;
    public static int bottom_separator = 2131429662;
    public static int bottom_sheet = 2131429663;
    public static int bottom_sheet_footer = 2131429691;
    public static int bottom_sheet_header_linear = 2131429692;
    public static int bottom_sheet_parent = 2131429697;
    public static int bottom_sheet_title_coupon = 2131429714;
    public static int bottom_sheet_wrapper = 2131429716;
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
    public static int button_container = 2131429892;
    public static int button_copy = 2131429894;
    public static int button_divider = 2131429896;
    public static int button_flow_info = 2131429899;
    public static int button_group_container = 2131429903;
    public static int button_pdp_container = 2131429917;
    public static int button_select = 2131429924;
    public static int button_skeleton_view = 2131429926;
    public static int button_test = 2131429929;
    public static int buttonlist_disclosure = 2131429931;
    public static int buttonlist_icon = 2131429932;
    public static int buttonsContainer = 2131429933;
    public static int buttons_barrier = 2131429934;
    public static int calendarView = 2131429962;
    public static int callMeasure = 2131429964;
    public static int cancelButton = 2131429971;
    public static int cancel_action = 2131429976;
    public static int cancel_button = 2131429978;
    public static int canvas_animation_view = 2131429990;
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
    public static int cardView = 2131430058;
    public static int cardView_with_card = 2131430065;
    public static int cardWidgetLeftChevron = 2131430066;
    public static int cardWidgetRightChevron = 2131430067;
    public static int card_additional_information_container = 2131430070;
    public static int card_cc_tag = 2131430078;
    public static int card_container = 2131430079;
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
    public static int card_drawer_shimmer_view_container = 2131430108;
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
    public static int card_item = 2131430150;
    public static int card_item_layout = 2131430151;
    public static int card_label_andes_style = 2131430153;
    public static int card_list_challenge_footer = 2131430159;
    public static int card_logo = 2131430168;
    public static int card_status_container = 2131430200;
    public static int card_tag = 2131430203;
    public static int card_tag_bottom_container = 2131430204;
    public static int card_tag_bottom_helper = 2131430205;
    public static int card_tag_bottom_text = 2131430207;
    public static int card_tag_container = 2131430208;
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

    // Static view identifier fields.
    public static int cards_label_subtitle = 2131430258;
    /**
     * cards_main_container is 2131430260, two above cards_label_subtitle (2131430258).
     */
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
    public static int carouselTitle = 2131430275;
    public static int carousel_actions_container = 2131430276;
    public static int carousel_component = 2131430278;
    public static int carousel_container = 2131430279;
    public static int carousel_item_action = 2131430281;
    public static int carousel_item_amount = 2131430282;
    public static int carousel_item_card = 2131430283;
    public static int carousel_item_image = 2131430284;
    public static int carousel_item_title = 2131430286;
    public static int carousel_store_image = 2131430288;
    public static int carousel_store_image_dimmer = 2131430289;
    public static int carousel_view_include = 2131430290;
    public static int carryVelocity = 2131430292;
    public static int cart_badge_text = 2131430294;
    public static int cart_description_container = 2131430367;
    public static int cart_icon = 2131430377;
    public static int cart_icon_container = 2131430378;
    public static int cart_selector_recycler_view = 2131430470;
    public static int catalogContainer = 2131430582;
    public static int category_image_view = 2131430621;
    public static int category_name = 2131430622;
    public static int caution = 2131430627;
    public static int cell_border = 2131430637;
    public static int cell_card_container = 2131430638;
    public static int cell_container = 2131430639;
    public static int cell_image = 2131430640;
    public static int cell_image_container = 2131430641;
    public static int cell_image_selected = 2131430642;
    public static int cell_label = 2131430643;
    public static int cell_view_flipper = 2131430644;
    public static int center = 2131430646;
    public static int centerAlign = 2131430647;
    public static int centerCrop = 2131430650;
    public static int centerInside = 2131430651;
    public static int center_container = 2131430653;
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
     * chip1, chip2 and chip3 (2131430829 to 2131430831) each sit one step above the name before,
     * starting from chip (2131430828).
     */
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    public static int chip_card_view = 2131430835;
    public static int chip_group = 2131430838;
    public static int chip_title = 2131430840;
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
    public static int cho_waiting_container = 2131430877;
    public static int chronometer = 2131430888;
    public static int circle = 2131430889;
    public static int circle_center = 2131430892;
    public static int circle_drawable = 2131430893;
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
    public static int closeButton = 2131430958;
    public static int closeIcon = 2131430960;
    /**
     * closeImageView (2131430961) and closeImageview (2131430962) differ only in the case of one
     * letter. They are two fields with two values, and the compiler accepts either name, so a slip
     * in case silently selects the other number.
     */
    public static int closeImageView = 2131430961;
    public static int closeImageview = 2131430962;
    /**
     * close_btn (2131430963) and close_button (2131430964) are likewise separate from closeButton
     * (2131430958) and from each other.
     */
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int closest = 2131430974;
    public static int coachmarkOverlayView = 2131430978;
    public static int code = 2131430981;
    public static int collaborators_shield_customizable_layout_image = 2131430994;
    public static int collaborators_shield_customizable_layout_subtitle = 2131430995;
    public static int collaborators_shield_customizable_layout_title = 2131430996;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int comment = 2131431030;
    public static int complexBackground = 2131431044;
    public static int componentsContainer = 2131431056;
    public static int compose_view = 2131431061;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirmButton = 2131431080;
    public static int confirm_button = 2131431083;
    public static int confirm_button_container = 2131431084;
    public static int confirm_shipping_loading_spinner = 2131431089;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congrats_row_container = 2131431154;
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
    public static int containerMainView = 2131431326;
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
    public static int content_bottom_container = 2131431426;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_container = 2131431435;
    public static int content_frame = 2131431437;
    public static int contiguous = 2131431451;
    public static int continuousVelocity = 2131431459;
    public static int coordinates_invisible_text = 2131431467;
    public static int coordinator = 2131431468;
    public static int coordinator_container = 2131431469;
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
    public static int cover_dimmer_view = 2131431501;
    public static int cover_image_card_view = 2131431502;
    public static int cover_image_stroke = 2131431503;
    public static int cover_image_view = 2131431504;
    public static int cover_skeleton_view = 2131431505;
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
    public static int custom_bottom_sheet = 2131431655;
    public static int custom_content = 2131431657;
    public static int custom_header = 2131431658;
    public static int custom_row = 2131431667;
    public static int custom_screen_main = 2131431690;
    public static int custom_screen_root = 2131431691;
    public static int custom_screen_toolbar = 2131431692;
    public static int custom_switch = 2131431693;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    public static int cvvCodeEditText = 2131431712;
    public static int cvv_edit_text = 2131431714;
    public static int cvv_edit_text_top = 2131431715;
    public static int cvv_remedy = 2131431716;
    public static int cvv_subtitle = 2131431717;
    public static int cvv_title = 2131431718;
    public static int cvv_toolbar = 2131431719;
    /**
     * cw_0, cw_180, cw_270 and cw_90 take 2131431720 to 2131431723 in text order of their
     * suffixes, so cw_90 has the largest value of the four. The number in each name is neither its
     * value nor a fixed offset from cw_0.
     */
    public static int cw_0 = 2131431720;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int cw_90 = 2131431723;
    public static int dark = 2131431811;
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
    public static int delivery_button_container = 2131432031;
    public static int deltaRelative = 2131432033;
    public static int description = 2131432038;
    public static int description_container = 2131432051;
    public static int description_progress_state = 2131432057;
    public static int description_space = 2131432059;
    public static int description_text_view = 2131432061;
    public static int descriptions = 2131432064;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int destination = 2131432070;
    public static int detail = 2131432073;
    public static int detailTextLabel = 2131432076;
    public static int detail_descriptions = 2131432079;
    public static int details = 2131432105;
    public static int deviceContentTextView = 2131432115;
    public static int deviceTitleTextView = 2131432123;
    public static int deviceView = 2131432124;
    public static int dialogCloseButton = 2131432132;
    public static int dialog_button = 2131432135;
    public static int dialog_description = 2131432142;
    public static int dialog_permissions_message = 2131432145;
    public static int dialog_permissions_title = 2131432146;
    public static int dialog_title = 2131432148;
    public static int disable = 2131432157;
    public static int disabled = 2131432162;
    public static int disclosure = 2131432178;
    public static int discount = 2131432179;
    public static int discountView = 2131432180;
    public static int discount_item = 2131432198;
    public static int discount_item_icon = 2131432199;
    public static int discount_item_overlay = 2131432200;
    public static int discount_item_subtitle = 2131432201;
    public static int discount_item_title = 2131432202;
    /**
     * The discount_payers_ fields (singular discount) run from 2131432204 to 2131432215. They are
     * separate from the discounts_payers_ fields (plural) that start at 2131432227; the extra
     * letter moves a name into a different value range.
     */
    public static int discount_payers_check_divider = 2131432204;
    public static int discount_payers_filter_modal_container = 2131432205;
    public static int discount_payers_fixed_header_holder = 2131432206;
    public static int discount_payers_header_holder = 2131432207;
    public static int discount_payers_home_activity_bottom_sheet = 2131432208;
    public static int discount_payers_list_skeleton = 2131432209;
    public static int discount_payers_lock_view = 2131432210;
    public static int discount_payers_multiple_row_title = 2131432211;
    public static int discount_payers_multiple_row_view_more = 2131432212;
    public static int discount_payers_radio_divider = 2131432213;
    public static int discount_payers_stepper_divider = 2131432214;
    public static int discount_payers_store_activity_bottom_sheet = 2131432215;
    /**
     * discounts_payer_vsp_card_content_container (2131432227) is spelled with payer, not payers.
     * That is why it sorts ahead of every discounts_payers_ name in this rising stretch: after
     * payer comes an underscore instead of an s, and the underscore sorts lower.
     */
    public static int discounts_payer_vsp_card_content_container = 2131432227;
    public static int discounts_payers_accessory_secondary_text = 2131432228;
    public static int discounts_payers_addresses_hub_container = 2131432229;
    public static int discounts_payers_amount_before_taxes = 2131432230;
    public static int discounts_payers_amount_view_accessory_main_label = 2131432231;
    public static int discounts_payers_amount_view_horizontal_barrier = 2131432232;
    public static int discounts_payers_amount_view_left_accessory_label = 2131432233;
    public static int discounts_payers_amount_view_left_secondary_label = 2131432234;
    public static int discounts_payers_amount_view_main_label = 2131432235;
    public static int discounts_payers_amount_view_main_top_label = 2131432236;
    public static int discounts_payers_amount_view_right_accessory_label = 2131432237;
    public static int discounts_payers_amount_view_right_secondary_label = 2131432238;
    public static int discounts_payers_back = 2131432239;
    public static int discounts_payers_background = 2131432240;
    public static int discounts_payers_banner_bottom_sheet_container = 2131432241;
    public static int discounts_payers_banner_bottom_sheet_description = 2131432242;
    public static int discounts_payers_banner_bottom_sheet_discount_amount = 2131432243;
    public static int discounts_payers_banner_bottom_sheet_divider = 2131432244;
    public static int discounts_payers_banner_bottom_sheet_icon = 2131432245;
    public static int discounts_payers_banner_bottom_sheet_item = 2131432246;
    public static int discounts_payers_banner_bottom_sheet_item_icon = 2131432247;
    public static int discounts_payers_banner_bottom_sheet_item_title = 2131432248;
    public static int discounts_payers_banner_bottom_sheet_recycler_view = 2131432249;
    public static int discounts_payers_banner_bottom_sheet_title_container = 2131432250;
    public static int discounts_payers_banner_click = 2131432251;
    public static int discounts_payers_banner_skeleton_container = 2131432252;
    public static int discounts_payers_banner_switcher = 2131432253;
    public static int discounts_payers_banner_tooltip_container = 2131432254;
    public static int discounts_payers_banner_tooltip_view = 2131432255;
    public static int discounts_payers_big_carousel_section_container = 2131432256;
    public static int discounts_payers_bottom_sheet_view_section = 2131432257;
    public static int discounts_payers_bottom_sheet_view_title_text_view = 2131432258;
    public static int discounts_payers_bottom_sheet_wrapper = 2131432259;
    public static int discounts_payers_carousel_stepper = 2131432260;
    public static int discounts_payers_cart_badge_text = 2131432261;
    public static int discounts_payers_cart_icon = 2131432262;
    public static int discounts_payers_cart_icon_container = 2131432263;
    public static int discounts_payers_center_text = 2131432264;
    public static int discounts_payers_center_text_container = 2131432265;
    public static int discounts_payers_check_row_accessory_description = 2131432266;
    public static int discounts_payers_check_row_bottom_guideline = 2131432267;
    public static int discounts_payers_check_row_box = 2131432268;
    public static int discounts_payers_check_row_description = 2131432269;
    public static int discounts_payers_check_row_left_label_container = 2131432270;
    public static int discounts_payers_check_row_right_label_container = 2131432271;
    public static int discounts_payers_check_row_subtitle = 2131432272;
    public static int discounts_payers_check_row_title = 2131432273;
    public static int discounts_payers_check_row_top_guideline = 2131432274;
    public static int discounts_payers_check_stepper_accessory_description = 2131432275;
    public static int discounts_payers_chip_card_view = 2131432276;
    public static int discounts_payers_chip_view_container = 2131432277;
    public static int discounts_payers_chip_view_text = 2131432278;
    public static int discounts_payers_cluster_card = 2131432279;
    public static int discounts_payers_cluster_container = 2131432280;
    public static int discounts_payers_cluster_header = 2131432281;
    public static int discounts_payers_cluster_recycler_view = 2131432282;
    public static int discounts_payers_cluster_separator = 2131432283;
    public static int discounts_payers_comments_header_container = 2131432284;
    public static int discounts_payers_comments_header_title = 2131432285;
    public static int discounts_payers_comments_text_field = 2131432286;
    public static int discounts_payers_congrats_slide_card = 2131432287;
    public static int discounts_payers_congrats_slide_card_image = 2131432288;
    public static int discounts_payers_container = 2131432289;
    public static int discounts_payers_container_banner_view = 2131432290;
    public static int discounts_payers_custom_button = 2131432291;
    public static int discounts_payers_detail_action_skeleton = 2131432292;
    public static int discounts_payers_detail_discount_carousel_tags_container = 2131432293;
    public static int discounts_payers_detail_discount_group_container = 2131432294;
    public static int discounts_payers_detail_discount_group_guideline = 2131432295;
    /**
     * The three pill fields take 2131432296, 2131432297 and 2131432298 in the order one, three,
     * two, the alphabetical order of the words. So pill_three is below pill_two.
     */
    public static int discounts_payers_detail_discount_group_pill_one = 2131432296;
    public static int discounts_payers_detail_discount_group_pill_three = 2131432297;
    public static int discounts_payers_detail_discount_group_pill_two = 2131432298;
    public static int discounts_payers_detail_header_container = 2131432299;
    public static int discounts_payers_detail_header_labels_container = 2131432300;
    public static int discounts_payers_detail_header_logo = 2131432301;
    public static int discounts_payers_detail_header_logo_container = 2131432302;
    public static int discounts_payers_detail_header_logo_shimmer = 2131432303;
    public static int discounts_payers_detail_header_rating = 2131432304;
    public static int discounts_payers_detail_header_rating_icon = 2131432305;
    public static int discounts_payers_detail_header_rating_label = 2131432306;
    public static int discounts_payers_detail_header_rating_main_label = 2131432307;
    public static int discounts_payers_detail_header_rating_secondary_icon = 2131432308;
    public static int discounts_payers_detail_header_rating_secondary_label = 2131432309;
    public static int discounts_payers_detail_header_separator = 2131432310;
    public static int discounts_payers_detail_header_switcher = 2131432311;
    public static int discounts_payers_detail_howto_description = 2131432312;
    public static int discounts_payers_detail_howto_icon = 2131432313;
    /**
     * discounts_payers_detail_howto_label is 2131432314. discounts_payers_detail_howto_switcher
     * holds the next value, 2131432315, but is declared further down among the map fields, so
     * fields that are close in value are not always declared together.
     */
    public static int discounts_payers_detail_howto_label = 2131432314;

    /**
     * This class defines the ids of the UI components.
     */
    public static int discounts_payers_detail_landing_linear_layout = 2131432319;
    /**
     * From here the declaration order stops following the values.
     * discounts_payers_detail_landing_linear_layout was 2131432319, this image field is one lower
     * at 2131432318, and the five landing fields together cover 2131432316 to 2131432320 in a
     * shuffled order. None of them can be worked out from where it is declared.
     */
    public static int discounts_payers_detail_landing_image = 2131432318;
    public static int discounts_payers_detail_landing_title = 2131432320;
    public static int discounts_payers_detail_landing_description = 2131432317;
    /**
     * additional_link holds 2131432316, the lowest of the five landing values although it is
     * declared last.
     */
    public static int discounts_payers_detail_landing_additional_link = 2131432316;

    /**
     * The map fields cover 2131432321 to 2131432328 without a gap. They run map 321, address 322,
     * clickable 323, footer 324, footer_label 325, subtitle 326, switcher 327, title 328: the
     * alphabetical order of the full names, not the declared order.
     */
    public static int discounts_payers_detail_map_clickable = 2131432323;
    public static int discounts_payers_detail_map = 2131432321;
    public static int discounts_payers_detail_map_title = 2131432328;
    public static int discounts_payers_detail_map_subtitle = 2131432326;
    public static int discounts_payers_detail_map_address = 2131432322;
    public static int discounts_payers_detail_map_footer = 2131432324;
    public static int discounts_payers_detail_map_footer_label = 2131432325;
    public static int discounts_payers_detail_map_switcher = 2131432327;
    /**
     * howto_switcher holds 2131432315, one above howto_label (2131432314) declared earlier. It
     * belongs with the howto fields by value, not by position.
     */
    public static int discounts_payers_detail_howto_switcher = 2131432315;
    /**
     * The five touchpoint fields span 2131432568 to 2131432572: hybrid_carousel 568,
     * hybrid_gallery_row_view 569, hybrid_last_viewed_row 570, hybrid_row_view 571 and
     * touchpoint_list 572. They lie far above the detail fields declared around them.
     */
    public static int discounts_payers_touchpoint_hybrid_last_viewed_row = 2131432570;
    public static int discounts_payers_touchpoint_hybrid_row_view = 2131432571;
    public static int discounts_payers_touchpoint_hybrid_gallery_row_view = 2131432569;
    public static int discounts_payers_touchpoint_hybrid_carousel = 2131432568;
    public static int discounts_payers_touchpoint_list = 2131432572;
    /**
     * The tier fields cover 2131432329 to 2131432334, but the declared order differs from the
     * value order. row_description is 2131432331 and row_title 2131432332 although title is
     * declared first; tier_switcher (2131432333) and tier_title (2131432334) follow.
     */
    public static int discounts_payers_detail_tier_container = 2131432329;
    public static int discounts_payers_detail_tier_row_amount = 2131432330;
    public static int discounts_payers_detail_tier_row_title = 2131432332;
    public static int discounts_payers_detail_tier_row_description = 2131432331;
    public static int discounts_payers_detail_tier_title = 2131432334;
    /**
     * title_section_title_text is 2131432336, and the subtitle_text declared after it is
     * 2131432335. In value order the subtitle comes first.
     */
    public static int discounts_payers_detail_title_section_title_text = 2131432336;
    public static int discounts_payers_detail_title_section_subtitle_text = 2131432335;
    public static int discounts_payers_detail_tier_switcher = 2131432333;
    /**
     * details_action_icon, details_action_label and details_action_switcher hold 2131432337,
     * 2131432338 and 2131432339. The two delivery button fields continue at 2131432340 and
     * 2131432341, one of the few stretches here where declared order matches value order.
     */
    public static int discounts_payers_details_action_icon = 2131432337;
    public static int discounts_payers_details_action_label = 2131432338;
    public static int discounts_payers_details_action_switcher = 2131432339;
    public static int discounts_payers_details_delivery_button_icon = 2131432340;
    public static int discounts_payers_details_delivery_button_label = 2131432341;
    /**
     * The holder_ fields, declared in scattered places, together take every value from 2131432374
     * to 2131432385 in alphabetical order of their suffixes: carousel_view 374,
     * discounts_amount_view 375, hybrid_carousel_container_view 376, and so on up to
     * separator_view 385. So separator_view is declared first but has the highest value.
     */
    public static int discounts_payers_holder_separator_view = 2131432385;
    public static int discounts_payers_holder_main_slider_view = 2131432383;
    public static int discounts_payers_holder_carousel_view = 2131432374;
    /**
     * discounts_payers_linearlayout (2131432401) and linearlayout2 (2131432402) are one apart: a
     * digit appended to a name sorts right after it.
     */
    public static int discounts_payers_linearlayout = 2131432401;
    public static int discounts_payers_linearlayout2 = 2131432402;
    /**
     * secondary_text (2131432539) and main_text (2131432478) differ by 61, so two fields declared
     * side by side can lie far apart in value.
     */
    public static int discounts_payers_secondary_text = 2131432539;
    public static int discounts_payers_main_text = 2131432478;
    /**
     * image (2131432392) and image_cover (2131432393) are consecutive, the longer name one step
     * above the shorter.
     */
    public static int discounts_payers_image = 2131432392;
    public static int discounts_payers_image_cover = 2131432393;

    public static int discounts_payers_headband_banner_view = 2131432363;
    public static int discounts_payers_headband_banner_wrapper = 2131432364;
    public static int discounts_payers_list_cover_carousel_container_view = 2131432411;
    public static int discounts_payers_list_cover_carousel_view = 2131432412;

    /**
     * list_dynamic_cover_carousel_container_view holds 2131432413, one above
     * list_cover_carousel_view (2131432412).
     */
    public static int discounts_payers_list_dynamic_cover_carousel_container_view = 2131432413;

    /**
     * The skeleton fields run from 2131432544 (close_button) to 2131432550 (skeleton_list) in
     * alphabetical order: close_button, landing_image, landing_linear_layout,
     * landing_primary_button, landing_subtitle, landing_title, list.
     */
    public static int discounts_payers_skeleton_landing_linear_layout = 2131432546;
    public static int discounts_payers_skeleton_landing_image = 2131432545;
    public static int discounts_payers_skeleton_landing_title = 2131432549;
    public static int discounts_payers_skeleton_landing_subtitle = 2131432548;
    public static int discounts_payers_skeleton_landing_primary_button = 2131432547;
    public static int discounts_payers_skeleton_close_button = 2131432544;

    public static int discounts_payers_skeleton_list = 2131432550;

    /**
     * holder_discounts_amount_view (2131432375) sits in the holder_ run. discounts_amount_title
     * (2131432356) and discounts_amount_description (2131432355) sit with other discounts_ names,
     * 19 and 20 below it, with description lower than title.
     */
    public static int discounts_payers_holder_discounts_amount_view = 2131432375;
    public static int discounts_payers_discounts_amount_title = 2131432356;
    public static int discounts_payers_discounts_amount_description = 2131432355;

    /**
     * home_parent_id holds 2131432386, directly after the highest holder_ value (separator_view at
     * 2131432385), because hom sorts after hol.
     */
    public static int discounts_payers_home_parent_id = 2131432386;
    public static int discounts_payers_holder_landing_view = 2131432380;
    public static int discounts_payers_holder_row_view = 2131432384;
    public static int discounts_payers_holder_main_actions_view = 2131432382;
    public static int discounts_payers_holder_last_viewed_view = 2131432381;
    public static int discounts_payers_holder_image_banner_view = 2131432379;
    public static int discounts_payers_holder_hybrid_row_view = 2131432378;
    public static int discounts_payers_holder_hybrid_gallery_view = 2131432377;
    public static int discounts_payers_holder_hybrid_carousel_container_view = 2131432376;
    /**
     * list_main_slider_banner_view (2131432456) and main_slider_container (2131432477) are 21
     * apart despite their shared words.
     */
    public static int discounts_payers_list_main_slider_banner_view = 2131432456;
    public static int discounts_payers_main_slider_container = 2131432477;

    /**
     * enable_permission_message holds 2131432361, between empty_view (2131432360) and
     * footer_top_label (2131432362).
     */
    public static int discounts_payers_enable_permission_message = 2131432361;
    /**
     * The list_last_viewed_ fields fill 2131432432 to 2131432451, and the list_row_ fields fill
     * 2131432458 to 2131432471. The two groups are declared interleaved pair by pair, for example
     * last_viewed_main_label at 2131432443 beside row_main_label at 2131432465, so a value must be
     * matched to its exact name.
     */
    public static int discounts_payers_list_last_viewed_card_view = 2131432435;
    public static int discounts_payers_list_row_click = 2131432459;
    public static int discounts_payers_list_last_viewed_click = 2131432436;
    public static int discounts_payers_list_last_viewed_recycler_view = 2131432446;
    /**
     * hybrid_last_viewed_recycler_view (2131432390) and hybrid_last_viewed_view (2131432391) sit
     * far below the list_last_viewed_ range despite their similar names.
     */
    public static int discounts_payers_hybrid_last_viewed_recycler_view = 2131432390;
    public static int discounts_payers_hybrid_last_viewed_view = 2131432391;
    public static int discounts_payers_list_last_viewed_title = 2131432450;
    public static int discounts_payers_list_last_viewed_logo = 2131432442;
    public static int discounts_payers_list_last_viewed_subtitle = 2131432448;
    public static int discounts_payers_list_last_viewed_switcher = 2131432449;
    public static int discounts_payers_list_row_main_label_container = 2131432466;
    public static int discounts_payers_list_row_main_label = 2131432465;
    public static int discounts_payers_list_last_viewed_main_label_container = 2131432444;
    public static int discounts_payers_list_last_viewed_main_label = 2131432443;
    public static int discounts_payers_list_last_viewed_label_container = 2131432438;
    public static int discounts_payers_list_row_label_container = 2131432460;
    public static int discounts_payers_list_last_viewed_bottom_label = 2131432432;
    public static int discounts_payers_list_last_viewed_right_label = 2131432447;
    public static int discounts_payers_list_row_right_label = 2131432468;

    public static int discounts_payers_list_last_viewed_top_label = 2131432451;
    public static int discounts_payers_list_row_top_label = 2131432471;
    public static int discounts_payers_list_last_viewed_label = 2131432437;
    public static int discounts_payers_list_carousel_switcher = 2131432408;
    public static int discounts_payers_list_carousel_label = 2131432407;
    public static int discounts_payers_list_carousel_title = 2131432409;
    public static int discounts_payers_list_last_viewed_level = 2131432439;
    public static int discounts_payers_list_row_level = 2131432461;
    public static int discounts_payers_list_last_viewed_level_container = 2131432440;
    public static int discounts_payers_list_last_viewed_level_icon = 2131432441;
    public static int discounts_payers_list_row_level_container = 2131432462;
    public static int discounts_payers_list_row_level_icon = 2131432463;
    public static int discounts_payers_list_last_viewed_overlay = 2131432445;
    public static int discounts_payers_list_row_overlay = 2131432467;
    public static int discounts_payers_list_last_viewed_card_skeleton = 2131432434;
    public static int discounts_payers_list_last_viewed_card = 2131432433;

    /**
     * rating_container_v2 is 2131432529, one above rating_container (2131432528). The suffixed
     * name sorts after its base, though it is declared first.
     */
    public static int discounts_payers_rating_container_v2 = 2131432529;
    public static int discounts_payers_rating_container = 2131432528;

    /**
     * The top_seller_badge fields take container 2131432531, description_view 2131432532,
     * main_image 2131432533 and secondary_image 2131432534. This one, view_text, is the highest at
     * 2131432535.
     */
    public static int discounts_payers_rating_top_seller_badge_view_text = 2131432535;

    public static int discounts_payers_rating_top_seller_badge_container = 2131432531;

    public static int discounts_payers_rating_top_seller_badge_description_view = 2131432532;

    public static int discounts_payers_rating_top_seller_badge_main_image = 2131432533;

    public static int discounts_payers_rating_top_seller_badge_secondary_image = 2131432534;

    /**
     * rating_top_row holds 2131432530, between rating_container_v2 (2131432529) and
     * rating_top_seller_badge_container (2131432531), because r sorts before s after rating_top_.
     */
    public static int discounts_payers_rating_top_row = 2131432530;
    /**
     * The radio and stepper fields are declared interleaved but fill two separate runs: radio from
     * 2131432518 to 2131432527 and stepper from 2131432551 to 2131432558. For instance
     * stepper_bottom_guideline is 2131432552, while the radio_row_bottom_guideline declared next
     * to it is 2131432523.
     */
    public static int discounts_payers_radio_row_container = 2131432524;
    public static int discounts_payers_stepper_bottom_guideline = 2131432552;
    public static int discounts_payers_radio_row_bottom_guideline = 2131432523;
    public static int discounts_payers_radio_row_top_guideline = 2131432525;
    public static int discounts_payers_stepper_top_guideline = 2131432558;
    public static int discounts_payers_stepper_left_label_container = 2131432554;
    public static int discounts_payers_radio_left_label_container = 2131432521;
    public static int discounts_payers_stepper_title = 2131432557;
    public static int discounts_payers_radio_title = 2131432527;
    public static int discounts_payers_radio_subtitle = 2131432526;
    public static int discounts_payers_stepper_subtitle = 2131432556;
    public static int discounts_payers_radio_right_label_container = 2131432522;
    public static int discounts_payers_stepper_right_label_container = 2131432555;
    /**
     * discounts_payers_radio (2131432518) and discounts_payers_stepper (2131432551) are the lowest
     * values of their runs, since a bare name sorts before its suffixed forms.
     */
    public static int discounts_payers_radio = 2131432518;
    public static int discounts_payers_stepper = 2131432551;
    public static int discounts_payers_radio_description = 2131432520;
    public static int discounts_payers_stepper_description = 2131432553;
    public static int discounts_payers_radio_accessory_description = 2131432519;
    public static int discounts_payers_footer_top_label = 2131432362;
    /**
     * The order_summary_ fields, together with order_track, fill every value from 2131432493 to
     * 2131432515: footer 493, footer_andes_money_amount_discount 494, footer_fixed_row_button 495
     * and so on. They follow the alphabetical order of the full names, whatever order they are
     * declared in.
     */
    public static int discounts_payers_order_summary_footer = 2131432493;
    public static int discounts_payers_order_summary_footer_fixed_row_button = 2131432495;
    public static int discounts_payers_order_summary_footer_fixed_row_title = 2131432496;
    public static int discounts_payers_order_summary_footer_fixed_row_value = 2131432497;
    /**
     * fixed_row_value_decimals (2131432498) is one step above fixed_row_value (2131432497). The
     * summary container and value fields continue from 2131432499 to 2131432502.
     */
    public static int discounts_payers_order_summary_footer_fixed_row_value_decimals = 2131432498;
    public static int discounts_payers_order_summary_footer_summary_value_decimals_discount = 2131432501;
    public static int discounts_payers_order_summary_footer_summary_value_discount = 2131432502;
    public static int discounts_payers_order_summary_footer_summary_container_discount = 2131432499;
    public static int discounts_payers_order_summary_footer_andes_money_amount_discount = 2131432494;
    public static int discounts_payers_order_summary_footer_summary_container_value = 2131432500;
    public static int discounts_payers_order_summary_headband_banner = 2131432503;
    public static int discounts_payers_order_summary_resume_row_pill = 2131432506;
    public static int discounts_payers_order_summary_resume_container = 2131432505;
    public static int discounts_payers_order_summary_resume_title = 2131432507;
    public static int discounts_payers_order_summary_row_main_title = 2131432512;
    public static int discounts_payers_order_summary_secondary_text = 2131432514;
    public static int discounts_payers_order_summary_row_main_description = 2131432509;
    public static int discounts_payers_order_summary_row_main_image = 2131432510;
    public static int discounts_payers_order_summary_row_main_image_container = 2131432511;
    public static int discounts_payers_order_summary_row_divider = 2131432508;
    /**
     * order_summary_resume holds 2131432504, below resume_container (2131432505) declared earlier;
     * the base name sorts first.
     */
    public static int discounts_payers_order_summary_resume = 2131432504;
    public static int discounts_payers_order_summary_scroll_container = 2131432513;
    public static int discounts_payers_order_track = 2131432515;
    /**
     * tooltip_point_position near the end of the class (2131440898) has the same final words, but
     * it is a different field with a different value from this one (2131432567).
     */
    public static int discounts_payers_tooltip_point_position = 2131432567;
    public static int discounts_payers_message_row_container = 2131432483;
    public static int discounts_payers_message_icon = 2131432481;
    public static int discounts_payers_message_label = 2131432482;
    public static int discounts_payers_more_info_icon = 2131432485;
    public static int discounts_payers_right_image = 2131432536;
    public static int discounts_payers_left_image = 2131432399;
    public static int discounts_payers_left_view = 2131432400;
    /**
     * pill_right_icon (2131432517) is one above pill_left_icon (2131432516), which is declared
     * after it.
     */
    public static int discounts_payers_pill_right_icon = 2131432517;
    public static int discounts_payers_pill_left_icon = 2131432516;
    public static int discounts_payers_discount_footer_container_separator = 2131432348;
    public static int discounts_payers_discount_dropdown = 2131432347;
    public static int discounts_payers_discount_messages = 2131432352;
    public static int discounts_payers_discount_logo_skeleton = 2131432351;
    /**
     * image_skeleton (2131432394) and image_skeleton_1 (2131432395) are consecutive.
     * title_skeleton_1 is declared before title_skeleton, yet holds 2131432566, one above
     * title_skeleton's 2131432565.
     */
    public static int discounts_payers_image_skeleton = 2131432394;
    public static int discounts_payers_image_skeleton_1 = 2131432395;
    public static int discounts_payers_title_skeleton_1 = 2131432566;
    public static int discounts_payers_title_skeleton = 2131432565;
    /**
     * The discount_ fields of this block fill 2131432342 to 2131432354, with amount lowest and
     * title highest. button_container, button_icon and button_label are declared last but take
     * 2131432343 to 2131432345.
     */
    public static int discounts_payers_discount_amount = 2131432342;
    public static int discounts_payers_discount_card_view = 2131432346;
    public static int discounts_payers_discount_group_fragment_container = 2131432349;
    public static int discounts_payers_discount_title = 2131432354;
    public static int discounts_payers_discount_label_skeleton = 2131432350;
    public static int discounts_payers_discount_subtitle = 2131432353;
    public static int discounts_payers_discount_button_container = 2131432343;
    public static int discounts_payers_discount_button_icon = 2131432344;
    public static int discounts_payers_discount_button_label = 2131432345;
    /**
     * The four empty_ fields are declared in falling order of value: view 2131432360, text
     * 2131432359, image 2131432358, container 2131432357.
     */
    public static int discounts_payers_empty_view = 2131432360;
    public static int discounts_payers_empty_text = 2131432359;
    public static int discounts_payers_empty_image = 2131432358;
    public static int discounts_payers_empty_container = 2131432357;
    public static int discounts_payers_image_top_banner = 2131432396;
    /**
     * list_header_label_title is 2131432417, and the accessory_label declared after it is one
     * lower at 2131432416.
     */
    public static int discounts_payers_list_header_label_title = 2131432417;
    public static int discounts_payers_list_header_accessory_label = 2131432416;

    public static int discounts_payers_modal_dimmer = 2131432484;

    public static int discounts_payers_navigationcp_bar_skeleton = 2131432492;

    /**
     * search_chooser_view (2131432538) is one above search_chooser_separator (2131432537). The
     * store_info_ fields take 2131432559 to 2131432563 in alphabetical order: container,
     * container_recycler_view, label, main_container, recycler_view.
     */
    public static int discounts_payers_search_chooser_view = 2131432538;
    public static int discounts_payers_search_chooser_separator = 2131432537;
    public static int discounts_payers_store_info_label = 2131432561;
    public static int discounts_payers_store_info_recycler_view = 2131432563;
    public static int discounts_payers_store_info_main_container = 2131432562;
    public static int discounts_payers_store_info_container = 2131432559;
    public static int discounts_payers_store_info_container_recycler_view = 2131432560;

    /**
     * The header_labels_ fields together cover 2131432365 to 2131432373 in alphabetical order of
     * their suffixes, from amount to title. Their declarations begin with title, the highest.
     */
    public static int discounts_payers_header_labels_title = 2131432373;
    public static int discounts_payers_header_labels_subtitle = 2131432372;
    public static int discounts_payers_header_labels_amount = 2131432365;
    public static int discounts_payers_header_labels_expand_label = 2131432370;
    public static int discounts_payers_header_labels_expand_image = 2131432369;
    public static int discounts_payers_header_labels_expand_container = 2131432368;
    public static int discounts_payers_header_labels_item_tag_container = 2131432371;
    public static int discounts_payers_header_labels_discount_disclaimer_text = 2131432367;
    public static int discounts_payers_header_labels_discount_disclaimer_icon = 2131432366;

    /**
     * list_header_view_container (2131432431) is the highest of the list_header_ fields, and the
     * section ones run from 2131432422 to 2131432430. list_container, declared among them at
     * 2131432410, is lower than all of them.
     */
    public static int discounts_payers_list_header_view_container = 2131432431;
    public static int discounts_payers_list_header_logo_container = 2131432420;
    public static int discounts_payers_list_header_logo_background = 2131432419;
    public static int discounts_payers_list_header_logo = 2131432418;
    public static int discounts_payers_list_container = 2131432410;
    public static int discounts_payers_list_header_main_description = 2131432421;
    public static int discounts_payers_list_header_section_switcher = 2131432429;
    public static int discounts_payers_list_header_section_view_container = 2131432430;
    public static int discounts_payers_list_header_section_logo_container = 2131432425;
    public static int discounts_payers_list_header_section_logo = 2131432424;
    public static int discounts_payers_list_header_section_label_title = 2131432423;
    public static int discounts_payers_list_header_section_navigation_chevron = 2131432426;
    public static int discounts_payers_list_header_section_pills_container = 2131432427;
    public static int discounts_payers_list_header_section_secondary_pills_container = 2131432428;
    public static int discounts_payers_list_header_section_content_container = 2131432422;
    /**
     * section_container, section_label, section_subtitle and section_title hold 2131432540 to
     * 2131432543, consecutive and declared in that order.
     */
    public static int discounts_payers_section_container = 2131432540;
    public static int discounts_payers_section_label = 2131432541;
    public static int discounts_payers_section_subtitle = 2131432542;
    public static int discounts_payers_section_title = 2131432543;
    /**
     * main_actions_container_view holds 2131432475, while main_action_view_pager two lines below
     * holds 2131432474. The singular action followed by an underscore sorts before actions.
     */
    public static int discounts_payers_main_actions_container_view = 2131432475;
    public static int discounts_payers_main_actions_title = 2131432476;
    public static int discounts_payers_main_action_view_pager = 2131432474;

    /**
     * The list_main_action_ fields take 2131432452 to 2131432455 in the order container,
     * description, icon, view, which differs from their declared order.
     */
    public static int discounts_payers_list_main_action_container = 2131432452;
    public static int discounts_payers_list_main_action_icon = 2131432454;
    public static int discounts_payers_list_main_action_view = 2131432455;
    public static int discounts_payers_list_main_action_description = 2131432453;
    public static int discounts_payers_list_recycler = 2131432457;

    /**
     * list_swipe_refresh holds 2131432472. The discovery_ fields declared after it jump to
     * 2131432574.
     */
    public static int discounts_payers_list_swipe_refresh = 2131432472;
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
    /**
     * The four dismissContent fields take 2131432587 to 2131432590 in alphabetical order of their
     * last segments: andesButton, andesRadioGroup, andesTextArea, andesTextView.
     */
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
    public static int drawer_navigation_badge_label = 2131432657;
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
    /**
     * dv_subtitle holds 2131432693. The fields declared after it drop back to 2131432479, so
     * values do not rise through this part of the class.
     */
    public static int dv_subtitle = 2131432693;

    /**
     * merch_real_state_container (2131432479) and merch_real_state_view (2131432480) are
     * consecutive, just above main_text (2131432478).
     */
    public static int discounts_payers_merch_real_state_container = 2131432479;
    public static int discounts_payers_merch_real_state_view = 2131432480;
    /**
     * hybrid_gallery_skeleton (2131432389) is declared first but is the highest of the three;
     * content_container (2131432387) and main_container (2131432388) come before it in value.
     */
    public static int discounts_payers_hybrid_gallery_skeleton = 2131432389;
    public static int discounts_payers_hybrid_gallery_content_container = 2131432387;
    public static int discounts_payers_hybrid_gallery_main_container = 2131432388;

    /**
     * list_grid_carousel_container_view (2131432414) and list_grid_carousel_wrapper (2131432415)
     * are consecutive, right above list_dynamic_cover_carousel_container_view (2131432413).
     */
    public static int discounts_payers_list_grid_carousel_container_view = 2131432414;
    public static int discounts_payers_list_grid_carousel_wrapper = 2131432415;
    public static int discounts_payers_location_image = 2131432473;

    /**
     * item_row_switcher (2131432398) is one above item_row_header (2131432397). The list_row_
     * fields declared after them belong to the 2131432458 to 2131432471 run.
     */
    public static int discounts_payers_item_row_switcher = 2131432398;
    public static int discounts_payers_item_row_header = 2131432397;
    public static int discounts_payers_list_row_title = 2131432470;
    public static int discounts_payers_list_row_subtitle = 2131432469;
    public static int discounts_payers_list_row_bottom_label = 2131432458;
    public static int discounts_payers_list_row_logo = 2131432464;
    public static int discounts_payers_list_accessory_icon = 2131432403;
    public static int discounts_payers_list_card_description = 2131432404;
    public static int discounts_payers_list_card_description_container = 2131432405;
    public static int discounts_payers_list_card_description_icon = 2131432406;
    /**
     * The multiple_row_ fields take 2131432486 to 2131432491: card_view, container,
     * container_view, item_view, list, view_switcher. store_rating_v2, declared among them, is
     * 2131432564.
     */
    public static int discounts_payers_multiple_row_item_view = 2131432489;
    public static int discounts_payers_store_rating_v2 = 2131432564;
    public static int discounts_payers_multiple_row_card_view = 2131432486;
    public static int discounts_payers_multiple_row_list = 2131432490;
    public static int discounts_payers_multiple_row_container_view = 2131432488;

    public static int discounts_payers_multiple_row_container = 2131432487;

    public static int discounts_payers_multiple_row_view_switcher = 2131432491;

    /**
     * Each dynamic_cover_carousel_ base name comes in four forms, base, _extended, _shortened and
     * _super, holding four consecutive values in that order; card_container is 2131432713 and its
     * three variants are 2131432714, 2131432715 and 2131432716. The declarations are grouped by
     * variant, so the four values of one base name are spread over four groups below.
     */
    public static int dynamic_cover_carousel_card_container = 2131432713;
    /**
     * card_image is 2131432717, with _extended at 2131432718, _shortened at 2131432719 and _super
     * at 2131432720.
     */
    public static int dynamic_cover_carousel_card_image = 2131432717;
    /**
     * rating_image (2131432738) is declared with the base fields, but its three variants,
     * 2131432739 to 2131432741, are declared later.
     */
    public static int dynamic_cover_carousel_rating_image = 2131432738;
    /**
     * discount_text is 2131432725 while discount_container is 2131432721: container sorts before
     * text, so the container values 2131432721 to 2131432724 precede the text values 2131432725 to
     * 2131432728.
     */
    public static int dynamic_cover_carousel_discount_text = 2131432725;
    public static int dynamic_cover_carousel_discount_container = 2131432721;
    /**
     * gradient holds 2131432731. footer_image_super (2131432729) and footer_text_super
     * (2131432730) sit just below it.
     */
    public static int dynamic_cover_carousel_gradient = 2131432731;

    public static int dynamic_cover_carousel_card_container_extended = 2131432714;
    public static int dynamic_cover_carousel_card_image_extended = 2131432718;
    public static int dynamic_cover_carousel_discount_text_extended = 2131432726;
    public static int dynamic_cover_carousel_discount_container_extended = 2131432722;
    public static int dynamic_cover_carousel_gradient_extended = 2131432732;
    /**
     * The middle_image fields run 2131432735 for _extended, 2131432736 for _shortened and
     * 2131432737 for _super.
     */
    public static int dynamic_cover_carousel_middle_image_extended = 2131432735;

    public static int dynamic_cover_carousel_card_container_shortened = 2131432715;
    public static int dynamic_cover_carousel_card_image_shortened = 2131432719;
    public static int dynamic_cover_carousel_discount_text_shortened = 2131432727;
    public static int dynamic_cover_carousel_discount_container_shortened = 2131432723;
    public static int dynamic_cover_carousel_gradient_shortened = 2131432733;
    public static int dynamic_cover_carousel_middle_image_shortened = 2131432736;

    /**
     * The _super group adds footer_text_super (2131432730) and footer_image_super (2131432729).
     * Image sorts before text, so the one declared second has the lower value.
     */
    public static int dynamic_cover_carousel_card_container_super = 2131432716;
    public static int dynamic_cover_carousel_card_image_super = 2131432720;
    public static int dynamic_cover_carousel_discount_text_super = 2131432728;
    public static int dynamic_cover_carousel_discount_container_super = 2131432724;
    public static int dynamic_cover_carousel_gradient_super = 2131432734;
    public static int dynamic_cover_carousel_footer_text_super = 2131432730;
    public static int dynamic_cover_carousel_footer_image_super = 2131432729;
    public static int dynamic_cover_carousel_middle_image_super = 2131432737;

    /**
     * View identifier constants.
     */
    public static int dynamic_cover_carousel_rating_image_extended = 2131432739;
    /**
     * rating_image_shortened (2131432740) is one above rating_image_extended (2131432739),
     * declared just above it.
     */
    public static int dynamic_cover_carousel_rating_image_shortened = 2131432740;
    public static int dynamic_cover_carousel_rating_image_super = 2131432741;
    public static int dynamic_cover_carousel_rating_text = 2131432742;
    public static int dynamic_cover_carousel_rating_text_extended = 2131432743;
    public static int dynamic_cover_carousel_rating_text_shortened = 2131432744;
    public static int dynamic_cover_carousel_rating_text_super = 2131432745;
    /**
     * dynamic_cover_carousel_recycler (2131432746) follows the rating_text values (2131432742 to
     * 2131432745) because recycler sorts after rating.
     */
    public static int dynamic_cover_carousel_recycler = 2131432746;
    /**
     * secondary_description_send, _separator and _time each take four consecutive values for base,
     * _extended, _shortened and _super: 2131432747 to 2131432750, 2131432751 to 2131432754, and
     * 2131432755 to 2131432758.
     */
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
    /**
     * top_image runs _extended 2131432763, _shortened 2131432764, _super 2131432765.
     */
    public static int dynamic_cover_carousel_top_image_extended = 2131432763;
    public static int dynamic_cover_carousel_top_image_shortened = 2131432764;
    public static int dynamic_cover_carousel_top_image_super = 2131432765;
    /**
     * dynamic_footer_description_super (2131432766) begins the dynamic_ names, which keep the
     * four-form pattern: main_description 2131432768 to 2131432771, secondary_description
     * 2131432773 to 2131432776, top_content 2131432778 to 2131432781.
     */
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
    /**
     * easeIn (2131432782), easeInOut (2131432783) and easeOut (2131432784) rise again one step at
     * a time: a name followed by more letters sorts right after the shorter one.
     */
    public static int easeIn = 2131432782;
    public static int easeInOut = 2131432783;
    public static int easeOut = 2131432784;
    /**
     * east (2131432785) is not grouped with north (2131436721), south (2131440016) or west
     * (2131442037); each takes its own place in the overall order.
     */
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
    public static int enable_location_button = 2131432932;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_guideline = 2131432938;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int end_promoted_guideline = 2131432943;
    public static int end_texts_margin_thb = 2131432944;
    public static int enrollmentQrTokenButton = 2131432945;
    public static int enrollmentQrTokenContent = 2131432946;
    public static int enrollmentQrTokenImageview = 2131432947;
    public static int enrollmentQrTokenTitle = 2131432948;
    public static int enter_coupon_container = 2131432953;
    public static int error = 2131432975;
    public static int errorScreen = 2131432978;
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_container = 2131432985;
    public static int error_frame_layout = 2131432987;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_ux_root = 2131433003;
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    public static int evMagicLinkErrorToolbar = 2131433043;
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
    public static int everest_canvas_core_ImageView_imageSource = 2131433048;
    /**
     * From exo_ad_overlay (2131433056) to exo_vr (2131433105), fifty names take fifty consecutive
     * values. In this stretch the value of an exo_ field equals 2131433056 plus its position among
     * them, counted from zero.
     */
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
    public static int extraSpacing = 2131433139;
    public static int extra_bold = 2131433140;
    public static int extra_cards = 2131433142;
    public static int extra_info = 2131433149;
    public static int extremely_helpful = 2131433165;
    public static int extremely_unhelpful = 2131433166;
    public static int fab = 2131433169;
    public static int fab_background = 2131433171;
    public static int fab_badge = 2131433172;
    public static int fab_container = 2131433173;
    public static int fab_container_dimmer = 2131433174;
    public static int fab_icon = 2131433175;
    public static int fab_label_count = 2131433176;
    public static int fab_label_count_little = 2131433177;
    public static int fab_shadow_view = 2131433178;
    public static int face_validation_info_group = 2131433186;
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
    public static int fake_footer = 2131433203;
    public static int fee_detail = 2131433225;
    public static int fee_detail_space = 2131433226;
    public static int feedback = 2131433233;
    public static int feedback_container = 2131433241;
    public static int feedback_screen_loader = 2131433255;
    /**
     * fifth_step_layout (2131433268), first_step_layout (2131433332), fourth_step_layout
     * (2131433502), second_step_layout (2131439470), sixth_step_layout (2131439858) and
     * third_step_layout (2131440693) are spread across the class by their spelled-out ordinals,
     * not by step number.
     */
    public static int fifth_step_layout = 2131433268;
    public static int fill = 2131433270;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int filterL2Container = 2131433278;
    public static int filterView = 2131433279;
    public static int filter_cell_bottom_sheet = 2131433282;
    public static int filter_cell_component = 2131433283;
    public static int filter_cell_recycler = 2131433284;
    public static int filter_icon = 2131433285;
    public static int filter_icon_badge = 2131433286;
    public static int filter_icon_selected = 2131433287;
    public static int filter_l1_container = 2131433288;
    public static int filter_list = 2131433289;
    public static int filter_list_l1_blocker = 2131433290;
    public static int filter_list_l2 = 2131433291;
    public static int filter_list_l2_blocker = 2131433292;
    public static int filter_list_l2_top_separator = 2131433293;
    public static int filter_list_recycler = 2131433294;
    public static int filter_modal_container = 2131433296;
    public static int filter_modal_footer_card_view = 2131433297;
    public static int filter_modal_footer_container = 2131433298;
    public static int filter_modal_fragment_layout = 2131433299;
    public static int filter_modal_recycler = 2131433300;
    public static int filter_modal_switch_item = 2131433301;
    public static int fingerprint_description = 2131433304;
    public static int fingerprint_error = 2131433305;
    public static int fingerprint_icon = 2131433306;
    public static int fingerprint_subtitle = 2131433307;
    public static int first_accessory_button = 2131433312;
    public static int first_accessory_label = 2131433313;
    public static int first_accessory_linear_container = 2131433314;
    public static int first_payment_method = 2131433324;
    public static int first_step_layout = 2131433332;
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
    public static int floating_action_button = 2131433383;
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
    public static int footer_fixed_view = 2131433457;
    public static int footer_hidden_fading = 2131433458;
    public static int footer_slim_bar = 2131433467;
    public static int footer_text = 2131433468;
    public static int force_installment_selection_row = 2131433469;
    public static int forever = 2131433473;
    public static int foursome = 2131433500;
    public static int fourth_step_layout = 2131433502;
    public static int fragment_container = 2131433513;
    public static int fragment_container_view = 2131433516;
    public static int fragment_container_view_tag = 2131433517;
    public static int frame_information = 2131433534;
    public static int frame_number = 2131433538;
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int from_to_image = 2131433593;
    public static int front_background = 2131433597;
    public static int front_background_container = 2131433598;
    public static int frost = 2131433600;
    public static int ftu_activity_container = 2131433609;
    public static int ftu_icon = 2131433620;
    public static int ftu_text = 2131433626;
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
    public static int generic_full_modal_container = 2131433705;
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
    public static int grid_section_title = 2131433758;
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideLogo = 2131433780;
    public static int guide_line = 2131433781;
    public static int guideline = 2131433782;
    /**
     * guideline1 to guideline5 hold 2131433783 to 2131433787, each one step above the last,
     * starting one above guideline (2131433782). guideline_1_91 is 2131433794.
     */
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
    public static int guideline_start = 2131433822;
    public static int guideline_start_image = 2131433823;
    public static int guideline_start_logo = 2131433824;
    public static int guideline_text_end = 2131433825;
    public static int guideline_text_start = 2131433826;
    public static int guideline_top_coupon = 2131433828;
    public static int guideline_top_to_bottom = 2131433830;
    public static int guideline_vertical_end_logo = 2131433831;
    public static int guideline_vertical_start_text = 2131433832;
    public static int half_expanded = 2131433834;
    public static int hamburguerView = 2131433835;
    public static int hardware = 2131433839;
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
    public static int header_holder = 2131433882;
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
    public static int highlight_icon = 2131433959;
    public static int highlight_link = 2131433960;
    public static int highlight_pill = 2131433961;
    public static int highlight_pill_amount_text_view = 2131433962;
    public static int highlight_pill_container = 2131433963;
    public static int highlight_pill_currency_text_view = 2131433964;
    public static int highlight_pill_image_view = 2131433965;
    public static int highlight_pill_remaining_text_view = 2131433966;
    public static int highlight_pill_sp = 2131433967;
    public static int highlight_tab_title = 2131433968;
    public static int highlight_text = 2131433969;
    public static int history_item = 2131433984;
    public static int holder = 2131433985;
    public static int home = 2131433988;
    public static int honorRequest = 2131434007;
    public static int horizontal = 2131434008;
    public static int horizontal_barrier = 2131434012;
    public static int horizontal_guideline_bottom_dca_info = 2131434017;
    public static int horizontal_guideline_bottom_position = 2131434019;
    public static int horizontal_guideline_iv_picture_bottom_position = 2131434021;
    public static int horizontal_guideline_iv_picture_top_position = 2131434022;
    public static int horizontal_guideline_top_dca_info = 2131434023;
    public static int horizontal_guideline_top_position = 2131434025;
    public static int horizontal_header = 2131434026;
    public static int horizontal_only = 2131434039;
    public static int hybrid = 2131434078;
    public static int ic_arrow = 2131434087;
    public static int icon = 2131434091;
    public static int iconClear = 2131434092;

    // Public static int constants that map view resource names to their generated resource ids.
    public static int iconCtaTextView = 2131434093;
    /**
     * iconImageView is 2131434097, four above iconCtaTextView (2131434093) declared just above.
     */
    public static int iconImageView = 2131434097;
    public static int iconLeftSegment = 2131434099;
    public static int iconSearch = 2131434101;
    public static int icon_background = 2131434104;
    public static int icon_bottom_sheet = 2131434107;
    public static int icon_chevron = 2131434111;
    public static int icon_container = 2131434112;
    public static int icon_descriptor = 2131434113;
    public static int icon_group = 2131434116;
    public static int icon_only = 2131434123;
    public static int icon_pill = 2131434124;
    public static int icon_view = 2131434129;
    public static int icon_view_andes_dropdown_trigger_content = 2131434130;
    public static int identificationEditText = 2131434151;
    public static int identificationText = 2131434152;
    public static int idle = 2131434157;
    public static int ignore = 2131434159;
    public static int ignoreRequest = 2131434160;
    public static int illustration = 2131434161;
    public static int image = 2131434174;
    public static int imageSite = 2131434193;
    public static int imageView = 2131434194;
    public static int image_circle = 2131434210;
    public static int image_container = 2131434212;
    public static int image_footer_arrow = 2131434214;
    public static int image_guideline = 2131434216;
    public static int image_header = 2131434217;
    public static int image_left_guideline = 2131434219;
    public static int image_product = 2131434222;
    public static int image_right_guideline = 2131434225;
    public static int image_ring_left_guideline = 2131434226;
    public static int image_ring_right_guideline = 2131434227;
    public static int image_skeleton_view = 2131434229;
    public static int image_square = 2131434230;
    public static int image_switcher = 2131434232;
    public static int image_view = 2131434236;
    public static int image_view_andes_dropdown_trigger_chevron = 2131434237;
    public static int image_view_list_item_icon = 2131434240;
    public static int img_fingerprint = 2131434272;
    public static int immediateStop = 2131434301;
    public static int in_app_browser_frame_layout_error = 2131434305;
    public static int include = 2131434332;
    public static int included = 2131434347;
    public static int included_progress = 2131434348;
    public static int indeterminate = 2131434351;
    public static int indicator = 2131434352;
    public static int info = 2131434354;
    public static int info_icon = 2131434369;
    public static int info_subtitle = 2131434372;
    public static int info_title = 2131434374;
    public static int informative = 2131434391;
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
    /**
     * The instore_ui_components_ fields run from 2131434597 to 2131434711, one step per field with
     * no gaps, in character-code order. coreLinearlayout and coreView come before
     * core_accessory_secondary_text because uppercase letters sort below the underscore.
     */
    public static int instore_ui_components_card_product_card_item_list_row_container = 2131434597;
    public static int instore_ui_components_card_product_large_badge = 2131434598;
    public static int instore_ui_components_card_product_large_container = 2131434599;
    public static int instore_ui_components_card_product_large_footer_container = 2131434600;
    public static int instore_ui_components_card_product_large_main_amount = 2131434601;
    public static int instore_ui_components_card_product_large_main_image = 2131434602;
    public static int instore_ui_components_card_product_large_main_pills_container = 2131434603;
    public static int instore_ui_components_card_product_large_main_text = 2131434604;
    public static int instore_ui_components_card_product_large_secondary_amount = 2131434605;
    public static int instore_ui_components_card_product_large_stepper = 2131434606;
    public static int instore_ui_components_card_product_small_badge = 2131434607;
    public static int instore_ui_components_card_product_small_container = 2131434608;
    public static int instore_ui_components_card_product_small_footer_container = 2131434609;
    public static int instore_ui_components_card_product_small_main_amount = 2131434610;
    public static int instore_ui_components_card_product_small_main_image = 2131434611;
    public static int instore_ui_components_card_product_small_main_pills_container = 2131434612;
    public static int instore_ui_components_card_product_small_main_text = 2131434613;
    public static int instore_ui_components_card_product_small_secondary_amount = 2131434614;
    public static int instore_ui_components_card_product_small_stepper = 2131434615;
    public static int instore_ui_components_carousel_view_header = 2131434616;
    public static int instore_ui_components_coreLinearlayout = 2131434617;
    public static int instore_ui_components_coreView = 2131434618;
    public static int instore_ui_components_core_accessory_secondary_text = 2131434619;
    public static int instore_ui_components_core_actions_caroursel_view = 2131434620;
    public static int instore_ui_components_core_actions_carousel_section = 2131434621;
    public static int instore_ui_components_core_amount_view_accessory_main_label = 2131434622;
    public static int instore_ui_components_core_amount_view_horizontal_barrier = 2131434623;
    public static int instore_ui_components_core_amount_view_left_accessory_label = 2131434624;
    public static int instore_ui_components_core_amount_view_left_secondary_label = 2131434625;
    public static int instore_ui_components_core_amount_view_main_label = 2131434626;
    public static int instore_ui_components_core_amount_view_main_top_label = 2131434627;
    public static int instore_ui_components_core_amount_view_right_accessory_label = 2131434628;
    public static int instore_ui_components_core_amount_view_right_secondary_label = 2131434629;
    public static int instore_ui_components_core_banner_tooltip_action_container = 2131434630;
    public static int instore_ui_components_core_banner_tooltip_close_button = 2131434631;
    public static int instore_ui_components_core_banner_tooltip_close_button_container = 2131434632;
    public static int instore_ui_components_core_banner_tooltip_icon = 2131434633;
    public static int instore_ui_components_core_banner_tooltip_main_description = 2131434634;
    public static int instore_ui_components_core_banner_tooltip_timer = 2131434635;
    public static int instore_ui_components_core_banner_tooltip_title = 2131434636;
    public static int instore_ui_components_core_banner_tooltip_view = 2131434637;
    public static int instore_ui_components_core_bottom_sheet_view_title_text_view = 2131434638;
    public static int instore_ui_components_core_card_item_list_row_description = 2131434639;
    public static int instore_ui_components_core_card_item_list_row_item_tag_container_view = 2131434640;
    public static int instore_ui_components_core_card_item_list_row_secondary_amount = 2131434641;
    public static int instore_ui_components_core_card_item_order_component = 2131434642;
    public static int instore_ui_components_core_carousel_item_stores_rating_container = 2131434643;
    public static int instore_ui_components_core_cart_badge_text = 2131434644;
    public static int instore_ui_components_core_cart_icon = 2131434645;
    public static int instore_ui_components_core_cart_icon_container = 2131434646;
    public static int instore_ui_components_core_center_text = 2131434647;
    public static int instore_ui_components_core_center_text_container = 2131434648;
    public static int instore_ui_components_core_container = 2131434649;
    public static int instore_ui_components_core_custom_button = 2131434650;
    public static int instore_ui_components_core_discount_grouper_container = 2131434651;
    public static int instore_ui_components_core_hybrid_gallery_andes_badge_container = 2131434652;
    public static int instore_ui_components_core_hybrid_gallery_badge_container = 2131434653;
    public static int instore_ui_components_core_hybrid_gallery_container = 2131434654;
    public static int instore_ui_components_core_hybrid_gallery_cover_container = 2131434655;
    public static int instore_ui_components_core_hybrid_gallery_grouper_view = 2131434656;
    public static int instore_ui_components_core_hybrid_gallery_guideline = 2131434657;
    public static int instore_ui_components_core_hybrid_gallery_image_container = 2131434658;
    public static int instore_ui_components_core_hybrid_gallery_image_cover = 2131434659;
    public static int instore_ui_components_core_hybrid_gallery_logo_image = 2131434660;
    public static int instore_ui_components_core_hybrid_gallery_main_description = 2131434661;
    public static int instore_ui_components_core_hybrid_gallery_main_text = 2131434662;
    public static int instore_ui_components_core_hybrid_gallery_main_top_text = 2131434663;
    public static int instore_ui_components_core_hybrid_gallery_main_top_text_container = 2131434664;
    public static int instore_ui_components_core_hybrid_gallery_secondary_text = 2131434665;
    public static int instore_ui_components_core_left_image = 2131434666;
    public static int instore_ui_components_core_left_view = 2131434667;
    public static int instore_ui_components_core_main_text = 2131434668;
    public static int instore_ui_components_core_product_card_item_list_image_container = 2131434669;
    public static int instore_ui_components_core_product_card_item_list_row_badge = 2131434670;
    public static int instore_ui_components_core_product_card_item_list_row_image = 2131434671;
    public static int instore_ui_components_core_product_card_item_list_row_info_container = 2131434672;
    public static int instore_ui_components_core_product_card_item_list_row_main_amount = 2131434673;
    public static int instore_ui_components_core_purchase_status_card = 2131434674;
    public static int instore_ui_components_core_right_image = 2131434675;
    public static int instore_ui_components_core_row_discount_container = 2131434676;
    public static int instore_ui_components_core_row_stepper = 2131434677;
    public static int instore_ui_components_core_secondary_text = 2131434678;
    public static int instore_ui_components_core_small_center_text = 2131434679;
    public static int instore_ui_components_core_small_center_text_container = 2131434680;
    public static int instore_ui_components_core_small_container = 2131434681;
    public static int instore_ui_components_core_small_left_image = 2131434682;
    public static int instore_ui_components_core_small_left_image_container = 2131434683;
    public static int instore_ui_components_core_small_right_image = 2131434684;
    public static int instore_ui_components_core_small_right_image_container = 2131434685;
    public static int instore_ui_components_core_stepper = 2131434686;
    public static int instore_ui_components_core_stepper_collapsable_container = 2131434687;
    public static int instore_ui_components_core_stepper_content = 2131434688;
    public static int instore_ui_components_core_stepper_content_image = 2131434689;
    public static int instore_ui_components_core_stepper_loading = 2131434690;
    public static int instore_ui_components_core_stepper_minus = 2131434691;
    public static int instore_ui_components_core_stepper_plus = 2131434692;
    public static int instore_ui_components_core_stepper_summary = 2131434693;
    public static int instore_ui_components_core_stepper_summary_background = 2131434694;
    /**
     * The timer clock fields hold 2131434695 to 2131434702: first_points, hours, hours_text,
     * minutes, minutes_text, second_points, seconds, seconds_text. A field and its _text form are
     * adjacent here.
     */
    public static int instore_ui_components_core_timer_clock_first_points = 2131434695;
    public static int instore_ui_components_core_timer_clock_hours = 2131434696;
    public static int instore_ui_components_core_timer_clock_hours_text = 2131434697;
    public static int instore_ui_components_core_timer_clock_minutes = 2131434698;
    public static int instore_ui_components_core_timer_clock_minutes_text = 2131434699;
    public static int instore_ui_components_core_timer_clock_second_points = 2131434700;
    public static int instore_ui_components_core_timer_clock_seconds = 2131434701;
    public static int instore_ui_components_core_timer_clock_seconds_text = 2131434702;
    public static int instore_ui_components_core_timer_view_container = 2131434703;
    public static int instore_ui_components_core_vsp_product_card_item_list_row_discount_grouper = 2131434704;
    public static int instore_ui_components_core_vsp_product_card_item_list_row_title = 2131434705;
    public static int instore_ui_components_core_vsp_product_card_item_row_divider = 2131434706;
    public static int instore_ui_components_modal_category_selection_card_view = 2131434707;
    public static int instore_ui_components_modal_category_selection_expandable_list_view = 2131434708;
    public static int instore_ui_components_modal_category_selection_main_title = 2131434709;
    public static int instore_ui_components_modal_category_selection_save_category_button = 2131434710;
    public static int instore_ui_components_modal_selection_separator = 2131434711;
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
    public static int inward = 2131434773;
    public static int issuer = 2131434776;
    public static int issuerList = 2131434777;
    public static int italic = 2131434779;
    public static int itemAmountDescriptionView = 2131434780;
    public static int itemAmountView = 2131434781;
    public static int itemAndesCarousel = 2131434782;
    public static int itemDescriptionView = 2131434784;
    public static int itemDivider = 2131434785;
    public static int itemImage = 2131434786;
    public static int itemImageView = 2131434787;
    public static int itemPhotoFrameLayout = 2131434788;
    public static int itemPhotoImageView = 2131434789;
    public static int itemPrice = 2131434790;
    public static int itemSubtitleView = 2131434791;
    public static int itemTitle = 2131434792;
    public static int itemTitleView = 2131434793;
    public static int itemViewDivider = 2131434794;
    public static int item_bottom_pill = 2131434799;
    public static int item_button = 2131434800;
    public static int item_card_recycler = 2131434805;
    public static int item_card_view = 2131434807;
    public static int item_carousel_more_items = 2131434808;
    public static int item_container = 2131434809;
    public static int item_container_top_guideline = 2131434810;
    public static int item_description = 2131434811;
    public static int item_divider = 2131434812;
    public static int item_first_action = 2131434813;
    public static int item_header = 2131434815;
    public static int item_header_container = 2131434816;
    public static int item_header_icon = 2131434817;
    public static int item_header_logo = 2131434818;
    public static int item_header_title = 2131434819;
    public static int item_image_view = 2131434824;
    public static int item_label = 2131434826;
    public static int item_list_form_primary_button = 2131434828;
    public static int item_list_form_secondary_button = 2131434829;
    public static int item_list_form_terciary_button = 2131434830;
    public static int item_menu_close = 2131434831;
    public static int item_menu_help = 2131434832;
    public static int item_page_container = 2131434835;
    public static int item_page_flipper = 2131434836;
    public static int item_page_scroll_view = 2131434837;
    public static int item_picture = 2131434838;
    public static int item_right_image = 2131434841;
    public static int item_second_action = 2131434844;
    public static int item_status = 2131434846;
    public static int item_subtitle = 2131434847;
    public static int item_switch = 2131434848;
    public static int item_tag_card = 2131434849;
    public static int item_tag_container_icon = 2131434850;
    public static int item_tag_container_pill = 2131434851;
    public static int item_tag_container_view = 2131434852;
    public static int item_tag_icon = 2131434853;
    public static int item_tag_linear = 2131434854;
    public static int item_tag_text = 2131434855;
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
    public static int kyc_header = 2131435064;
    /**
     * lSwitch (2131435078) sits directly before label (2131435079) because an uppercase S sorts
     * before a lowercase a.
     */
    public static int lSwitch = 2131435078;
    public static int label = 2131435079;
    public static int labelCode = 2131435080;
    public static int labelGroup = 2131435081;
    public static int labeled = 2131435095;
    public static int landing_container = 2131435097;
    public static int landing_coordinator_layout = 2131435098;
    public static int landing_error_view = 2131435099;
    public static int landing_flow = 2131435100;
    public static int landing_image = 2131435101;
    public static int landing_image_container = 2131435102;
    public static int landing_main_text = 2131435103;
    public static int landing_spinner = 2131435104;
    public static int landing_subtitle = 2131435105;
    public static int landing_swipe_refresh_layout = 2131435106;
    public static int landing_switcher = 2131435107;
    public static int landing_title = 2131435108;
    public static int landing_toolbar = 2131435109;
    public static int landing_web_view = 2131435110;
    public static int large = 2131435115;
    public static int largeLabel = 2131435125;
    public static int layout = 2131435132;
    /**
     * layoutOne (2131435144), layoutTree (2131435149) and layoutTwo (2131435150) follow the
     * alphabetical order of the words, so layoutTree lies between layoutOne and layoutTwo.
     */
    public static int layoutOne = 2131435144;
    public static int layoutTree = 2131435149;
    public static int layoutTwo = 2131435150;
    public static int layout_button_pdp_container = 2131435152;
    /**
     * layout_level_offers_first, _second and _third take 2131435162, 2131435163 and 2131435164.
     * Here the alphabetical order of the words happens to match the ordinal order.
     */
    public static int layout_level_offers_first = 2131435162;
    public static int layout_level_offers_second = 2131435163;
    public static int layout_level_offers_third = 2131435164;
    public static int layout_quantity_row_quantity = 2131435167;
    public static int layout_selector = 2131435171;
    public static int layout_tophomebanner_shimmer = 2131435175;
    public static int left = 2131435236;
    public static int leftAlign = 2131435237;
    public static int leftCheckbox = 2131435238;
    public static int leftCheckboxHighlightArea = 2131435239;
    public static int leftCheckboxIcon = 2131435240;
    public static int leftContent = 2131435241;
    public static int leftContentImageView = 2131435242;
    public static int leftRadioButton = 2131435247;
    public static int leftRadioButtonBorder = 2131435248;
    public static int leftRadioButtonIcon = 2131435249;
    public static int leftRadioButtonInnerBackground = 2131435250;
    public static int leftToRight = 2131435253;
    public static int left_align = 2131435262;
    public static int left_aligned = 2131435263;
    public static int left_image = 2131435273;
    public static int left_image_accessory = 2131435274;
    public static int left_store_image = 2131435276;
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
    /**
     * line (2131435352), line1 (2131435353) and line3 (2131435355) are separate from line_1 to
     * line_7 (2131435360 to 2131435366). Within line_1 to line_7 each digit adds one.
     */
    public static int line = 2131435352;
    public static int line1 = 2131435353;
    public static int line3 = 2131435355;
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
    public static int linearLayout = 2131435375;
    public static int linear_buttons = 2131435384;
    public static int linear_container = 2131435386;
    public static int linear_icon_container = 2131435390;
    public static int linear_view_bottom_sheet = 2131435399;
    public static int linear_week_days = 2131435400;
    public static int link = 2131435401;
    public static int list = 2131435408;
    public static int listActivityContainer = 2131435409;
    public static int listContainer = 2131435415;
    public static int listMode = 2131435416;
    public static int list_activity_container = 2131435421;
    public static int list_container = 2131435423;
    public static int list_item = 2131435427;
    public static int loading = 2131435482;
    public static int loadingEnrollmentProgressBar = 2131435485;
    public static int loadingProgress = 2131435486;
    public static int loadingProgressText = 2131435487;
    public static int loadingTotpInAppProgressBar = 2131435489;
    public static int loading_container = 2131435497;
    public static int loading_indicator = 2131435504;
    public static int loading_row_progress_bar = 2131435510;
    public static int loading_view = 2131435516;
    public static int locationView = 2131435522;
    public static int location_permission_container = 2131435523;
    public static int lock = 2131435524;
    public static int lock_view = 2131435525;
    public static int loginExternalActivitySpinner = 2131435528;
    public static int login_abstract_layout_content_view_stub = 2131435530;
    public static int login_action_bar_shadow = 2131435531;
    public static int login_action_bar_shadow_for_header = 2131435532;
    public static int login_action_bar_toolbar_container = 2131435533;
    public static int login_card_items = 2131435534;
    public static int login_collapsing_toolbar_layout = 2131435535;
    public static int login_completion_code_listener = 2131435536;
    public static int login_content_layout = 2131435537;
    public static int login_coordinator_layout = 2131435538;
    public static int login_deep_link = 2131435539;
    public static int login_drawer_layout = 2131435540;
    public static int login_dto_actions = 2131435541;
    public static int login_dto_actions_list = 2131435542;
    public static int login_error_view = 2131435543;
    public static int login_identification_container = 2131435548;
    public static int login_identification_continue_button = 2131435549;
    public static int login_identification_dto_component = 2131435550;
    public static int login_identification_field = 2131435551;
    public static int login_identification_footer_line = 2131435552;
    public static int login_identification_help_button = 2131435553;
    public static int login_identification_privacy = 2131435555;
    public static int login_identification_registration = 2131435556;
    public static int login_identification_spinner = 2131435560;
    public static int login_identification_title = 2131435562;
    public static int login_magic_link_error_image = 2131435564;
    public static int login_magic_link_error_text_view = 2131435565;
    public static int login_navigation_layout = 2131435566;
    public static int login_password_btn_continue = 2131435567;
    public static int login_password_change_user_btn = 2131435568;
    public static int login_password_constraint_container = 2131435569;
    public static int login_password_dto_component = 2131435570;
    public static int login_password_forgotten_user_btn = 2131435572;
    public static int login_password_meli_spinner = 2131435573;
    public static int login_password_scroll_container = 2131435575;
    public static int login_password_tf_field = 2131435576;
    public static int login_password_tv_title = 2131435577;
    public static int login_phone_scroll = 2131435578;
    public static int login_phone_validation_container = 2131435579;
    public static int login_phone_validation_field = 2131435580;
    public static int login_phone_validation_green_check_image_view = 2131435581;
    public static int login_phone_validation_green_check_text_view = 2131435582;
    public static int login_phone_validation_progress_bar = 2131435583;
    public static int login_phone_validation_scroll = 2131435584;
    public static int login_phone_validation_secondary_button = 2131435585;
    public static int login_phone_validation_spinner = 2131435586;
    public static int login_phone_validation_subtitle = 2131435587;
    public static int login_phone_validation_tag = 2131435588;
    public static int login_phone_validation_title = 2131435589;
    public static int login_screen_header_background = 2131435590;
    public static int login_screen_header_title = 2131435591;
    /**
     * login_toolbar_actionbar holds 2131435595, and the next declared field,
     * minicardFirstButtonAnimation, jumps to 2131436229, a step of 634.
     */
    public static int login_toolbar_actionbar = 2131435595;

    // View ID constants, from the mini card views through the rcm carousel and combo views.
    public static int minicardFirstButtonAnimation = 2131436229;
    public static int minicardSecondButtonAnimation = 2131436231;
    /**
     * minutes_10, minutes_15, minutes_30, minutes_5 and minutes_60 take 2131436235 to 2131436239
     * in text order of their suffixes. So minutes_5 (2131436238) is above minutes_30 and below
     * minutes_60, and the number in a name is not a usable key.
     */
    public static int minutes_10 = 2131436235;
    public static int minutes_15 = 2131436236;
    public static int minutes_30 = 2131436237;
    public static int minutes_5 = 2131436238;
    public static int minutes_60 = 2131436239;
    public static int mirror = 2131436240;
    /**
     * After mirror (2131436240) the declared values drop back to the miniCard fields, 2131436209
     * to 2131436223, declared in no numeric order; miniCardHighlightedChevron is 2131436215.
     */
    public static int miniCardHighlightedChevron = 2131436215;
    public static int miniCardHighlightedTitle = 2131436217;
    public static int miniCardHighlightedImage = 2131436216;
    /**
     * The miniCardFirstButton fields run Badge 2131436209, BottomText 2131436210, Image
     * 2131436211, SingleText 2131436212, TopText 2131436213, followed by miniCardFirstPulse at
     * 2131436214. The SecondButton fields repeat the pattern from 2131436218 to 2131436223.
     */
    public static int miniCardFirstButtonImage = 2131436211;
    public static int miniCardFirstButtonBadge = 2131436209;
    public static int miniCardFirstButtonTopText = 2131436213;
    public static int miniCardFirstButtonSingleText = 2131436212;
    public static int miniCardFirstButtonBottomText = 2131436210;
    public static int miniCardSecondButtonBadge = 2131436218;
    public static int miniCardSecondButtonTopText = 2131436222;
    public static int miniCardSecondButtonSingleText = 2131436221;
    public static int miniCardSecondButtonBottomText = 2131436219;
    /**
     * minicardContainer (2131436228) and the other minicard fields with a lowercase c take
     * 2131436227 to 2131436233. They all lie above the miniCard fields with a capital C, because a
     * lowercase c sorts after an uppercase C.
     */
    public static int minicardContainer = 2131436228;
    public static int minicardBackgroundImage = 2131436227;
    public static int minicardSectionsContainer = 2131436232;
    public static int minicardHighlightedColumnContainer = 2131436230;
    public static int miniCardFirstPulse = 2131436214;
    public static int miniCardSecondButtonImage = 2131436220;
    public static int miniCardSecondPulse = 2131436223;
    public static int minicardSkeleton = 2131436233;
    /**
     * The mlprice_ fields are declared in an order unrelated to their values: current_price
     * 2131436273, decimal_part 2131436274, discount_label 2131436275, entire_part 2131436276,
     * original_price 2131436277.
     */
    public static int mlprice_entire_part = 2131436276;
    public static int mlprice_original_price = 2131436277;
    public static int mlprice_discount_label = 2131436275;
    public static int mlprice_decimal_part = 2131436274;
    public static int mlprice_current_price = 2131436273;
    public static int mltextview_img_id = 2131436278;
    public static int mltextview_text_id = 2131436279;
    public static int mock_mode = 2131436280;
    public static int modal_dialog_subtitle = 2131436306;
    public static int modal_dialog_title = 2131436307;
    public static int modal_dimmer = 2131436308;
    public static int modal_frame = 2131436309;
    public static int modal_title = 2131436315;
    public static int monday = 2131436316;
    public static int money = 2131436317;
    public static int money_amount_icon = 2131436321;
    public static int money_amount_text = 2131436322;
    public static int money_split_view = 2131436333;
    public static int monospace = 2131436375;
    /**
     * monthGrid (2131436377) and month_grid (2131436381) are two fields four apart; the spelling
     * decides which value a caller gets.
     */
    public static int monthGrid = 2131436377;
    public static int monthSelectorIcon = 2131436379;
    public static int monthYearText = 2131436380;
    /**
     * month_navigation_fragment_toggle, _next and _previous hold 2131436383 to 2131436385.
     * month_navigation_bar, declared after them, sits just below at 2131436382.
     */
    public static int month_navigation_fragment_toggle = 2131436383;
    public static int month_navigation_next = 2131436384;
    public static int month_navigation_previous = 2131436385;
    public static int month_grid = 2131436381;
    public static int month_navigation_bar = 2131436382;
    public static int month_title = 2131436386;
    public static int motion_base = 2131436405;
    public static int motion_item_container = 2131436406;
    public static int mp_center_tab_title = 2131436448;
    public static int mpsdkAppBar = 2131436474;
    /**
     * The mpsdk fields take values from 2131436479 to 2131436491 in character-code order.
     * mpsdkMPTermsAndConditions (2131436484) sorts before mpsdkProgressLayout (2131436487) because
     * an uppercase M is below P, and InstallmentsInterest (2131436481) precedes InstallmentsText
     * (2131436483).
     */
    public static int mpsdkInstallmentsText = 2131436483;
    public static int mpsdkInstallmentsInterest = 2131436481;
    public static int mpsdkInstallmentsInterestTop = 2131436482;
    public static int mpsdkToolbar = 2131436491;
    public static int mpsdkProgressLayout = 2131436487;
    public static int mpsdkTitle = 2131436490;
    public static int mpsdkReimbursement = 2131436488;
    public static int mpsdkDescriptionMethod = 2131436479;
    public static int mpsdkTermsAndConditionsWebView = 2131436489;
    public static int mpsdkMPTermsAndConditions = 2131436484;
    public static int mtrl_anchor_parent = 2131436495;
    public static int mtrl_calendar_day_selector_frame = 2131436496;
    public static int mtrl_calendar_days_of_week = 2131436497;
    public static int mtrl_calendar_frame = 2131436498;
    public static int mtrl_calendar_main_pane = 2131436499;
    public static int mtrl_calendar_months = 2131436500;
    /**
     * mtrl_calendar_year_selector_frame (2131436503) is declared before selection_frame
     * (2131436501) and text_input_frame (2131436502), but it has the highest value of the three.
     */
    public static int mtrl_calendar_year_selector_frame = 2131436503;
    public static int mtrl_calendar_selection_frame = 2131436501;
    public static int mtrl_calendar_text_input_frame = 2131436502;
    public static int mtrl_card_checked_layer_id = 2131436504;
    public static int mtrl_child_content_container = 2131436505;
    public static int mtrl_internal_children_alpha_tag = 2131436506;
    public static int mtrl_motion_snapshot_view = 2131436507;
    public static int mtrl_picker_fullscreen = 2131436508;
    public static int mtrl_picker_header = 2131436509;
    /**
     * mtrl_picker_header_toggle (2131436512) is declared before header_title_and_selection
     * (2131436511) and header_selection_text (2131436510), the reverse of their value order.
     */
    public static int mtrl_picker_header_toggle = 2131436512;
    public static int mtrl_picker_header_title_and_selection = 2131436511;
    public static int mtrl_picker_header_selection_text = 2131436510;
    public static int mtrl_picker_title_text = 2131436516;
    public static int mtrl_picker_text_input_date = 2131436513;
    /**
     * mtrl_picker_text_input_range_start (2131436515) is one above range_end (2131436514), since
     * end sorts before start.
     */
    public static int mtrl_picker_text_input_range_start = 2131436515;
    public static int mtrl_picker_text_input_range_end = 2131436514;
    public static int mtrl_view_tag_bottom_padding = 2131436517;
    public static int multipleDescriptionView = 2131436531;
    public static int multipleOptionButton = 2131436532;
    public static int multipleOptionButtonList = 2131436533;
    public static int multiple_choice_radio_group = 2131436546;
    /**
     * multiple_choice_1 to multiple_choice_11 hold 2131436534 to 2131436544 in text order of their
     * suffixes: _1 is 2131436534, _10 is 2131436535, _11 is 2131436536, then _2 is 2131436537 up
     * to _9 at 2131436544. They are declared in numeric order, so reading down the declarations
     * the values fall from _9 to _10.
     */
    public static int multiple_choice_1 = 2131436534;
    public static int multiple_choice_2 = 2131436537;
    public static int multiple_choice_3 = 2131436538;
    public static int multiple_choice_4 = 2131436539;
    public static int multiple_choice_5 = 2131436540;
    public static int multiple_choice_6 = 2131436541;
    public static int multiple_choice_7 = 2131436542;
    public static int multiple_choice_8 = 2131436543;
    public static int multiple_choice_9 = 2131436544;
    public static int multiple_choice_10 = 2131436535;
    public static int multiple_choice_11 = 2131436536;
    public static int multiple_choice_question_text = 2131436545;

    /**
     * number_skeleton_view (2131436808) and numberCardEditText (2131436802) are declared among
     * much lower values such as nav_menu_content (2131436576); this stretch does not follow value
     * order.
     */
    public static int number_skeleton_view = 2131436808;
    public static int nav_menu_content = 2131436576;
    public static int nav_menu_coordinator = 2131436577;
    /**
     * nav_menu_toolbar (2131436579) is declared before nav_menu_notif_badge_label (2131436578) yet
     * is one above it.
     */
    public static int nav_menu_toolbar = 2131436579;
    public static int nav_menu_notif_badge_label = 2131436578;
    public static int numberCardEditText = 2131436802;
    public static int nameCardEditText = 2131436568;

    public static int my_location_btn = 2131436565;

    public static int multiple_row_skeleton = 2131436552;

    /**
     * The notification_ fields lie between 2131436780 and 2131436787 in mixed declared order:
     * notification_background is the lowest and notification_main_column_container the highest.
     */
    public static int notification_background = 2131436780;
    public static int notification_main_column_container = 2131436787;
    public static int notification_main_column = 2131436786;
    public static int notification_badge_menu_item = 2131436782;
    public static int notification_badge = 2131436781;
    public static int notification_badge_view_main = 2131436783;
    public static int notification_icon = 2131436785;
    /**
     * navigation_CP_bar_skeleton (2131436582) is separate from the lowercase navigationcp_ fields
     * (2131436604 to 2131436607) and from discounts_payers_navigationcp_bar_skeleton (2131432492).
     */
    public static int navigation_CP_bar_skeleton = 2131436582;
    public static int navigation_manager_tabbar_navigation_view = 2131436598;
    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;
    public static int navigation_manager_stroke_background_dimmer_overlay = 2131436594;
    public static int navigation_manager_tabbar_fab_dimmer_overlay = 2131436597;
    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = 2131436596;
    public static int navigation_header_container = 2131436585;
    public static int navigationToolbar = 2131436581;
    public static int navigationcp_container = 2131436607;
    public static int navigationcp_bar = 2131436604;
    public static int navigationcp_bar_icon = 2131436606;
    public static int navigationcp_bar_chevron = 2131436605;
    /**
     * navigation (2131436580) is the lowest of the navigation names but is declared last among
     * them.
     */
    public static int navigation = 2131436580;

    public static int no_results_subtitle = 2131436716;
    public static int no_results_title = 2131436717;
    public static int native_reauth_remote_traces_button = 2131436573;

    public static int next_view_badge = 2131436652;
    public static int nativeCameraTitle = 2131436572;

    public static int ml_view_pager_id = 2131436246;

    /**
     * mixed (2131436244) and multiply (2131436556) are the last values here that break the rise.
     * From negative (2131436609) on, the values rise with each declaration down to zoom.
     */
    public static int mixed = 2131436244;
    public static int multiply = 2131436556;
    public static int negative = 2131436609;
    public static int neither_helpful_nor_unhelpful = 2131436610;
    public static int nested_scrollable_input_form = 2131436619;
    public static int neutral = 2131436620;
    public static int never = 2131436621;
    public static int neverCompleteToEnd = 2131436622;
    public static int neverCompleteToStart = 2131436623;
    public static int next = 2131436649;
    public static int nextMonthButton = 2131436650;
    public static int noState = 2131436704;
    public static int no_button = 2131436707;
    public static int no_rate = 2131436714;
    public static int no_scale_type = 2131436718;
    public static int none = 2131436719;
    public static int normal = 2131436720;
    public static int north = 2131436721;
    public static int notif_actions_google_maps_request_code = 2131436723;
    public static int notif_actions_postpone_request_code = 2131436724;
    public static int nowrap = 2131436796;
    /**
     * off (2131436850) and on (2131436865) are unrelated ints: on is not off plus one, and neither
     * is zero or one.
     */
    public static int off = 2131436850;
    public static int official_store_group = 2131436855;
    public static int offline_confirm_button_container = 2131436857;
    public static int offline_methods = 2131436858;
    public static int offline_methods_bottom_sheet = 2131436859;
    public static int okButtonSkeleton = 2131436860;
    public static int old_price = 2131436862;
    public static int old_price_andes_money_amount = 2131436863;
    public static int old_price_group = 2131436864;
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
    public static int options_carousel = 2131437038;
    public static int order_carousel_component = 2131437044;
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
    /**
     * percent (2131437285) and percentage (2131437288) are different fields, three apart.
     */
    public static int percent = 2131437285;
    public static int percentage = 2131437288;
    public static int picture_image_view = 2131437330;
    public static int pill = 2131437332;
    /**
     * pill1 to pill4 hold 2131437333 to 2131437336, one step per digit above pill (2131437332).
     */
    public static int pill1 = 2131437333;
    public static int pill2 = 2131437334;
    public static int pill3 = 2131437335;
    public static int pill4 = 2131437336;
    public static int pillContainer = 2131437337;
    public static int pillIconImageView = 2131437338;
    public static int pillTextView = 2131437341;
    public static int pill_card_view = 2131437345;
    public static int pill_text = 2131437352;
    public static int pin = 2131437353;
    public static int pin_shadow = 2131437359;
    public static int placeContentTextView = 2131437435;
    public static int placeTitleTextView = 2131437436;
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
    public static int position = 2131437722;
    /**
     * positive (2131437724), negative (2131436609) and neutral (2131436620) are three independent
     * values, and none is below zero.
     */
    public static int positive = 2131437724;
    public static int postLayout = 2131437725;
    public static int post_action = 2131437726;
    public static int prefix = 2131437741;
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
    public static int primary_button = 2131437781;
    public static int primary_logo_card_view = 2131437784;
    public static int primary_logo_image_view = 2131437785;
    public static int processingGroup = 2131437794;
    public static int processing_message_title = 2131437799;
    public static int processing_spinner = 2131437800;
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
    public static int progress = 2131437878;
    public static int progressBar = 2131437881;
    public static int progressLayout = 2131437897;
    public static int progress_circular = 2131437908;
    public static int progress_horizontal = 2131437910;
    public static int progress_indicator = 2131437911;
    public static int progress_state = 2131437914;
    public static int progress_state_close = 2131437915;
    public static int progress_state_fragment_container = 2131437916;
    public static int progressbar = 2131437918;
    public static int promotedTextView = 2131437920;
    public static int proportional = 2131437937;
    public static int purchase_status_card_guide_line = 2131438065;
    /**
     * The px_ fields run from 2131438170 to 2131438204, rising by one except that
     * px_review_and_confirm_container (2131438195) comes six above px_modal_title (2131438189).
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
    public static int qrEnrollmentSuccessPrimaryButton = 2131438206;
    public static int qrTokenSuccessImageview = 2131438207;
    public static int quantityView = 2131438236;
    public static int question_text = 2131438239;
    public static int quiet = 2131438240;
    public static int radial = 2131438241;
    public static int radio = 2131438242;
    public static int radioButton = 2131438243;
    public static int radio_button = 2131438250;
    public static int radio_button_description = 2131438251;
    public static int radio_button_item_selected = 2131438253;
    public static int radio_button_title = 2131438254;
    public static int rankingView = 2131438261;
    public static int rating_container = 2131438264;
    public static int rating_space = 2131438267;
    public static int raw_amount = 2131438269;
    public static int rbInstallmentSelectedIndicator = 2131438271;
    public static int rcm_action_chevron = 2131438276;
    public static int rcm_advertising_label = 2131438277;
    public static int rcm_andes_money_amount = 2131438278;
    public static int rcm_andes_money_amount_previous = 2131438279;
    public static int rcm_atf_view_more_action_button = 2131438280;
    public static int rcm_carousel_grid_card_shadow_layout = 2131438281;
    public static int rcm_carousel_grid_footer = 2131438282;
    public static int rcm_carousel_grid_header = 2131438283;
    public static int rcm_carousel_grid_recycler_view = 2131438284;
    public static int rcm_carousel_horizontal_recycler_view = 2131438285;
    public static int rcm_carousel_horizontal_subtitle = 2131438286;
    public static int rcm_carousel_horizontal_title = 2131438287;
    public static int rcm_carousel_portrait_card_shadow_layout = 2131438288;
    /**
     * rcm_carousel_recycler_view (2131438289) and rcm_carrousel_recycler_view (2131438293) differ
     * by one letter and by four in value. rcm_carousel_title (2131438291) and rcm_carrousel_title
     * (2131438294) differ by three.
     */
    public static int rcm_carousel_recycler_view = 2131438289;
    public static int rcm_carousel_subtitle = 2131438290;
    public static int rcm_carousel_title = 2131438291;
    public static int rcm_carousel_title_tag = 2131438292;
    public static int rcm_carrousel_recycler_view = 2131438293;
    public static int rcm_carrousel_title = 2131438294;
    public static int rcm_cell_review_stars_rating_bar = 2131438295;
    public static int rcm_cell_review_total_text_view = 2131438296;
    public static int rcm_cheaper_card_discount_rate = 2131438297;
    public static int rcm_cheaper_card_discount_text = 2131438298;
    public static int rcm_cheaper_card_installments = 2131438299;
    public static int rcm_cheaper_card_installments_original_price = 2131438300;
    public static int rcm_cheaper_card_old_installment = 2131438301;
    public static int rcm_cheaper_container_installments = 2131438302;
    public static int rcm_cheaper_pill_container = 2131438303;
    public static int rcm_cheaper_pill_text = 2131438304;
    public static int rcm_cheaper_product_card_description = 2131438305;
    public static int rcm_cheaper_product_card_original_price = 2131438306;
    public static int rcm_cheaper_product_card_price = 2131438307;
    public static int rcm_cheaper_product_card_price_installments_attributes_container = 2131438308;
    public static int rcm_cheaper_product_card_suffix = 2131438309;
    public static int rcm_cheaper_product_card_thumbnail = 2131438310;
    public static int rcm_cheaper_product_card_vertical_highlight_image = 2131438311;
    public static int rcm_cheaper_product_card_view = 2131438312;
    public static int rcm_cheaper_shipping_container = 2131438313;
    public static int rcm_cheaper_shipping_icon = 2131438314;
    public static int rcm_cheaper_shipping_text = 2131438315;
    public static int rcm_combo_action_button = 2131438316;
    public static int rcm_combo_action_button_spinner = 2131438317;
    public static int rcm_combo_item_description_bottom_separator = 2131438318;
    public static int rcm_combo_item_description_bottom_space = 2131438319;
    public static int rcm_combo_item_description_checkbox = 2131438320;
    public static int rcm_combo_item_description_checkbox_container = 2131438321;
    public static int rcm_combo_item_description_disclosure = 2131438322;
    public static int rcm_combo_item_description_price = 2131438323;

    // Integer view resource identifiers.
    public static int rcm_combo_item_description_recycler_view = 2131438324;
    /**
     * rcm_combo_item_description_shipping_icon (2131438325) is one step above
     * rcm_combo_item_description_recycler_view (2131438324), declared just above.
     */
    public static int rcm_combo_item_description_shipping_icon = 2131438325;
    public static int rcm_combo_item_description_shipping_price = 2131438326;
    public static int rcm_combo_item_description_text = 2131438327;
    public static int rcm_combo_item_description_top_space = 2131438328;
    public static int rcm_combo_item_image = 2131438329;
    public static int rcm_combo_item_image_plus_sign = 2131438330;
    public static int rcm_combo_item_image_recycler_view = 2131438331;
    public static int rcm_combo_shipping_benefit = 2131438332;
    public static int rcm_combo_shipping_benefit_2 = 2131438333;
    public static int rcm_combo_shipping_benefit_2_image = 2131438334;
    public static int rcm_combo_shipping_cost = 2131438335;
    public static int rcm_combo_shipping_icon = 2131438336;
    public static int rcm_combo_shipping_spinner = 2131438337;
    public static int rcm_combo_summary_container = 2131438338;
    public static int rcm_combo_summary_layout = 2131438339;
    public static int rcm_combo_title = 2131438340;
    public static int rcm_combo_total_price = 2131438341;
    public static int rcm_fav_container = 2131438342;
    public static int rcm_grid_card_alternative_text = 2131438343;
    public static int rcm_grid_card_description = 2131438344;
    public static int rcm_grid_card_discount_rate = 2131438345;
    public static int rcm_grid_card_discount_text = 2131438346;
    public static int rcm_grid_card_installments = 2131438347;
    public static int rcm_grid_card_installments_original_price = 2131438348;
    public static int rcm_grid_card_old_installment = 2131438349;
    public static int rcm_grid_card_original_price = 2131438350;
    public static int rcm_grid_card_price = 2131438351;
    public static int rcm_grid_card_price_installments_attributes_container = 2131438352;
    public static int rcm_grid_card_shipping = 2131438353;
    public static int rcm_grid_card_shipping_container = 2131438354;
    public static int rcm_grid_card_shipping_sizer = 2131438355;
    public static int rcm_grid_card_thumbnail = 2131438356;
    public static int rcm_grid_card_view = 2131438357;
    public static int rcm_grid_container_installments = 2131438358;
    public static int rcm_grid_shipping_icon = 2131438359;
    public static int rcm_highlight_deal = 2131438360;
    public static int rcm_highlight_description = 2131438361;
    public static int rcm_highlight_melicoin = 2131438362;
    public static int rcm_highlight_new_shipping = 2131438363;
    public static int rcm_highlight_title = 2131438364;
    public static int rcm_highlight_values_description = 2131438365;
    public static int rcm_highlight_values_title = 2131438366;
    public static int rcm_highlights_rebates = 2131438367;
    public static int rcm_horizontal_body_container = 2131438368;
    public static int rcm_horizontal_card_add_to_cart = 2131438369;
    public static int rcm_horizontal_card_add_to_cart_image = 2131438370;
    public static int rcm_horizontal_card_add_to_cart_spinner = 2131438371;
    public static int rcm_horizontal_card_add_to_cart_text = 2131438372;
    public static int rcm_horizontal_card_container = 2131438373;
    public static int rcm_horizontal_card_description = 2131438374;
    public static int rcm_horizontal_card_discount_rate = 2131438375;
    public static int rcm_horizontal_card_discount_text = 2131438376;
    public static int rcm_horizontal_card_extra_info = 2131438377;
    public static int rcm_horizontal_card_installments = 2131438378;
    public static int rcm_horizontal_card_installments_original_price = 2131438379;
    public static int rcm_horizontal_card_old_installment = 2131438380;
    public static int rcm_horizontal_card_original_price = 2131438381;
    public static int rcm_horizontal_card_price = 2131438382;
    public static int rcm_horizontal_card_separator = 2131438383;
    public static int rcm_horizontal_card_suffix = 2131438384;
    public static int rcm_horizontal_card_thumbnail = 2131438385;
    public static int rcm_horizontal_container_installments = 2131438386;
    public static int rcm_horizontal_shipping_container = 2131438387;
    public static int rcm_horizontal_shipping_icon = 2131438388;
    public static int rcm_horizontal_shipping_text = 2131438389;
    public static int rcm_horizontal_value_proposition_highlight = 2131438390;
    public static int rcm_horizontal_vertical_highlight_image = 2131438391;
    public static int rcm_portrait_add_to_cart = 2131438392;
    public static int rcm_portrait_add_to_cart_text = 2131438393;
    public static int rcm_portrait_andes_money_amount = 2131438394;
    public static int rcm_portrait_andes_money_amount_previous = 2131438395;
    public static int rcm_portrait_card_add_to_cart_spinner = 2131438396;
    public static int rcm_portrait_card_attributes = 2131438397;
    public static int rcm_portrait_card_attributes_container = 2131438398;
    /**
     * rcm_portrait_card_container_installments_shipping (2131438399) and its _deprecated_version
     * form (2131438400) are separate fields one apart, as are rcm_portrait_card_installments
     * (2131438404) and its _deprecated_version form (2131438405).
     */
    public static int rcm_portrait_card_container_installments_shipping = 2131438399;
    public static int rcm_portrait_card_container_installments_shipping_deprecated_version = 2131438400;
    public static int rcm_portrait_card_description = 2131438401;
    public static int rcm_portrait_card_discount_rate = 2131438402;
    public static int rcm_portrait_card_discount_text = 2131438403;
    public static int rcm_portrait_card_installments = 2131438404;
    public static int rcm_portrait_card_installments_deprecated_version = 2131438405;
    public static int rcm_portrait_card_installments_original_price = 2131438406;
    public static int rcm_portrait_card_old_installment = 2131438407;
    public static int rcm_portrait_card_original_price = 2131438408;
    public static int rcm_portrait_card_pill_container = 2131438409;
    public static int rcm_portrait_card_pill_text = 2131438410;
    public static int rcm_portrait_card_price = 2131438411;
    public static int rcm_portrait_card_price_installments_attributes_container = 2131438412;
    public static int rcm_portrait_card_price_installments_container = 2131438413;
    public static int rcm_portrait_card_shipping = 2131438414;
    public static int rcm_portrait_card_shipping_container = 2131438415;
    public static int rcm_portrait_card_shipping_sizer = 2131438416;
    public static int rcm_portrait_card_subtitle = 2131438417;
    public static int rcm_portrait_card_suffix = 2131438418;
    public static int rcm_portrait_card_thumbnail = 2131438419;
    public static int rcm_portrait_card_view = 2131438420;
    public static int rcm_portrait_container_installments = 2131438421;
    public static int rcm_portrait_horizontal_card_container = 2131438422;
    public static int rcm_portrait_shipping_icon = 2131438423;
    public static int rcm_portrait_value_installment_options_container = 2131438424;
    public static int rcm_portrait_value_proposition_highlight = 2131438425;
    public static int rcm_portrait_vertical_highlight_image = 2131438426;
    public static int rcm_price_extra_text = 2131438427;
    public static int rcm_price_super_index = 2131438428;
    public static int rcm_price_value = 2131438429;
    public static int rcm_view_more_container = 2131438430;
    public static int rcm_view_more_text = 2131438431;
    public static int rcvItems = 2131438432;
    public static int readCardContainer = 2131438433;
    public static int readingCardContainer = 2131438434;
    public static int readonly = 2131438435;
    public static int reauth_fe_congrats_primary_button = 2131438471;
    public static int reauth_fe_congrats_title_text_view = 2131438472;
    public static int receipt = 2131438473;
    public static int rectangle = 2131438541;
    public static int rectangles = 2131438551;
    /**
     * recyclerView (2131438643) and recycler_view (2131438650) are distinct fields, seven apart.
     */
    public static int recyclerView = 2131438643;
    public static int recycler_calendar_month = 2131438644;
    public static int recycler_calendar_months = 2131438645;
    public static int recycler_grid_months = 2131438647;
    public static int recycler_view = 2131438650;
    public static int reference = 2131438666;
    public static int regular = 2131438680;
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
    /**
     * remedy_review_and_confirm_separator_1 and _2 hold 2131438875 and 2131438876, one per digit.
     */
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
    public static int render_fragment_container = 2131438894;
    public static int render_overlay = 2131438895;
    public static int repeat = 2131438902;
    public static int report_drawn = 2131438910;
    public static int responsive = 2131438921;
    public static int restart = 2131438922;
    public static int rester_mode = 2131438923;
    /**
     * The resume_1 to resume_4 skeleton views take 2131438940 to 2131438943, one per digit.
     */
    public static int resume_1_skeleton_view = 2131438940;
    public static int resume_2_skeleton_view = 2131438941;
    public static int resume_3_skeleton_view = 2131438942;
    public static int resume_4_skeleton_view = 2131438943;
    public static int retry_button = 2131438947;
    public static int retry_payment = 2131438948;
    public static int retry_payment_container = 2131438949;
    public static int reverse = 2131438951;
    public static int reverseSawtooth = 2131438952;
    public static int reviewTotalTextView = 2131438958;
    public static int review_attribute_bar = 2131438961;
    public static int review_attribute_title = 2131438962;
    public static int review_attribute_total = 2131438963;
    public static int reviews_components = 2131438967;
    public static int right = 2131438969;
    public static int rightButton = 2131438970;
    public static int rightCheckbox = 2131438971;
    public static int rightCheckboxHighlightArea = 2131438972;
    public static int rightCheckboxIcon = 2131438973;
    public static int rightContent = 2131438974;
    public static int rightIcon = 2131438977;
    public static int rightIconContainer = 2131438978;
    public static int rightRadioButton = 2131438980;
    public static int rightRadioButtonBorder = 2131438981;
    public static int rightRadioButtonIcon = 2131438982;
    public static int rightRadioButtonInnerBackground = 2131438983;
    public static int rightToLeft = 2131438986;
    public static int right_bottom_info_container = 2131438997;
    public static int right_bottom_info_image = 2131438998;
    public static int right_bottom_info_text = 2131438999;
    public static int right_bottom_info_view = 2131439000;
    public static int right_corner_button = 2131439007;
    public static int right_corner_button_container = 2131439008;
    public static int right_icon = 2131439012;
    public static int right_middle_label = 2131439014;
    public static int right_primary_label = 2131439015;
    public static int right_secondary_label = 2131439016;
    public static int right_side = 2131439017;
    public static int right_text = 2131439020;
    public static int right_to_left = 2131439025;
    public static int right_top_content = 2131439026;
    public static int right_top_content_image = 2131439027;
    public static int right_top_content_text = 2131439028;
    public static int right_top_label = 2131439029;
    public static int root = 2131439032;
    public static int rootCardForm = 2131439035;
    public static int rootView = 2131439050;
    public static int root_cards = 2131439051;
    public static int root_ftu = 2131439053;
    public static int root_section_cards = 2131439055;
    public static int root_view_more = 2131439057;
    public static int rounded = 2131439060;
    public static int roundedRight = 2131439063;
    public static int row = 2131439069;
    public static int rowActionText = 2131439070;
    public static int rowButton = 2131439072;
    public static int rowImageBackground = 2131439079;
    public static int rowImageView = 2131439080;
    public static int rowSubtitle = 2131439084;
    public static int rowTitle = 2131439085;
    /**
     * The row_1_ skeleton fields take 2131439130 to 2131439133 and the row_2_ ones take 2131439134
     * to 2131439137, each in the order main_image, main_text, secondary_text, skeleton_container.
     */
    public static int row_1_main_image_skeleton_view = 2131439130;
    public static int row_1_main_text_skeleton_view = 2131439131;
    public static int row_1_secondary_text_skeleton_view = 2131439132;
    public static int row_1_skeleton_container = 2131439133;
    public static int row_2_main_image_skeleton_view = 2131439134;

    /**
     * View id constants of the payers resources.
     */
    public static int row_2_main_text_skeleton_view = 2131439135;
    public static int row_2_secondary_text_skeleton_view = 2131439136;
    public static int row_2_skeleton_container = 2131439137;
    public static int row_container = 2131439142;
    public static int row_content = 2131439143;
    public static int row_index_key = 2131439148;
    public static int row_item_image = 2131439154;
    public static int row_item_price = 2131439156;
    public static int row_item_title = 2131439157;
    public static int row_main_description_container = 2131439158;
    public static int row_reverse = 2131439160;
    public static int row_title = 2131439163;
    public static int row_view_constraint_container = 2131439164;
    public static int rr_accept_button = 2131439166;
    public static int rr_cancel_button = 2131439167;
    public static int rrn_description = 2131439168;
    public static int rrn_edittext = 2131439169;
    public static int rrn_title = 2131439170;
    public static int ryc_toolbar = 2131439206;
    public static int ryc_toolbar_img = 2131439207;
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
    public static int scarcity_icon = 2131439285;
    public static int scarcity_label = 2131439286;
    public static int scarcity_text = 2131439287;
    public static int screen = 2131439343;
    public static int scroll = 2131439351;
    public static int scrollContainer = 2131439352;
    public static int scrollIndicatorDown = 2131439358;
    public static int scrollIndicatorUp = 2131439359;
    /**
     * scrollView (2131439360), scroll_view (2131439363) and scrollview (2131439367) are three
     * distinct fields; only the spelling separates them.
     */
    public static int scrollView = 2131439360;
    public static int scroll_view = 2131439363;
    public static int scrollable = 2131439364;
    public static int scrollableContent = 2131439365;
    public static int scrollview = 2131439367;
    public static int scrollview_container = 2131439368;
    public static int searchContainer = 2131439371;
    public static int searchRootView = 2131439372;
    public static int searchView = 2131439373;
    public static int search_badge = 2131439379;
    public static int search_bar = 2131439380;
    public static int search_box = 2131439382;
    public static int search_button = 2131439383;
    public static int search_cell_offers_container = 2131439384;
    public static int search_cell_separator = 2131439385;
    public static int search_close_btn = 2131439386;
    public static int search_edit_frame = 2131439398;
    public static int search_filter_tip = 2131439401;
    public static int search_go_btn = 2131439405;
    public static int search_history_view = 2131439406;
    public static int search_icon = 2131439407;
    public static int search_icon_container = 2131439408;
    public static int search_in_this_area_btn = 2131439410;
    public static int search_input_left_image = 2131439413;
    public static int search_input_right_image = 2131439415;
    public static int search_input_row = 2131439416;
    public static int search_input_row_text = 2131439417;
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
    public static int second_accessory_button = 2131439444;
    public static int second_accessory_label = 2131439445;
    public static int second_accessory_linear_container = 2131439446;
    public static int second_linear = 2131439457;
    public static int second_payment_method = 2131439458;
    public static int second_row_linear = 2131439459;
    public static int second_step_layout = 2131439470;
    public static int secondary = 2131439476;
    public static int secondaryAction = 2131439477;
    public static int secondaryButton = 2131439478;
    public static int secondaryLogoCardView = 2131439484;
    public static int secondaryLogoImageView = 2131439485;
    /**
     * secondaryLogoImageview (2131439486) is one above secondaryLogoImageView (2131439485),
     * because a lowercase v sorts after an uppercase V.
     */
    public static int secondaryLogoImageview = 2131439486;
    public static int secondaryMethod = 2131439487;
    public static int secondary_button = 2131439491;
    public static int secondary_container = 2131439493;
    public static int secondary_dark = 2131439494;
    public static int secondary_label = 2131439496;
    public static int secondary_logo_card_view = 2131439497;
    public static int secondary_logo_image_view = 2131439498;
    public static int secondary_subtitle = 2131439504;
    public static int secondary_text = 2131439505;
    public static int secondary_text_skeleton_view = 2131439506;
    public static int sectionViews = 2131439509;
    public static int section_menu_container = 2131439512;
    public static int section_menu_container_list = 2131439513;
    public static int section_menu_scrollview = 2131439514;
    public static int securityCode = 2131439526;
    public static int security_code = 2131439531;
    public static int security_preferences_continue_button = 2131439534;
    public static int security_preferences_lock_image_view = 2131439535;
    public static int security_preferences_title_text_view = 2131439536;
    public static int security_two_fa_totpinapp_successTitleTextview = 2131439537;
    public static int see_more_pdp_action_title = 2131439555;
    public static int segment_container = 2131439563;
    public static int segmented_control_thumb = 2131439564;
    public static int segmented_xml = 2131439565;
    public static int select_dialog_listview = 2131439566;
    public static int selected = 2131439569;
    public static int selected_dropdown_item_indicator = 2131439575;
    public static int selected_dropdown_item_value = 2131439576;
    public static int selected_image = 2131439577;
    public static int selected_splittable_payment_method = 2131439584;
    public static int selection_type = 2131439591;
    public static int selector = 2131439592;
    public static int seller_space = 2131439605;
    /**
     * semiBold (2131439612) and semi_bold (2131439613) are consecutive but separate fields.
     */
    public static int semiBold = 2131439612;
    public static int semi_bold = 2131439613;
    public static int separator = 2131439634;
    public static int separator_color = 2131439637;
    public static int server = 2131439650;
    public static int shadow = 2131439665;
    public static int share_delivery_description = 2131439670;
    public static int share_delivery_title = 2131439671;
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
     * size_12 to size_80 take 2131439861 to 2131439878, one step per field. Every suffix here has
     * two digits, so text order and numeric order agree, unlike minutes_5 or cw_90. The number in
     * a name still is not the value or an offset: size_80 is size_12 plus 17.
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
    public static int skeletonLayout = 2131439906;
    public static int skeleton_point_image = 2131439943;
    public static int skeleton_subtitle_point = 2131439951;
    public static int skeleton_title_point = 2131439955;
    public static int skeleton_view = 2131439956;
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
    public static int snackbar_view = 2131439990;
    public static int software = 2131440012;
    public static int somewhat_helpful = 2131440014;
    public static int somewhat_unhelpful = 2131440015;
    public static int south = 2131440016;
    public static int space = 2131440017;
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
    public static int stackContainer = 2131440110;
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
    public static int status_bar_latest_event_content = 2131440152;
    public static int status_description = 2131440156;
    public static int status_icon = 2131440157;
    public static int status_label = 2131440159;
    public static int stepLabel = 2131440168;
    public static int stepper = 2131440172;
    public static int stop = 2131440184;
    public static int storeName = 2131440186;
    public static int storeStatus = 2131440187;
    public static int storeStatusContainer = 2131440188;
    public static int store_container = 2131440196;
    public static int store_flipper = 2131440202;
    public static int store_image = 2131440203;
    public static int store_lock_view = 2131440206;
    public static int store_name_label = 2131440208;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int stroke_container = 2131440215;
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
    public static int swipe_refresh_layout = 2131440342;
    public static int switch_bottom_guideline = 2131440352;
    public static int switch_bottom_guideline_low_res = 2131440353;
    public static int switch_bottom_guideline_medium_res = 2131440354;
    public static int switch_center_guideline = 2131440355;
    public static int switch_component = 2131440356;
    public static int switch_container = 2131440357;
    public static int switch_end_guideline = 2131440358;
    public static int switch_end_guideline_low_res = 2131440359;
    public static int switch_item_image = 2131440361;
    public static int switch_item_label = 2131440362;
    public static int switch_left_guideline = 2131440363;
    public static int switch_section_recycler_view = 2131440365;
    public static int switch_section_title = 2131440366;
    public static int switch_start_guideline = 2131440367;
    public static int switch_text_left = 2131440368;
    public static int switch_text_right = 2131440369;
    public static int switch_top_guideline = 2131440370;
    public static int switch_top_guideline_low_res = 2131440371;
    public static int switch_top_guideline_medium_res = 2131440372;
    public static int tabBarContainer = 2131440375;
    public static int tabBarSearchIcon = 2131440376;
    public static int tabBarSearchIconContainer = 2131440377;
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
    public static int tag_choice = 2131440409;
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
    public static int tagsContainer = 2131440422;
    public static int tapBar = 2131440435;
    public static int tapBarContainer = 2131440436;
    public static int taxes = 2131440439;
    public static int termsAndConditions = 2131440459;
    public static int termsAndConditionsWebView = 2131440461;
    public static int terrain = 2131440463;
    public static int test_button_group = 2131440466;
    public static int test_button_group1 = 2131440467;
    /**
     * test_button_group1 (2131440467) and test_button_group_1 (2131440469) are two fields two
     * apart, with test_button_group2 (2131440468) between them.
     */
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
    public static int text_field_enter_coupon = 2131440566;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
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
    public static int texture_view = 2131440627;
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
    public static int third_step_layout = 2131440693;
    public static int three_by_three = 2131440696;
    public static int threesome = 2131440697;
    public static int thumb = 2131440698;
    public static int thumb_container = 2131440699;
    public static int thumbnail = 2131440700;
    public static int thumbnail_black_filter = 2131440701;
    public static int thumbnail_multiple = 2131440704;
    public static int thumbnails_and_arrow_container = 2131440705;
    public static int thumbs_down = 2131440706;
    public static int thumbs_up = 2131440707;
    public static int time = 2131440714;
    public static int time_interval = 2131440716;
    public static int timer = 2131440717;
    /**
     * The tip_1 to tip_5 skeleton views hold 2131440732 to 2131440736, one per digit.
     */
    public static int tip_1_skeleton_view = 2131440732;
    public static int tip_2_skeleton_view = 2131440733;
    public static int tip_3_skeleton_view = 2131440734;
    public static int tip_4_skeleton_view = 2131440735;
    public static int tip_5_skeleton_view = 2131440736;
    public static int title = 2131440766;
    public static int titleCarouselCard = 2131440771;
    public static int titleDividerNoCustom = 2131440776;
    public static int titleDownload = 2131440777;
    /**
     * titleL, titleM, titleS, titleXl and titleXs hold 2131440779, 2131440782, 2131440787,
     * 2131440803 and 2131440804. Their order comes from the letters, not from any size.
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
    public static int title_skeleton_cards = 2131440831;
    public static int title_skeleton_view = 2131440832;
    public static int title_template = 2131440833;
    public static int title_text_view = 2131440836;
    public static int toolbar = 2131440868;
    public static int toolbar_filter = 2131440876;
    public static int toolbar_fragment_error = 2131440877;
    public static int toolbar_help = 2131440878;
    public static int toolbar_layout = 2131440879;
    public static int toolbar_title = 2131440882;
    public static int tooltip = 2131440884;
    public static int tooltip_duplicate = 2131440895;
    /**
     * tooltip_point_position (2131440898) is separate from discounts_payers_tooltip_point_position
     * (2131432567) declared earlier.
     */
    public static int tooltip_point_position = 2131440898;
    public static int top = 2131440902;
    public static int topDivider = 2131440903;
    public static int topLeft = 2131440906;
    public static int topPanel = 2131440908;
    public static int topRight = 2131440909;
    public static int top_card_bottom_guideline = 2131440913;
    public static int top_divider = 2131440915;
    public static int top_guideline = 2131440916;
    public static int top_horizontal_guideline = 2131440917;
    public static int top_image_horizontal_guideline = 2131440919;
    public static int top_separator = 2131440923;

    /**
     * top_sheet_background_dim (2131440924) is one above top_separator (2131440923); the blank
     * line before it does not affect values.
     */
    public static int top_sheet_background_dim = 2131440924;
    public static int top_sheet_container = 2131440925;
    public static int top_text = 2131440926;
    public static int top_to_bottom = 2131440927;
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
    /**
     * touchpoint_cover_carousel_card_container and its _extended, _shortened and _super forms take
     * 2131440965 to 2131440968, the same four-form pattern as the dynamic_cover_carousel fields.
     */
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
    /**
     * touchpoint_cover_carousel_skeleton_card_1 and _2 are 2131440977 and 2131440978, one per
     * digit, just as touchpoint_flex_cover_carousel_skeleton_card_1 and _2 are 2131440994 and
     * 2131440995.
     */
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
    public static int touchpoint_hybrid_carousel_default_card_top_image_label = 2131441010;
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
    public static int tvLegal = 2131441159;
    public static int tvSubtitle = 2131441191;
    public static int tvTitle = 2131441198;
    public static int tvVolanta = 2131441204;
    public static int tv_cta_link = 2131441225;
    public static int tv_footer_action = 2131441247;
    public static int tv_header_title = 2131441257;
    public static int tv_message = 2131441264;
    public static int tv_recos_title = 2131441286;
    public static int tv_subtitle = 2131441309;
    public static int tv_text_box = 2131441316;
    public static int tv_text_box_container = 2131441317;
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
    public static int ui_circle_progress_bar = 2131441408;
    public static int ui_circle_progress_bar_icon = 2131441409;
    public static int ui_circle_progress_bar_text = 2131441410;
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
    public static int ui_melidialog_subtitle = 2131441460;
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
    public static int understoodQrSuccessButton = 2131441529;
    public static int uniform = 2131441537;
    public static int unlabeled = 2131441538;
    public static int unselected = 2131441540;
    public static int up = 2131441541;
    public static int upload_container = 2131441553;
    public static int validated = 2131441592;
    public static int value = 2131441596;
    public static int value_decimals = 2131441598;
    public static int varAttibuteValueImage = 2131441602;
    public static int varAttributeValueName = 2131441603;
    public static int varAttributeValueQuantityDisclaimer = 2131441604;
    public static int varAttributeValueTextContainer = 2131441605;
    public static int varLayoutSelector = 2131441606;
    public static int var_attribute_combination_list_container = 2131441607;
    public static int var_quantity_extra_button = 2131441608;
    public static int var_quantity_extra_edit = 2131441609;
    public static int var_quantity_subtitle = 2131441610;
    public static int var_quantity_title = 2131441611;
    public static int var_quantity_validation_text = 2131441612;
    public static int variable = 2131441613;
    public static int variationsActivityRoot = 2131441616;
    public static int variationsContainer = 2131441617;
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
    public static int vertical_header = 2131441640;
    public static int vertical_only = 2131441641;
    public static int video_decoder_gl_surface_view = 2131441643;
    public static int view2 = 2131441645;
    public static int viewH1 = 2131441647;
    public static int viewH2 = 2131441648;
    public static int viewH3 = 2131441649;
    public static int viewH4 = 2131441650;
    public static int view_border_left = 2131441666;
    public static int view_border_right = 2131441667;
    public static int view_component_placeholder_first_image = 2131441668;
    public static int view_component_placeholder_small_image = 2131441669;
    public static int view_container = 2131441671;
    public static int view_ecomponent_placeholder_text_first = 2131441674;
    public static int view_ecomponent_placeholder_text_second = 2131441675;
    public static int view_ecomponent_placeholder_title = 2131441676;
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
    public static int view_transition = 2131441706;
    /**
     * view_tree_lifecycle_owner through view_tree_view_model_store_owner take 2131441707 to
     * 2131441710 in alphabetical order of their suffixes.
     */
    public static int view_tree_lifecycle_owner = 2131441707;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131441708;
    public static int view_tree_saved_state_registry_owner = 2131441709;
    public static int view_tree_view_model_store_owner = 2131441710;
    public static int vip_attribute_combination_list_dialog = 2131441713;
    public static int vip_layout_quantity_main_view = 2131441714;
    public static int vip_quantity_custom_parent = 2131441715;
    public static int vip_review_attribute_list = 2131441716;
    public static int vip_reviews_attribute_chevron = 2131441717;
    public static int vip_reviews_header_container = 2131441718;
    public static int vip_subtitle_chevron_container = 2131441719;
    public static int vip_subtitle_container = 2131441720;
    public static int vip_subtitle_detail_container = 2131441721;
    public static int vip_title = 2131441722;
    public static int visible = 2131441723;
    public static int visible_removing_fragment_view_tag = 2131441724;
    public static int volantaTextView = 2131441730;
    public static int volanta_group = 2131441731;
    public static int volanta_text_view = 2131441732;
    public static int vpp_loyalty_BF_webview_frame = 2131441734;
    public static int walkthroughContainer = 2131441738;
    public static int walkthroughDescription = 2131441739;
    public static int walkthroughNextButton = 2131441740;
    public static int walkthroughTitle = 2131441741;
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
    public static int warning_description = 2131441992;
    public static int warning_thumbnail = 2131441999;
    public static int warning_title = 2131442000;
    public static int web_fragment_container = 2131442003;
    public static int web_view = 2131442004;
    public static int web_view_fragment_container = 2131442005;
    public static int webkit_alt_close_button = 2131442006;
    public static int webkit_bellow_toolbar_container = 2131442007;
    public static int webkit_container = 2131442008;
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
    /**
     * west holds 2131442037. Like east, north and south, it is only an int in the shared rising
     * order.
     */
    public static int west = 2131442037;
    public static int wh_bottomsheet_component = 2131442038;
    public static int wh_hub_component = 2131442039;
    public static int wh_progress = 2131442040;
    public static int wh_progress_container = 2131442041;
    public static int wh_progress_label = 2131442042;
    public static int wh_webview_andes_bs = 2131442043;
    public static int when_playing = 2131442047;
    public static int wide = 2131442054;
    public static int widget_body = 2131442055;
    public static int window = 2131442062;
    public static int withinBounds = 2131442073;
    public static int wrap = 2131442076;
    public static int wrap_content = 2131442077;
    public static int wrap_content_constrained = 2131442078;
    public static int wrap_reverse = 2131442079;
    public static int wrapped_composition_tag = 2131442080;
    /**
     * x_left (2131442086) and x_right (2131442087) are adjacent ints.
     */
    public static int x_left = 2131442086;
    public static int x_right = 2131442087;
    /**
     * xlarge (2131442089), xsmall (2131442099) and xxlarge (2131442100) are ordered by their
     * letters, not by any size, so xsmall lies above xlarge.
     */
    public static int xlarge = 2131442089;
    public static int xprod_fe_card_with_thumbnails = 2131442090;
    public static int xprod_fe_card_with_thumbnails_bricks_container = 2131442091;
    public static int xprod_fe_card_with_thumbnails_horizontal_layout = 2131442092;
    public static int xprod_fe_card_with_thumbnails_icon = 2131442093;
    public static int xprod_fe_card_with_thumbnails_subtitle = 2131442094;
    public static int xprod_fe_card_with_thumbnails_title = 2131442095;
    public static int xprod_fe_card_with_thumbnails_vertical_divider = 2131442096;
    public static int xprod_fe_card_with_thumbnails_vertical_layout = 2131442097;
    public static int xprod_fe_divider = 2131442098;
    public static int xsmall = 2131442099;
    public static int xxlarge = 2131442100;
    public static int yes_button = 2131442102;
    public static int zero_corner_chip = 2131442112;
    public static int zip_code_dialog_container = 2131442113;
    public static int zip_code_dialog_content = 2131442114;
    public static int zip_code_dialog_loading = 2131442115;
    public static int zip_code_dialog_main_action = 2131442116;
    public static int zip_code_dialog_text_field = 2131442117;
    /**
     * zoom holds 2131442118, the last value declared and the top of the rising run that starts at
     * negative.
     */
    public static int zoom = 2131442118;

    /**
     * Private and empty: code outside this class cannot create an instance, and with the class
     * final it cannot be extended either. Every field is static, so an instance would hold nothing
     * anyway.
     */
    private PayersViewIds() {
    }
}
