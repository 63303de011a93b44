/*
 * Maps a long list of names to int identifiers, one public static field per name, and runs no
 * other logic. Most fields get a fixed literal. The group at the end instead copies its number
 * from R.id when the class is initialized. Reading any field first runs the whole class
 * initializer, which assigns the fields in the order written, so the R.id copies run last. No
 * field is final, so any code can reassign one, and every later read anywhere sees the new value.
 */
package com.quanerex.android.singleplayer.billpayments;

/**
 * The class is final and holds only static members, so it is used by name, as in
 * BillPaymentsViewIds.title, and never as an object. The fields are not final, so Java does not
 * treat them as constant expressions. None of them can be used as a switch case label or as an
 * annotation value. A field read also cannot be folded into the using class, so each read fetches
 * the current value at run time.
 */
public final class BillPaymentsViewIds {
    /**
     * Each value here is a literal set for its own field. Neighbouring values often differ by one,
     * but not always: ALL is 2131427331 and the next field's value is 2131427333. Code must look
     * an id up by its field name and must never compute one id by adding an offset to another.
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
     * A field may share its name with a type, such as a view class. Java keeps field names and
     * type names apart, so BillPaymentsViewIds.CropOverlayView is always this int, 2131427407,
     * whatever class of that name exists elsewhere.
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
     * Field names are case-sensitive. FILL (2131427423) and the lowercase fill further down
     * (2131433270) are two separate fields with different numbers, so the case a caller types
     * decides which id it gets.
     */
    public static int FILL = 2131427423;
    /**
     * FIT (2131427424) and the lowercase fit (2131433337) are likewise distinct fields. Changing
     * the case of a reference silently switches to a different id rather than failing to compile.
     */
    public static int FIT = 2131427424;
    public static int FJ = 2131427425;
    public static int FJD = 2131427426;
    public static int FK = 2131427427;
    public static int FKP = 2131427428;
    public static int FOUR = 2131427429;
    /**
     * This compiles as a field name only because the Java literal false is lowercase. The field is
     * an int holding 2131427431, not a boolean. Likewise True further down holds 2131427672, and
     * neither relates to the other by value.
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
     * ImageView_image (2131427475) is a separate field from image (2131434174), imageView
     * (2131434194) and image_view (2131434236). Names that differ only by case, underscores or a
     * prefix carry unrelated numbers.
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
    /**
     * TRY is a legal identifier because the Java keyword try is lowercase. It is a plain int field
     * holding 2131427665.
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
    public static int ZW = 2131427698;
    public static int a11y_group = 2131427700;
    public static int above = 2131427718;
    public static int accelerate = 2131427761;
    /**
     * These eight link fields take consecutive values in alphabetical order of the ordinal word,
     * not in ordinal order. eighth is 2131427775, fifth is 2131427776 and first is 2131427777. A
     * loop over link positions cannot start at first and add the position.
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
     * The 32 custom action fields, suffixes 0 to 31, take the 32 consecutive values 2131427784 to
     * 2131427815. They are assigned in text order of the suffix, so _1 is 2131427785 and _10 is
     * 2131427786. Adding 2 to _0 gives 2131427786, which is _10, not _2.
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
     * _2 comes after _19 in this ordering, so its value 2131427796 equals _0 plus 12, not _0 plus
     * 2. Code that needs the field for index n must map n to the named field explicitly.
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
    public static int account_money_default = 2131427845;
    public static int account_money_hybrid = 2131427846;
    public static int action = 2131427863;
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
    /**
     * all (2131428174) is unrelated to the uppercase ALL (2131427331) near the top. Only the exact
     * case selects the intended id.
     */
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
     * The camelCase andes names and the snake_case andes_ names are separate fields. For example,
     * andesThumbnail is 2131428337 while andes_thumbnail is 2131428556, so one cannot stand in for
     * the other.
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
    public static int andes_bottom_sheet_frame_view_list = 2131428363;

    public static int andes_bottom_sheet_header = 2131428364;
    public static int andes_bottom_sheet_header_title = 2131428365;
    public static int andes_bottom_sheet_linear_content = 2131428366;
    public static int andes_bottom_sheet_outside_dismiss_button = 2131428367;
    public static int andes_bullet_container = 2131428372;
    /**
     * In this run the numbered suffix matches the offset from the base field. andes_button is
     * 2131428374, and andes_button1 to andes_button4 are 2131428375 to 2131428378. This holds only
     * for this listing, and ids should still be read by name.
     */
    public static int andes_button = 2131428374;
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
     * Four similar names hold four numbers: appBar 2131428624, appBarLayout 2131428625, app_bar
     * 2131428626 and app_bar_layout 2131428628. A caller must use the exact name that goes with
     * the view it wants.
     */
    public static int appBar = 2131428624;
    public static int appBarLayout = 2131428625;
    public static int app_bar = 2131428626;
    public static int app_bar_layout = 2131428628;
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
    /**
     * background (2131428734), backgroundView (2131428741) and background_view (2131428749) are
     * three separate ids. Swapping one for another compiles but refers to a different id.
     */
    public static int background = 2131428734;
    public static int backgroundView = 2131428741;
    public static int background_image = 2131428745;
    public static int background_image_container = 2131428746;
    public static int background_shape = 2131428748;
    public static int background_view = 2131428749;
    public static int background_view_dimmer = 2131428750;
    public static int badge = 2131428751;
    public static int badgeCardSlider = 2131428753;
    public static int badge_free = 2131428760;
    public static int badge_icon_pill_image_view = 2131428763;
    public static int badge_image = 2131428764;
    public static int badge_recommended = 2131428770;
    public static int badge_text_view = 2131428772;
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
    public static int banner_image = 2131428869;
    public static int banner_view_pager = 2131428877;
    public static int barcode = 2131428892;
    public static int barrier = 2131428893;
    public static int baseDialogContainer = 2131428897;
    public static int baseTitleDialogContainer = 2131428903;
    public static int base_andes_spinner = 2131428904;
    public static int base_layout_error_view = 2131428908;
    public static int base_layout_loading = 2131428909;
    public static int base_layout_view = 2131428910;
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
    public static int bill_amount = 2131428986;
    public static int bill_expiration = 2131428987;
    public static int bill_name = 2131428988;
    /**
     * Names are matched character for character. This field is declared only with the prefix
     * billpayemnts_, and it is a different field from billpayments_constraintlayout_container
     * (2131429295).
     */
    public static int billpayemnts_activity_new_search_constraint_container = 2131428989;
    public static int billpayemnts_constraint_container = 2131428990;
    public static int billpayment_adhesion_selector_divider = 2131428991;
    public static int billpayment_adhesion_selector_edit_button = 2131428992;
    public static int billpayment_adhesion_selector_image = 2131428993;
    public static int billpayment_adhesion_selector_image_layout = 2131428994;
    public static int billpayment_adhesion_selector_title = 2131428995;
    public static int billpayment_amount_info_list_row_view_amount = 2131428996;
    public static int billpayment_amount_info_list_row_view_description = 2131428997;
    public static int billpayment_automatic_generic_congrat_message_line = 2131428998;
    public static int billpayment_card_inner_container = 2131428999;
    public static int billpayment_card_title = 2131429000;
    public static int billpayment_detail_badge_message = 2131429001;
    public static int billpayment_detail_confirmation_cardview = 2131429002;
    public static int billpayment_detail_confirmation_conditions_label = 2131429003;
    public static int billpayment_detail_confirmation_container = 2131429004;
    public static int billpayment_detail_confirmation_primary_card_description_text_view = 2131429005;
    public static int billpayment_detail_confirmation_primary_card_icon = 2131429006;
    public static int billpayment_detail_confirmation_primary_card_subtitle_text_view = 2131429007;
    public static int billpayment_detail_confirmation_primary_card_title_text_view = 2131429008;
    public static int billpayment_detail_icon = 2131429009;
    public static int billpayment_detail_label = 2131429010;
    public static int billpayment_detail_line = 2131429011;
    public static int billpayment_generic_congrat_badge = 2131429012;
    public static int billpayment_generic_congrat_btn_primary = 2131429013;
    public static int billpayment_generic_congrat_btn_secondary = 2131429014;
    public static int billpayment_generic_congrat_btn_tertiary = 2131429015;
    public static int billpayment_generic_congrat_card_container = 2131429016;
    public static int billpayment_generic_congrat_close = 2131429017;
    public static int billpayment_generic_congrat_close_container = 2131429018;
    public static int billpayment_generic_congrat_container = 2131429019;
    public static int billpayment_generic_congrat_container_footer = 2131429020;
    public static int billpayment_generic_congrat_description = 2131429021;
    public static int billpayment_generic_congrat_description_line = 2131429022;
    public static int billpayment_generic_congrat_header = 2131429023;
    public static int billpayment_generic_congrat_icon = 2131429024;
    public static int billpayment_generic_congrat_label = 2131429025;
    public static int billpayment_generic_congrat_title = 2131429026;
    public static int billpayment_generic_detail_btn_help = 2131429027;
    public static int billpayment_generic_detail_schedule_ftu_back = 2131429028;
    public static int billpayment_generic_detail_subtitle_text_view = 2131429029;
    public static int billpayment_generic_detail_title_text_view = 2131429030;
    public static int billpayment_header_card_container = 2131429031;
    public static int billpayment_header_card_description = 2131429032;
    public static int billpayment_header_card_image = 2131429033;
    public static int billpayment_header_card_subtitle = 2131429034;
    public static int billpayment_header_card_title = 2131429035;
    public static int billpayment_home_bottom_sheet = 2131429036;
    public static int billpayment_item_debts_container = 2131429037;
    public static int billpayment_new_search_scanner_btn_icon = 2131429038;
    public static int billpayment_oneshot_review_and_confirmation_cards_card_container = 2131429039;
    public static int billpayment_oneshot_review_and_confirmation_cards_container = 2131429040;
    public static int billpayment_oneshot_review_and_confirmation_custom_card_card_container = 2131429041;
    public static int billpayment_oneshot_review_and_confirmation_custom_card_container = 2131429042;
    public static int billpayment_oneshot_review_and_confirmation_header_card_container = 2131429043;
    public static int billpayment_oneshot_review_and_confirmation_header_container = 2131429044;
    public static int billpayment_oneshot_review_and_confirmation_subtitle = 2131429045;
    public static int billpayment_oneshot_review_and_confirmation_title = 2131429046;
    /**
     * The singular billpayment_ prefix and the plural billpayments_ prefix name separate fields.
     * billpayment_header_card_container (2131429031) and billpayments_header_container
     * (2131429394) are different ids.
     */
    public static int billpayment_result_details_list = 2131429047;
    public static int billpayment_result_expandable_list = 2131429048;
    public static int billpayment_result_expandable_list_container = 2131429049;
    public static int billpayment_result_primary_button = 2131429050;
    public static int billpayment_result_screen_arrow_back = 2131429051;
    public static int billpayment_result_screen_card_amount_view = 2131429052;
    public static int billpayment_result_screen_card_amount_view_container = 2131429053;
    public static int billpayment_result_screen_card_beneficiary_info_container = 2131429054;
    public static int billpayment_result_screen_title = 2131429055;
    public static int billpayment_result_secondary_button = 2131429056;
    public static int billpayment_scheduling_calendar_layout = 2131429057;
    public static int billpayment_shedule_cancel_description = 2131429058;
    public static int billpaymentsAdhesionCardItemAlias = 2131429059;
    public static int billpaymentsAdhesionCardItemImage = 2131429060;
    public static int billpaymentsAdhesionCardItemImageAndesThumbnail = 2131429061;
    public static int billpaymentsAdhesionCardItemLayout = 2131429062;
    public static int billpaymentsAdhesionCardItemStatus = 2131429063;
    public static int billpaymentsAdhesionCardItemStatusView = 2131429064;
    public static int billpaymentsAdhesionDetailBottomLayout = 2131429065;
    public static int billpaymentsAdhesionDetailMainLayout = 2131429066;
    public static int billpaymentsAdhesionInfoAndesThumbnail = 2131429067;
    public static int billpaymentsAdhesionInfoEntityName = 2131429068;
    public static int billpaymentsAdhesionInfoExtraInfoActivationLabel = 2131429069;
    public static int billpaymentsAdhesionInfoExtraInfoActivationValue = 2131429070;
    public static int billpaymentsAdhesionInfoExtraInfoBody = 2131429071;
    public static int billpaymentsAdhesionInfoExtraInfoCodeLabel = 2131429072;
    public static int billpaymentsAdhesionInfoExtraInfoCodeValue = 2131429073;
    public static int billpaymentsAdhesionInfoExtraParametersBody = 2131429074;
    public static int billpaymentsAdhesionInfoFlow = 2131429075;
    public static int billpaymentsAdhesionInfoFlowAction = 2131429076;
    public static int billpaymentsAdhesionInfoHeaderLayout = 2131429077;
    public static int billpaymentsAdhesionInfoImage = 2131429078;
    public static int billpaymentsAdhesionInfoPaymentBody = 2131429079;
    public static int billpaymentsAdhesionInfoPaymentBodyDivider = 2131429080;
    public static int billpaymentsAdhesionInfoPaymentButton = 2131429081;
    public static int billpaymentsAdhesionInfoPaymentLabel = 2131429082;
    public static int billpaymentsAdhesionInfoPaymentWay = 2131429083;
    public static int billpaymentsAdhesionInfoStatusBadgeDot = 2131429084;
    public static int billpaymentsAdhesionInfoStatusBody = 2131429085;
    public static int billpaymentsAdhesionInfoStatusBodyDivider = 2131429086;
    public static int billpaymentsAdhesionInfoStatusDescription = 2131429087;
    public static int billpaymentsAdhesionInfoSubLabel = 2131429088;
    public static int billpaymentsAdhesionLayout = 2131429089;
    public static int billpaymentsAdhesionLayoutFixedBottom = 2131429090;
    public static int billpaymentsBadgeDotTextView = 2131429091;
    public static int billpaymentsBadgeDotView = 2131429092;
    public static int billpaymentsBadgeIconView = 2131429093;
    public static int billpaymentsBillConfiguratorMainLayout = 2131429094;
    public static int billpaymentsButtonImage = 2131429095;
    public static int billpaymentsButtonPanelLayout = 2131429096;
    public static int billpaymentsCardButtonLabel = 2131429097;
    public static int billpaymentsCardButtonRightButton = 2131429098;
    public static int billpaymentsCardButtonRightImage = 2131429099;
    public static int billpaymentsCardButtonRightInfoLayout = 2131429100;
    public static int billpaymentsClearIcon = 2131429101;
    public static int billpaymentsClearIconContainer = 2131429102;
    public static int billpaymentsContainerBodyLayout = 2131429103;

