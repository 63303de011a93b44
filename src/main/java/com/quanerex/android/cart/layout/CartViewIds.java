/*
 * Holds Android view id values as public static int fields of one final class whose only other
 * member is a private constructor, so callers read them statically, as in
 * CartViewIds.cart_item_title, and never create an instance. Fields appear in ASCII order of their
 * names: uppercase names come before lowercase ones, and an underscore sorts after uppercase
 * letters but before lowercase ones. The values climb along with that order, from 2131427328 up to
 * 2131442117. Most are decimal literals and one stretch is hexadecimal, but both notations
 * continue a single sequence. No field is final, and only one run of fields carries the androidx
 * @IdRes annotation.
 */
package com.quanerex.android.cart.layout;

import androidx.annotation.IdRes;

/**
 * View identifier constants for currency codes and view identifiers from A to the
 * middle of the andes range.
 */
public final class CartViewIds {
    /**
     * 2131427328 is 0x7f0b0000 in hexadecimal, the lowest value in the class. The hexadecimal
     * literals further down share the 0x7f0b prefix, which is how a reader can line the two
     * notations up with each other.
     */
    public static int AE = 2131427328;
    /**
     * Java inlines a static field into callers only when it is final and initialized with a
     * constant expression. These fields are not final, so every read goes through the field at run
     * time and any class can assign a new value. For the same reason none of them can be a case
     * label in a switch statement, because case labels require constants; callers have to compare
     * with if/else instead.
     */
    public static int AED = 2131427329;
    public static int AL = 2131427330;
    /**
     * Identifiers are case-sensitive, so ALL (2131427331) and the lowercase all further down
     * (2131428174) are two separate fields with different values. Choosing one for the other
     * compiles without complaint but names a different id.
     */
    public static int ALL = 2131427331;
    /**
     * The values do not always step by one. ALL is 2131427331 and AM is 2131427333, and no field
     * in this class holds 2131427332.
     */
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
     * This mixed-case name sits between AZN and BA because the order compares raw ASCII codes. 'Z'
     * is 90 and 'n' is 110, so "AZN" sorts first; a case-insensitive order would place this name
     * elsewhere.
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
     * "BOB" sorts before "BOTTOM_END" because 'B' (66) comes before 'T' (84). BOTTOM_END
     * (2131427366) and BOTTOM_START (2131427367) are separate from the lowercase bottom field,
     * whose value is 2131429621.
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
     * CRC holds 2131427398 and CU holds 2131427400; no field here holds the value 2131427399
     * between them.
     */
    public static int CU = 2131427400;
    public static int CUC = 2131427401;
    public static int CV = 2131427402;
    public static int CVE = 2131427403;
    public static int CW = 2131427404;
    public static int CZ = 2131427405;
    public static int CZK = 2131427406;
    /**
     * CropOverlayView follows CZK because 'Z' (90) sorts before 'r' (114). Any name with lowercase
     * letters after its first character lands after the all-uppercase names that share its first
     * letter.
     */
    public static int CropOverlayView = 2131427407;
    public static int CropProgressBar = 2131427408;
    public static int DCE = 2131427409;
    public static int DK = 2131427410;
    public static int DKK = 2131427411;
    /**
     * "do" is a Java keyword, but keywords are lowercase and identifiers are case-sensitive, so DO
     * is an ordinary int field holding 2131427412.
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
     * FILL (2131427423) and FIT (2131427424) are distinct from the lowercase fill (2131433270) and
     * from the fit-prefixed camel-case fields. A case slip between them compiles and yields a
     * different id.
     */
    public static int FILL = 2131427423;
    public static int FIT = 2131427424;
    public static int FJ = 2131427425;
    public static int FJD = 2131427426;
    public static int FK = 2131427427;
    public static int FKP = 2131427428;
    /**
     * False is a plain int field holding 2131427431, not the boolean literal, because Java's
     * literal is the lowercase false. The value skips 2131427429 and 2131427430 after FKP's
     * 2131427428.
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
     * ImageView_image comes after ISK because 'S' (83) is lower than 'm' (109). Its value,
     * 2131427475, is exactly one above ISK's 2131427474.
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
    /**
     * LTL holds 2131427507 and MA holds 2131427509, so 2131427508 is held by no field here.
     */
    public static int MA = 2131427509;
    public static int MAD = 2131427510;
    public static int MCN = 2131427511;
    public static int MD = 2131427512;
    public static int MDL = 2131427513;
    /**
     * MDL holds 2131427513 and MG holds 2131427515; the value 2131427514 falls between them with
     * no field.
     */
    public static int MG = 2131427515;
    public static int MGA = 2131427516;
    public static int MK = 2131427517;
    public static int MKD = 2131427518;
    /**
     * MKD holds 2131427518 and MM holds 2131427541. The 22 values from 2131427519 through
     * 2131427540 are held by no field in this class.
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
     * NO_DEBUG sorts after NOK because the underscore (95) is higher than 'K' (75). Its value
     * 2131427567 leaves 2131427565 and 2131427566 without a field.
     */
    public static int NO_DEBUG = 2131427567;
    public static int NP = 2131427568;
    public static int NPR = 2131427569;
    public static int NZ = 2131427570;
    public static int NZD = 2131427571;
    public static int OM = 2131427572;
    public static int OMR = 2131427573;
    /**
     * OMR holds 2131427573 and PA holds 2131427575; no field holds 2131427574.
     */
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
     * PL is 2131427586 and PLN is 2131427588, so 2131427587 has no field. A shorter name that is a
     * prefix of a longer one always sorts first, as here.
     */
    public static int PLN = 2131427588;
    public static int PR = 2131427589;
    public static int PY = 2131427590;
    public static int PYG = 2131427591;
    /**
     * Placed after PYG because 'Y' (89) sorts before 'o' (111). The value 2131427594 leaves
     * 2131427592 and 2131427593 without a field after PYG's 2131427591.
     */
    public static int PortableWidgetDialogCloseBtnLayout = 2131427594;
    public static int PortableWidgetDialogLoading = 2131427595;
    public static int PortableWidgetDialogLoadingContainer = 2131427596;
    /**
     * QA holds 2131427611. The 14 values from 2131427597 through 2131427610, after
     * PortableWidgetDialogLoadingContainer's 2131427596, are held by no field here.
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
     * SHOW_ALL follows SGD because 'H' comes after 'G', and its value 2131427629 skips 2131427628.
     * The three SHOW_ names then run consecutively up to 2131427631.
     */
    public static int SHOW_ALL = 2131427629;
    public static int SHOW_PATH = 2131427630;
    public static int SHOW_PROGRESS = 2131427631;
    /**
     * SL holds 2131427647, so the 15 values 2131427632 through 2131427646 after SHOW_PROGRESS have
     * no field in this class.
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
    public static int TN = 2131427660;
    public static int TND = 2131427661;
    /**
     * TOP_END (2131427662) and TOP_START (2131427663) pair with BOTTOM_END and BOTTOM_START above.
     * They share no value with the lowercase top-prefixed fields further down.
     */
    public static int TOP_END = 2131427662;
    public static int TOP_START = 2131427663;
    public static int TR = 2131427664;
    /**
     * "try" is a Java keyword, but TRY differs in case, so it is a legal identifier holding
     * 2131427665.
     */
    public static int TRY = 2131427665;
    public static int TT = 2131427666;
    public static int TTD = 2131427667;
    public static int TW = 2131427668;
    public static int TWD = 2131427669;
    public static int TZ = 2131427670;
    public static int TZS = 2131427671;
    /**
     * Like False, True is an ordinary int field (2131427672) and not the boolean literal true. It
     * follows TZS because 'Z' (90) sorts before 'r' (114).
     */
    public static int True = 2131427672;
    public static int UA = 2131427673;
    public static int UAH = 2131427674;
    public static int UG = 2131427675;
    public static int UGX = 2131427676;
    public static int USD = 2131427677;
    /**
     * USDP follows USD because USD is a prefix of it, and the two values are adjacent: 2131427677
     * and 2131427678.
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
    /**
     * ZW, at 2131427698, is the last uppercase-initial name. Every name starting with 'A' to 'Z'
     * (codes 65 to 90) precedes every name starting with a lowercase letter (97 and up).
     */
    public static int ZW = 2131427698;
    /**
     * The first lowercase-initial field. Its value 2131427718 leaves the 19 values 2131427699
     * through 2131427717 after ZW without a field here.
     */
    public static int above = 2131427718;
    public static int accelerate = 2131427761;
    /**
     * The ordinal words sort by spelling, not by number: eighth, fifth, first, fourth, second,
     * seventh, sixth, third. The values follow that spelling order, so the field for the eighth
     * link holds the smallest value (2131427775) and the one for the third link holds 2131427782.
     */
    public static int accessibility_action_click_eighth_link = 2131427775;
    public static int accessibility_action_click_fifth_link = 2131427776;
    public static int accessibility_action_click_first_link = 2131427777;
    public static int accessibility_action_click_fourth_link = 2131427778;
    public static int accessibility_action_click_second_link = 2131427779;
    public static int accessibility_action_click_seventh_link = 2131427780;
    public static int accessibility_action_click_sixth_link = 2131427781;
    public static int accessibility_action_click_third_link = 2131427782;
    /**
     * "click_" sorts before "clickable" because '_' (95) is below 'a' (97), which is why
     * accessibility_action_clickable_span (2131427783) follows the eight link fields.
     */
    public static int accessibility_action_clickable_span = 2131427783;
    /**
     * The 32 custom action fields, numbered 0 through 31, are ordered as text, not as numbers. The
     * sequence runs 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. So
     * accessibility_custom_action_2 (2131427796) is one above accessibility_custom_action_19
     * (2131427795), and accessibility_custom_action_9 (2131427815) is the largest of the group.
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
     * "accessibility" sorts before "accessory" because 'i' (105) is below 'o' (111). The value
     * 2131427817 leaves 2131427816 without a field after accessibility_custom_action_9.
     */
    public static int accessoryView = 2131427817;
    /**
     * The bare name action (2131427863) precedes action0 (2131427864), which precedes actionButton
     * (2131427865), because the digit '0' (48) is lower than 'B' (66).
     */
    public static int action = 2131427863;
    public static int action0 = 2131427864;
    public static int actionButton = 2131427865;
    public static int actionDown = 2131427867;
    public static int actionDownUp = 2131427868;
    public static int actionPrimary = 2131427870;
    public static int actionSecondary = 2131427872;
    public static int actionUp = 2131427873;
    /**
     * action_bar (2131427876) comes after every actionX camel-case name, such as actionUp at
     * 2131427873, because '_' (95) is higher than any uppercase letter.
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
    public static int action_skeleton_view = 2131427950;
    public static int action_text = 2131427951;
    /**
     * actionable (2131427958) follows action_text (2131427951) because a lowercase letter (97 and
     * up) is higher than the underscore (95). Camel-case names, then underscored names, then names
     * that continue in lowercase form the usual order after a shared prefix.
     */
    public static int actionable = 2131427958;
    public static int actions = 2131427959;
    public static int actions_link_recycler = 2131427962;
    public static int activityContainer = 2131427983;
    public static int activity_chooser_view_content = 2131427986;
    public static int activity_pdf_viewer = 2131428027;
    /**
     * add holds 2131428040, well above actions_link_recycler's 2131427962 and
     * activity_pdf_viewer's 2131428027; the values between are held by no field here.
     */
    public static int add = 2131428040;
    public static int add_item_action = 2131428050;
    public static int add_item_icon = 2131428051;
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
    /**
     * adjust_height (2131428118) and adjust_width (2131428119) are adjacent, sorted by their
     * suffixes.
     */
    public static int adjust_height = 2131428118;
    public static int adjust_width = 2131428119;
    public static int advanced_options = 2131428126;
    public static int advertise_image = 2131428127;
    public static int advertise_subtitle = 2131428128;
    public static int advertise_title = 2131428129;
    public static int alertTitle = 2131428151;
    public static int align_left = 2131428172;
    public static int aligned = 2131428173;
    /**
     * The lowercase counterpart of ALL: all holds 2131428174 and allStates 2131428175, both far
     * from ALL's 2131427331.
     */
    public static int all = 2131428174;
    public static int allStates = 2131428175;
    public static int am_onboarding_box = 2131428191;
    public static int amount_field_currency_symbol = 2131428240;
    public static int amount_field_edit_text = 2131428241;
    public static int amount_field_helper_icon = 2131428242;
    public static int amount_field_helper_text = 2131428243;
    public static int amount_field_resizable_group = 2131428244;
    public static int amount_field_suffix_text = 2131428245;
    public static int amount_skeleton_view = 2131428289;
    public static int amu_text = 2131428305;
    /**
     * The camel-case names from andesBtnSelectDate (2131428314) through
     * andesViewThumbnailSeparator (2131428340) all come before andes_badge (2131428341). An
     * uppercase letter after a shared prefix sorts below the underscore.
     */
    public static int andesBtnSelectDate = 2131428314;
    public static int andesCard = 2131428316;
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
    public static int andes_button = 2131428374;
    /**
     * andes_button (2131428374) is followed by andes_button1 through andes_button4 (2131428375 to
     * 2131428378). Only then comes andes_button_container (2131428380), because the digits '1' to
     * '4' are below '_'.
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
    /**
     * andes_datepicker2_container (2131428420) sorts before andes_datepicker_container
     * (2131428421) because '2' (50) is below '_' (95).
     */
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

    @IdRes
    public static int andes_feedbackscreen_congrats_header_highlight = 2131428447;

    @IdRes
    public static int andes_feedbackscreen_congrats_header_image = 2131428448;

    @IdRes
    public static int andes_feedbackscreen_congrats_header_overline = 2131428449;

    @IdRes
    public static int andes_feedbackscreen_congrats_header_title = 2131428450;

    @IdRes
    public static int andes_feedbackscreen_container_error_code = 2131428451;

    @IdRes
    public static int andes_feedbackscreen_content_buttongroup = 2131428452;

    @IdRes
    public static int andes_feedbackscreen_gradient = 2131428453;

    @IdRes
    public static int andes_feedbackscreen_header_card = 2131428454;

    @IdRes
    public static int andes_feedbackscreen_header_description = 2131428455;

    @IdRes
    public static int andes_feedbackscreen_header_error_code = 2131428456;

    @IdRes
    public static int andes_feedbackscreen_header_highlight = 2131428457;

    @IdRes
    public static int andes_feedbackscreen_header_image = 2131428458;

