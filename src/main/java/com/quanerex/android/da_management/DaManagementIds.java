/*
 * Holds one public static int per view id for the da_management module, so that other code refers
 * to a view by field name instead of by a raw number. The class keeps no other state and has no
 * behaviour: a private constructor blocks instances, so it acts purely as a namespace of values.
 * The fields are listed in character-code order of their names, and the values rise strictly down
 * the list. Because the fields are static but not final, they are not compile-time constants: each
 * read fetches the current value at run time, and no field can serve as a switch case label.
 */
package com.quanerex.android.da_management;

/**
 * Resource ids of the views used by the da_management module.
 */
public final class DaManagementIds {

    /**
     * The acc_data_ fields take 29 consecutive values, one per field in name order. They start at
     * 2131427732 here and end at 2131427760 at acc_data_share_button. Inside this run a
     * neighbour's value happens to differ by exactly one, but that is not true across the class,
     * so code should still read each field by name.
     */
    public static int acc_data_account_title = 2131427732;
    public static int acc_data_certificate_action_button = 2131427733;
    public static int acc_data_certificate_image = 2131427734;
    public static int acc_data_certificate_permission_content = 2131427735;
    public static int acc_data_certificate_permission_icon = 2131427736;
    public static int acc_data_certificate_permission_text = 2131427737;
    public static int acc_data_certificate_radio_content = 2131427738;
    public static int acc_data_certificate_regulated_banner = 2131427739;
    public static int acc_data_certificate_subtitle = 2131427740;
    public static int acc_data_certificate_title = 2131427741;
    public static int acc_data_certificate_with_balance = 2131427742;
    public static int acc_data_certificate_without_balance = 2131427743;
    public static int acc_data_container = 2131427744;
    public static int acc_data_description = 2131427745;
    public static int acc_data_fragment_container = 2131427746;
    public static int acc_data_gmf_tax_card = 2131427747;
    public static int acc_data_gmf_tax_check = 2131427748;
    public static int acc_data_gmf_tax_info = 2131427749;
    public static int acc_data_gmf_tax_subtitle = 2131427750;
    public static int acc_data_gmf_tax_title = 2131427751;
    public static int acc_data_list = 2131427752;
    public static int acc_data_menu_certificate = 2131427753;
    public static int acc_data_menu_help = 2131427754;
    public static int acc_data_permission_action_accept = 2131427755;
    public static int acc_data_permission_action_cancel = 2131427756;
    public static int acc_data_permission_subtitle = 2131427757;
    public static int acc_data_permission_title = 2131427758;
    public static int acc_data_regulated_banner = 2131427759;
    public static int acc_data_share_button = 2131427760;
    /**
     * account_info_content jumps from 2131427760 to 2131427841, a gap of 81 after the last
     * acc_data_ field. So the numbers are not a dense index, and one id cannot be reached from
     * another by adding or subtracting an offset, or by counting positions in this list.
     */
    public static int account_info_content = 2131427841;
    public static int action_button = 2131427885;
    public static int action_button_list = 2131427887;
    public static int action_card = 2131427888;
    public static int action_chevron = 2131427890;
    public static int action_container = 2131427891;
    public static int action_icon = 2131427904;
    public static int action_title = 2131427952;
    public static int actions = 2131427959;
    public static int activity_pix_container = 2131428028;
    /**
     * alertMessage (2131428150) and alert_message on the next line (2131428153) are separate
     * fields with separate values. A lookup by one will not match a view tagged with the other.
     * The same holds for badge (2131428751), bagde (2131428774), corner_bagde and pix_bagde, which
     * are four distinct ids.
     */
    public static int alertMessage = 2131428150;
    public static int alert_message = 2131428153;
    public static int alias = 2131428154;
    public static int alias_text_field = 2131428168;
    /**
     * In character-code order an uppercase letter comes before the underscore, and the values
     * follow that order. For example, andesCheckbox 2131428319 < andesTvText 2131428339 <
     * andes_badge_dot 2131428344, because 'C' and 'T' both precede '_'. Any field added by hand
     * must keep to this ordering for the list to stay ascending.
     */
    public static int andesCheckbox = 2131428319;
    public static int andesTvText = 2131428339;
    public static int andes_badge_dot = 2131428344;
    public static int andes_bottom_sheet = 2131428354;
    public static int andes_button_section = 2131428395;
    public static int andes_card = 2131428398;
    public static int andes_message = 2131428491;
    public static int arrow_next = 2131428648;
    public static int asset = 2131428656;
    public static int background_view = 2131428749;
    public static int badge = 2131428751;
    public static int badge_icon_pill = 2131428762;
    public static int badges = 2131428773;
    public static int bagde = 2131428774;
    public static int batch_icon = 2131428925;
    public static int border_card = 2131429618;
    public static int bottom_sheet_secure_contact_item_content = 2131429710;
    public static int button = 2131429855;
    public static int capital_letters = 2131429995;
    public static int capital_letters_content = 2131429996;
    public static int card = 2131429998;
    public static int card_bottom_action = 2131430077;
    public static int card_content = 2131430080;
    public static int card_edit_item = 2131430111;
    /**
     * The card_list_ fields run from 2131430154 to 2131430166, with 2131430159 absent between
     * card_list_action_text and card_list_external_title. That makes 12 fields over 13 values, so
     * even within one prefix, an id is not its predecessor plus one.
     */
    public static int card_list = 2131430154;
    public static int card_list_action_content = 2131430155;
    public static int card_list_action_divider = 2131430156;
    public static int card_list_action_icon = 2131430157;
    public static int card_list_action_text = 2131430158;
    public static int card_list_external_title = 2131430160;
    public static int card_list_external_title_content = 2131430161;
    public static int card_list_external_title_icon = 2131430162;
    public static int card_list_title = 2131430163;
    public static int card_list_title_content = 2131430164;
    public static int card_list_title_divider = 2131430165;
    public static int card_list_title_icon = 2131430166;
    /**
     * The nine card_period_ fields hold consecutive values from 2131430173 to 2131430181.
     * card_section_content at 2131430183 then separates them from the card_shift_ group, leaving
     * 2131430182 absent from this class.
     */
    public static int card_period_disabled_action_content = 2131430173;
    public static int card_period_item = 2131430174;
    public static int card_period_item_disabled_action_icon = 2131430175;
    public static int card_period_item_disabled_action_title = 2131430176;
    public static int card_period_item_divider = 2131430177;
    public static int card_period_item_header_icon = 2131430178;
    public static int card_period_item_header_text = 2131430179;
    public static int card_period_item_info = 2131430180;
    public static int card_period_item_radio_button_group = 2131430181;
    public static int card_section_content = 2131430183;
    /**
     * The card_shift_ fields take 14 consecutive values, 2131430185 to 2131430198. 2131430184,
     * between card_section_content and this field, is absent. A view looked up with a card_period_
     * id will not match one given a card_shift_ id with the same suffix, such as
     * card_shift_item_divider versus card_period_item_divider.
     */
    public static int card_shift_action_content = 2131430185;
    public static int card_shift_disabled_action_content = 2131430186;
    public static int card_shift_item = 2131430187;
    public static int card_shift_item_action_icon = 2131430188;
    public static int card_shift_item_action_title = 2131430189;
    public static int card_shift_item_disabled_action_icon = 2131430190;
    public static int card_shift_item_disabled_action_title = 2131430191;
    public static int card_shift_item_divider = 2131430192;
    public static int card_shift_item_header = 2131430193;
    public static int card_shift_item_header_icon = 2131430194;
    public static int card_shift_item_header_text = 2131430195;
    public static int card_shift_item_remaining_value = 2131430196;
    public static int card_shift_item_tooltip = 2131430197;
    public static int card_shift_item_value = 2131430198;
    public static int chevron = 2131430724;
    /**
     * clContent (2131430909) precedes cl_account_data_container (2131430927) for the same reason
     * as the andes fields: 'C' sorts before '_'. Likewise, cl_limits_card (2131430941) precedes
     * clabe_content (2131430948), because '_' sorts before 'a'.
     */
    public static int clContent = 2131430909;
    public static int cl_account_data_container = 2131430927;
    public static int cl_limits_action = 2131430940;
    public static int cl_limits_card = 2131430941;
    public static int clabe_content = 2131430948;
    public static int compose_view = 2131431061;
    public static int confirm_button = 2131431083;
    public static int contacts = 2131431248;
    public static int container = 2131431298;
    public static int content = 2131431418;
    public static int contentCard = 2131431419;
    public static int copia_cola_content = 2131431471;
    public static int copy_data = 2131431475;
    public static int corner_bagde = 2131431482;
    public static int cv_limits = 2131431708;
    /**
     * The da_ fields run from 2131431738 here to 2131431802 at da_title_item_tooltip_button.
     * Values 2131431745, 2131431764 through 2131431768, and 2131431777 are absent. That gives 58
     * fields over 65 values, so a field's position in this block is not an offset from a base.
     */
    public static int da_account_data_item_description = 2131431738;
    public static int da_account_data_item_icon_button = 2131431739;
    public static int da_account_data_item_title = 2131431740;
    public static int da_amount_item_action = 2131431741;
    public static int da_amount_item_description = 2131431742;
    public static int da_amount_item_title = 2131431743;
    public static int da_button = 2131431744;
    public static int da_button_recycler = 2131431746;
    public static int da_card_cell_description_item = 2131431747;
    public static int da_card_cell_item_action = 2131431748;
    public static int da_card_cell_item_icon = 2131431749;
    public static int da_card_cell_item_recycler = 2131431750;
    public static int da_card_cell_item_title = 2131431751;
    public static int da_card_cell_status_icon = 2131431752;
    public static int da_card_cell_status_title = 2131431753;
    public static int da_card_item_recycler = 2131431754;
    public static int da_card_table_component = 2131431755;
    public static int da_card_table_recycler = 2131431756;
    public static int da_data_item_description = 2131431757;
    public static int da_data_item_icon_button = 2131431758;
    public static int da_data_item_text_button = 2131431759;
    public static int da_data_item_title = 2131431760;
    public static int da_edit_data_cell_subtitle_label = 2131431761;
    public static int da_edit_data_cell_title_label = 2131431762;
    public static int da_footer_item_title = 2131431763;
    public static int da_item_button = 2131431769;
    public static int da_item_edit_amount_action = 2131431770;
    public static int da_item_edit_amount_container = 2131431771;
    public static int da_limit_info_item_container = 2131431772;
    /**
     * da_managementGuideline (2131431773) comes directly before da_management_help_button
     * (2131431774), because 'G' sorts before '_'. They are distinct ids despite the shared start.
     */
    public static int da_managementGuideline = 2131431773;
    public static int da_management_help_button = 2131431774;
    public static int da_management_limits_help_button = 2131431775;
    public static int da_message_item = 2131431776;
    public static int da_pix_account_data_card_container = 2131431778;
    public static int da_pix_account_data_recycler_view = 2131431779;
    public static int da_pix_charge_by_qr_congrats_recycler_view = 2131431780;
    public static int da_pix_charge_by_qr_review_recycler_button_view = 2131431781;
    public static int da_pix_charge_by_qr_review_recycler_view = 2131431782;
    public static int da_pix_key_bottom_sheet_recycler_view = 2131431783;
    public static int da_pix_key_cell_item_icon = 2131431784;
    public static int da_pix_key_cell_item_radio_button = 2131431785;
    public static int da_pix_key_cell_item_subtitle = 2131431786;
    public static int da_pix_key_cell_item_title = 2131431787;
    public static int da_pix_key_item_container = 2131431788;
    public static int da_pix_limits_detail_recycler_view = 2131431789;
    public static int da_pix_limits_hub_recycler_view = 2131431790;
    public static int da_qr_item_description = 2131431791;
    public static int da_qr_item_icon = 2131431792;
    public static int da_qr_item_icon_button = 2131431793;
    public static int da_qr_item_image = 2131431794;
    public static int da_qr_item_status_icon = 2131431795;
    public static int da_qr_item_title = 2131431796;
    public static int da_subtitle_item = 2131431797;
    public static int da_text_link_item_icon = 2131431798;
    public static int da_text_link_item_text = 2131431799;
    public static int da_title_item_description = 2131431800;
    public static int da_title_item_title = 2131431801;
    public static int da_title_item_tooltip_button = 2131431802;
    /**
     * data_item_title (2131431886) and data_item_value (2131431887) are distinct from
     * da_data_item_title (2131431760) and da_data_item_description (2131431757). Each lookup needs
     * its own field, as a similar name does not share a value.
     */
    public static int data_item_title = 2131431886;
    public static int data_item_value = 2131431887;
    public static int description = 2131432038;
    public static int detail_dialog_list = 2131432080;
    public static int detail_dialog_primary_button = 2131432081;
    public static int detail_dialog_secondary_button = 2131432082;
    public static int detail_dialog_subtitle = 2131432083;
    public static int detail_dialog_title = 2131432084;
    public static int detail_limits_content = 2131432089;
    public static int dimo_content = 2131432152;
    public static int dimo_root_content = 2131432153;
    public static int disclaimer_info_container = 2131432169;
    public static int disclaimer_info_text = 2131432170;
    public static int disclaimer_info_tooltip = 2131432171;
    public static int disclaimer_warning_container = 2131432175;
    public static int disclaimer_warning_icon = 2131432176;
    public static int disclaimer_warning_text = 2131432177;
    /**
     * divider (2131432595), horizontal_divider (2131434016), view_divider (2131441672) and
     * view_divider_account_data (2131441673) are four separate ids, as are the several *_divider
     * fields under card_list_, card_period_, card_shift_ and limits_. Choosing the wrong one finds
     * a different view or none.
     */
    public static int divider = 2131432595;
    public static int dots_indicator = 2131432638;
    public static int edit_alias_subtitle = 2131432797;
    public static int edit_limits_mla_content = 2131432821;
    public static int edit_reason_button = 2131432856;
    public static int edit_reason_container = 2131432857;
    public static int edit_reason_text_field = 2131432858;
    public static int edit_reason_title = 2131432859;
    public static int end = 2131432934;
    public static int end_icon = 2131432939;
    public static int error_container = 2131432985;
    public static int error_text = 2131433000;
    public static int faq = 2131433209;
    public static int faq_menu_item = 2131433212;
    public static int foreground_view = 2131433472;
    public static int ftu_cardview = 2131433615;
    public static int ftu_chevron = 2131433616;
    public static int ftu_icon = 2131433620;
    public static int ftu_title = 2131433627;
    public static int grid_item = 2131433755;
    public static int grid_recycler = 2131433757;
    public static int group_container_items = 2131433766;
    public static int header_description = 2131433880;
    public static int header_title = 2131433909;
    public static int home_sections = 2131433994;
    public static int horizontal_divider = 2131434016;
    public static int icon = 2131434091;
    public static int icon_button = 2131434109;
    public static int icon_drawee_view = 2131434114;
    public static int input = 2131434411;
    public static int item_image = 2131434822;
    public static int item_title = 2131434856;
    public static int iv_icon_go_limits = 2131434990;
    /**
     * The key_ fields, including key itself, take 11 consecutive values, 2131435032 to 2131435042.
     * Several of their suffixes also appear after card_list_, such as external_title,
     * title_content and title_icon. Yet every key_ value differs from every card_list_ value, so
     * the prefixes cannot be swapped.
     */
    public static int key = 2131435032;
    public static int key_action_content = 2131435033;
    public static int key_container = 2131435034;
    public static int key_content = 2131435035;
    public static int key_external_title = 2131435036;
    public static int key_external_title_content = 2131435037;
    public static int key_external_title_icon = 2131435038;
    public static int key_name = 2131435039;
    public static int key_title = 2131435040;
    public static int key_title_content = 2131435041;
    public static int key_title_icon = 2131435042;
    public static int left_icon = 2131435272;
    /**
     * limit_detail_dialog_icon (2131435299) sits just before the limits_ group but is outside it.
     * The limits_detail_dialog_ fields at 2131435306 through 2131435308 are separate ids.
     */
    public static int limit_detail_dialog_icon = 2131435299;
    /**
     * The limits_ fields run from 2131435302 to 2131435348, with only 2131435333 absent, between
     * limits_list and limits_mla_content. That gives 46 fields over 47 values: 31 consecutive
     * before the gap and 15 after it.
     */
    public static int limits_action_card = 2131435302;
    public static int limits_action_content = 2131435303;
    public static int limits_actions = 2131435304;
    public static int limits_content = 2131435305;
    public static int limits_detail_dialog_state = 2131435306;
    public static int limits_detail_dialog_title = 2131435307;
    public static int limits_detail_dialog_value = 2131435308;
    public static int limits_details_regulated_banner = 2131435309;
    public static int limits_edit_action = 2131435310;
    public static int limits_edit_item_header = 2131435311;
    public static int limits_edit_item_header_icon = 2131435312;
    public static int limits_edit_item_header_text = 2131435313;
    public static int limits_edit_item_max_value = 2131435314;
    public static int limits_edit_item_min_value = 2131435315;
    public static int limits_edit_item_old_value = 2131435316;
    public static int limits_edit_item_slider = 2131435317;
    public static int limits_edit_item_value = 2131435318;
    public static int limits_footer_description = 2131435319;
    public static int limits_footer_divider = 2131435320;
    public static int limits_footer_icon = 2131435321;
    public static int limits_fragment_list = 2131435322;
    public static int limits_item_action_icon = 2131435323;
    public static int limits_item_action_title = 2131435324;
    public static int limits_item_card = 2131435325;
    public static int limits_item_detail = 2131435326;
    public static int limits_item_detail_icon = 2131435327;
    public static int limits_item_detail_subtitle = 2131435328;
    public static int limits_item_detail_title = 2131435329;
    public static int limits_item_divider = 2131435330;
    public static int limits_item_title = 2131435331;
    public static int limits_list = 2131435332;
    public static int limits_mla_content = 2131435334;
    /**
     * limits_periods (2131435335) is not part of the periods_dialog_ group further down, whose
     * values start at 2131437290. Code working with both must use the exact field for each view.
     */
    public static int limits_periods = 2131435335;
    public static int limits_periods_divider = 2131435336;
    public static int limits_periods_icon = 2131435337;
    public static int limits_periods_item_detail_text = 2131435338;
    public static int limits_periods_item_icon = 2131435339;
    public static int limits_periods_item_title = 2131435340;
    public static int limits_periods_list = 2131435341;
    public static int limits_periods_title = 2131435342;
    public static int limits_regulated_banner = 2131435343;
    public static int limits_subtitle = 2131435344;
    public static int limits_tabs_card = 2131435345;
    public static int limits_tabs_view_pager = 2131435346;
    public static int limits_title = 2131435347;
    public static int limits_view_pager = 2131435348;
    public static int link = 2131435401;
    public static int link_container = 2131435403;
    public static int link_icon = 2131435404;
    public static int list_content = 2131435424;
    public static int list_item_content = 2131435431;
    public static int message_container = 2131436179;
    public static int message_item = 2131436182;
    public static int multi_account_content = 2131436519;
    public static int my_limits = 2131436562;
    public static int my_limits_icon = 2131436563;
    public static int my_limits_title = 2131436564;
    public static int optional_list_recycler = 2131437032;
    public static int pdfPreview = 2131437255;
    /**
     * The eight periods_dialog_ fields hold consecutive values from 2131437290 to 2131437297. The
     * suffixes ending in _selected, _selected_backgroud and _selected_container are three
     * different ids.
     */
    public static int periods_dialog_item_button = 2131437290;
    public static int periods_dialog_item_text = 2131437291;
    public static int periods_dialog_item_text_container = 2131437292;
    public static int periods_dialog_item_text_selected = 2131437293;
    public static int periods_dialog_item_text_selected_backgroud = 2131437294;
    public static int periods_dialog_item_text_selected_container = 2131437295;
    public static int periods_dialog_list = 2131437296;
    public static int periods_dialog_title = 2131437297;
    /**
     * The pix_ fields run from 2131437360 here to pix_scanner_view at 2131437424. 2131437387
     * through 2131437392, and 2131437399, are absent. That gives 58 fields over 65 values, the
     * seven missing values matching the two breaks.
     */
    public static int pix_add_amount_label = 2131437360;
    public static int pix_bagde = 2131437361;
    /**
     * The pix_calculator_ fields (2131437362 to 2131437368) and the pix_limits_calculator_ fields
     * (2131437395 to 2131437398) are separate sets. For example, pix_calculator_title and
     * pix_limits_calculator_title are different ids.
     */
    public static int pix_calculator_back_arrow = 2131437362;
    public static int pix_calculator_continue_button = 2131437363;
    public static int pix_calculator_description = 2131437364;
    public static int pix_calculator_display = 2131437365;
    public static int pix_calculator_info_icon = 2131437366;
    public static int pix_calculator_reason = 2131437367;
    public static int pix_calculator_title = 2131437368;
    public static int pix_charge_by_qr_add_reason_button = 2131437369;
    public static int pix_charge_by_qr_amount_field = 2131437370;
    public static int pix_charge_by_qr_bottom_sheet = 2131437371;
    public static int pix_charge_by_qr_continue_button = 2131437372;
    public static int pix_charge_by_qr_continue_without_data_button = 2131437373;
    public static int pix_charge_by_qr_review_bottom_sheet = 2131437374;
    public static int pix_charge_by_qr_subtitle = 2131437375;
    public static int pix_charge_by_qr_title = 2131437376;
    public static int pix_container = 2131437377;
    public static int pix_edit_amount_action = 2131437378;
    public static int pix_edit_amount_container = 2131437379;
    public static int pix_home_carousel = 2131437380;
    public static int pix_home_slider_item_card = 2131437381;
    public static int pix_home_slider_item_card_description = 2131437382;
    public static int pix_home_slider_item_card_icon = 2131437383;
    public static int pix_home_slider_item_card_title = 2131437384;
    public static int pix_home_slider_item_title = 2131437385;
    public static int pix_home_slider_item_title_icon = 2131437386;
    /**
     * pix_keys_subtitle resumes at 2131437393 after pix_home_slider_item_title_icon at 2131437386.
     * This is the six-value break in the pix_ run.
     */
    public static int pix_keys_subtitle = 2131437393;
    public static int pix_keys_title = 2131437394;
    public static int pix_limits_calculator_amount = 2131437395;
    public static int pix_limits_calculator_button = 2131437396;
    public static int pix_limits_calculator_container = 2131437397;
    public static int pix_limits_calculator_title = 2131437398;
    /**
     * The 18 pix_qr_ fields take consecutive values, 2131437400 to 2131437417, ordered by suffix
     * from amount to title. 2131437399, just before this field, is the one-value break in the pix_
     * run.
     */
    public static int pix_qr_amount = 2131437400;
    public static int pix_qr_back_arrow = 2131437401;
    public static int pix_qr_card_container = 2131437402;
    public static int pix_qr_card_information = 2131437403;
    public static int pix_qr_copy_button = 2131437404;
    public static int pix_qr_disclaimer = 2131437405;
    public static int pix_qr_icon = 2131437406;
    public static int pix_qr_icon_container = 2131437407;
    public static int pix_qr_icon_image = 2131437408;
    public static int pix_qr_info_icon = 2131437409;
    public static int pix_qr_item_image_view = 2131437410;
    public static int pix_qr_item_subtitle = 2131437411;
    public static int pix_qr_item_title = 2131437412;
    public static int pix_qr_key = 2131437413;
    public static int pix_qr_key_type = 2131437414;
    public static int pix_qr_reason = 2131437415;
    public static int pix_qr_share_button = 2131437416;
    public static int pix_qr_title = 2131437417;
    /**
     * The seven pix_scanner_ fields are consecutive, 2131437418 to 2131437424.
     * pix_scanner_botttomsheet_guideline (2131437420) follows pix_scanner_bottom_sheet
     * (2131437419) because 'o' sorts before 't' at the fifth letter.
     */
    public static int pix_scanner_back_btn = 2131437418;
    public static int pix_scanner_bottom_sheet = 2131437419;
    public static int pix_scanner_botttomsheet_guideline = 2131437420;
    public static int pix_scanner_coordinator_layout = 2131437421;
    public static int pix_scanner_faq_btn = 2131437422;
    public static int pix_scanner_title = 2131437423;
    public static int pix_scanner_view = 2131437424;
    /**
     * rbFirstOption is 2131438270 and rbSecondOption is 2131438272, with 2131438271 absent between
     * them. So the second id cannot be derived as the first plus one.
     */
    public static int rbFirstOption = 2131438270;
    public static int rbSecondOption = 2131438272;
    public static int realEstate = 2131438445;
    public static int receipt = 2131438473;
    public static int recycler_view = 2131438650;
    public static int right_icon = 2131439012;
    public static int root = 2131439032;
    public static int save_button = 2131439239;
    public static int screen_description = 2131439348;
    public static int screen_title = 2131439350;
    public static int scroll = 2131439351;
    public static int section_list = 2131439511;
    public static int sections = 2131439517;
    /**
     * secureContactsSection (2131439522) precedes security_contact_me_badge (2131439532) because
     * "secure" sorts before "securi". The two names share a start but hold unrelated values.
     */
    public static int secureContactsSection = 2131439522;
    public static int security_contact_me_badge = 2131439532;
    public static int security_hub_content = 2131439533;
    public static int separator = 2131439634;
    public static int share = 2131439668;
    public static int share_title = 2131439676;
    public static int slider_card_section = 2131439960;
    public static int spacerView = 2131440054;
    public static int start = 2131440116;
    public static int start_icon = 2131440125;
    public static int status_badge = 2131440148;
    public static int status_badge_card = 2131440149;
    public static int status_title = 2131440165;
    /**
     * subtitle (2131440244) and subtitles (2131440268) differ by one letter, yet are distinct ids
     * 24 apart, as are title (2131440766) and the many prefixed *_title fields.
     */
    public static int subtitle = 2131440244;
    public static int subtitles = 2131440268;
    public static int tabsClabe = 2131440400;
    public static int text = 2131440482;
    public static int textfield = 2131440609;
    public static int tip_icon = 2131440748;
    public static int tip_text = 2131440754;
    public static int tips_list = 2131440763;
    public static int title = 2131440766;
    /**
     * tvTitleClabe (2131441199) comes before tv_description_limits (2131441235), again because 'T'
     * sorts before '_'. tabsClabe, tvTitleClabe and vpClabe are three distinct ids.
     */
    public static int tvTitleClabe = 2131441199;
    public static int tv_description_limits = 2131441235;
    public static int tv_go_limits = 2131441255;
    public static int tv_text_action = 2131441315;
    public static int tv_title_limits = 2131441323;
    public static int txt_title = 2131441378;
    public static int value = 2131441596;
    public static int view_background = 2131441665;
    public static int view_divider = 2131441672;
    public static int view_divider_account_data = 2131441673;
    public static int view_scanner_coachmark = 2131441690;
    /**
     * vpClabe holds the largest value in the class, 2131441733, matching its last place in name
     * order.
     */
    public static int vpClabe = 2131441733;

    /**
     * All members are static, so an instance would carry nothing. This private constructor means
     * no other class can create one, so the values are read only through the class name, as in
     * DaManagementIds.title.
     */
    private DaManagementIds() {
    }
}