    // Holds view identifiers for the bill payments screens.
    public static int billpaymentsContainerHeader = 2131429104;

    public static int billpaymentsContainerLabel = 2131429105;

    public static int billpaymentsContainerLayout = 2131429106;

    public static int billpaymentsContainerSubLabel = 2131429107;

    public static int billpaymentsCustomAndesCarousel = 2131429108;

    public static int billpaymentsCustomCarouselBulletsLayout = 2131429109;

    public static int billpaymentsCustomCarouselLabel = 2131429110;

    public static int billpaymentsDateSelectionAndesDatePicker = 2131429111;

    public static int billpaymentsDateSelectionButton = 2131429112;

    public static int billpaymentsDateSelectionConstraintLayout = 2131429113;

    public static int billpaymentsDateSelectionDescription = 2131429114;

    public static int billpaymentsDateSelectionMainLayout = 2131429115;

    public static int billpaymentsDateSelectionTitle = 2131429116;

    public static int billpaymentsDeleteDebtsItemAmount = 2131429117;

    public static int billpaymentsDeleteDebtsItemImage = 2131429118;

    public static int billpaymentsDeleteDebtsItemInfoBadgeDot = 2131429119;

    public static int billpaymentsDeleteDebtsItemLabel = 2131429120;

    public static int billpaymentsDeleteDebtsItemLayout = 2131429121;

    public static int billpaymentsDeleteDebtsRadiobutton = 2131429122;

    public static int billpaymentsDeleteItemInfo = 2131429123;

    public static int billpaymentsEmptyFallbackImage = 2131429124;

    public static int billpaymentsEmptyFallbackSubTitle = 2131429125;

    public static int billpaymentsEmptyFallbackTitle = 2131429126;

    public static int billpaymentsExpandedListErrorLayout = 2131429127;

    public static int billpaymentsExpandedListLoadingLayout = 2131429128;

    public static int billpaymentsExtraParameterDivider = 2131429129;

    public static int billpaymentsExtraParameterLabel = 2131429130;

    public static int billpaymentsExtraParameterValue = 2131429131;

    public static int billpaymentsFilterBottomLayout = 2131429132;

    public static int billpaymentsFilterCounter = 2131429133;

    public static int billpaymentsFilterHeader = 2131429134;

    public static int billpaymentsFilterMainLayout = 2131429135;

    public static int billpaymentsFooterButton = 2131429136;

    public static int billpaymentsFooterButtonImage = 2131429137;

    public static int billpaymentsFooterButtonLabel = 2131429138;

    public static int billpaymentsFormFieldBodyLayout = 2131429139;

    public static int billpaymentsFormFieldHeaderIcon = 2131429140;

    public static int billpaymentsFormFieldHeaderLayout = 2131429141;

    public static int billpaymentsFormFieldHeaderTitle = 2131429142;

    public static int billpaymentsFormFieldHeaderValues = 2131429143;

    public static int billpaymentsFtuComponentButton = 2131429144;

    public static int billpaymentsFtuComponentDescription = 2131429145;

    public static int billpaymentsFtuComponentFooter = 2131429146;

    public static int billpaymentsFtuComponentImage = 2131429147;

    public static int billpaymentsFtuComponentTitle = 2131429148;

    public static int billpaymentsGenericItemAmount = 2131429149;

    public static int billpaymentsGenericItemAndesThumbnail = 2131429150;

    public static int billpaymentsGenericItemImage = 2131429151;

    public static int billpaymentsGenericItemInfo = 2131429152;

    public static int billpaymentsGenericItemInfoBadgeDot = 2131429153;

    public static int billpaymentsGenericItemInfoContainer = 2131429154;

    public static int billpaymentsGenericItemLabel = 2131429155;

    public static int billpaymentsGenericItemLayout = 2131429156;

    public static int billpaymentsGenericItemOptionLayout = 2131429157;

    public static int billpaymentsGenericItemPay = 2131429158;

    public static int billpaymentsGenericItemRightImage = 2131429159;

    public static int billpaymentsGenericItemStatus = 2131429160;

    public static int billpaymentsHeaderDivider = 2131429161;

    public static int billpaymentsHeaderTab = 2131429162;

    public static int billpaymentsHistoryTabPanel = 2131429163;

    public static int billpaymentsHomeTabPanelButton = 2131429164;

    public static int billpaymentsHomeTabPanelEmptyFallback = 2131429165;

    public static int billpaymentsHomeTabPanelEmptyFilterFallback = 2131429166;

    public static int billpaymentsHomeTabPanelEmptyState = 2131429167;

    public static int billpaymentsHomeTabPanelLayout = 2131429168;

    public static int billpaymentsHomeTabPanelList = 2131429169;

    public static int billpaymentsHomeTabPanelSearchBar = 2131429170;

    public static int billpaymentsHomeTabPanelSearchBarConstraint = 2131429171;

    public static int billpaymentsHorizontalButtonAndesThumbnail = 2131429172;

    public static int billpaymentsHorizontalButtonImage = 2131429173;

    public static int billpaymentsHorizontalButtonImageBadge = 2131429174;

    public static int billpaymentsHorizontalButtonLabel = 2131429175;

    public static int billpaymentsHubPaymentsNewMainLayout = 2131429176;

    public static int billpaymentsImageContainer = 2131429177;

    public static int billpaymentsImageView = 2131429178;

    public static int billpaymentsNewHomeButtonLayout = 2131429179;

    public static int billpaymentsNewHomeLayout = 2131429180;

    public static int billpaymentsNewHomeScroll = 2131429181;

    public static int billpaymentsRangeCalendarFrameLayout = 2131429182;

    public static int billpaymentsRightCheckBox = 2131429183;

    public static int billpaymentsRightCheckBoxLabel = 2131429184;

    public static int billpaymentsRightRadioButton = 2131429185;

    public static int billpaymentsRightRadioButtonContainer = 2131429186;

    public static int billpaymentsRightRadioButtonLabel = 2131429187;

    public static int billpaymentsRootLayout = 2131429188;

    public static int billpaymentsRowMessageImage = 2131429189;

    public static int billpaymentsRowMessageImageBody = 2131429190;

    public static int billpaymentsRowMessageLabel = 2131429191;

    public static int billpaymentsScannerButtonContainer = 2131429192;

    public static int billpaymentsScannerLeftButton = 2131429193;

    public static int billpaymentsScannerRightButton = 2131429194;

    /**
     * The camelCase billpayments group and the snake_case billpayments_ group do not share values.
     * billpaymentsScrollview is 2131429195, while billpayments_scrollview is 2131429549 and
     * billpayments_scroll_container is 2131429548.
     */
    public static int billpaymentsScrollview = 2131429195;

    public static int billpaymentsSearchBarHeaderLayout = 2131429196;

    public static int billpaymentsSearchBarIconsLayout = 2131429197;

    public static int billpaymentsSearchBarIconsTrash = 2131429198;

    public static int billpaymentsSearchFilters = 2131429199;

    public static int billpaymentsSearchIcon = 2131429200;

    public static int billpaymentsSearchText = 2131429201;