    @IdRes
    public static int andes_feedbackscreen_header_overline = 2131428459;

    @IdRes
    public static int andes_feedbackscreen_header_title = 2131428460;

    @IdRes
    public static int andes_floating_menu_bottom_content = 2131428461;

    @IdRes
    public static int andes_floating_menu_container = 2131428462;

    @IdRes
    public static int andes_floating_menu_frame_view_list = 2131428463;

    @IdRes
    public static int andes_floating_menu_top_content = 2131428464;

    /**
     * andes_grid_day holds 2131428465, one above andes_floating_menu_top_content's 2131428464. In
     * this annotated run most neighbouring values differ by exactly one.
     */
    @IdRes
    public static int andes_grid_day = 2131428465;

    @IdRes
    public static int andes_group_card = 2131428466;

    @IdRes
    public static int andes_group_link = 2131428467;

    @IdRes
    public static int andes_group_title = 2131428468;

    @IdRes
    public static int andes_header_card_guideline = 2131428469;

    @IdRes
    public static int andes_header_view = 2131428470;

    @IdRes
    public static int andes_icon = 2131428471;

    @IdRes
    public static int andes_inputstepper_action_add = 2131428472;

    @IdRes
    public static int andes_inputstepper_action_remove = 2131428473;

    @IdRes
    public static int andes_inputstepper_caption = 2131428474;

    @IdRes
    public static int andes_inputstepper_container = 2131428475;

    @IdRes
    public static int andes_inputstepper_pointer = 2131428476;

    @IdRes
    public static int andes_inputstepper_progress = 2131428477;

    @IdRes
    public static int andes_layout_timepicker = 2131428478;

    @IdRes
    public static int andes_layout_timepicker_dropdown = 2131428479;

    @IdRes
    public static int andes_lefticon_guideline = 2131428480;

    @IdRes
    public static int andes_lefticon_guideline_botttom = 2131428481;

    @IdRes
    public static int andes_linear_progress_indicator_dot = 2131428482;

    @IdRes
    public static int andes_link_action = 2131428483;

    @IdRes
    public static int andes_link_action_bottom_guideline = 2131428484;

    @IdRes
    public static int andes_link_action_container = 2131428485;

    @IdRes
    public static int andes_link_icon = 2131428486;

    @IdRes
    public static int andes_list = 2131428487;

    @IdRes
    public static int andes_list_container = 2131428488;

    @IdRes
    public static int andes_list_item_asset = 2131428489;

    @IdRes
    public static int andes_list_item_container = 2131428490;

    /**
     * andes_list_item_container holds 2131428490 and this field holds 2131428492, so 2131428491 is
     * held by no field here.
     */
    @IdRes
    public static int andes_message_barrier_bottom = 2131428492;

    @IdRes
    public static int andes_message_barrier_top = 2131428493;

    @IdRes
    public static int andes_message_barrier_vertical = 2131428494;

    @IdRes
    public static int andes_message_container = 2131428496;

    @IdRes
    public static int andes_modal_button_group_id = 2131428498;

    @IdRes
    public static int andes_modal_close_button = 2131428499;

    @IdRes
    public static int andes_money_amount_combo_amount = 2131428500;

    @IdRes
    public static int andes_money_amount_combo_previous_amount = 2131428501;

    @IdRes
    public static int andes_money_amount_discount = 2131428502;

    @IdRes
    public static int andes_pipe = 2131428503;

    @IdRes
    public static int andes_primary_action = 2131428504;

    @IdRes
    public static int andes_primary_action_container = 2131428505;

    @IdRes
    public static int andes_progress_indeterminate_label = 2131428506;

    @IdRes
    public static int andes_progress_indeterminate_spinner = 2131428507;

    @IdRes
    public static int andes_righticon_guideline = 2131428510;

    @IdRes
    public static int andes_righticon_guideline_bottom = 2131428511;

    @IdRes
    public static int andes_searchbox_close = 2131428513;

    @IdRes
    public static int andes_searchbox_dropdownAlone = 2131428514;

    @IdRes
    public static int andes_searchbox_edittext = 2131428515;

    @IdRes
    public static int andes_searchbox_icon = 2131428516;

    @IdRes
    public static int andes_secondary_action = 2131428517;

    @IdRes
    public static int andes_secondary_action_container = 2131428518;

    @IdRes
    public static int andes_slider = 2131428520;

    @IdRes
    public static int andes_slider_label_value = 2131428521;

    @IdRes
    public static int andes_slider_left_component = 2131428522;

    @IdRes
    public static int andes_slider_right_component = 2131428523;

    @IdRes
    public static int andes_slider_title = 2131428524;

    @IdRes
    public static int andes_tabs_tab_layout = 2131428526;

    @IdRes
    public static int andes_tag_container = 2131428527;

    @IdRes
    public static int andes_test_id = 2131428528;

    @IdRes
    public static int andes_text = 2131428529;

    @IdRes
    public static int andes_text_field_dropdown_form = 2131428530;

    @IdRes
    public static int andes_textarea_container = 2131428533;

    @IdRes
    public static int andes_textarea_container_helper = 2131428534;

    @IdRes
    public static int andes_textarea_counter = 2131428535;

    @IdRes
    public static int andes_textarea_edittext = 2131428536;

    @IdRes
    public static int andes_textarea_helper = 2131428537;

    @IdRes
    public static int andes_textarea_icon = 2131428538;

    @IdRes
    public static int andes_textarea_label = 2131428539;

    @IdRes
    public static int andes_textarea_text_container = 2131428540;

    @IdRes
    public static int andes_textfield_box_code_container = 2131428541;

    @IdRes
    public static int andes_textfield_code_container = 2131428543;

    @IdRes
    public static int andes_textfield_code_helper = 2131428544;

    @IdRes
    public static int andes_textfield_code_icon = 2131428545;

    @IdRes
    public static int andes_textfield_code_label = 2131428546;

    @IdRes
    public static int andes_textfield_container = 2131428547;

    @IdRes
    public static int andes_textfield_counter = 2131428548;

    @IdRes
    public static int andes_textfield_edittext = 2131428549;

    @IdRes
    public static int andes_textfield_helper = 2131428550;

    @IdRes
    public static int andes_textfield_icon = 2131428551;

    @IdRes
    public static int andes_textfield_label = 2131428552;

    @IdRes
    public static int andes_textfield_left_component = 2131428553;

    @IdRes
    public static int andes_textfield_right_component = 2131428554;

    @IdRes
    public static int andes_textfield_text_container = 2131428555;

    @IdRes
    public static int andes_thumbnail = 2131428556;

    @IdRes
    public static int andes_thumbnail_badge = 2131428557;

    @IdRes
    public static int andes_thumbnail_badge_container = 2131428558;

    @IdRes
    public static int andes_thumbnail_badge_outline = 2131428559;

    @IdRes
    public static int andes_thumbnail_chevron = 2131428560;

    @IdRes
    public static int andes_thumbnail_container = 2131428561;

    @IdRes
    public static int andes_thumbnail_image = 2131428562;

    @IdRes
    public static int andes_title = 2131428564;

    @IdRes
    public static int andes_tooltip = 2131428565;

    @IdRes
    public static int andes_tooltip_arrow = 2131428566;

    @IdRes
    public static int andes_tooltip_body = 2131428567;

    @IdRes
    public static int andes_tooltip_container = 2131428568;

    @IdRes
    public static int andes_tooltip_content = 2131428569;

    @IdRes
    public static int andes_tooltip_custom_container = 2131428570;

    @IdRes
    public static int andes_tooltip_dismiss = 2131428571;

    @IdRes
    public static int andes_tooltip_dismiss_container = 2131428572;

    @IdRes
    public static int andes_tooltip_link_action = 2131428573;

    @IdRes
    public static int andes_tooltip_primary_action = 2131428574;

    @IdRes
    public static int andes_tooltip_radio_layout = 2131428575;

    @IdRes
    public static int andes_tooltip_secondary_action = 2131428576;

    @IdRes
    public static int andes_tooltip_thumbnail_container = 2131428577;

    @IdRes
    public static int andes_tooltip_title = 2131428578;

    @IdRes
    public static int andes_top_guideline = 2131428579;

    @IdRes
    public static int andes_view = 2131428580;

    @IdRes
    public static int andes_view_link = 2131428581;

    /**
     * "andes" sorts before "andro" because 'e' (101) is below 'r' (114). The value 2131428590
     * leaves the eight values 2131428582 through 2131428589 after andes_view_link without a field.
     */
    @IdRes
    public static int androidx_compose_ui_view_composition_context = 2131428590;

    @IdRes
    public static int animateToEnd = 2131428591;

    @IdRes
    public static int animateToStart = 2131428592;

    @IdRes
    public static int animation = 2131428596;

    @IdRes
    public static int animationCanvas = 2131428598;

    @IdRes
    public static int antiClockwise = 2131428613;

    @IdRes
    public static int anticipate = 2131428614;

    @IdRes
    public static int appBarLayout = 2131428625;

    @IdRes
    public static int app_bar = 2131428626;

    @IdRes
    public static int arcArrowBottom = 2131428643;

    @IdRes
    public static int arcArrowTop = 2131428644;

    @IdRes
    public static int asConfigured = 2131428650;

    @IdRes
    public static int async = 2131428660;

    @IdRes
    public static int at_left = 2131428663;

    @IdRes
    public static int at_right = 2131428664;

    @IdRes
    public static int attributeArrow = 2131428669;

    @IdRes
    public static int attributeName = 2131428670;

    @IdRes
    public static int attributePicture = 2131428671;

    @IdRes
    public static int attributeValue = 2131428672;

    @IdRes
    public static int attributesContainer = 2131428673;

    @IdRes
    public static int auth_block_logout_button = 2131428685;

    @IdRes
    public static int auth_block_logout_image = 2131428686;

    @IdRes
    public static int auth_block_logout_text = 2131428687;

    @IdRes
    public static int auth_block_logout_title = 2131428688;

    @IdRes
    public static int authsocialaccount_social_google_sign_in_button = 2131428695;

    @IdRes
    public static int auto = 2131428696;

    @IdRes
    public static int autoComplete = 2131428697;

    @IdRes
    public static int autoCompleteToEnd = 2131428698;

    @IdRes
    public static int autoCompleteToStart = 2131428699;

    @IdRes
    public static int automatic = 2131428701;

    @IdRes
    public static int autosuggest_delete_button = 2131428703;

    @IdRes
    public static int autosuggest_input_search = 2131428704;

    @IdRes
    public static int autosuggest_search_by_image_button = 2131428705;

    @IdRes
    public static int back_office_image_view = 2131428728;

    @IdRes
    public static int back_office_primary_button = 2131428729;

    @IdRes
    public static int back_office_subtitle_text_view = 2131428730;

    @IdRes
    public static int back_office_title_text_view = 2131428731;

    @IdRes
    public static int background = 2131428734;

    @IdRes
    public static int backgroundView = 2131428741;

    @IdRes
    public static int background_view = 2131428749;

    @IdRes
    public static int background_view_dimmer = 2131428750;

    @IdRes
    public static int badge = 2131428751;

    @IdRes
    public static int badge_component_container = 2131428757;

    @IdRes
    public static int badge_container = 2131428758;

    @IdRes
    public static int badge_icon = 2131428761;

    @IdRes
    public static int badge_icon_pill_image_view = 2131428763;

    @IdRes
    public static int badge_text = 2131428771;

    @IdRes
    public static int badge_text_view = 2131428772;

    @IdRes
    public static int banner = 2131428838;

    @IdRes
    public static int banner_image = 2131428869;

    @IdRes
    public static int bar = 2131428878;

    @IdRes
    public static int barrier = 2131428893;

    @IdRes
    public static int baseline = 2131428924;

    @IdRes
    public static int below = 2131428978;

    @IdRes
    public static int bestChoice = 2131428982;

    @IdRes
    public static int big = 2131428983;

    @IdRes
    public static int bigWhite = 2131428984;

    @IdRes
    public static int bigYellow = 2131428985;

    /**
     * bigYellow holds 2131428985 and this field holds 2131429579. The 593 values in between are
     * held by no field in this class, so values here cannot be read as counts of fields or as
     * positions.
     */
    @IdRes
    public static int blank_modal_carousel = 2131429579;

    @IdRes
    public static int blocking = 2131429580;

    @IdRes
    public static int blueCircle = 2131429582;

    @IdRes
    public static int blur_image = 2131429586;

    @IdRes
    public static int bodyL = 2131429593;

    @IdRes
    public static int bodyM = 2131429594;

    @IdRes
    public static int bodyS = 2131429595;

    @IdRes
    public static int bodyXs = 2131429598;

    @IdRes
    public static int bottom = 2131429621;

    @IdRes
    public static int bottomButton = 2131429624;

    @IdRes
    public static int bottomLeft = 2131429630;

    @IdRes
    public static int bottomRight = 2131429632;

    @IdRes
    public static int bottomView = 2131429647;

    @IdRes
    public static int bottom_container = 2131429649;

    @IdRes
    public static int bottom_guideline = 2131429655;

    @IdRes
    public static int bottom_separator = 2131429662;

    @IdRes
    public static int bottom_sheet_header_linear = 2131429692;

    @IdRes
    public static int bottom_to_top = 2131429719;

    @IdRes
    public static int bottomsheet = 2131429721;

    @IdRes
    public static int bounce = 2131429722;

    @IdRes
    public static int boxSelectorItem = 2131429727;

    @IdRes
    public static int browser_actions_header_text = 2131429737;

    @IdRes
    public static int browser_actions_menu_item_icon = 2131429738;

    @IdRes
    public static int browser_actions_menu_item_text = 2131429739;

    @IdRes
    public static int browser_actions_menu_items = 2131429740;

    @IdRes
    public static int browser_actions_menu_view = 2131429741;

    /**
     * "btn" sorts after "browser" because 't' is higher than 'r'. The value 2131429800 follows
     * browser_actions_menu_view's 2131429741.
     */
    @IdRes
    public static int btn_change_method = 2131429800;

    @IdRes
    public static int buttonPanel = 2131429870;

    @IdRes
    public static int button_barrier = 2131429883;

    @IdRes
    public static int button_container = 2131429892;

    @IdRes
    public static int button_divider = 2131429896;

    @IdRes
    public static int button_group_container = 2131429903;

    @IdRes
    public static int button_pdp_container = 2131429917;

    @IdRes
    public static int buttonlist_disclosure = 2131429931;

    @IdRes
    public static int buttonlist_icon = 2131429932;

    @IdRes
    public static int buttonsContainer = 2131429933;

    @IdRes
    public static int buttons_barrier = 2131429934;

    @IdRes
    public static int calendarView = 2131429962;

    @IdRes
    public static int callMeasure = 2131429964;

    @IdRes
    public static int cameraXGraphicOverlay = 2131429969;

    @IdRes
    public static int cameraXPreview = 2131429970;

    @IdRes
    public static int cancelButton = 2131429971;

    @IdRes
    public static int cancel_action = 2131429976;

    @IdRes
    public static int cancel_button = 2131429978;

    @IdRes
    public static int cardButtonsRow = 2131430005;

    @IdRes
    public static int cardButtonsRowVertical = 2131430006;

    @IdRes
    public static int cardFirstButton = 2131430019;

    @IdRes
    public static int cardHighlightedRow = 2131430025;

    @IdRes
    public static int cardSecondButton = 2131430054;

    @IdRes
    public static int cardWidgetLeftChevron = 2131430066;

    @IdRes
    public static int cardWidgetRightChevron = 2131430067;

    @IdRes
    public static int card_item = 2131430150;

    @IdRes
    public static int card_item_layout = 2131430151;

    @IdRes
    public static int card_list_challenge_footer = 2131430159;

    @IdRes
    public static int caret_horizontal = 2131430267;

    @IdRes
    public static int caret_vertical = 2131430268;

    @IdRes
    public static int carousel = 2131430269;

    @IdRes
    public static int carouselCardsTitle = 2131430271;

    @IdRes
    public static int carouselCardsViewPager = 2131430272;

    @IdRes
    public static int carousel_actions_container = 2131430276;

    @IdRes
    public static int carousel_card_list = 2131430277;

    @IdRes
    public static int carousel_container = 2131430279;

    @IdRes
    public static int carousel_item_action = 2131430281;

    @IdRes
    public static int carousel_item_amount = 2131430282;

    @IdRes
    public static int carousel_item_card = 2131430283;

    @IdRes
    public static int carousel_item_image = 2131430284;

    @IdRes
    public static int carousel_item_title = 2131430286;

    @IdRes
    public static int carousel_store_image = 2131430288;

    @IdRes
    public static int carousel_store_image_dimmer = 2131430289;

    @IdRes
    public static int carryVelocity = 2131430292;

    /**
     * The cart_-prefixed fields from here run in a mostly unbroken sequence. cart_activity_layout
     * is 2131430293, cart_badge_text 2131430294, and so on, each one above the previous field.
     */
    @IdRes
    public static int cart_activity_layout = 2131430293;

    @IdRes
    public static int cart_badge_text = 2131430294;

    @IdRes
    public static int cart_big_header_zip_code_input_layout = 2131430295;

    @IdRes
    public static int cart_card_item_benefits_text_view = 2131430296;

    @IdRes
    public static int cart_card_item_payment_shipping_container = 2131430297;

    @IdRes
    public static int cart_card_item_payment_text_view = 2131430298;

    @IdRes
    public static int cart_card_item_quantity_price_container = 2131430299;

    @IdRes
    public static int cart_card_item_shipping_text_view = 2131430300;

    @IdRes
    public static int cart_card_item_stock_text_view = 2131430301;

    @IdRes
    public static int cart_cash_back_label = 2131430302;

    @IdRes
    public static int cart_collapsable_information_container = 2131430303;

    @IdRes
    public static int cart_collapsable_information_image_arrow = 2131430304;

    @IdRes
    public static int cart_collapsable_information_row_discount = 2131430305;

    @IdRes
    public static int cart_collapsable_information_row_label = 2131430306;

    @IdRes
    public static int cart_collapsable_information_row_total = 2131430307;

    @IdRes
    public static int cart_confirm_activity_container = 2131430308;

    @IdRes
    public static int cart_confirm_activity_layout = 2131430309;

    @IdRes
    public static int cart_confirmation_block = 2131430310;

    @IdRes
    public static int cart_confirmation_block_continue_button = 2131430311;

    @IdRes
    public static int cart_confirmation_block_price = 2131430312;

    @IdRes
    public static int cart_confirmation_block_price_description = 2131430313;

    @IdRes
    public static int cart_confirmation_block_price_epigraph = 2131430314;

    @IdRes
    public static int cart_confirmation_block_price_label = 2131430315;

    @IdRes
    public static int cart_confirmation_block_products_action_label = 2131430316;

    @IdRes
    public static int cart_confirmation_block_products_cost_text = 2131430317;

    @IdRes
    public static int cart_confirmation_block_products_discount_text_label = 2131430318;

    @IdRes
    public static int cart_confirmation_block_shipping_action_label = 2131430319;

    @IdRes
    public static int cart_confirmation_block_shipping_cost_text = 2131430320;

    @IdRes
    public static int cart_confirmation_block_shipping_discount_icon = 2131430321;

    @IdRes
    public static int cart_confirmation_block_shipping_discount_text = 2131430322;

    @IdRes
    public static int cart_confirmation_block_subtotal_separator = 2131430323;

    @IdRes
    public static int cart_confirmation_cash_back_label = 2131430324;

    @IdRes
    public static int cart_congrats_carousel_content_container = 2131430325;

    @IdRes
    public static int cart_congrats_cart_actions_container = 2131430326;

    @IdRes
    public static int cart_congrats_cart_info_main_action = 2131430327;

    @IdRes
    public static int cart_congrats_cart_info_main_action_label = 2131430328;

    @IdRes
    public static int cart_congrats_cart_info_secondary_action = 2131430329;

    @IdRes
    public static int cart_congrats_cart_info_secondary_action_label = 2131430330;

    @IdRes
    public static int cart_congrats_cart_summary_label_container = 2131430331;

    @IdRes
    public static int cart_congrats_cart_summary_notification = 2131430332;

    @IdRes
    public static int cart_congrats_combo = 2131430333;

    @IdRes
    public static int cart_congrats_container = 2131430334;

    @IdRes
    public static int cart_congrats_content_container = 2131430335;

    @IdRes
    public static int cart_congrats_feedback_image = 2131430336;

    /**
     * first, second and third sort by spelling, so the three picture canvas fields are not
     * adjacent. first_picture_canvas is 2131430337, second_picture_canvas 2131430351 and
     * third_picture_canvas 2131430358, with other cart_congrats_ fields between them.
     */
    @IdRes
    public static int cart_congrats_first_picture_canvas = 2131430337;

    @IdRes
    public static int cart_congrats_notification_item_container = 2131430338;

    @IdRes
    public static int cart_congrats_notification_item_message = 2131430339;

    @IdRes
    public static int cart_congrats_notification_item_picture = 2131430340;

    @IdRes
    public static int cart_congrats_notification_item_picture_container = 2131430341;

    @IdRes
    public static int cart_congrats_notification_item_title = 2131430342;

    @IdRes
    public static int cart_congrats_notification_recycler_view = 2131430343;

    @IdRes
    public static int cart_congrats_notification_title = 2131430344;

    @IdRes
    public static int cart_congrats_picture_simple = 2131430345;

    @IdRes
    public static int cart_congrats_pictures_container = 2131430346;

    @IdRes
    public static int cart_congrats_progress_bar_container = 2131430347;

    @IdRes
    public static int cart_congrats_quantity = 2131430348;

    @IdRes
    public static int cart_congrats_quantity_container = 2131430349;

    @IdRes
    public static int cart_congrats_root_view = 2131430350;

    @IdRes
    public static int cart_congrats_second_picture_canvas = 2131430351;

    @IdRes
    public static int cart_congrats_spinner = 2131430352;

    @IdRes
    public static int cart_congrats_subtitle = 2131430353;

    @IdRes
    public static int cart_congrats_summary_pictures_view = 2131430354;

    @IdRes
    public static int cart_congrats_summary_root = 2131430355;

    @IdRes
    public static int cart_congrats_summary_subtitle = 2131430356;

    @IdRes
    public static int cart_congrats_summary_title = 2131430357;

    @IdRes
    public static int cart_congrats_third_picture_canvas = 2131430358;

    @IdRes
    public static int cart_congrats_title = 2131430359;

    @IdRes
    public static int cart_congrats_title_picture = 2131430360;

    @IdRes
    public static int cart_continue_button_skeleton = 2131430361;

    @IdRes
    public static int cart_coupons_arrow_icon = 2131430362;

    @IdRes
    public static int cart_coupons_discount = 2131430363;

    @IdRes
    public static int cart_coupons_icon = 2131430364;

    @IdRes
    public static int cart_coupons_label = 2131430365;

    @IdRes
    public static int cart_coupons_main_container = 2131430366;

    @IdRes
    public static int cart_description_container = 2131430367;

    @IdRes
    public static int cart_disclaimer_text = 2131430369;

    @IdRes
    public static int cart_empty_item_view = 2131430370;

    @IdRes
    public static int cart_empty_items_view_description = 2131430371;

    @IdRes
    public static int cart_empty_items_view_title = 2131430372;

    @IdRes
    public static int cart_free_shipping_progress = 2131430376;

    @IdRes
    public static int cart_icon = 2131430377;

    @IdRes
    public static int cart_icon_container = 2131430378;

    @IdRes
    public static int cart_item_card_notification_close_icon_container = 2131430379;

    @IdRes
    public static int cart_item_card_notification_icon = 2131430380;

    @IdRes
    public static int cart_item_card_notification_panel = 2131430381;

    @IdRes
    public static int cart_item_card_notification_text_content = 2131430382;

    @IdRes
    public static int cart_item_card_price_container = 2131430383;

    @IdRes
    public static int cart_item_delete_button_skeleton = 2131430384;

    @IdRes
    public static int cart_item_disabled_label = 2131430385;

    @IdRes
    public static int cart_item_discount_original_price_block = 2131430386;

    @IdRes
    public static int cart_item_discount_rate_text_view = 2131430387;

    @IdRes
    public static int cart_item_divider_skeleton = 2131430388;

    @IdRes
    public static int cart_item_expand_action = 2131430389;

    /**
     * The same spelling order splits the secondary action text views. first is 2131430390, second
     * 2131430415 and third 2131430421, rather than three consecutive values.
     */
    @IdRes
    public static int cart_item_first_secondary_action_text_view = 2131430390;

    @IdRes
    public static int cart_item_image_view_canvas = 2131430391;

    @IdRes
    public static int cart_item_no_stock_information = 2131430392;

    @IdRes
    public static int cart_item_note = 2131430393;

    @IdRes
    public static int cart_item_options = 2131430394;

    @IdRes
    public static int cart_item_origin_icon = 2131430395;

    @IdRes
    public static int cart_item_origin_information = 2131430396;

    @IdRes
    public static int cart_item_origin_label = 2131430397;

    @IdRes
    public static int cart_item_original_price_text_view = 2131430398;

    @IdRes
    public static int cart_item_picture_skeleton = 2131430399;

    @IdRes
    public static int cart_item_pills_container = 2131430400;

    @IdRes
    public static int cart_item_price_description = 2131430401;

    @IdRes
    public static int cart_item_price_epigraph = 2131430402;

    @IdRes
    public static int cart_item_price_text_view = 2131430403;

    @IdRes
    public static int cart_item_pricebox_total_label_skeleton = 2131430404;

    @IdRes
    public static int cart_item_pricebox_total_price_skeleton = 2131430405;

    /**
     * cart_item_quantity_arrow (2131430406) precedes cart_item_quantity_arrow_skeleton
     * (2131430407) because a name that is a prefix of another sorts first.
     * cart_item_quantity_container follows at 2131430408.
     */
    @IdRes
    public static int cart_item_quantity_arrow = 2131430406;

    @IdRes
    public static int cart_item_quantity_arrow_skeleton = 2131430407;

    @IdRes
    public static int cart_item_quantity_container = 2131430408;

    @IdRes
    public static int cart_item_quantity_container_background_skeleton = 2131430409;

    @IdRes
    public static int cart_item_quantity_container_skeleton = 2131430410;

    @IdRes
    public static int cart_item_quantity_counter_skeleton = 2131430411;

    @IdRes
    public static int cart_item_quantity_header_subtitle = 2131430412;

    @IdRes
    public static int cart_item_quantity_header_title = 2131430413;

    @IdRes
    public static int cart_item_quantity_text_view = 2131430414;

    @IdRes
    public static int cart_item_second_secondary_action_text_view = 2131430415;

    @IdRes
    public static int cart_item_shipping_label_skeleton = 2131430416;

    @IdRes
    public static int cart_item_shipping_value_skeleton = 2131430417;

    @IdRes
    public static int cart_item_subtitle = 2131430418;

    @IdRes
    public static int cart_item_subtitle_skeleton = 2131430419;

    @IdRes
    public static int cart_item_text_skeleton = 2131430420;

    @IdRes
    public static int cart_item_third_secondary_action_text_view = 2131430421;

    /**
     * Values like these are what Android's View.findViewById takes. It returns null when the
     * inflated hierarchy has no view with that id, so using a field here with a layout that lacks
     * the matching view gives null rather than an exception.
     */
    @IdRes
    public static int cart_item_title = 2131430422;

    @IdRes
    public static int cart_item_title_skeleton = 2131430423;

    @IdRes
    public static int cart_item_variations = 2131430424;

    @IdRes
    public static int cart_items_recycler = 2131430426;

    @IdRes
    public static int cart_layout_quantity_row_text_view = 2131430427;

    @IdRes
    public static int cart_location_row_selector = 2131430428;

    @IdRes
    public static int cart_location_subtitle_text_view = 2131430429;

    @IdRes
    public static int cart_location_title_text_view = 2131430430;

    @IdRes
    public static int cart_locations_recycler_view = 2131430431;

    @IdRes
    public static int cart_minimum_order_value_container = 2131430432;

    @IdRes
    public static int cart_minimum_order_value_label = 2131430433;

    @IdRes
    public static int cart_pricebox_discount_label = 2131430436;

    @IdRes
    public static int cart_pricebox_discount_price = 2131430437;

    @IdRes
    public static int cart_pricebox_divider_skeleton = 2131430438;

    @IdRes
    public static int cart_pricebox_total_row = 2131430439;

    @IdRes
    public static int cart_product_additional_information_container = 2131430440;

    @IdRes
    public static int cart_product_additional_information_label = 2131430441;