    public static int billpaymentsSelectFlowCardAndesBadgePill = 2131429202;

    public static int billpaymentsSelectFlowCardDescription = 2131429203;

    public static int billpaymentsSelectFlowCardFooter = 2131429204;

    public static int billpaymentsSelectFlowCardImage = 2131429205;

    public static int billpaymentsSelectFlowCardTitle = 2131429206;

    public static int billpaymentsTotalItemsFiltered = 2131429207;

    public static int billpaymentsTotalItemsFilteredContainer = 2131429208;

    public static int billpaymentsTotalItemsFilteredResults = 2131429209;

    public static int billpaymentsViewPager = 2131429210;

    public static int billpayments_accordion_group_container = 2131429211;

    public static int billpayments_accordion_group_divider = 2131429212;

    public static int billpayments_accordion_group_guideline = 2131429213;

    public static int billpayments_accordion_group_image = 2131429214;

    public static int billpayments_accordion_group_list = 2131429215;

    public static int billpayments_accordion_group_title = 2131429216;

    public static int billpayments_accordion_item_subtitle = 2131429217;

    public static int billpayments_accordion_item_title = 2131429218;

    public static int billpayments_activity_barcode_scanner_container = 2131429219;

    public static int billpayments_activity_ftu_mlb_bullets_itens = 2131429220;

    public static int billpayments_activity_new_custom_search_view = 2131429221;

    public static int billpayments_activity_new_search_circle = 2131429222;

    public static int billpayments_activity_new_search_description = 2131429223;

    public static int billpayments_activity_new_search_item_image = 2131429224;

    public static int billpayments_activity_new_search_item_title = 2131429225;

    public static int billpayments_activity_new_search_items = 2131429226;

    public static int billpayments_activity_new_search_list_segments = 2131429227;

    public static int billpayments_activity_new_search_recycler_title = 2131429228;

    public static int billpayments_activity_new_search_scroll_container = 2131429229;

    public static int billpayments_activity_new_search_segments_list_spinner = 2131429230;

    public static int billpayments_activity_new_search_title = 2131429231;

    public static int billpayments_activity_unified_container = 2131429232;

    public static int billpayments_activity_unified_scanner_container = 2131429233;

    public static int billpayments_adhesion_selector_description = 2131429234;

    public static int billpayments_adhesion_selector_label = 2131429235;

    public static int billpayments_amount_info_amount = 2131429236;

    public static int billpayments_amount_info_list_container = 2131429237;

    public static int billpayments_amount_info_title = 2131429238;

    public static int billpayments_amount_text = 2131429239;

    public static int billpayments_andes_list_view_container = 2131429240;

    public static int billpayments_aut_pix_ryc_webview_container = 2131429241;

    public static int billpayments_barcode_scanner_compose_view = 2131429242;

    public static int billpayments_barcode_scanner_deeplink_btn = 2131429243;

    public static int billpayments_barcode_scanner_view = 2131429244;

    public static int billpayments_billconfigurator_imageview_back = 2131429245;

    /**
     * The repeated billpayments_billpayments_ prefix is part of this field's declared name.
     * billpayments_home_four_buttons_btn_more_title (2131429407) is a separate field, not a
     * sibling of this one by value.
     */
    public static int billpayments_billpayments_home_four_buttons_btn_more_image = 2131429246;

    public static int billpayments_billpayments_home_four_buttons_item_image = 2131429247;

    public static int billpayments_billpayments_home_four_inner_buttons_item_image = 2131429248;

    public static int billpayments_btn_help = 2131429249;

    public static int billpayments_bullets = 2131429250;

    public static int billpayments_button_faq = 2131429251;

    public static int billpayments_button_item = 2131429252;

    public static int billpayments_cardview = 2131429253;

    public static int billpayments_carousel_item_close_option = 2131429254;

    public static int billpayments_carousel_item_image = 2131429255;

    public static int billpayments_carousel_item_title = 2131429256;

    public static int billpayments_carousel_section_andes_carousel = 2131429257;

    public static int billpayments_carousel_section_andes_carousel_item_image = 2131429258;

    public static int billpayments_carousel_section_andes_carousel_item_label = 2131429259;

    public static int billpayments_chooser_screen_arrow_back = 2131429260;

    public static int billpayments_chooser_screen_constraintlayout4 = 2131429261;

    public static int billpayments_chooser_screen_detail_container = 2131429262;

    public static int billpayments_chooser_screen_detail_description = 2131429263;

    public static int billpayments_chooser_screen_detail_image = 2131429264;

    public static int billpayments_chooser_screen_detail_title = 2131429265;

    public static int billpayments_chooser_screen_faq = 2131429266;

    public static int billpayments_chooser_screen_label_screen = 2131429267;

    public static int billpayments_chooser_screen_list_container = 2131429268;

    public static int billpayments_chooser_screen_message = 2131429269;

    public static int billpayments_chooser_screen_title_screen = 2131429270;

    public static int billpayments_clipboard_container = 2131429271;

    public static int billpayments_clipboard_image = 2131429272;

    public static int billpayments_clipboard_primary_button = 2131429273;

    public static int billpayments_clipboard_primary_button_text = 2131429274;

    public static int billpayments_clipboard_secondary_button = 2131429275;

    public static int billpayments_clipboard_secondary_button_text = 2131429276;

    public static int billpayments_clipboard_text = 2131429277;

    public static int billpayments_column_dual_text = 2131429278;

    public static int billpayments_confirmation_detail_container = 2131429279;

    public static int billpayments_confirmation_screen_button_primary = 2131429280;

    public static int billpayments_confirmation_screen_button_secondary = 2131429281;

    public static int billpayments_confirmation_screen_buttons_layout = 2131429282;

    public static int billpayments_confirmation_screen_description = 2131429283;

    public static int billpayments_confirmation_screen_image = 2131429284;

    public static int billpayments_confirmation_screen_label = 2131429285;

    public static int billpayments_congrats_button = 2131429286;

    public static int billpayments_congrats_close_button = 2131429287;

    public static int billpayments_congrats_description = 2131429288;

    public static int billpayments_congrats_header_container = 2131429289;

    public static int billpayments_congrats_header_icon = 2131429290;

    public static int billpayments_congrats_header_title = 2131429291;

    /**
     * billpayments_constraintlayout, billpayments_constraintlayout2 and
     * billpayments_constraintlayout3 take 2131429292, 2131429293 and 2131429294.
     * billpayments_constraintlayout_container follows at 2131429295, so an unsuffixed name and its
     * suffixed forms sit side by side here.
     */
    public static int billpayments_constraintlayout = 2131429292;

    public static int billpayments_constraintlayout2 = 2131429293;

    public static int billpayments_constraintlayout3 = 2131429294;

    public static int billpayments_constraintlayout_container = 2131429295;

    public static int billpayments_container_payment = 2131429296;

    public static int billpayments_contingency_button_primary = 2131429297;

    public static int billpayments_contingency_button_secondary = 2131429298;

    public static int billpayments_contingency_button_tertiary = 2131429299;

    public static int billpayments_contingency_buttons_layout = 2131429300;

    public static int billpayments_contingency_description = 2131429301;

    public static int billpayments_contingency_image = 2131429302;

    public static int billpayments_contingency_label = 2131429303;

    public static int billpayments_custom_andes_list_view = 2131429304;

    public static int billpayments_custom_footer_andes_list_divider = 2131429305;

    public static int billpayments_custom_footer_andes_list_image = 2131429306;

    public static int billpayments_custom_footer_andes_list_pill = 2131429307;

    public static int billpayments_custom_footer_andes_list_title = 2131429308;

    public static int billpayments_custom_header_andes_list_guideline = 2131429309;

    public static int billpayments_custom_header_andes_list_pill = 2131429310;

    public static int billpayments_custom_header_andes_list_title = 2131429311;

    public static int billpayments_custom_search_view = 2131429312;

    public static int billpayments_debit_detail_row_description = 2131429313;

    public static int billpayments_debit_detail_row_title = 2131429314;

    public static int billpayments_debit_list_container = 2131429315;

    public static int billpayments_debit_list_main = 2131429316;

    public static int billpayments_debts_bottom_line = 2131429317;

    public static int billpayments_debts_button_cancel = 2131429318;

    public static int billpayments_debts_button_container = 2131429319;

    public static int billpayments_debts_button_delete = 2131429320;

    public static int billpayments_debts_container = 2131429321;

    public static int billpayments_debts_top_line = 2131429322;

    public static int billpayments_delete_debts_button_cancel = 2131429323;

    public static int billpayments_delete_debts_button_container = 2131429324;

    public static int billpayments_delete_debts_button_delete = 2131429325;

    public static int billpayments_delete_debts_container = 2131429326;

    public static int billpayments_detail_badge_icon = 2131429327;

    public static int billpayments_detail_btn_primary = 2131429328;

    public static int billpayments_detail_btn_secondary = 2131429329;

    public static int billpayments_detail_btn_tertiary = 2131429330;

    public static int billpayments_detail_confirmation_btn = 2131429331;

    public static int billpayments_detail_confirmation_btn_primary = 2131429332;

    public static int billpayments_detail_confirmation_card_container = 2131429333;

    public static int billpayments_detail_confirmation_card_inner_container = 2131429334;

    public static int billpayments_detail_confirmation_message = 2131429335;

    public static int billpayments_detail_description = 2131429336;

    public static int billpayments_details_column_label_item = 2131429337;

    public static int billpayments_details_colums_label_value_item = 2131429338;

    public static int billpayments_details_row_container = 2131429339;

    public static int billpayments_details_row_container_layout = 2131429340;

    public static int billpayments_details_row_data = 2131429341;

    public static int billpayments_details_row_data_right = 2131429342;

    public static int billpayments_details_row_icon = 2131429343;

    public static int billpayments_details_row_label = 2131429344;

    /**
     * billpayments_divider through billpayments_divider5 take the consecutive values 2131429345 to
     * 2131429349, the base first and then suffixes 2 to 5 in order.
     */
    public static int billpayments_divider = 2131429345;

    public static int billpayments_divider2 = 2131429346;

    public static int billpayments_divider3 = 2131429347;

    public static int billpayments_divider4 = 2131429348;

    public static int billpayments_divider5 = 2131429349;

    public static int billpayments_empty_state_screen_button_primary = 2131429350;

    public static int billpayments_empty_state_screen_button_secondary = 2131429351;

    public static int billpayments_empty_state_screen_description = 2131429352;

    public static int billpayments_empty_state_screen_image = 2131429353;

    public static int billpayments_empty_state_screen_label = 2131429354;

    public static int billpayments_flex_button_container = 2131429355;

    public static int billpayments_fragment_card_container = 2131429356;

    public static int billpayments_fragment_card_divider = 2131429357;

    public static int billpayments_fragment_card_header_label = 2131429358;

    public static int billpayments_fragment_card_right_button = 2131429359;