    @IdRes
    public static int cart_product_discount_container = 2131430442;

    @IdRes
    public static int cart_product_padding_separator = 2131430443;

    @IdRes
    public static int cart_product_padding_title_separator = 2131430444;

    @IdRes
    public static int cart_product_qty_price_container = 2131430445;

    @IdRes
    public static int cart_product_shipping_container = 2131430446;

    @IdRes
    public static int cart_product_shipping_pill = 2131430447;

    @IdRes
    public static int cart_product_title_container = 2131430448;

    @IdRes
    public static int cart_product_title_image = 2131430449;

    @IdRes
    public static int cart_product_title_label = 2131430450;

    @IdRes
    public static int cart_progress_bar_widget_background = 2131430451;

    @IdRes
    public static int cart_progress_bar_widget_current = 2131430452;

    @IdRes
    public static int cart_progress_bar_widget_current_label = 2131430453;

    @IdRes
    public static int cart_progress_bar_widget_icon = 2131430454;

    @IdRes
    public static int cart_progress_bar_widget_new_label = 2131430455;

    @IdRes
    public static int cart_progress_gradient = 2131430456;

    @IdRes
    public static int cart_promotions_container = 2131430457;

    @IdRes
    public static int cart_promotions_main_container = 2131430458;

    // View id constants for the cart quantity, summary, tooltip, zip code and many other views.
    public static int cart_quantity_extra_button = 2131430459;
    public static int cart_quantity_extra_edit = 2131430460;
    public static int cart_quantity_header = 2131430461;
    public static int cart_quantity_recycler_view = 2131430462;
    public static int cart_quantity_row_selector = 2131430463;
    /**
     * cart_quantity_row_selector holds 2131430463 and this field 2131430465, leaving 2131430464
     * without a field.
     */
    public static int cart_quantity_validation_text = 2131430465;
    public static int cart_router_activity_container = 2131430466;
    public static int cart_router_container = 2131430467;
    /**
     * cart_router_container is 2131430467 and cart_search_zip_code_webview is 2131430469; no field
     * here holds 2131430468.
     */
    public static int cart_search_zip_code_webview = 2131430469;
    public static int cart_selector_recycler_view = 2131430470;
    public static int cart_service_fee_container = 2131430471;
    public static int cart_service_fee_cost_text = 2131430472;
    public static int cart_service_fee_label = 2131430473;
    public static int cart_service_fee_label_discount_text = 2131430474;
    public static int cart_service_fee_label_icon = 2131430475;
    public static int cart_skeleton_group_one_end = 2131430476;
    public static int cart_skeleton_group_one_holder = 2131430477;
    public static int cart_skeleton_group_two_beginning = 2131430478;
    public static int cart_skeleton_group_two_holder = 2131430479;
    public static int cart_summary_container = 2131430480;
    public static int cart_summary_discount_label = 2131430481;
    public static int cart_summary_discount_price = 2131430482;
    public static int cart_summary_discount_title = 2131430483;
    public static int cart_summary_free_shipping_progress = 2131430484;
    public static int cart_summary_gradient = 2131430485;
    public static int cart_tab_layout = 2131430486;
    /**
     * cart_tab_layout holds 2131430486 and cart_tooltip_body holds 2131430488, so 2131430487 has
     * no field.
     */
    public static int cart_tooltip_body = 2131430488;
    public static int cart_tooltip_close = 2131430489;
    public static int cart_tooltip_footer = 2131430490;
    public static int cart_tooltip_text = 2131430491;
    public static int cart_viewpager = 2131430492;
    public static int cart_zip_code_activity_container = 2131430493;
    public static int cart_zip_code_activity_layout = 2131430494;
    public static int cart_zip_code_confirm_other_location = 2131430495;
    public static int cart_zip_code_confirm_prefix = 2131430496;
    public static int cart_zip_code_confirm_primary_action = 2131430497;
    public static int cart_zip_code_confirm_subtitle = 2131430498;
    public static int cart_zip_code_confirm_title = 2131430499;
    public static int cart_zip_code_input_main_action = 2131430500;
    public static int cart_zip_code_input_secondary_action = 2131430501;
    public static int cart_zip_code_input_subtitle = 2131430502;
    public static int cart_zip_code_input_text_field = 2131430503;
    public static int cart_zip_code_input_title = 2131430504;
    /**
     * "cart_" sorts before "catal" because 'r' (114) is below 't' (116). The value 2131430582
     * follows cart_zip_code_input_title's 2131430504, with 77 values in between held by no field.
     */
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
    public static int centerView = 2131430652;
    public static int center_container = 2131430653;
    public static int center_crop_scale_type = 2131430654;
    public static int center_horizontal = 2131430656;
    public static int center_pin = 2131430657;
    public static int center_vertical = 2131430658;
    public static int centered = 2131430659;
    public static int chain = 2131430660;
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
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
     * chip (2131430828), then chip1, chip2 and chip3 (2131430829 to 2131430831), then
     * chipBackground (2131430832). Digits sort below uppercase letters, and chip_card_view
     * (2131430835) follows chipView because '_' is above 'V'.
     */
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    public static int chipBackground = 2131430832;
    public static int chipSpinner = 2131430833;
    public static int chipView = 2131430834;
    public static int chip_card_view = 2131430835;
    public static int chip_group = 2131430838;
    public static int chip_title = 2131430840;
    public static int chip_view_text = 2131430841;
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
     * letter. 'V' (86) sorts before 'v' (118), and each names a different id, so the compiler will
     * accept either one in the wrong place.
     */
    public static int closeImageView = 2131430961;
    public static int closeImageview = 2131430962;
    /**
     * close_btn (2131430963) and close_button (2131430964) are separate ids despite the similar
     * names, and they sort by their first differing letter, 't' before 'u'.
     */
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int closest = 2131430974;
    public static int coachmarkOverlayView = 2131430978;
    public static int collaborators_shield_customizable_layout_image = 2131430994;
    public static int collaborators_shield_customizable_layout_subtitle = 2131430995;
    public static int collaborators_shield_customizable_layout_title = 2131430996;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int compatible = 2131431043;
    public static int complexBackground = 2131431044;
    public static int componentsContainer = 2131431056;
    public static int compose_view = 2131431061;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirmButton = 2131431080;
    public static int confirm_button = 2131431083;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congrats_picture_view = 2131431152;
    public static int congrats_title_simple_container = 2131431159;
    public static int connection = 2131431177;
    public static int constraint = 2131431185;
    public static int consume_window_insets_tag = 2131431207;
    public static int container = 2131431298;
    public static int containerLeftCheckbox = 2131431322;
    public static int containerMainView = 2131431326;
    public static int containerRightCheckbox = 2131431337;
    public static int containerView = 2131431345;
    public static int container_amounts = 2131431349;
    public static int container_body = 2131431354;
    public static int container_title = 2131431410;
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
    public static int corner = 2131431480;
    public static int cornerLeft = 2131431481;
    public static int cos = 2131431485;
    public static int counterText = 2131431492;
    public static int counterclockwise = 2131431493;
    public static int cover_skeleton_view = 2131431505;
    public static int cropImageView = 2131431578;
    public static int crop_image_menu_crop = 2131431581;
    public static int crop_image_menu_flip = 2131431582;
    public static int crop_image_menu_flip_horizontally = 2131431583;
    public static int crop_image_menu_flip_vertically = 2131431584;
    public static int crop_image_menu_rotate_left = 2131431585;
    public static int crop_image_menu_rotate_right = 2131431586;
    public static int crossselling_constraint = 2131431602;
    public static int crossselling_row_arrow = 2131431603;
    public static int crossselling_row_icon = 2131431604;
    public static int crossselling_row_label = 2131431605;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_content = 2131431657;
    public static int custom_header = 2131431658;
    public static int custom_screen_main = 2131431690;
    public static int custom_screen_root = 2131431691;
    public static int custom_screen_toolbar = 2131431692;
    public static int custom_view_container = 2131431696;
    public static int cut = 2131431697;
    /**
     * The rotation suffixes sort as text: cw_0, cw_180, cw_270, cw_90. So cw_90 has the largest
     * value (2131431723) and cw_180 sits at 2131431721.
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
    public static int decelerate = 2131431993;
    public static int decelerateAndComplete = 2131431994;
    public static int decor_content_parent = 2131431999;
    public static int deeplinks_landing_error_view = 2131432001;
    public static int deeplinks_landing_spinner = 2131432002;
    public static int defaultBackground = 2131432003;
    public static int defaultMargin = 2131432004;
    public static int default_activity_button = 2131432005;
    public static int deltaRelative = 2131432033;
    public static int department_image = 2131432034;
    public static int department_text = 2131432035;
    public static int departments = 2131432036;
    public static int description = 2131432038;
    public static int description_container = 2131432051;
    public static int description_text_view = 2131432061;
    public static int design_bottom_sheet = 2131432065;
    public static int design_menu_item_action_area = 2131432066;
    public static int design_menu_item_action_area_stub = 2131432067;
    public static int design_menu_item_text = 2131432068;
    public static int design_navigation_view = 2131432069;
    public static int destination = 2131432070;
    public static int detailTextLabel = 2131432076;
    public static int deviceContentTextView = 2131432115;
    public static int deviceTitleTextView = 2131432123;
    public static int deviceView = 2131432124;
    public static int dialog_button = 2131432135;
    public static int dialog_permissions_message = 2131432145;
    public static int dialog_permissions_title = 2131432146;
    public static int disable = 2131432157;
    public static int disabled = 2131432162;
    public static int disclaimerContainer = 2131432165;
    public static int disclaimerIcon = 2131432166;
    public static int disclosure = 2131432178;
    public static int discounts_payers_carousel_stepper = 2131432260;
    public static int discounts_payers_list_header_accessory_label = 2131432416;
    public static int discounts_payers_list_header_label_title = 2131432417;
    public static int discounts_payers_list_header_logo = 2131432418;
    public static int discounts_payers_list_header_logo_background = 2131432419;
    public static int discounts_payers_list_header_logo_container = 2131432420;
    public static int discounts_payers_list_header_main_description = 2131432421;
    public static int discounts_payers_list_header_section_label_title = 2131432423;
    public static int discounts_payers_list_header_section_logo = 2131432424;
    public static int discounts_payers_list_header_section_logo_container = 2131432425;
    public static int discounts_payers_list_header_section_pills_container = 2131432427;
    public static int discounts_payers_list_header_section_secondary_pills_container = 2131432428;
    public static int discounts_payers_list_header_section_switcher = 2131432429;
    public static int discounts_payers_list_header_section_view_container = 2131432430;
    public static int discounts_payers_list_header_view_container = 2131432431;
    public static int discounts_payers_list_row_click = 2131432459;
    public static int discounts_payers_pill_left_icon = 2131432516;
    public static int disjoint = 2131432584;
    public static int divider = 2131432595;
    public static int dividerLine = 2131432596;
    public static int dot = 2131432635;
    public static int dragAnticlockwise = 2131432642;
    public static int dragClockwise = 2131432643;
    public static int dragDown = 2131432644;
    public static int dragEnd = 2131432645;
    public static int dragLeft = 2131432646;
    public static int dragRight = 2131432647;
    public static int dragStart = 2131432648;
    public static int dragUp = 2131432649;
    public static int drag_indicator = 2131432650;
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
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dummyContainer = 2131432690;
    public static int easeIn = 2131432782;
    public static int easeInOut = 2131432783;
    public static int easeOut = 2131432784;
    public static int east = 2131432785;
    public static int edit_query = 2131432855;
    public static int edit_text_id = 2131432860;
    public static int elastic = 2131432875;
    public static int elevated = 2131432876;
    public static int empty_challenge_footer = 2131432899;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_text = 2131432927;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int enrollmentQrTokenButton = 2131432945;
    public static int enrollmentQrTokenContent = 2131432946;
    public static int enrollmentQrTokenImageview = 2131432947;
    public static int enrollmentQrTokenTitle = 2131432948;
    public static int epigraph_include = 2131432974;
    public static int error = 2131432975;
    public static int errorScreen = 2131432978;
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_layout = 2131432991;
    public static int error_ux_root = 2131433003;
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    public static int evMagicLinkErrorToolbar = 2131433043;
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
    public static int everest_canvas_core_ImageView_imageSource = 2131433048;
    public static int expand_activities_button = 2131433106;
    public static int expanded = 2131433115;
    public static int expanded_menu = 2131433116;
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
    public static int fakeBottom = 2131433202;
    public static int feedback_container = 2131433241;
    /**
     * The lowercase fill (2131433270) is followed by fillCenter, fillEnd and fillStart (2131433271
     * to 2131433273), then fill_horizontal and fill_vertical (2131433274 and 2131433275). Camel
     * case sorts before underscore.
     */
    public static int fill = 2131433270;
    public static int fillCenter = 2131433271;
    public static int fillEnd = 2131433272;
    public static int fillStart = 2131433273;
    public static int fill_horizontal = 2131433274;
    public static int fill_vertical = 2131433275;
    public static int filled = 2131433276;
    public static int filter_cell_bottom_sheet = 2131433282;
    public static int filter_cell_component = 2131433283;
    public static int filter_cell_recycler = 2131433284;
    public static int filter_icon = 2131433285;
    public static int filter_icon_badge = 2131433286;
    public static int filter_icon_selected = 2131433287;
    public static int filter_list = 2131433289;
    public static int filter_list_recycler = 2131433294;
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
    public static int first_image = 2131433322;
    public static int fitBottomStart = 2131433338;
    public static int fitCenter = 2131433339;
    public static int fitEnd = 2131433340;
    public static int fitStart = 2131433341;
    public static int fitXY = 2131433343;
    public static int fixed = 2131433345;
    public static int fl_error = 2131433357;
    public static int fl_fragment = 2131433359;
    public static int fl_fragment_remote_traces = 2131433360;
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
    public static int flox_scrollable_container_refresh_layout = 2131433414;
    public static int flox_scrollable_container_scroll_view = 2131433415;
    public static int flox_search_clear = 2131433416;
    public static int flox_search_input = 2131433417;
    public static int flox_search_view = 2131433418;
    public static int flox_sticky_bottom_view_placeholder = 2131433419;
    public static int focusCrop = 2131433427;
    public static int footer = 2131433444;
    public static int footer_hidden_fading = 2131433458;
    public static int footer_slim_bar = 2131433467;
    public static int footer_text = 2131433468;
    public static int forever = 2131433473;
    public static int foursome = 2131433500;
    public static int fragment_container_view = 2131433516;
    public static int fragment_container_view_tag = 2131433517;
    public static int frame = 2131433521;
    public static int freeshipping_progressbar = 2131433548;
    /**
     * from_decimal (2131433589) and from_integer (2131433590) are adjacent because 'd' sorts
     * before 'i'.
     */
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int frost = 2131433600;
    public static int full_experience_progress_indicator = 2131433629;
    public static int full_experience_waiting_header_description = 2131433630;
    public static int full_width = 2131433633;
    public static int gc_view_pager = 2131433667;
    public static int ghost_view = 2131433722;
    public static int ghost_view_holder = 2131433723;
    public static int gone = 2131433736;
    public static int grid = 2131433748;
    public static int grid_section_title = 2131433758;
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideline = 2131433782;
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

    /*
     * View resource ids.
     */
    public static int header_title = 2131433909;
    /**
     * header_title, just above, holds 2131433909 after header_picture_layout's 2131433900. The
     * eight values 2131433901 through 2131433908 have no field, and header_type continues at
     * 2131433910.
     */
    public static int header_type = 2131433910;
    public static int hide_ime_id = 2131433942;
    public static int hide_in_inspector_tag = 2131433943;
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
    public static int highlight_tab_title = 2131433968;
    public static int holder = 2131433985;
    public static int home = 2131433988;
    public static int honorRequest = 2131434007;
    public static int horizontal = 2131434008;
    public static int horizontalGuideLine = 2131434009;
    public static int horizontalGuideLineTop = 2131434010;
    public static int horizontal_only = 2131434039;
    public static int hybrid = 2131434078;
    public static int icon = 2131434091;
    public static int iconImageView = 2131434097;
    public static int iconLeftSegment = 2131434099;
    public static int icon_chevron = 2131434111;
    public static int icon_group = 2131434116;
    public static int icon_only = 2131434123;
    public static int icon_pill = 2131434124;
    public static int icon_view_andes_dropdown_trigger_content = 2131434130;
    public static int idle = 2131434157;
    public static int ignore = 2131434159;
    public static int ignoreRequest = 2131434160;
    public static int illustration = 2131434161;
    public static int image = 2131434174;
    public static int imageView = 2131434194;
    public static int image_circle = 2131434210;
    public static int image_container = 2131434212;
    public static int image_footer_arrow = 2131434214;
    public static int image_header = 2131434217;
    public static int image_skeleton_view = 2131434229;
    public static int image_square = 2131434230;
    public static int image_view = 2131434236;
    public static int image_view_andes_dropdown_trigger_chevron = 2131434237;
    public static int image_view_list_item_icon = 2131434240;
    public static int img_fingerprint = 2131434272;
    public static int img_icon_cart_discount_dxv = 2131434275;
    public static int immediateStop = 2131434301;
    public static int in_app_browser_frame_layout_error = 2131434305;
    public static int include_information_row_free_shipping_container = 2131434342;
    public static int included = 2131434347;
    public static int indeterminate = 2131434351;
    public static int inflatedViewStub = 2131434353;
    public static int info = 2131434354;
    public static int information_container_header_with_department = 2131434380;
    public static int information_container_header_without_department = 2131434381;
    public static int information_row_container = 2131434384;
    public static int information_row_separator_container = 2131434385;
    public static int information_texts_container = 2131434388;
    public static int informative = 2131434391;
    public static int input_container = 2131434425;
    public static int input_form_radio_button = 2131434426;
    public static int inspection_slot_table_set = 2131434503;
    public static int instore_ui_components_carousel_view_header = 2131434616;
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
    public static int instore_ui_components_core_purchase_status_card = 2131434674;
    public static int instore_ui_components_core_right_image = 2131434675;
    public static int instore_ui_components_core_row_discount_container = 2131434676;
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
    public static int instore_ui_components_core_stepper_loading = 2131434690;
    public static int instore_ui_components_core_stepper_minus = 2131434691;
    public static int instore_ui_components_core_stepper_plus = 2131434692;
    public static int instore_ui_components_core_stepper_summary = 2131434693;
    public static int instore_ui_components_core_timer_clock_first_points = 2131434695;
    public static int instore_ui_components_core_timer_clock_hours = 2131434696;
    public static int instore_ui_components_core_timer_clock_hours_text = 2131434697;
    public static int instore_ui_components_core_timer_clock_minutes = 2131434698;
    public static int instore_ui_components_core_timer_clock_minutes_text = 2131434699;
    public static int instore_ui_components_core_timer_clock_second_points = 2131434700;
    public static int instore_ui_components_core_timer_clock_seconds = 2131434701;
    public static int instore_ui_components_core_timer_clock_seconds_text = 2131434702;
    public static int instore_ui_components_core_timer_view_container = 2131434703;
    public static int instore_ui_components_modal_category_selection_card_view = 2131434707;
    public static int instore_ui_components_modal_category_selection_expandable_list_view = 2131434708;
    public static int instore_ui_components_modal_category_selection_main_title = 2131434709;
    public static int instore_ui_components_modal_category_selection_save_category_button = 2131434710;
    public static int instore_ui_components_modal_selection_separator = 2131434711;
    public static int inverted = 2131434744;
    public static int invisible = 2131434747;
    public static int inward = 2131434773;
    public static int italic = 2131434779;
    public static int itemDivider = 2131434785;
    public static int itemImage = 2131434786;
    public static int itemPrice = 2131434790;
    public static int itemTitle = 2131434792;
    public static int itemViewDivider = 2131434794;
    public static int item_bottom_pill = 2131434799;
    public static int item_button = 2131434800;
    public static int item_card_container = 2131434802;
    public static int item_card_image = 2131434803;
    public static int item_card_price = 2131434804;
    public static int item_card_recycler = 2131434805;
    public static int item_card_title = 2131434806;
    public static int item_carousel_more_items = 2131434808;
    public static int item_container = 2131434809;
    public static int item_description = 2131434811;
    public static int item_divider = 2131434812;
    public static int item_first_action = 2131434813;
    public static int item_image_view = 2131434824;
    public static int item_label = 2131434826;
    public static int item_list_form_primary_button = 2131434828;
    public static int item_list_form_secondary_button = 2131434829;
    public static int item_list_form_terciary_button = 2131434830;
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
    public static int iv_chevron_ld = 2131434944;
    public static int iv_chevron_lwd = 2131434945;
    public static int iv_compliant_production_mode = 2131434948;
    public static int iv_compliant_sandbox_mode = 2131434949;
    public static int iv_header_loyalty_pill = 2131434987;
    public static int iv_supermarket = 2131435024;
    public static int jumpToEnd = 2131435027;
    public static int jumpToStart = 2131435028;
    public static int kyc_header = 2131435064;
    public static int label = 2131435079;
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
    public static int layout_button_pdp_container = 2131435152;
    public static int layout_quantity_row_quantity = 2131435167;
    public static int layout_selector = 2131435171;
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
    public static int leftVerticalGuideline = 2131435260;
    public static int leftView = 2131435261;
    public static int left_align = 2131435262;
    public static int left_aligned = 2131435263;
    public static int left_image = 2131435273;
    public static int left_image_accessory = 2131435274;
    public static int left_to_right = 2131435280;
    public static int levels_spinner = 2131435292;
    public static int light = 2131435293;
    public static int limits = 2131435300;
    public static int line = 2131435352;
    /**
     * line (2131435352) and line1 (2131435353) are followed by line3 (2131435355). There is no
     * line2 field, and 2131435354 is held by no field here.
     */
    public static int line1 = 2131435353;
    public static int line3 = 2131435355;
    public static int line_down = 2131435369;
    public static int line_up = 2131435371;
    public static int linear = 2131435372;
    public static int linear_buttons = 2131435384;
    public static int linear_week_days = 2131435400;
    public static int link = 2131435401;
    public static int listMode = 2131435416;
    public static int list_item = 2131435427;
    public static int loading = 2131435482;
    public static int loadingEnrollmentProgressBar = 2131435485;
    public static int loadingProgress = 2131435486;
    public static int loadingProgressText = 2131435487;
    public static int loadingTotpInAppProgressBar = 2131435489;
    public static int loading_container = 2131435497;
    public static int loading_indicator = 2131435504;
    public static int loading_row_progress_bar = 2131435510;
    public static int locationView = 2131435522;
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
    public static int login_google_social_sign_in_icon = 2131435544;
    public static int login_google_social_sign_in_label = 2131435545;
    public static int login_google_social_sign_in_layout = 2131435546;
    public static int login_help_button = 2131435547;
    public static int login_identification_container = 2131435548;
    public static int login_identification_continue_button = 2131435549;
    public static int login_identification_dto_component = 2131435550;
    public static int login_identification_field = 2131435551;
    public static int login_identification_footer_line = 2131435552;
    public static int login_identification_help_button = 2131435553;
    public static int login_identification_left_divider = 2131435554;
    public static int login_identification_privacy = 2131435555;
    public static int login_identification_registration = 2131435556;
    public static int login_identification_right_divider = 2131435557;
    public static int login_identification_social_google_sign_in_button = 2131435558;
    public static int login_identification_social_layout = 2131435559;
    public static int login_identification_spinner = 2131435560;
    public static int login_identification_text_divider = 2131435561;
    public static int login_identification_title = 2131435562;
    public static int login_magic_link_error_image = 2131435564;
    public static int login_magic_link_error_text_view = 2131435565;
    public static int login_navigation_layout = 2131435566;
    public static int login_password_btn_continue = 2131435567;
    public static int login_password_change_user_btn = 2131435568;
    public static int login_password_constraint_container = 2131435569;
    public static int login_password_dto_component = 2131435570;
    public static int login_password_footer_line = 2131435571;
    public static int login_password_forgotten_user_btn = 2131435572;
    public static int login_password_meli_spinner = 2131435573;
    public static int login_password_privacy = 2131435574;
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
    public static int login_tag_view = 2131435593;
    public static int login_tag_view_icon = 2131435594;
    public static int login_toolbar_actionbar = 2131435595;
    public static int login_user_content = 2131435596;
    public static int login_webkit_page_container = 2131435597;
    public static int lottie_animation_view = 2131435607;
    public static int lottie_layer_name = 2131435611;
    public static int loud = 2131435614;
    public static int main = 2131435878;
    public static int mainText = 2131435896;
    public static int mainTitleTextView = 2131435897;
    public static int mainView = 2131435899;
    public static int main_advertise_container = 2131435904;
    public static int main_advertise_dots = 2131435905;
    public static int main_card_container = 2131435907;
    public static int main_card_image = 2131435908;
    public static int main_card_link = 2131435909;
    public static int main_card_subtitle = 2131435910;
    public static int main_card_title = 2131435911;
    public static int main_characteristics_container = 2131435912;
    public static int main_container = 2131435914;
    public static int main_description = 2131435915;
    public static int main_description_container = 2131435916;
    public static int main_description_icon = 2131435917;
    public static int main_description_image_label_container = 2131435918;
    public static int main_description_text = 2131435919;
    public static int main_description_text_label_container = 2131435920;
    public static int main_image = 2131435921;
    public static int main_label = 2131435924;
    public static int main_label_accesory = 2131435925;
    public static int main_title = 2131435933;
    public static int main_title_advertise = 2131435934;
    public static int main_title_top = 2131435935;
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
    public static int marquee = 2131436015;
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
     * The minute suffixes sort as text: 10, 15, 30, 5, 60. So minutes_5 (2131436238) comes after
     * minutes_30 (2131436237) and before minutes_60 (2131436239).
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

    /**
     * Day names sort alphabetically, not by week order. monday holds 2131436316 while sunday, much
     * further down, holds 2131440307.
     */
    public static int monday = 2131436316;

    public static int money = 2131436317;

    public static int money_amount_icon = 2131436321;

    public static int money_amount_text = 2131436322;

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

    public static int mp_center_tab_title = 2131436448;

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

    public static int nativeCameraTitle = 2131436572;

    public static int native_reauth_remote_traces_button = 2131436573;

    public static int nav_menu_content = 2131436576;

    public static int nav_menu_coordinator = 2131436577;

    public static int nav_menu_notif_badge_label = 2131436578;

    public static int nav_menu_toolbar = 2131436579;

    public static int navigation = 2131436580;

    public static int navigationToolbar = 2131436581;

    public static int navigation_header_bottom_shadow = 2131436584;

    public static int navigation_header_container = 2131436585;

    public static int navigation_header_main_container = 2131436586;

    public static int navigation_header_subtitle_skeleton = 2131436587;

    public static int navigation_header_title_skeleton = 2131436588;

    public static int navigation_manager_stroke_background_dimmer_overlay = 2131436594;

    public static int navigation_manager_tabbar_coordinator_tabbar_ui = 2131436595;

    public static int navigation_manager_tabbar_dimmer_rounded_corners_applied = 2131436596;

    public static int navigation_manager_tabbar_fab_dimmer_overlay = 2131436597;

    public static int navigation_manager_tabbar_navigation_view = 2131436598;

    public static int navigationcp_bar = 2131436604;

    public static int navigationcp_bar_chevron = 2131436605;

    public static int navigationcp_bar_icon = 2131436606;

    public static int navigationcp_container = 2131436607;

    public static int negative = 2131436609;

    public static int nested_scrollable_input_form = 2131436619;

    public static int neutral = 2131436620;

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

    public static int notification_badge = 2131436781;

    public static int notification_badge_menu_item = 2131436782;

    public static int notification_badge_view_main = 2131436783;

    public static int notification_icon = 2131436785;

    public static int notification_main_column = 2131436786;

    public static int notification_main_column_container = 2131436787;

    public static int nowrap = 2131436796;

    public static int off = 2131436850;

    public static int okButtonSkeleton = 2131436860;

    public static int on = 2131436865;

    public static int onTouch = 2131436867;

    public static int on_boarding_blocker_description_text_view = 2131436869;

    public static int on_boarding_blocker_image_view = 2131436870;

    public static int on_boarding_blocker_primary_button = 2131436874;

    public static int on_boarding_blocker_title_text_view = 2131436875;

    public static int onboarding_blocker_back_button = 2131436904;

    public static int onboarding_content_container = 2131436911;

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

    public static int parent_matrix = 2131437113;

    public static int password_toggle = 2131437117;

    public static int path = 2131437118;

    public static int pathRelative = 2131437119;