    public static int billpayments_fragment_card_right_label = 2131429360;

    public static int billpayments_fragment_card_title_label = 2131429361;

    public static int billpayments_fragment_html_text = 2131429362;

    public static int billpayments_fragment_incentive = 2131429363;

    public static int billpayments_fragment_incentive_action = 2131429364;

    public static int billpayments_fragment_incentive_container = 2131429365;

    public static int billpayments_fragment_incentive_description = 2131429366;

    public static int billpayments_fragment_incentive_image = 2131429367;

    public static int billpayments_fragment_incentive_title = 2131429368;

    public static int billpayments_fragment_new_receipt_button_top = 2131429369;

    public static int billpayments_fragment_new_receipt_container = 2131429370;

    public static int billpayments_fragment_receipt_button_hyperlink = 2131429371;

    public static int billpayments_fragment_receipt_button_top = 2131429372;

    public static int billpayments_fragment_receipt_container = 2131429373;

    public static int billpayments_ftu_bullets_container = 2131429374;

    public static int billpayments_ftu_button_primary = 2131429375;

    public static int billpayments_ftu_button_secondary = 2131429376;

    public static int billpayments_ftu_close = 2131429377;

    public static int billpayments_ftu_info_image = 2131429378;

    public static int billpayments_ftu_info_text = 2131429379;

    public static int billpayments_ftu_mlb_bullet_item_icon = 2131429380;

    public static int billpayments_ftu_mlb_bullet_item_text = 2131429381;

    public static int billpayments_ftu_other_container = 2131429382;

    public static int billpayments_ftu_title = 2131429383;

    public static int billpayments_generic_alert_primary_button = 2131429384;

    public static int billpayments_generic_alert_secondary_button = 2131429385;

    public static int billpayments_generic_card_right_label = 2131429386;

    public static int billpayments_generic_detail_column_dual_text = 2131429387;

    public static int billpayments_generic_details_amount_text = 2131429388;

    public static int billpayments_generic_details_badge_pill = 2131429389;

    /**
     * Here the suffix number does not give the offset. billpayments_guideline is 2131429390,
     * guideline2 is 2131429391 and guideline6 is 2131429392, that is, the base plus 2, not plus 6.
     */
    public static int billpayments_guideline = 2131429390;

    public static int billpayments_guideline2 = 2131429391;

    public static int billpayments_guideline6 = 2131429392;

    public static int billpayments_header_card_description_container = 2131429393;

    public static int billpayments_header_container = 2131429394;

    public static int billpayments_header_debts_container = 2131429395;

    public static int billpayments_header_entities_search_title = 2131429396;

    public static int billpayments_header_list = 2131429397;

    public static int billpayments_header_title = 2131429398;

    public static int billpayments_home_carousel_bottom = 2131429399;

    public static int billpayments_home_carousel_middle = 2131429400;

    public static int billpayments_home_carousel_top = 2131429401;

    public static int billpayments_home_container = 2131429402;

    public static int billpayments_home_da_card = 2131429403;

    public static int billpayments_home_da_description = 2131429404;

    public static int billpayments_home_da_img = 2131429405;

    public static int billpayments_home_da_title = 2131429406;

    public static int billpayments_home_four_buttons_btn_more_title = 2131429407;

    public static int billpayments_home_four_buttons_circle = 2131429408;

    public static int billpayments_home_four_buttons_container_btn_more = 2131429409;

    public static int billpayments_home_four_buttons_item_badge = 2131429410;

    public static int billpayments_home_four_buttons_item_title = 2131429411;

    public static int billpayments_home_four_inner_buttons_circle = 2131429412;

    public static int billpayments_home_four_inner_buttons_container_items = 2131429413;

    public static int billpayments_home_four_inner_buttons_item_title = 2131429414;

    public static int billpayments_home_invoices_label = 2131429415;

    public static int billpayments_home_two_buttons_container = 2131429416;

    public static int billpayments_home_two_buttons_container_card = 2131429417;

    public static int billpayments_horizontal_categories_list = 2131429418;

    public static int billpayments_horizontal_categories_title = 2131429419;

    public static int billpayments_horizontal_item_andes_thumbnail = 2131429420;

    public static int billpayments_horizontal_item_container = 2131429421;

    public static int billpayments_horizontal_item_description = 2131429422;

    public static int billpayments_horizontal_line = 2131429423;

    public static int billpayments_image_required_data_help = 2131429424;

    public static int billpayments_imageview_back = 2131429425;

    public static int billpayments_info_button_primary = 2131429426;

    public static int billpayments_info_button_secondary = 2131429427;

    public static int billpayments_info_button_tertiary = 2131429428;

    public static int billpayments_info_error_handler_container = 2131429429;

    public static int billpayments_info_root_container = 2131429430;

    public static int billpayments_info_screen_body_container = 2131429431;

    public static int billpayments_info_screen_body_container_items = 2131429432;

    public static int billpayments_info_screen_button_container = 2131429433;

    public static int billpayments_info_screen_container = 2131429434;

    public static int billpayments_info_screen_description = 2131429435;

    public static int billpayments_info_screen_image = 2131429436;

    public static int billpayments_info_screen_label = 2131429437;

    public static int billpayments_input_section_description = 2131429438;

    public static int billpayments_input_section_input = 2131429439;

    public static int billpayments_invoices_list_container = 2131429440;

    public static int billpayments_invoices_menu_icon = 2131429441;

    public static int billpayments_invoices_menu_label = 2131429442;

    public static int billpayments_invoices_menu_row = 2131429443;

    /**
     * Resource identifier constants for views.
     */
    public static int billpayments_item_card_view_badge_icon = 2131429444;

    public static int billpayments_item_card_view_button = 2131429445;

    public static int billpayments_item_card_view_container = 2131429446;

    public static int billpayments_item_card_view_description = 2131429447;

    public static int billpayments_item_card_view_guideline = 2131429448;

    public static int billpayments_item_card_view_message = 2131429449;

    public static int billpayments_item_card_view_second_description = 2131429450;

    public static int billpayments_item_card_view_second_message = 2131429451;

    public static int billpayments_item_card_view_title = 2131429452;

    public static int billpayments_item_header_description = 2131429453;

    public static int billpayments_item_header_image = 2131429454;

    public static int billpayments_linearlayout = 2131429455;

    public static int billpayments_linearlayoutcompat3 = 2131429456;

    public static int billpayments_list_entities_iv_back = 2131429457;

    public static int billpayments_list_entities_root_container = 2131429458;

    public static int billpayments_list_entities_shadow = 2131429459;

    public static int billpayments_list_entities_title = 2131429460;

    public static int billpayments_list_segments = 2131429461;

    public static int billpayments_mls_barcode_new_scanner_flash_btn = 2131429462;

    public static int billpayments_mls_barcode_scanner_back_btn = 2131429463;

    public static int billpayments_mls_barcode_scanner_flash_btn = 2131429464;

    public static int billpayments_mls_barcode_scanner_title = 2131429465;

    public static int billpayments_mls_barcode_scanner_view = 2131429466;

    public static int billpayments_mls_barcode_scanning_feedback = 2131429467;

    public static int billpayments_mls_framelayout = 2131429468;

    public static int billpayments_mls_graphic_overlay = 2131429469;

    public static int billpayments_mls_progressScanningInfo = 2131429470;

    public static int billpayments_mls_tv_scanning_info = 2131429471;

    public static int billpayments_mls_tv_scanning_info_blue = 2131429472;

    public static int billpayments_mls_unified_bottomsheet_item = 2131429473;

    public static int billpayments_mls_unified_bottomsheet_item_left_icon = 2131429474;

    public static int billpayments_mls_unified_bottomsheet_item_right_icon = 2131429475;

    public static int billpayments_mls_unified_bottomsheet_item_title = 2131429476;

    public static int billpayments_mls_unified_scanner_back_btn = 2131429477;

    public static int billpayments_mls_unified_scanner_faq_btn = 2131429478;

    public static int billpayments_mls_unified_scanner_title = 2131429479;

    public static int billpayments_mls_unified_scanner_view = 2131429480;

    public static int billpayments_new_scanner = 2131429481;

    public static int billpayments_opt_out_container = 2131429482;

    public static int billpayments_opt_out_info_description = 2131429483;

    public static int billpayments_opt_out_info_image = 2131429484;

    public static int billpayments_opt_out_info_label = 2131429485;

    public static int billpayments_optin_list_button_primary = 2131429486;

    public static int billpayments_optin_list_button_primary_container = 2131429487;

    public static int billpayments_optin_list_company_img = 2131429488;

    public static int billpayments_optin_list_company_name = 2131429489;

    public static int billpayments_optin_list_container = 2131429490;

    public static int billpayments_optin_list_recycler_container = 2131429491;

    public static int billpayments_optin_list_refnumber = 2131429492;

    public static int billpayments_optin_list_state = 2131429493;

    public static int billpayments_pay_schedule_amount = 2131429494;

    public static int billpayments_pay_schedule_container_footer = 2131429495;

    public static int billpayments_pay_schedule_detail_container = 2131429496;

    public static int billpayments_pay_schedule_detail_divider = 2131429497;

    public static int billpayments_pay_schedule_detail_input = 2131429498;

    public static int billpayments_pay_schedule_detail_title = 2131429499;

    public static int billpayments_pay_schedule_detail_value = 2131429500;

    public static int billpayments_pay_schedule_image = 2131429501;

    public static int billpayments_pay_schedule_info_container = 2131429502;

    public static int billpayments_pay_schedule_title = 2131429503;

    public static int billpayments_recyclerView_Menu = 2131429504;

    public static int billpayments_recyclerView_container_home_buttons_more = 2131429505;

    public static int billpayments_retry_button_primary = 2131429506;

    public static int billpayments_retry_button_secondary = 2131429507;

    public static int billpayments_retry_buttons_layout = 2131429508;

    public static int billpayments_retry_description = 2131429509;

    public static int billpayments_retry_image = 2131429510;

    public static int billpayments_retry_label = 2131429511;

    public static int billpayments_schedule_additional_info_container = 2131429512;

    public static int billpayments_schedule_additional_info_item = 2131429513;

    public static int billpayments_schedule_additional_info_item_value = 2131429514;

    public static int billpayments_schedule_additional_title = 2131429515;

    public static int billpayments_schedule_amount_container = 2131429516;

    public static int billpayments_schedule_andes_thumbnail = 2131429517;

    public static int billpayments_schedule_badge_pill = 2131429518;

    public static int billpayments_schedule_beneficiary = 2131429519;

    public static int billpayments_schedule_bottom_line = 2131429520;

    public static int billpayments_schedule_btn_cancel = 2131429521;

    public static int billpayments_schedule_btn_pay = 2131429522;

    public static int billpayments_schedule_btn_receipt = 2131429523;

    public static int billpayments_schedule_calendar_description = 2131429524;

    public static int billpayments_schedule_calendar_label = 2131429525;