    /**
     * percent holds 2131437285 and percentage holds 2131437288; the values 2131437286 and
     * 2131437287 between them have no field here.
     */
    public static int percent = 2131437285;

    public static int percentage = 2131437288;

    public static int performance = 2131437289;

    public static int pill = 2131437332;

    public static int pill_text = 2131437352;

    public static int pin = 2131437353;

    public static int pin_shadow = 2131437359;

    public static int placeContentTextView = 2131437435;

    public static int placeTitleTextView = 2131437436;

    public static int portable_widgetImageviewRight = 2131437691;

    public static int portable_widget_avatar = 2131437693;

    public static int portable_widget_avatar_andes = 2131437694;

    public static int portable_widget_divider_item = 2131437702;

    public static int portable_widget_divider_item_container = 2131437703;

    public static int portable_widget_empty_item = 2131437704;

    public static int position = 2131437722;

    public static int positive = 2131437724;

    public static int postLayout = 2131437725;

    public static int post_action = 2131437726;

    public static int prefix = 2131437741;

    public static int prevMonthButton = 2131437764;

    public static int previous = 2131437767;

    public static int priceBubbleView = 2131437769;

    public static int primary = 2131437775;

    public static int primaryAction = 2131437776;

    public static int primaryButton = 2131437777;

    public static int primary_button = 2131437781;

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

    public static int progressBar = 2131437881;

    public static int progress_circular = 2131437908;

    public static int progress_horizontal = 2131437910;

    public static int progressbar = 2131437918;

    public static int promotion_text = 2131437922;

    public static int promotions_container = 2131437933;

    public static int proportional = 2131437937;

    public static int purchase_status_card_guide_line = 2131438065;

    public static int qrEnrollmentSuccessPrimaryButton = 2131438206;

    public static int qrTokenSuccessImageview = 2131438207;

    public static int quiet = 2131438240;

    public static int radial = 2131438241;

    public static int radio = 2131438242;

    public static int radioButton = 2131438243;

    public static int radio_button = 2131438250;

    public static int radio_button_description = 2131438251;

    public static int radio_button_item_selected = 2131438253;

    public static int radio_button_title = 2131438254;

    public static int rating_container = 2131438264;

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

    public static int rcm_combo_item_description_recycler_view = 2131438324;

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

    /**
     * View id constants for the RCM price, remedy, search, and shield layouts.
     */
    public static int rcm_portrait_card_price_installments_container = 0x7f0b2b4d;

    /**
     * The stretch in hexadecimal continues the decimal sequence. The field just above, 0x7f0b2b4d,
     * equals 2131438413, one more than rcm_portrait_card_price_installments_attributes_container's
     * 2131438412, and this one, 0x7f0b2b4e, is 2131438414. The notation does not change the int,
     * so hex and decimal values compare directly once converted.
     */
    public static int rcm_portrait_card_shipping = 0x7f0b2b4e;

    public static int rcm_portrait_card_shipping_container = 0x7f0b2b4f;

    public static int rcm_portrait_card_shipping_sizer = 0x7f0b2b50;

    public static int rcm_portrait_card_subtitle = 0x7f0b2b51;

    public static int rcm_portrait_card_suffix = 0x7f0b2b52;

    public static int rcm_portrait_card_thumbnail = 0x7f0b2b53;

    public static int rcm_portrait_card_view = 0x7f0b2b54;

    public static int rcm_portrait_container_installments = 0x7f0b2b55;

    public static int rcm_portrait_horizontal_card_container = 0x7f0b2b56;

    public static int rcm_portrait_shipping_icon = 0x7f0b2b57;

    public static int rcm_portrait_value_installment_options_container = 0x7f0b2b58;

    public static int rcm_portrait_value_proposition_highlight = 0x7f0b2b59;

    public static int rcm_portrait_vertical_highlight_image = 0x7f0b2b5a;

    public static int rcm_price_extra_text = 0x7f0b2b5b;

    public static int rcm_price_super_index = 0x7f0b2b5c;

    public static int rcm_price_value = 0x7f0b2b5d;

    public static int rcm_view_more_container = 0x7f0b2b5e;

    public static int rcm_view_more_text = 0x7f0b2b5f;

    /**
     * rcm_view_more_text is 0x7f0b2b5f, and this field, 0x7f0b2b63, equals 2131438435. The three
     * values 0x7f0b2b60 through 0x7f0b2b62 are held by no field here.
     */
    public static int readonly = 0x7f0b2b63;

    public static int reauth_fe_congrats_primary_button = 0x7f0b2b87;

    public static int reauth_fe_congrats_title_text_view = 0x7f0b2b88;

    public static int rectangle = 0x7f0b2bcd;

    public static int rectangles = 0x7f0b2bd7;

    /**
     * recyclerView (0x7f0b2c33, or 2131438643) and recycler_view (0x7f0b2c3a, or 2131438650) are
     * two separate ids. The camel-case name sorts first, and the recycler_calendar and
     * recycler_grid fields fall between them.
     */
    public static int recyclerView = 0x7f0b2c33;

    public static int recycler_calendar_month = 0x7f0b2c34;

    public static int recycler_calendar_months = 0x7f0b2c35;

    public static int recycler_grid_months = 0x7f0b2c37;

    public static int recycler_view = 0x7f0b2c3a;

    public static int redirect_row_action = 0x7f0b2c47;

    public static int redirect_row_title_container = 0x7f0b2c48;

    public static int regular = 0x7f0b2c58;

    public static int remedy_action_link_label = 0x7f0b2c71;

    public static int remedy_activity_challenge_frame = 0x7f0b2c72;

    public static int remedy_bullet_item_label = 0x7f0b2c73;

    public static int remedy_bullet_item_symbol = 0x7f0b2c74;

    public static int remedy_component_kyc_text_field_edit_text = 0x7f0b2c75;

    public static int remedy_component_kyc_text_field_icon = 0x7f0b2c76;

    public static int remedy_component_text_field_edit_text = 0x7f0b2c77;

    public static int remedy_component_text_field_fixed_prefix = 0x7f0b2c78;

    public static int remedy_component_text_field_input_layout = 0x7f0b2c79;

    public static int remedy_component_text_field_input_options = 0x7f0b2c7a;

    public static int remedy_congrats_buttons_container = 0x7f0b2c7b;

    public static int remedy_dialog_description = 0x7f0b2c7c;

    public static int remedy_dialog_icon = 0x7f0b2c7d;

    public static int remedy_dialog_primary_button = 0x7f0b2c7e;

    public static int remedy_dialog_secondary_button = 0x7f0b2c7f;

    public static int remedy_dialog_title = 0x7f0b2c80;

    public static int remedy_error_view = 0x7f0b2c81;

    public static int remedy_footer_action_list = 0x7f0b2c82;

    public static int remedy_footer_action_list_form = 0x7f0b2c83;

    public static int remedy_footer_buttons_list = 0x7f0b2c84;

    public static int remedy_footer_checkbox_list = 0x7f0b2c85;

    public static int remedy_fragment_blankmodal_bullet_item_recycler = 0x7f0b2c86;

    public static int remedy_fragment_blankmodal_buttoncontainer = 0x7f0b2c87;

    public static int remedy_fragment_blankmodal_close = 0x7f0b2c88;

    public static int remedy_fragment_blankmodal_description = 0x7f0b2c89;

    public static int remedy_fragment_blankmodal_footer = 0x7f0b2c8a;

    public static int remedy_fragment_blankmodal_icon = 0x7f0b2c8b;

    public static int remedy_fragment_blankmodal_icon_item_recycler = 0x7f0b2c8c;

    public static int remedy_fragment_blankmodal_imagecontainer = 0x7f0b2c8d;

    public static int remedy_fragment_blankmodal_linkrecycler = 0x7f0b2c8e;

    public static int remedy_fragment_blankmodal_primarybutton = 0x7f0b2c8f;

    public static int remedy_fragment_blankmodal_secondarybutton = 0x7f0b2c90;

    public static int remedy_fragment_blankmodal_shimmer = 0x7f0b2c91;

    public static int remedy_fragment_blankmodal_title = 0x7f0b2c92;

    public static int remedy_fragment_blocker_close_button = 0x7f0b2c93;

    public static int remedy_fragment_blocker_description = 0x7f0b2c94;

    public static int remedy_fragment_blocker_header = 0x7f0b2c95;

    public static int remedy_fragment_blocker_icon = 0x7f0b2c96;

    public static int remedy_fragment_blocker_primary_button = 0x7f0b2c97;

    public static int remedy_fragment_blocker_secondary_button = 0x7f0b2c98;

    public static int remedy_fragment_blocker_tertiary_button = 0x7f0b2c99;

    public static int remedy_fragment_blocker_title = 0x7f0b2c9a;

    public static int remedy_fragment_buttons_container = 0x7f0b2c9b;

    public static int remedy_fragment_dialogable_container = 0x7f0b2c9c;

    public static int remedy_fragment_grouplist_buttoncontainer = 0x7f0b2c9d;

    public static int remedy_fragment_grouplist_first = 0x7f0b2c9e;

    public static int remedy_fragment_grouplist_first_list = 0x7f0b2c9f;

    public static int remedy_fragment_grouplist_first_message = 0x7f0b2ca0;

    public static int remedy_fragment_grouplist_first_title = 0x7f0b2ca1;

    public static int remedy_fragment_grouplist_loader = 0x7f0b2ca2;

    public static int remedy_fragment_grouplist_primarybutton = 0x7f0b2ca3;

    public static int remedy_fragment_grouplist_second = 0x7f0b2ca4;

    public static int remedy_fragment_grouplist_second_list = 0x7f0b2ca5;

    public static int remedy_fragment_grouplist_second_message = 0x7f0b2ca6;

    public static int remedy_fragment_grouplist_second_title = 0x7f0b2ca7;

    public static int remedy_fragment_grouplist_secondarybutton = 0x7f0b2ca8;

    public static int remedy_fragment_grouplist_tertiarybutton = 0x7f0b2ca9;

    public static int remedy_fragment_header = 0x7f0b2caa;

    public static int remedy_fragment_input_form_header = 0x7f0b2cab;

    public static int remedy_fragment_input_form_list_recycler = 0x7f0b2cac;

    public static int remedy_fragment_input_form_recycler = 0x7f0b2cad;

    public static int remedy_fragment_item_manual_input_textfield = 0x7f0b2cae;

    public static int remedy_fragment_kyc_options_search = 0x7f0b2caf;

    public static int remedy_fragment_manual_back_button = 0x7f0b2cb0;

    public static int remedy_fragment_manual_input_first_title = 0x7f0b2cb1;

    public static int remedy_fragment_manual_input_header = 0x7f0b2cb2;

    public static int remedy_fragment_manual_input_icon = 0x7f0b2cb3;

    public static int remedy_fragment_manual_input_next_button = 0x7f0b2cb4;

    public static int remedy_fragment_manual_input_pager = 0x7f0b2cb5;

    public static int remedy_fragment_manual_input_previous_button = 0x7f0b2cb6;

    /**
     * The manual input titles again follow spelling order: first_title is 0x7f0b2cb1, second_title
     * 0x7f0b2cb7 and third_title 0x7f0b2cb8. The next_button, pager and previous_button fields sit
     * between first and second.
     */
    public static int remedy_fragment_manual_input_second_title = 0x7f0b2cb7;

    public static int remedy_fragment_manual_input_third_title = 0x7f0b2cb8;

    public static int remedy_fragment_multi_list_pager = 0x7f0b2cb9;

    public static int remedy_fragment_multi_list_title = 0x7f0b2cba;

    public static int remedy_fragment_multiple_options_recycler = 0x7f0b2cbb;

    public static int remedy_fragment_option_legacy_header = 0x7f0b2cbc;

    public static int remedy_fragment_option_list_header = 0x7f0b2cbd;

    public static int remedy_fragment_option_primary_button = 0x7f0b2cbe;

    public static int remedy_fragment_option_ranked_accept_button = 0x7f0b2cbf;

    public static int remedy_fragment_option_ranked_decline_button = 0x7f0b2cc0;

    public static int remedy_fragment_option_ranked_detail = 0x7f0b2cc1;

    public static int remedy_fragment_option_ranked_title = 0x7f0b2cc2;

    public static int remedy_fragment_review_data_icon = 0x7f0b2cc3;

    public static int remedy_fragment_review_data_info_description = 0x7f0b2cc4;

    public static int remedy_fragment_review_data_info_hint = 0x7f0b2cc5;

    public static int remedy_fragment_review_data_info_title = 0x7f0b2cc6;

    public static int remedy_fragment_review_data_primary_btn = 0x7f0b2cc7;

    public static int remedy_fragment_review_data_title = 0x7f0b2cc8;

    public static int remedy_fragment_review_info_back_button = 0x7f0b2cc9;

    public static int remedy_fragment_review_info_container_buttons = 0x7f0b2cca;

    public static int remedy_fragment_review_info_descriptions = 0x7f0b2ccb;

    public static int remedy_fragment_review_info_headers = 0x7f0b2ccc;

    public static int remedy_fragment_review_info_icon = 0x7f0b2ccd;

    public static int remedy_fragment_review_info_primary_btn = 0x7f0b2cce;

    public static int remedy_fragment_review_info_secondary_btn = 0x7f0b2ccf;

    public static int remedy_fragment_review_info_title = 0x7f0b2cd0;

    public static int remedy_fragment_upload_continue = 0x7f0b2cd1;

    public static int remedy_fragment_upload_divider = 0x7f0b2cd2;

    public static int remedy_fragment_upload_ic = 0x7f0b2cd3;

    public static int remedy_fragment_upload_list = 0x7f0b2cd4;

    public static int remedy_fragment_upload_loader = 0x7f0b2cd5;

    public static int remedy_fragment_upload_uploaddescription = 0x7f0b2cd6;

    public static int remedy_fragment_upload_uploader = 0x7f0b2cd7;

    public static int remedy_fragment_upload_uploadpoder = 0x7f0b2cd8;

    public static int remedy_header_close = 0x7f0b2cd9;

    public static int remedy_header_description = 0x7f0b2cda;

    public static int remedy_header_icon = 0x7f0b2cdb;

    public static int remedy_header_layout = 0x7f0b2cdc;

    public static int remedy_header_title = 0x7f0b2cdd;

    public static int remedy_icon_item_image = 0x7f0b2cde;

    public static int remedy_icon_item_label = 0x7f0b2cdf;

    public static int remedy_item_button = 0x7f0b2ce0;