    public static int billpayments_schedule_calendar_title = 2131429526;

    public static int billpayments_schedule_cancel_close = 2131429527;

    public static int billpayments_schedule_cancel_header = 2131429528;

    public static int billpayments_schedule_cancel_icon = 2131429529;

    public static int billpayments_schedule_cancel_title = 2131429530;

    public static int billpayments_schedule_container = 2131429531;

    public static int billpayments_schedule_container_detail = 2131429532;

    public static int billpayments_schedule_detail_container = 2131429533;

    public static int billpayments_schedule_ftu_back = 2131429534;

    public static int billpayments_schedule_image = 2131429535;

    public static int billpayments_schedule_info_container = 2131429536;

    public static int billpayments_schedule_line_additional = 2131429537;

    public static int billpayments_schedule_message = 2131429538;

    public static int billpayments_schedule_payment_calendar = 2131429539;

    public static int billpayments_schedule_primary_button = 2131429540;

    public static int billpayments_schedule_secondary_button = 2131429541;

    public static int billpayments_schedule_success_description_card = 2131429542;

    public static int billpayments_schedule_success_icon_card = 2131429543;

    public static int billpayments_schedule_success_icon_cards = 2131429544;

    public static int billpayments_schedule_success_title_card = 2131429545;

    public static int billpayments_schedule_tertiary_button = 2131429546;

    public static int billpayments_schedule_top_line = 2131429547;

    public static int billpayments_scroll_container = 2131429548;

    public static int billpayments_scrollview = 2131429549;

    public static int billpayments_search_entities_shadow = 2131429550;

    public static int billpayments_search_view_andes_search_box = 2131429551;

    public static int billpayments_search_view_main_container = 2131429552;

    public static int billpayments_search_view_primary_button = 2131429553;

    public static int billpayments_search_view_secondary_button = 2131429554;

    public static int billpayments_search_view_title = 2131429555;

    public static int billpayments_search_view_trailing_container = 2131429556;

    public static int billpayments_searchbox = 2131429557;

    public static int billpayments_searchview_iv_back = 2131429558;

    public static int billpayments_searchview_iv_faq = 2131429559;

    public static int billpayments_segments_list_spinner = 2131429560;

    /**
     * Fields starting billpayments_shedule_ and fields starting billpayments_schedule_ form two
     * separate name groups with unrelated values, for example 2131429561 here against 2131429516
     * for billpayments_schedule_amount_container. A reference must use the exact prefix the field
     * is declared under.
     */
    public static int billpayments_shedule_amount_title = 2131429561;

    public static int billpayments_shedule_amount_value = 2131429562;

    public static int billpayments_shedule_cancel_btn_back = 2131429563;

    public static int billpayments_shedule_cancel_btn_pay = 2131429564;

    public static int billpayments_space = 2131429565;

    public static int billpayments_textview2 = 2131429566;

    public static int billpayments_tv_label_required_data_help = 2131429567;

    public static int billpayments_tv_title_required_data_help = 2131429568;

    public static int billpayments_unified_compose_view = 2131429569;

    public static int billpayments_unified_scanner_bottom_sheet = 2131429570;

    public static int billpayments_unified_scanner_view = 2131429571;

    public static int billpayments_vehicular_debit_guideline = 2131429572;

    public static int billpaymentss_unified_scanner_botttomsheet_guideline = 2131429573;

    /**
     * The prefixes billpaymetns_, billpaymentss_ and bilpayments_ on this and the nearby fields
     * are part of the declared names. A reference spelled with the plain billpayments_ prefix
     * selects a different field or none at all.
     */
    public static int billpaymetns_recyclerView_container_home_buttons = 2131429574;

    public static int billpaymetns_recyclerView_container_home_buttons_wrapper = 2131429575;

    public static int bilpayments_generic_card_circle = 2131429576;

    public static int bilpayments_generic_card_right_button = 2131429577;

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

    public static int bold = 2131429612;

    public static int bottom = 2131429621;

    public static int bottomButton = 2131429624;

    public static int bottomColorView = 2131429625;

    public static int bottomLayout = 2131429629;

    public static int bottomLeft = 2131429630;

    public static int bottomRight = 2131429632;

    public static int bottomSheetList = 2131429639;

    public static int bottomSheetListFooter = 2131429640;

    public static int bottomSheetListFooterImage = 2131429641;

    public static int bottomSheetListFooterLabel = 2131429642;

    public static int bottomSheetListImage = 2131429643;

    public static int bottomSheetListLabel = 2131429644;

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
     * bottom_sheet (2131429663) and bottomsheet (2131429721) differ only by an underscore yet
     * carry different ids.
     */
    public static int bottom_sheet = 2131429663;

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

    public static int btContinue = 2131429760;

    public static int btPay = 2131429765;

    public static int btTokenize = 2131429773;

    public static int btnActivate = 2131429776;

    public static int btnClose = 2131429780;

    public static int btnCloseGroup = 2131429781;

    public static int btnNotNow = 2131429794;

    public static int btnOpenVideo = 2131429795;

    public static int btn_change_method = 2131429800;

    public static int btn_click_area = 2131429802;

    public static int btn_close_required_data_help = 2131429805;

    public static int btn_continue = 2131429807;

    public static int btn_enable_permission = 2131429811;

    public static int btn_toggle_audio = 2131429829;

    public static int btns = 2131429835;

    public static int businessComponents = 2131429852;

    public static int button = 2131429855;

    public static int buttonContainer = 2131429863;

    public static int buttonHelp = 2131429865;

    public static int buttonPanel = 2131429870;

    public static int buttonProgress = 2131429871;

    public static int buttonSendBarcode = 2131429875;

    public static int buttonViewConstraintLayout = 2131429881;

    public static int button_container = 2131429892;

    public static int button_copy = 2131429894;

    public static int button_divider = 2131429896;

    public static int button_flow_info = 2131429899;

    public static int button_footer_empty_state = 2131429900;

    public static int button_footer_empty_state_divider = 2131429901;

    public static int button_group_container = 2131429903;

    public static int button_scanner = 2131429922;

    public static int button_select = 2131429924;

    public static int button_test = 2131429929;

    public static int buttonlist_disclosure = 2131429931;

    public static int buttonlist_icon = 2131429932;

    public static int buttons_barrier = 2131429934;

    public static int calendarView = 2131429962;

    public static int callMeasure = 2131429964;

    public static int cameraXGraphicOverlay = 2131429969;

    public static int cameraXPreview = 2131429970;

    public static int cancelButton = 2131429971;

    public static int cancel_action = 2131429976;

    public static int cancel_button = 2131429978;

    public static int card = 2131429998;

    public static int cardButtonsRow = 2131430005;

    public static int cardButtonsRowVertical = 2131430006;

    public static int cardCarouselImage = 2131430007;

    public static int cardContainer = 2131430008;

    /**
     * cardDrawer (2131430013) and card_drawer (2131430084) are separate fields, so the naming
     * style decides which id a caller reads.
     */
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

    public static int card_cc_tag = 2131430078;

    public static int card_container = 2131430079;

    public static int card_divider = 2131430083;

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

    public static int card_label_andes_style = 2131430153;

    public static int card_list_challenge_footer = 2131430159;

    public static int card_logo = 2131430168;

    public static int card_status_container = 2131430200;

    public static int card_tag = 2131430203;

    public static int card_tag_bottom_container = 2131430204;

    public static int card_tag_bottom_helper = 2131430205;

    public static int card_tag_bottom_left_icon = 2131430206;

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

    public static int categoryLabel = 2131430617;

    public static int caution = 2131430627;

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

    /**
     * Four checkbox-like names hold four numbers: check_box 2131430698, checkbox 2131430702,
     * checkboxText 2131430706 and checkbox_text 2131430713.
     */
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
     * chip is 2131430828 and chip1 to chip3 are 2131430829 to 2131430831, so in this run each
     * suffix equals the offset from chip.
     */
    public static int chip = 2131430828;

    public static int chip1 = 2131430829;

    public static int chip2 = 2131430830;

    public static int chip3 = 2131430831;

    public static int chipBackground = 2131430832;

    public static int chipSpinner = 2131430833;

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
     * distinct ids. Code that closes a screen must name the exact field used for that view.
     */
    public static int closeButton = 2131430958;
    public static int closeIcon = 2131430960;
    public static int closeImageview = 2131430962;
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
    public static int column_dual_text_item_text_on_the_left = 2131431023;
    public static int column_dual_text_item_text_on_the_right = 2131431024;
    public static int column_reverse = 2131431025;
    public static int comment = 2131431030;
    public static int compatible = 2131431043;
    public static int complexBackground = 2131431044;
    public static int compose_view = 2131431061;
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirm_button = 2131431083;
    public static int confirm_button_container = 2131431084;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congrat_message = 2131431097;
    public static int congrats_container = 2131431117;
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
    /**
     * container (2131431298), containerView (2131431345) and container_view (2131431414) are three
     * separate fields. None of them derives from another.
     */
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
    public static int containerTitle = 2131431343;
    public static int containerView = 2131431345;
    public static int container_amounts = 2131431349;
    public static int container_body = 2131431354;
    public static int container_bottom_label_cc = 2131431355;
    public static int container_card_form_card = 2131431359;
    public static int container_card_reader = 2131431360;
    public static int container_error_fragment = 2131431371;
    public static int container_interest = 2131431378;
    public static int container_invoice_info_tv_due_date = 2131431381;
    public static int container_padding = 2131431392;
    public static int container_pmi = 2131431394;
    public static int container_space = 2131431406;
    public static int container_title = 2131431410;
    public static int container_unified_installments = 2131431412;
    public static int container_view = 2131431414;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int content = 2131431418;
    public static int contentPanel = 2131431423;
    public static int contentView = 2131431424;
    public static int content_button_group = 2131431427;
    public static int content_button_group_fixed = 2131431428;
    public static int content_frame = 2131431437;
    public static int contiguous = 2131431451;
    public static int contingency_screen_container = 2131431452;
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
    public static int cta_primary = 2131431626;
    public static int cta_secondary = 2131431627;
    public static int cta_text_view = 2131431628;
    public static int currency_symbol = 2131431635;
    public static int currentState = 2131431638;
    public static int custom = 2131431642;
    public static int customPanel = 2131431646;
    public static int custom_bottom_sheet = 2131431655;
    public static int custom_content = 2131431657;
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
     * The four rotation-suffixed fields are numbered in text order of the suffix: cw_0 is
     * 2131431720, cw_180 is 2131431721, cw_270 is 2131431722 and cw_90 is 2131431723. So cw_90 is
     * the highest, and the angle cannot be used to compute the id.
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
    public static int debs_empty_state = 2131431984;
    public static int debts_company_img = 2131431985;
    public static int debts_company_rb = 2131431986;
    public static int debts_left_description = 2131431987;
    public static int debts_left_title = 2131431988;
    public static int debts_refNumber = 2131431989;
    public static int debts_right_description = 2131431990;
    public static int debts_right_title = 2131431991;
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
    public static int detail_message = 2131432090;
    public static int detail_popup = 2131432092;
    public static int detail_vehicular_debit_description = 2131432100;
    public static int detail_vehicular_debit_name = 2131432101;
    public static int detail_vehicular_debit_value = 2131432102;
    public static int details = 2131432105;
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
    public static int drawer_pill_container = 2131432667;
    public static int drawer_pill_image_loader = 2131432668;
    public static int drawer_pill_left_icon = 2131432669;
    public static int drawer_pill_right_icon = 2131432670;
    public static int drawer_pill_text = 2131432671;
    public static int dropdown = 2131432673;
    public static int dropdownContainer = 2131432674;
    public static int dropdownIssuers = 2131432675;
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dummy = 2131432689;
    public static int dummyContainer = 2131432690;
    public static int dv_subtitle = 2131432693;
    /**
     * Each variant set here takes four consecutive values, in the order base, _extended,
     * _shortened, _super. For example, card_container is 2131432713 to 2131432716, and card_image
     * follows at 2131432717 to 2131432720.
     */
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
    public static int empty_list_andes_empty_state = 2131432903;
    public static int empty_list_view = 2131432904;
    public static int empty_state_button = 2131432916;
    public static int empty_state_container = 2131432917;
    public static int empty_state_description = 2131432918;
    public static int empty_state_group = 2131432921;
    public static int empty_state_icon = 2131432922;
    public static int empty_state_img = 2131432925;
    public static int empty_state_text = 2131432927;
    public static int empty_state_title = 2131432928;
    public static int enabled = 2131432933;
    public static int end = 2131432934;
    public static int endToStart = 2131432936;
    public static int end_guideline = 2131432938;
    public static int end_image = 2131432941;
    public static int end_padder = 2131432942;
    public static int end_promoted_guideline = 2131432943;
    public static int end_texts_margin_thb = 2131432944;
    public static int enter_coupon_container = 2131432953;
    public static int entitiesArrow = 2131432954;
    public static int entitiesCategory = 2131432955;
    public static int entitiesHeader = 2131432956;
    public static int entitiesHeaderText = 2131432957;
    public static int entitiesImage = 2131432958;
    public static int entitiesItemList = 2131432959;
    public static int entitiesLabel = 2131432960;