    public static int remedy_item_fileupload_icon = 0x7f0b2ce1;

    public static int remedy_item_fileupload_name = 0x7f0b2ce2;

    public static int remedy_item_fileupload_option = 0x7f0b2ce3;

    public static int remedy_item_footer_checkbox_checkbox = 0x7f0b2ce4;

    public static int remedy_item_footer_checkbox_container = 0x7f0b2ce5;

    public static int remedy_item_footer_checkbox_text = 0x7f0b2ce6;

    public static int remedy_item_footer_linkable_text = 0x7f0b2ce7;

    public static int remedy_item_footer_spinner_progressbar = 0x7f0b2ce8;

    public static int remedy_item_footer_spinner_text = 0x7f0b2ce9;

    public static int remedy_item_footer_text_text = 0x7f0b2cea;

    public static int remedy_item_groupitem_primary_action = 0x7f0b2ceb;

    public static int remedy_item_groupitem_primary_description = 0x7f0b2cec;

    public static int remedy_item_groupitem_primary_icon = 0x7f0b2ced;

    public static int remedy_item_groupitem_primary_title = 0x7f0b2cee;

    public static int remedy_item_groupitem_secondary_action = 0x7f0b2cef;

    public static int remedy_item_groupitem_secondary_description = 0x7f0b2cf0;

    public static int remedy_item_groupitem_secondary_icon = 0x7f0b2cf1;

    public static int remedy_item_groupitem_secondary_title = 0x7f0b2cf2;

    public static int remedy_item_groupitem_tertiary_action = 0x7f0b2cf3;

    public static int remedy_item_linktext_image = 0x7f0b2cf4;

    public static int remedy_item_linktext_name = 0x7f0b2cf5;

    public static int remedy_item_list_recycler = 0x7f0b2cf6;

    public static int remedy_item_multiple_options_check_box = 0x7f0b2cf7;

    public static int remedy_item_multiple_options_check_container = 0x7f0b2cf8;

    public static int remedy_item_multiple_options_check_description = 0x7f0b2cf9;

    public static int remedy_item_multiple_options_check_title = 0x7f0b2cfa;

    public static int remedy_item_multiple_options_header_title = 0x7f0b2cfb;

    public static int remedy_item_option = 0x7f0b2cfc;

    public static int remedy_item_option_check = 0x7f0b2cfd;

    public static int remedy_item_option_description = 0x7f0b2cfe;

    public static int remedy_kyc_item_option = 0x7f0b2cff;

    public static int remedy_kyc_item_option_check = 0x7f0b2d00;

    public static int remedy_kyc_item_option_description = 0x7f0b2d01;

    public static int remedy_kyc_landing_container = 0x7f0b2d02;

    public static int remedy_kyc_landing_fragment_container = 0x7f0b2d03;

    public static int remedy_landing_buttons_container = 0x7f0b2d04;

    public static int remedy_landing_close = 0x7f0b2d05;

    public static int remedy_landing_description = 0x7f0b2d06;

    public static int remedy_landing_icon = 0x7f0b2d07;

    public static int remedy_landing_primary_button = 0x7f0b2d08;

    public static int remedy_landing_secondary_button = 0x7f0b2d09;

    public static int remedy_landing_tertiary_button = 0x7f0b2d0a;

    public static int remedy_landing_title = 0x7f0b2d0b;

    public static int remedy_main_view = 0x7f0b2d0c;

    public static int remedy_meli_spinner_view = 0x7f0b2d0d;

    public static int remedy_multi_list_constraint_layout_container = 0x7f0b2d0e;

    public static int remedy_multi_list_header_container = 0x7f0b2d0f;

    public static int remedy_progress_button_button = 0x7f0b2d10;

    public static int remedy_progress_button_progress = 0x7f0b2d11;

    public static int remedy_progress_button_text = 0x7f0b2d12;

    public static int remedy_review_and_confirm_amount = 0x7f0b2d13;

    public static int remedy_review_and_confirm_back = 0x7f0b2d14;

    public static int remedy_review_and_confirm_bottom_container = 0x7f0b2d15;

    public static int remedy_review_and_confirm_description = 0x7f0b2d16;

    public static int remedy_review_and_confirm_guideline = 0x7f0b2d17;

    public static int remedy_review_and_confirm_icon = 0x7f0b2d18;

    public static int remedy_review_and_confirm_primaryButton = 0x7f0b2d19;

    public static int remedy_review_and_confirm_secondaryButton = 0x7f0b2d1a;

    /**
     * separator_1 (0x7f0b2d1b) and separator_2 (0x7f0b2d1c) are adjacent, because their
     * single-digit suffixes sort the same way as text and as numbers.
     */
    public static int remedy_review_and_confirm_separator_1 = 0x7f0b2d1b;

    public static int remedy_review_and_confirm_separator_2 = 0x7f0b2d1c;

    public static int remedy_review_and_confirm_title = 0x7f0b2d1d;

    public static int remedy_review_and_confirm_top_container = 0x7f0b2d1e;

    public static int remedy_review_and_confirm_tyc = 0x7f0b2d1f;

    public static int remedy_subtitle_close_button = 0x7f0b2d20;

    /**
     * remedy_subtitle_close_button is 0x7f0b2d20 and this field is 0x7f0b2d22, so 0x7f0b2d21 is
     * held by no field here.
     */
    public static int remedy_view_text_field_option_checkbox = 0x7f0b2d22;

    public static int remedy_view_text_field_option_icon = 0x7f0b2d23;

    public static int remedy_view_text_field_option_link = 0x7f0b2d24;

    public static int remedy_view_text_field_option_switcher = 0x7f0b2d25;

    public static int repeat = 0x7f0b2d36;

    public static int report_drawn = 0x7f0b2d3e;

    public static int responsive = 0x7f0b2d49;

    public static int restart = 0x7f0b2d4a;

    public static int rester_mode = 0x7f0b2d4b;

    public static int reverse = 0x7f0b2d67;

    public static int reverseSawtooth = 0x7f0b2d68;

    public static int review_attribute_bar = 0x7f0b2d71;

    public static int review_attribute_title = 0x7f0b2d72;

    public static int review_attribute_total = 0x7f0b2d73;

    /**
     * right is 0x7f0b2d79, which is 2131438969 in decimal and above left's 2131435236 because
     * "left" sorts before "right". Comparing across the two notations needs a conversion, for
     * example 0x2d79 = 11641 added to 2131427328.
     */
    public static int right = 0x7f0b2d79;

    public static int rightButton = 0x7f0b2d7a;

    public static int rightCheckbox = 0x7f0b2d7b;

    public static int rightCheckboxHighlightArea = 0x7f0b2d7c;

    public static int rightCheckboxIcon = 0x7f0b2d7d;

    public static int rightContent = 0x7f0b2d7e;

    public static int rightRadioButton = 0x7f0b2d84;

    public static int rightRadioButtonBorder = 0x7f0b2d85;

    public static int rightRadioButtonIcon = 0x7f0b2d86;

    public static int rightRadioButtonInnerBackground = 0x7f0b2d87;

    public static int rightToLeft = 0x7f0b2d8a;

    public static int rightVerticalGuideline = 0x7f0b2d92;

    public static int rightView = 0x7f0b2d93;

    public static int right_bottom_info_image = 0x7f0b2d96;

    public static int right_bottom_info_text = 0x7f0b2d97;

    public static int right_bottom_info_view = 0x7f0b2d98;

    public static int right_icon = 0x7f0b2da4;

    public static int right_side = 0x7f0b2da9;

    public static int right_to_left = 0x7f0b2db1;

    public static int right_top_content = 0x7f0b2db2;

    public static int right_top_content_image = 0x7f0b2db3;

    public static int right_top_content_text = 0x7f0b2db4;

    /**
     * root (0x7f0b2db8) and rootView (0x7f0b2dca) are different ids, and rounded and roundedRight
     * sort between them by spelling. The prefix root comes first.
     */
    public static int root = 0x7f0b2db8;

    public static int rootView = 0x7f0b2dca;

    public static int rounded = 0x7f0b2dd4;

    public static int roundedRight = 0x7f0b2dd7;

    public static int row = 0x7f0b2ddd;

    public static int row_container = 0x7f0b2e26;

    public static int row_content = 0x7f0b2e27;

    public static int row_index_key = 0x7f0b2e2c;

    public static int row_item_image = 0x7f0b2e32;

    public static int row_item_price = 0x7f0b2e34;

    public static int row_item_title = 0x7f0b2e35;

    public static int row_main_description_container = 0x7f0b2e36;

    public static int row_reverse = 0x7f0b2e38;

    public static int row_title = 0x7f0b2e3b;

    public static int row_view_constraint_container = 0x7f0b2e3c;

    public static int rr_accept_button = 0x7f0b2e3e;

    public static int rr_cancel_button = 0x7f0b2e3f;

    public static int rrn_description = 0x7f0b2e40;

    public static int rrn_edittext = 0x7f0b2e41;

    public static int rrn_title = 0x7f0b2e42;

    public static int sandbox_mode = 0x7f0b2e84;

    public static int satellite = 0x7f0b2e85;

    public static int save_non_transition_alpha = 0x7f0b2e88;

    public static int save_overlay_view = 0x7f0b2e89;

    public static int sawtooth = 0x7f0b2e8c;

    public static int sc_orders_secondary_action_row_right_arrow = 0x7f0b2e8d;

    public static int sc_orders_secondary_action_row_text = 0x7f0b2e8e;

    public static int sc_orders_single_selection_title = 0x7f0b2e8f;

    public static int scale = 0x7f0b2e90;

    public static int scannerLoading = 0x7f0b2ea7;

    public static int scannerLoadingSpinner = 0x7f0b2ea8;

    public static int scannerView = 0x7f0b2eb0;

    public static int scanner_view = 0x7f0b2eb4;

    public static int screen = 0x7f0b2eef;

    public static int scroll = 0x7f0b2ef7;

    public static int scrollContainer = 0x7f0b2ef8;

    public static int scrollIndicatorDown = 0x7f0b2efe;

    public static int scrollIndicatorUp = 0x7f0b2eff;

    public static int scrollView = 0x7f0b2f00;

    public static int scroll_view = 0x7f0b2f03;

    public static int scrollable = 0x7f0b2f04;

    public static int scrollableContent = 0x7f0b2f05;

    public static int scrollview_container = 0x7f0b2f08;

    public static int searchContainer = 0x7f0b2f0b;

    public static int searchRootView = 0x7f0b2f0c;

    public static int searchView = 0x7f0b2f0d;

    public static int search_badge = 0x7f0b2f13;

    public static int search_bar = 0x7f0b2f14;

    public static int search_box = 0x7f0b2f16;

    public static int search_button = 0x7f0b2f17;

    public static int search_cell_offers_container = 0x7f0b2f18;

    public static int search_close_btn = 0x7f0b2f1a;

    public static int search_core_autosuggest_card_filter_img = 0x7f0b2f1b;

    public static int search_core_autosuggest_filter_content = 0x7f0b2f1c;

    public static int search_core_autosuggest_filter_img = 0x7f0b2f1d;

    public static int search_core_autosuggest_filter_rad_btn = 0x7f0b2f1e;

    public static int search_core_autosuggest_filter_rad_grp = 0x7f0b2f1f;

    public static int search_core_autosuggest_filter_rad_grp_line = 0x7f0b2f20;

    public static int search_core_autosuggest_filter_rad_grp_section = 0x7f0b2f21;

    public static int search_core_autosuggest_filter_subtitle_lbl = 0x7f0b2f22;

    public static int search_core_autosuggest_filter_title_lbl = 0x7f0b2f23;

    public static int search_core_autosuggest_lbls_content = 0x7f0b2f24;

    public static int search_edit_frame = 0x7f0b2f26;

    public static int search_filter_tip = 0x7f0b2f29;

    public static int search_go_btn = 0x7f0b2f2d;

    public static int search_in_this_area_btn = 0x7f0b2f32;

    public static int search_input_header = 0x7f0b2f33;

    public static int search_input_header_checkbox = 0x7f0b2f34;

    public static int search_input_recyclerview = 0x7f0b2f36;

    public static int search_mag_icon = 0x7f0b2f3a;

    public static int search_plate = 0x7f0b2f3c;

    public static int search_result_divider = 0x7f0b2f3d;

    public static int search_result_icon = 0x7f0b2f3e;

    public static int search_result_subtitle = 0x7f0b2f3f;

    public static int search_result_title = 0x7f0b2f40;

    public static int search_results_bar = 0x7f0b2f41;

    public static int search_results_main_container = 0x7f0b2f42;

    public static int search_results_recycler_view = 0x7f0b2f43;

    public static int search_separator = 0x7f0b2f44;

    public static int search_src_text = 0x7f0b2f45;

    public static int search_voice_btn = 0x7f0b2f4a;

    public static int searchbox_container = 0x7f0b2f4c;

    public static int searchbox_parent = 0x7f0b2f4d;

    public static int second_accessory_button = 0x7f0b2f54;

    public static int second_accessory_label = 0x7f0b2f55;

    public static int second_accessory_linear_container = 0x7f0b2f56;

    public static int second_image = 0x7f0b2f5f;

    public static int secondary = 0x7f0b2f74;

    public static int secondaryAction = 0x7f0b2f75;

    public static int secondaryButton = 0x7f0b2f76;

    public static int secondary_actions_container = 0x7f0b2f82;

    public static int secondary_dark = 0x7f0b2f86;

    public static int secondary_label = 0x7f0b2f88;

    public static int section_menu_container = 0x7f0b2f98;

    public static int section_menu_container_list = 0x7f0b2f99;

    public static int section_menu_scrollview = 0x7f0b2f9a;

    public static int sections_container = 0x7f0b2fa1;

    public static int security_preferences_continue_button = 0x7f0b2fae;

    public static int security_preferences_lock_image_view = 0x7f0b2faf;

    public static int security_preferences_title_text_view = 0x7f0b2fb0;

    public static int security_two_fa_totpinapp_successTitleTextview = 0x7f0b2fb1;

    public static int see_more_pdp_action_title = 0x7f0b2fc3;

    public static int segment_container = 0x7f0b2fcb;

    public static int segmented_control_thumb = 0x7f0b2fcc;

    public static int segmented_xml = 0x7f0b2fcd;

    public static int select_dialog_listview = 0x7f0b2fce;

    public static int selected = 0x7f0b2fd1;