    /** Generated view resource ids. */
    public static int entitiesListSpinner = 2131432961;
    /**
     * error (2131432975), errorView (2131432979) and error_view (2131433004) are unrelated by
     * value even though the names are close.
     */
    public static int error = 2131432975;
    public static int errorView = 2131432979;
    public static int error_code = 2131432984;
    public static int error_container = 2131432985;
    public static int error_frame_layout = 2131432987;
    public static int error_handler_core_ui_components_view = 2131432988;
    public static int error_ux_root = 2131433003;
    public static int error_view = 2131433004;
    public static int errorcode_thumbnail = 2131433033;
    public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
    public static int everest_canvas_core_ImageView_imageSource = 2131433048;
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
    public static int face_validation_description_text_view = 2131433184;
    public static int face_validation_image_view = 2131433185;
    public static int face_validation_info_group = 2131433186;
    /**
     * The word suffixes sort as one, three, two. So this field is 2131433187, the three field is
     * 2131433188 and the two field is 2131433189, and text_view_two has the highest value.
     */
    public static int face_validation_instruction_text_view_one = 2131433187;
    public static int face_validation_instruction_text_view_three = 2131433188;
    public static int face_validation_instruction_text_view_two = 2131433189;
    public static int face_validation_title_text_view = 2131433190;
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
    public static int fake_footer = 2131433203;
    public static int fee_detail = 2131433225;
    public static int fee_detail_space = 2131433226;
    public static int feed_margin_end_content_guideline = 2131433229;
    public static int feed_margin_end_guideline = 2131433230;
    public static int feed_margin_start_content_guideline = 2131433231;
    public static int feed_margin_start_guideline = 2131433232;
    public static int feedback = 2131433233;
    public static int feedback_container = 2131433241;
    public static int feedback_screen_layout = 2131433254;
    public static int feedback_screen_loader = 2131433255;
    /**
     * The step layouts are not numbered in step order. fifth_step_layout is 2131433268,
     * first_step_layout is 2131433332, fourth_step_layout is 2131433502, and third_step_layout is
     * far later at 2131440693.
     */
    public static int fifth_step_layout = 2131433268;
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
    public static int first_container_text = 2131433320;
    public static int first_item = 2131433323;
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
    public static int follow_animation_container = 2131433429;
    public static int follow_button = 2131433430;
    public static int follow_button_space = 2131433431;
    public static int follow_button_text = 2131433432;
    public static int follow_gradient = 2131433433;
    public static int follow_gradient_guideline = 2131433434;
    public static int followed_icon = 2131433435;
    public static int followed_icon_warning = 2131433436;
    public static int followed_text = 2131433437;
    public static int followed_text_space = 2131433438;
    public static int followers = 2131433439;
    public static int followersSpaceStart = 2131433440;
    public static int followers_bottom_space = 2131433441;
    public static int followers_count = 2131433442;
    public static int followup_question_text = 2131433443;
    public static int footer = 2131433444;
    public static int footer_box_view_right_description = 2131433451;
    public static int footer_box_view_title = 2131433452;
    public static int footer_container = 2131433455;
    public static int footer_detail = 2131433456;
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
    public static int frame = 2131433521;
    public static int frame_information = 2131433534;
    public static int frame_number = 2131433538;
    public static int framelayout_container = 2131433539;
    public static int from_decimal = 2131433589;
    public static int from_integer = 2131433590;
    public static int from_to_image = 2131433593;
    public static int front_background = 2131433597;
    public static int front_background_container = 2131433598;
    public static int frost = 2131433600;
    public static int full_experience_progress_indicator = 2131433629;
    public static int full_experience_waiting_header_description = 2131433630;
    public static int full_pricing_linear_layout = 2131433632;
    public static int full_width = 2131433633;
    public static int gc_view_pager = 2131433667;
    public static int gen_card_divider = 2131433668;
    public static int generic_alert_container = 2131433685;
    public static int generic_alert_description = 2131433686;
    public static int generic_alert_img = 2131433687;
    public static int generic_alert_title = 2131433688;
    public static int generic_back_background = 2131433689;
    public static int generic_btn_primary = 2131433690;
    public static int generic_btn_secondary = 2131433691;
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
    public static int generic_image_view = 2131433709;
    public static int generic_input = 2131433710;
    public static int generic_input_description = 2131433711;
    public static int generic_input_label = 2131433712;
    public static int generic_input_linear_layout_text = 2131433713;
    public static int generic_input_primary_btn = 2131433714;
    public static int generic_input_view_container = 2131433715;
    public static int generic_ring = 2131433716;
    public static int generic_subtitle = 2131433717;
    public static int generic_text = 2131433718;
    public static int generic_title = 2131433719;
    public static int generic_tv_description = 2131433720;
    public static int generic_tv_title = 2131433721;
    public static int ghost_view = 2131433722;
    public static int ghost_view_holder = 2131433723;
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
    public static int group_divider = 2131433767;
    public static int group_space_subtitle = 2131433768;
    public static int group_title = 2131433769;
    public static int group_title_space_subtitle = 2131433770;
    public static int guideLineHeader = 2131433778;
    public static int guideLineStatusBar = 2131433779;
    public static int guideLogo = 2131433780;
    public static int guide_line = 2131433781;
    /**
     * guideline is 2131433782 and guideline1 to guideline5 are 2131433783 to 2131433787 in suffix
     * order. This is a different run from billpayments_guideline and its suffixes.
     */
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
    public static int header_subtitle = 2131433907;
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
    public static int highlight_pill = 2131433961;
    public static int highlight_pill_amount_text_view = 2131433962;
    public static int highlight_pill_container = 2131433963;
    public static int highlight_pill_currency_text_view = 2131433964;
    public static int highlight_pill_image_view = 2131433965;
    public static int highlight_pill_remaining_text_view = 2131433966;
    public static int highlight_pill_sp = 2131433967;
    public static int highlight_tab_title = 2131433968;
    public static int highlight_text = 2131433969;
    public static int historic_detail_activity_container = 2131433973;
    public static int historic_details_info_container = 2131433974;
    public static int historic_details_operation_data = 2131433975;
    public static int historic_details_operation_data_bottom_text = 2131433976;
    public static int historic_details_operation_data_image = 2131433977;
    public static int historic_details_operation_data_top_text = 2131433978;
    public static int historic_details_payment_details = 2131433979;
    public static int historic_details_payment_info = 2131433980;
    public static int historic_details_receipt_info = 2131433981;
    public static int historic_faq_btn = 2131433982;
    public static int holder = 2131433985;
    public static int home = 2131433988;
    public static int home_activity = 2131433990;
    public static int home_container = 2131433992;
    public static int honorRequest = 2131434007;
    public static int horizontal = 2131434008;
    public static int horizontalGuideLine = 2131434009;
    public static int horizontalGuideLineTop = 2131434010;
    public static int horizontal_barrier = 2131434012;
    public static int horizontal_guideline_bottom_dca_info = 2131434017;
    public static int horizontal_guideline_bottom_margin = 2131434018;
    public static int horizontal_guideline_bottom_position = 2131434019;
    public static int horizontal_guideline_item_bottom_margin = 2131434020;
    public static int horizontal_guideline_iv_picture_bottom_position = 2131434021;
    public static int horizontal_guideline_iv_picture_top_position = 2131434022;
    public static int horizontal_guideline_top_dca_info = 2131434023;
    public static int horizontal_guideline_top_margin = 2131434024;
    public static int horizontal_guideline_top_position = 2131434025;
    public static int horizontal_header = 2131434026;
    public static int horizontal_only = 2131434039;
    public static int hybrid = 2131434078;
    public static int ic_arrow = 2131434087;
    public static int ic_chevron = 2131434090;
    public static int icon = 2131434091;
    public static int iconCtaTextView = 2131434093;
    public static int iconLeftSegment = 2131434099;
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
    public static int illustrationBanner = 2131434162;
    public static int image = 2131434174;
    public static int imageSite = 2131434193;
    /**
     * imageView (2131434194) and image_view (2131434236) differ only in naming style, yet they are
     * separate ids.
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
    public static int info_icon = 2131434369;
    public static int info_screen_container = 2131434371;
    public static int info_subtitle = 2131434372;
    public static int info_title = 2131434374;

    /*
     * Static view resource id constants.
     */
    public static int information_text = 2131434386;
    public static int informative = 2131434391;
    public static int input = 2131434411;
    public static int inputBarcode = 2131434412;
    public static int inputDataContinueButton = 2131434413;
    public static int inputDataEditor = 2131434414;
    public static int inputDataHelpButton = 2131434415;
    public static int inputDataScreenDescription = 2131434416;
    public static int inputDataScreenLabel = 2131434417;
    public static int inputDataViewContainer = 2131434418;
    public static int inputViewPager = 2131434420;
    public static int input_amount_view_container = 2131434421;
    public static int input_amount_view_container_new = 2131434422;
    public static int input_container = 2131434425;
    public static int input_form_radio_button = 2131434426;
    public static int input_options_spinner = 2131434429;
    public static int input_options_title = 2131434430;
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
    /**
     * The word suffixes sort as One, Tree, Two. layoutOne is 2131435144, layoutTree is 2131435149
     * and layoutTwo is 2131435150.
     */
    public static int layoutOne = 2131435144;
    public static int layoutTree = 2131435149;
    public static int layoutTwo = 2131435150;
    public static int layout_error_handler = 2131435157;
    /**
     * first, second and third take 2131435162 to 2131435164 in that order, because these three
     * words happen to sort the same way as their ordinals.
     */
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
    public static int leftRadioButton = 2131435247;
    public static int leftRadioButtonBorder = 2131435248;
    public static int leftRadioButtonIcon = 2131435249;
    public static int leftRadioButtonInnerBackground = 2131435250;
    /**
     * leftToRight (2131435253) and left_to_right (2131435280) are separate fields with different
     * ids.
     */
    public static int leftToRight = 2131435253;
    public static int leftVerticalGuideline = 2131435260;
    public static int leftView = 2131435261;
    public static int left_align = 2131435262;
    public static int left_aligned = 2131435263;
    public static int left_complementary_description = 2131435266;
    public static int left_description = 2131435271;
    public static int left_image = 2131435273;
    public static int left_image_accessory = 2131435274;
    public static int left_text = 2131435277;
    public static int left_title = 2131435279;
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
     * line (2131435352), line1 (2131435353) and line3 (2131435355) are a different set from line_1
     * onward. line1 and line_1 (2131435360) differ only by an underscore.
     */
    public static int line = 2131435352;
    public static int line1 = 2131435353;
    public static int line3 = 2131435355;
    /**
     * line_1 to line_7 take the consecutive values 2131435360 to 2131435366. With single-digit
     * suffixes, text order and numeric order agree.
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

    /*
     * Identifiers of view elements, one constant per view name.
     */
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
    public static int mainContainer = 2131435883;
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
    public static int margin_end_tag_guideline = 2131436009;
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
    public static int method_image = 2131436187;
    public static int method_image_circle = 2131436188;
    public static int methods = 2131436189;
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
     * The minute fields are in text order of the suffix, not numeric order: _10 is 2131436235, _15
     * is 2131436236, _30 is 2131436237, _5 is 2131436238 and _60 is 2131436239. So minutes_5 is
     * larger than minutes_30.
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
    public static int money_split_view = 2131436333;
    public static int monospace = 2131436375;
    /**
     * monthGrid (2131436377) and month_grid (2131436381) are distinct fields. Choosing between
     * them by style alone changes which id is read.
     */
    public static int monthGrid = 2131436377;
    public static int monthSelectorIcon = 2131436379;
    public static int monthYearText = 2131436380;
    public static int month_grid = 2131436381;
    public static int month_navigation_bar = 2131436382;
    public static int month_navigation_fragment_toggle = 2131436383;
    public static int month_navigation_next = 2131436384;
    public static int month_navigation_previous = 2131436385;
    public static int month_title = 2131436386;
    public static int more_icon = 2131436399;
    public static int motion_base = 2131436405;
    public static int motion_item_container = 2131436406;
    public static int mp_center_tab_title = 2131436448;
    public static int mpsdkAppBar = 2131436474;
    public static int mpsdkDescriptionMethod = 2131436479;
    public static int mpsdkInstallmentsInterest = 2131436481;
    public static int mpsdkInstallmentsInterestTop = 2131436482;
    public static int mpsdkInstallmentsText = 2131436483;
    public static int mpsdkMPTermsAndConditions = 2131436484;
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
    public static int multi_box_view_bottom_description = 2131436520;
    public static int multi_box_view_left_bottom_image = 2131436521;
    public static int multi_box_view_left_indicator = 2131436522;
    public static int multi_box_view_left_top_image = 2131436523;
    public static int multi_box_view_left_top_pill = 2131436524;
    public static int multi_box_view_right_description = 2131436525;
    public static int multi_box_view_sub_items = 2131436526;
    public static int multi_box_view_sub_items_container = 2131436527;
    public static int multi_box_view_title = 2131436528;
    public static int multipleOptionButton = 2131436532;
    public static int multipleOptionButtonList = 2131436533;
    /**
     * The eleven choice fields take 2131436534 to 2131436544 in text order of the suffix: _1, _10,
     * _11, _2 up to _9. So multiple_choice_1 plus 1 is _10, and _2 is _1 plus 3.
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
    public static int myml_orders_packages_images_overflow_background = 2131436566;
    public static int nameCardEditText = 2131436568;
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
    public static int neither_helpful_nor_unhelpful = 2131436610;
    public static int nested_scrollable_input_form = 2131436619;
    public static int neutral = 2131436620;
    public static int never = 2131436621;
    public static int neverCompleteToEnd = 2131436622;
    public static int neverCompleteToStart = 2131436623;
    public static int newInputBarcode = 2131436625;
    public static int newTextDescription = 2131436626;
    public static int newTextLabel = 2131436627;
    public static int new_payment_icon_background = 2131436633;
    public static int new_payment_icon_container = 2131436634;
    public static int new_payment_list = 2131436635;
    public static int new_payment_method_icon = 2131436637;
    public static int new_payment_subtitle = 2131436638;
    public static int new_payment_title = 2131436639;
    public static int new_scanner_faq_btn = 2131436644;
    public static int next = 2131436649;
    public static int nextMonthButton = 2131436650;
    public static int next_view_badge = 2131436652;
    public static int noState = 2131436704;
    public static int no_button = 2131436707;
    public static int no_rate = 2131436714;
    public static int no_results_subtitle = 2131436716;
    public static int no_results_title = 2131436717;
    public static int no_scale_type = 2131436718;
    public static int none = 2131436719;
    public static int normal = 2131436720;
    public static int north = 2131436721;
    public static int notif_actions_google_maps_request_code = 2131436723;
    public static int notif_actions_postpone_request_code = 2131436724;
    public static int notif_row_text = 2131436742;
    public static int notif_twitter_bar = 2131436746;
    public static int notifcenter_banner = 2131436747;
    public static int notifcenter_bullets_layout = 2131436748;
    public static int notifcenter_buttons_layout = 2131436749;
    public static int notifcenter_content_layout = 2131436750;
    public static int notifcenter_date = 2131436751;
    public static int notifcenter_dirty_container = 2131436752;
    public static int notifcenter_feedback_view = 2131436753;
    public static int notifcenter_feedback_view_container = 2131436754;
    public static int notifcenter_foreground_view = 2131436755;
    public static int notifcenter_fragment = 2131436756;
    public static int notifcenter_fragment_container = 2131436757;
    public static int notifcenter_image = 2131436758;
    /**
     * image0 to image3 take the consecutive values 2131436759 to 2131436762 in suffix order.
     */
    public static int notifcenter_orders_purchase_image0 = 2131436759;
    public static int notifcenter_orders_purchase_image1 = 2131436760;
    public static int notifcenter_orders_purchase_image2 = 2131436761;
    public static int notifcenter_orders_purchase_image3 = 2131436762;
    public static int notifcenter_picture_layout_type = 2131436763;
    public static int notifcenter_progressbar = 2131436764;
    public static int notifcenter_purchase_shipping = 2131436765;
    public static int notifcenter_recyclerview = 2131436766;
    public static int notifcenter_recyclerview_container = 2131436767;
    public static int notifcenter_resources = 2131436768;
    public static int notifcenter_row_icon = 2131436769;
    public static int notifcenter_std_layout = 2131436770;
    public static int notifcenter_text = 2131436771;
    public static int notifcenter_title = 2131436772;
    public static int notifcenter_toolbar = 2131436773;
    public static int notifcenter_tracking_segment_dto = 2131436774;
    public static int notifcenter_tracking_segment_label = 2131436775;
    public static int notifcenter_trackingsegments_dto = 2131436776;
    public static int notifcenter_trackingsegments_segments = 2131436777;
    public static int notifcenter_update_progress_bar = 2131436778;
    public static int notification_background = 2131436780;
    public static int notification_badge = 2131436781;
    public static int notification_badge_menu_item = 2131436782;
    public static int notification_badge_view_main = 2131436783;
    public static int notification_center_edit = 2131436784;
    public static int notification_icon = 2131436785;
    public static int notification_main_column = 2131436786;
    public static int notification_main_column_container = 2131436787;
    public static int nowrap = 2131436796;
    public static int numberCardEditText = 2131436802;
    public static int off = 2131436850;
    public static int offers_button = 2131436851;
    public static int offers_button_text = 2131436852;
    public static int official_store = 2131436853;
    public static int official_store_bottom_space = 2131436854;
    public static int official_store_group = 2131436855;
    public static int official_store_icon = 2131436856;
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
    /**
     * As with the face validation fields, the suffixes run one, three, two: this field is
     * 2131436871, three is 2131436872 and two is 2131436873.
     */
    public static int on_boarding_blocker_instruction_text_view_one = 2131436871;
    public static int on_boarding_blocker_instruction_text_view_three = 2131436872;
    public static int on_boarding_blocker_instruction_text_view_two = 2131436873;
    public static int on_boarding_blocker_primary_button = 2131436874;
    public static int on_boarding_blocker_title_text_view = 2131436875;
    public static int onboard_description = 2131436876;
    public static int onboard_ftu_back = 2131436877;
    public static int onboard_ftu_close = 2131436878;
    public static int onboard_linearlayout = 2131436879;
    public static int onboard_main_asset = 2131436880;
    public static int onboard_primary_button = 2131436881;
    public static int onboard_secondary_button = 2131436882;
    public static int onboard_tertiary_button = 2131436883;
    public static int onboarding_blocker_back_button = 2131436904;
    public static int onboarding_content_container = 2131436911;
    public static int one_line = 2131436963;
    public static int one_tap_container = 2131436964;
    public static int one_tap_fragment = 2131436965;
    public static int open_text_input = 2131436978;

    public static int operationInfo = 2131436980;
    public static int optionPrimary = 2131437013;
    public static int option_list_recycler = 2131437025;
    public static int option_recycler = 2131437026;
    public static int options_rv = 2131437040;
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
     * pageIndicator (2131437078) and page_indicator (2131437083) are separate ids.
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
    public static int payment_info_container = 2131437175;
    public static int payment_method = 2131437185;
    public static int payment_method_2 = 2131437186;
    public static int payment_method_descriptor = 2131437195;
    public static int payment_method_icon = 2131437201;
    public static int payment_method_icon_background = 2131437202;
    public static int payment_method_icon_container = 2131437203;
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
    public static int payment_method_list = 2131437219;
    public static int payment_method_name = 2131437220;
    public static int payment_method_pager = 2131437221;
    public static int payment_method_pan_number = 2131437222;
    public static int payment_method_radio_button = 2131437223;
    public static int payment_method_subtitles = 2131437228;
    public static int payment_method_title = 2131437229;
    public static int payment_methods = 2131437231;
    public static int payment_methods_title = 2131437235;
    public static int payment_proxy_loading = 2131437240;
    public static int payment_proxy_loading_container = 2131437241;
    public static int payment_type_name = 2131437250;
    public static int percent = 2131437285;
    public static int percentage = 2131437288;
    public static int performance = 2131437289;
    public static int permissionImage = 2131437298;
    public static int permission_tv_content = 2131437303;
    public static int picture_image_view = 2131437330;
    public static int pill = 2131437332;
    public static int pillContainer = 2131437337;
    public static int pillIconImageView = 2131437338;
    public static int pillTextView = 2131437341;
    public static int pill_text = 2131437352;
    public static int pin = 2131437353;
    public static int pin_shadow = 2131437359;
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
    public static int positive = 2131437724;
    public static int postLayout = 2131437725;
    public static int post_action = 2131437726;
    public static int powered_image_view = 2131437727;
    public static int powered_tv_description = 2131437728;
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