    public static int selected_dropdown_item_indicator = 0x7f0b2fd7;

    public static int selected_dropdown_item_value = 0x7f0b2fd8;

    public static int selected_image = 0x7f0b2fd9;

    public static int selected_indicator = 0x7f0b2fda;

    public static int selection_type = 0x7f0b2fe7;

    public static int selector = 0x7f0b2fe8;

    public static int semiBold = 0x7f0b2ffc;

    public static int separator = 0x7f0b3012;

    public static int separator_color = 0x7f0b3015;

    public static int server = 0x7f0b3022;

    public static int shadow_border = 0x7f0b3033;

    public static int sharedValueSet = 0x7f0b303d;

    public static int sharedValueUnset = 0x7f0b303e;

    public static int shieldButtonContainer = 0x7f0b3049;

    public static int shieldCloseIcon = 0x7f0b304a;

    public static int shieldDescription = 0x7f0b304c;

    public static int shieldLinkArrow = 0x7f0b3050;

    public static int shieldLinkContainer = 0x7f0b3051;

    public static int shieldLinkList = 0x7f0b3052;

    public static int shieldLinkTitle = 0x7f0b3053;

    public static int shieldMainIcon = 0x7f0b3054;

    public static int shieldPrimaryAction = 0x7f0b3055;

    public static int shieldSecondaryAction = 0x7f0b3056;

    public static int shieldSeparator = 0x7f0b3057;

    public static int shieldTitle = 0x7f0b3058;

    public static int shortcut = 0x7f0b308a;

    public static int simple = 0x7f0b30b5;

    public static int simpleTagText = 0x7f0b30c9;

    public static int sin = 0x7f0b30e4;

    public static int single_content = 0x7f0b30f0;

    /**
     * The size fields carry only two-digit suffixes, so text order matches numeric order here. The
     * 18 fields from size_12 through size_80 take the consecutive values 0x7f0b30f5 through
     * 0x7f0b3106, since 0x3106 minus 0x30f5 is 17.
     */
    public static int size_12 = 0x7f0b30f5;

    public static int size_14 = 0x7f0b30f6;

    public static int size_16 = 0x7f0b30f7;

    public static int size_18 = 0x7f0b30f8;

    public static int size_20 = 0x7f0b30f9;

    public static int size_24 = 0x7f0b30fa;

    public static int size_28 = 0x7f0b30fb;

    public static int size_32 = 0x7f0b30fc;

    public static int size_36 = 0x7f0b30fd;

    public static int size_40 = 0x7f0b30fe;

    public static int size_44 = 0x7f0b30ff;

    public static int size_48 = 0x7f0b3100;

    public static int size_52 = 0x7f0b3101;

    public static int size_56 = 0x7f0b3102;

    public static int size_60 = 0x7f0b3103;

    public static int size_64 = 0x7f0b3104;

    public static int size_72 = 0x7f0b3105;

    public static int size_80 = 0x7f0b3106;

    public static int skeleton = 0x7f0b3107;

    /**
     * skeleton is 0x7f0b3107 and skipped is 0x7f0b3156, a difference of 79, so the 78 values in
     * between are held by no field in this class.
     */
    public static int skipped = 0x7f0b3156;

    /**
     * slide, 0x7f0b3157, is 2131439959 (2131427328 + 12631). It is the last hexadecimal literal;
     * the fields after it return to decimal.
     */
    public static int slide = 0x7f0b3157;

    /**
     * Decimal notation resumes with small at 2131439961, two above slide's 2131439959, so
     * 2131439960 is held by no field here.
     */
    public static int small = 2131439961;
    public static int smallBlue = 2131439962;
    public static int smallLabel = 2131439963;
    public static int smallWhite = 2131439964;
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int software = 2131440012;
    public static int south = 2131440016;
    public static int space_around = 2131440020;
    public static int space_between = 2131440021;
    public static int space_evenly = 2131440033;
    public static int spacer = 2131440053;
    public static int special_effects_controller_view_tag = 2131440057;
    public static int spinner = 2131440060;
    public static int spinnerLoading = 2131440066;
    public static int spline = 2131440077;
    public static int split_action_bar = 2131440080;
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
    public static int startToEnd = 2131440122;
    public static int startVertical = 2131440123;
    public static int start_image = 2131440127;
    public static int staticLayout = 2131440143;
    public static int staticPostLayout = 2131440144;
    public static int status_bar_latest_event_content = 2131440152;
    public static int status_description = 2131440156;
    public static int status_icon = 2131440157;
    public static int status_label = 2131440159;
    public static int stepLabel = 2131440168;
    public static int stepper = 2131440172;
    public static int stf_error_view = 2131440173;
    public static int stf_webkit_page_container = 2131440174;
    public static int stop = 2131440184;
    public static int store_image = 2131440203;
    public static int store_name_label = 2131440208;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int stroke_container = 2131440215;
    public static int styleableFrameView = 2131440216;
    public static int subLabel = 2131440218;
    public static int sub_title = 2131440229;
    public static int submenuarrow = 2131440231;
    public static int submit_area = 2131440233;
    public static int subtitleContainer = 2131440249;
    public static int subtitleTextDescription = 2131440255;
    public static int subtitleTextTitle = 2131440256;
    public static int subtitle_text = 2131440265;
    public static int success = 2131440270;
    public static int suffix = 2131440279;
    public static int suggestion_container = 2131440281;
    public static int suggestion_end_icon = 2131440282;
    public static int suggestion_start_icon = 2131440283;
    public static int suggestion_subtitle = 2131440284;
    public static int suggestion_title = 2131440285;
    public static int summary = 2131440288;
    public static int sunday = 2131440307;
    public static int supermarket_icon = 2131440308;
    public static int supermarket_text = 2131440309;
    public static int supermarket_text_or_icon = 2131440310;
    public static int superscript = 2131440311;
    public static int switch_component = 2131440356;
    public static int switch_item_image = 2131440361;
    public static int switch_item_label = 2131440362;
    public static int switch_section_recycler_view = 2131440365;
    public static int switch_section_title = 2131440366;
    public static int switch_text_left = 2131440368;
    public static int switch_text_right = 2131440369;
    public static int tabMode = 2131440379;
    /**
     * tabMode (2131440379) sorts before tab_icon (2131440383) because 'M' is below '_'. Likewise
     * tagViewColor (2131440402) precedes the tag_ fields that begin at 2131440403.
     */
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
    public static int tag_action = 2131440407;
    public static int tag_choice = 2131440409;
    public static int tag_data = 2131440410;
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
    /**
     * test_button_group (2131440466), test_button_group1 (2131440467) and test_button_group2
     * (2131440468) come before test_button_group_1 (2131440469). The digits '1' and '2' sort below
     * the underscore.
     */
    public static int test_button_group = 2131440466;
    public static int test_button_group1 = 2131440467;
    public static int test_button_group2 = 2131440468;
    public static int test_button_group_1 = 2131440469;
    public static int test_checkbox_android_button_tint = 2131440470;
    public static int test_checkbox_app_button_tint = 2131440471;
    public static int test_radiobutton_android_button_tint = 2131440476;
    public static int test_radiobutton_app_button_tint = 2131440477;
    /**
     * text (2131440482) and text2 (2131440483) come before textFieldContainer (2131440501),
     * because a name that is a prefix sorts first and '2' (50) sorts below 'F' (70).
     */
    public static int text = 2131440482;
    public static int text2 = 2131440483;
    public static int textFieldContainer = 2131440501;
    public static int textLabel = 2131440506;
    public static int textLoading = 2131440510;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    public static int text_after_first_image = 2131440552;
    public static int text_after_second_image = 2131440553;
    public static int text_before_first_image = 2131440554;
    public static int text_before_first_image_epigraph = 2131440555;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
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
    public static int texts_container = 2131440626;
    public static int three_by_three = 2131440696;
    public static int threesome = 2131440697;
    public static int thumb_container = 2131440699;
    public static int thumbnail = 2131440700;
    public static int thumbnail_multiple = 2131440704;
    public static int thumbnails_and_arrow_container = 2131440705;
    public static int time = 2131440714;
    public static int time_interval = 2131440716;
    public static int timer = 2131440717;
    public static int title = 2131440766;
    public static int titleDividerNoCustom = 2131440776;
    /**
     * After title (2131440766) the camel-case suffixes sort by raw ASCII. titleDividerNoCustom,
     * titleL, titleM, titleModal, titleS, titleTextView, titleView, titleXl and titleXs run from
     * 2131440776 to 2131440804, all before title_icon at 2131440816.
     */
    public static int titleL = 2131440779;
    public static int titleM = 2131440782;
    public static int titleModal = 2131440783;
    public static int titleS = 2131440787;
    public static int titleTextView = 2131440799;
    public static int titleView = 2131440801;
    public static int titleXl = 2131440803;
    public static int titleXs = 2131440804;
    public static int title_icon = 2131440816;
    public static int title_include = 2131440818;
    public static int title_skeleton_view = 2131440832;
    public static int title_template = 2131440833;
    public static int title_text = 2131440834;
    public static int title_text_or_icon = 2131440835;
    public static int title_text_view = 2131440836;
    public static int toolbar = 2131440868;
    public static int toolbar_fragment_error = 2131440877;
    public static int toolbar_help = 2131440878;
    public static int toolbar_layout = 2131440879;
    public static int tooltip = 2131440884;
    public static int tooltip_container = 2131440891;
    public static int tooltip_duplicate = 2131440895;
    /**
     * top (2131440902), topLeft (2131440906) and topRight (2131440909) are separate ids from the
     * uppercase TOP_START (2131427663) and TOP_END (2131427662) near the start of the class.
     */
    public static int top = 2131440902;
    public static int topDivider = 2131440903;
    public static int topGradient = 2131440904;
    public static int topLeft = 2131440906;
    public static int topPanel = 2131440908;
    public static int topRight = 2131440909;
    public static int top_divider = 2131440915;
    public static int top_guideline = 2131440916;
    public static int top_to_bottom = 2131440927;
    public static int torch = 2131440928;
    public static int touch_outside = 2131440941;
    public static int touch_overlay = 2131440942;
    public static int touchpoint_hybrid_carousel_default_card = 2131440998;
    public static int touchpoint_hybrid_carousel_default_card_bottom_info_container = 2131441000;
    public static int touchpoint_hybrid_carousel_default_card_middle_subtitle = 2131441006;
    public static int touchpoint_hybrid_carousel_default_card_middle_title = 2131441007;
    public static int touchpoint_hybrid_carousel_default_card_top_image = 2131441008;
    public static int touchpoint_hybrid_carousel_default_card_top_image_accessory = 2131441009;
    public static int touchpoint_hybrid_carousel_default_card_top_image_label = 2131441010;
    public static int touchpoint_hybrid_carousel_recycler_view = 2131441012;
    public static int touchpoint_hybrid_carousel_view_more_card = 2131441013;
    public static int touchpoint_hybrid_carousel_view_more_card_container = 2131441014;
    public static int touchpoint_hybrid_carousel_view_more_card_image_container = 2131441015;
    public static int touchpoint_hybrid_carousel_view_more_card_middle_title = 2131441016;
    public static int touchpoint_hybrid_carousel_view_more_card_top_image = 2131441017;
    public static int transition_current_scene = 2131441092;
    public static int transition_layout_save = 2131441100;
    public static int transition_position = 2131441101;
    public static int transition_scene_layoutid_cache = 2131441102;
    public static int transition_transform = 2131441103;
    public static int transparent = 2131441104;
    public static int triangle = 2131441108;
    public static int tv_footer_action = 2131441247;
    public static int tv_message = 2131441264;
    public static int tv_recos_title = 2131441286;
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
    /**
     * unchecked holds 2131441518 while checked holds 2131430714. The two names sort far apart, so
     * their values are not near each other.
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
    public static int understoodQrSuccessButton = 2131441529;
    public static int uniform = 2131441537;
    public static int unlabeled = 2131441538;
    public static int unselected = 2131441540;
    public static int up = 2131441541;
    public static int upload_container = 2131441553;
    public static int validated = 2131441592;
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
    public static int vertical = 2131441621;
    public static int vertical_only = 2131441641;
    public static int viewStub = 2131441657;
    public static int view_all_card_container = 2131441662;
    public static int view_all_image = 2131441663;
    public static int view_all_link = 2131441664;
    public static int view_container = 2131441671;
    public static int view_item_selected = 2131441679;
    public static int view_more = 2131441683;
    public static int view_offset_helper = 2131441684;
    public static int view_pager = 2131441686;
    public static int view_pager_image_view = 2131441687;
    public static int view_space_title_subtitle = 2131441694;
    public static int view_transition = 2131441706;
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
    public static int warning = 2131441986;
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
    public static int webview_container = 2131442035;
    public static int webview_error_container = 2131442036;
    public static int west = 2131442037;
    public static int wh_bottomsheet_component = 2131442038;
    public static int wh_hub_component = 2131442039;
    public static int wh_progress = 2131442040;
    public static int wh_progress_container = 2131442041;
    public static int wh_progress_label = 2131442042;
    public static int wh_webview_andes_bs = 2131442043;
    public static int wide = 2131442054;
    public static int window = 2131442062;
    public static int withinBounds = 2131442073;
    public static int wrap = 2131442076;
    public static int wrap_content = 2131442077;
    public static int wrap_content_constrained = 2131442078;
    public static int wrap_reverse = 2131442079;
    public static int wrapped_composition_tag = 2131442080;
    public static int wrapper_header_for_section_with_department = 2131442082;
    public static int wrapper_header_for_section_without_department = 2131442083;
    public static int x_left = 2131442086;
    public static int x_right = 2131442087;
    public static int xlarge = 2131442089;
    public static int xsmall = 2131442099;
    public static int xxlarge = 2131442100;
    public static int zero_corner_chip = 2131442112;
    public static int zip_code_dialog_container = 2131442113;
    public static int zip_code_dialog_content = 2131442114;
    public static int zip_code_dialog_loading = 2131442115;
    public static int zip_code_dialog_main_action = 2131442116;
    /**
     * The largest value in the class, 2131442117, which is 0x7f0b39c5. It lies 14789 above AE's
     * 2131427328.
     */
    public static int zip_code_dialog_text_field = 2131442117;

    /**
     * A private constructor together with the final class keyword means no other class can
     * instantiate or subclass CartViewIds. The class itself creates no instance, so every use goes
     * through the static fields.
     */
    private CartViewIds() {
    }
}