    /**
     * progressBar (2131437881) and progressbar (2131437918) differ only in the case of one letter.
     * The exact case picks the id.
     */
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
    public static int px_pmselectorSpace = 2131438190;
    public static int px_pmselector_guide_line_central = 2131438191;
    public static int px_pmselector_guide_line_end = 2131438192;
    public static int px_pmselector_guide_line_footer = 2131438193;
    public static int px_pmselector_guide_line_start = 2131438194;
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
     * radioButton (2131438243) and radio_button (2131438250) are unrelated values despite the
     * similar names.
     */
    public static int radioButton = 2131438243;
    public static int radio_button = 2131438250;
    public static int radio_button_description = 2131438251;
    public static int radio_button_item_selected = 2131438253;
    public static int radio_button_title = 2131438254;
    public static int rating_bar = 2131438263;
    public static int rating_space = 2131438267;
    public static int raw_amount = 2131438269;
    public static int rbInstallmentSelectedIndicator = 2131438271;
    public static int rcvItems = 2131438432;
    public static int readCardContainer = 2131438433;
    public static int readingCardContainer = 2131438434;
    public static int readonly = 2131438435;
    public static int reauth_fe_congrats_primary_button = 2131438471;
    public static int reauth_fe_congrats_title_text_view = 2131438472;
    public static int receipt = 2131438473;
    public static int rectangle = 2131438541;
    public static int rectangles = 2131438551;
    public static int recyclerView = 2131438643;
    public static int recycler_calendar_month = 2131438644;
    public static int recycler_calendar_months = 2131438645;
    public static int recycler_grid_months = 2131438647;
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
     * separator_1 is 2131438875 and separator_2 is 2131438876, one apart.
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

    /**
     * Resource ids of views.
     */
    // You are not allowed to instantiate this class yourself.
    private BillPaymentsViewIds() {
    }

    /**
     * Fields declared after the constructor are still static fields of the class. They are
     * assigned during class initialization in text order, after every field above, and their
     * position relative to the constructor changes nothing else.
     */
    public static int right_description = 2131439009;

    public static int right_title = 2131439024;

    public static int rvEntities = 2131439174;

    public static int schedule_amount = 2131439289;

    public static int schedule_company_img = 2131439290;

    public static int schedule_company_name = 2131439291;

    public static int schedule_description = 2131439292;

    public static int schedule_icon_pending = 2131439294;

    public static int schedule_status = 2131439298;

    public static int schedulesContainer = 2131439337;

    public static int searchView = 2131439373;

    public static int second_container_divider = 2131439453;

    public static int second_container_text = 2131439454;

    public static int single_box_view_left_top_image = 2131439847;

    public static int single_box_view_right_description = 2131439848;

    public static int single_box_view_right_image = 2131439849;

    public static int single_box_view_sub_title = 2131439850;

    public static int single_box_view_title = 2131439851;

    public static int status_image = 2131440158;

    public static int sub_label = 2131440225;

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

    public static int titleBanner = 2131440768;

    public static int titleCarouselCard = 2131440771;

    public static int titleDividerNoCustom = 2131440776;

    public static int titleDownload = 2131440777;

    public static int titleL = 2131440779;

    public static int titleLabel = 2131440780;

    public static int titleM = 2131440782;

    public static int titleModal = 2131440783;

    public static int titleS = 2131440787;

    /**
     * titleTextView (2131440799), titleView (2131440801) and title_text_view (2131440836) are
     * three separate ids. A caller must use the one that matches its view.
     */
    public static int titleTextView = 2131440799;

    public static int titleView = 2131440801;

    public static int titleViewGroup = 2131440802;

    public static int titleXl = 2131440803;

    public static int titleXs = 2131440804;

    public static int title_andes_text_view = 2131440805;

    public static int title_debts = 2131440812;

    public static int title_guideline = 2131440814;

    public static int title_header = 2131440815;

    public static int title_pager = 2131440824;

    public static int title_progress_state = 2131440826;

    public static int title_template = 2131440833;

    public static int title_text_view = 2131440836;

    public static int title_toolbar_static = 2131440838;

    public static int toolbar = 2131440868;

    public static int toolbar_error = 2131440875;

    public static int toolbar_fragment_error = 2131440877;

    public static int toolbar_help = 2131440878;

    public static int toolbar_layout = 2131440879;

    public static int tooltip = 2131440884;

    public static int tooltip_debts = 2131440893;

    public static int tooltip_duplicate = 2131440895;

    public static int top = 2131440902;

    public static int topDivider = 2131440903;

    public static int topGradient = 2131440904;

    public static int topLeft = 2131440906;

    public static int topPanel = 2131440908;

    public static int topRight = 2131440909;

    public static int top_card_bottom_guideline = 2131440913;

    public static int top_click_area_guideline = 2131440914;

    public static int top_divider = 2131440915;

    public static int top_horizontal_guideline = 2131440917;

    public static int top_image_horizontal_guideline = 2131440919;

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

    /**
     * Like the dynamic cover carousel fields, the four variants here are consecutive in the order
     * base, _extended, _shortened, _super, from 2131440965 to 2131440968.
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
     * skeleton_card_1 is 2131440977 and skeleton_card_2 is 2131440978, one apart and in suffix
     * order.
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

    /**
     * tvSubtitle (2131441191) and tv_subtitle (2131441309) are separate fields with different ids.
     */
    public static int tvSubtitle = 2131441191;

    public static int tvTitle = 2131441198;

    public static int tvVolanta = 2131441204;

    public static int tv_close_error = 2131441221;

    public static int tv_cta_link = 2131441225;

    public static int tv_header_title = 2131441257;

    public static int tv_installment_disclaimer = 2131441258;

    public static int tv_message = 2131441264;

    public static int tv_subtitle = 2131441309;

    public static int tv_subtitle_error = 2131441310;

    public static int tv_text = 2131441314;

    public static int tv_text_box = 2131441316;

    public static int tv_text_box_container = 2131441317;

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

    public static int typeBarcodeButton = 2131441403;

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

    public static int value = 2131441596;

    public static int variable = 2131441613;

    public static int verified_space = 2131441619;

    public static int vertical = 2131441621;

    public static int vertical_barrier = 2131441622;

    public static int vertical_guideline_end_Image = 2131441625;

    public static int vertical_guideline_end_dca_info = 2131441626;

    public static int vertical_guideline_end_image = 2131441627;

    public static int vertical_guideline_end_image_item_horizontal = 2131441628;

    public static int vertical_guideline_end_logo = 2131441629;

    public static int vertical_guideline_end_margin = 2131441630;

    public static int vertical_guideline_end_text = 2131441631;

    public static int vertical_guideline_margin_start = 2131441632;

    /**
     * vertical_guideline_start_Image (2131441633) and vertical_guideline_start_image (2131441637)
     * are likewise two fields that differ only by letter case.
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
     * ids.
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

    public static int zoom = 2131442118;

    /**
     * Ids of views in the billpayments layouts whose numbers are not known: they take the value aapt
     * gives the id, so they stand outside the ascending order of the numbered fields above.
     */
    public static int billpayments_back_button = R.id.billpayments_back_button;

    /**
     * The file has no imports, so R here resolves to a class named R in this same package. Each of
     * these fields copies the int held in the R.id field of the same name when this class
     * initializes. Because an int is copied by value, a later assignment to the R.id field, if
     * that field is not final, does not change the copy here.
     */
    public static int billpayments_barcode_view_scanner_state = R.id.billpayments_barcode_view_scanner_state;

    public static int billpayments_btn_ftu_primary_action = R.id.billpayments_btn_ftu_primary_action;

    public static int billpayments_btn_ftu_secondary_action = R.id.billpayments_btn_ftu_secondary_action;

    public static int billpayments_btn_ftu_tertiary_action = R.id.billpayments_btn_ftu_tertiary_action;

    public static int billpayments_cv_ftu_onboarding_asset = R.id.billpayments_cv_ftu_onboarding_asset;

    public static int billpayments_detail_header = R.id.billpayments_detail_header;

    public static int billpayments_ib_ftu_back_action = R.id.billpayments_ib_ftu_back_action;

    public static int billpayments_ib_ftu_close_action = R.id.billpayments_ib_ftu_close_action;

    public static int billpayments_ll_bullets_container = R.id.billpayments_ll_bullets_container;

    public static int billpayments_schedule_button_panel = R.id.billpayments_schedule_button_panel;

    public static int billpayments_schedule_date = R.id.billpayments_schedule_date;

    public static int billpayments_schedule_description = R.id.billpayments_schedule_description;

    public static int billpayments_schedule_info = R.id.billpayments_schedule_info;

    public static int billpayments_schedule_label = R.id.billpayments_schedule_label;

    public static int billpayments_schedule_scroll_content = R.id.billpayments_schedule_scroll_content;

    public static int billpayments_schedule_textfield = R.id.billpayments_schedule_textfield;

    public static int billpayments_schedule_title = R.id.billpayments_schedule_title;

    public static int billpayments_tv_ftu_onboarding_title = R.id.billpayments_tv_ftu_onboarding_title;

    /**
     * button_primary is a separate field from primary_button (2131437781) and primaryButton
     * (2131437777). Its number is whatever R.id.button_primary holds at the moment this class
     * initializes.
     */
    public static int button_primary = R.id.button_primary;

    public static int view_header_layout = R.id.view_header_layout;

    /**
     * This is the last initializer in the class. Once any field of the class has been read, class
     * initialization has already run through to this line.
     */
    public static int view_secondary_layout = R.id.view_secondary_layout;
}
