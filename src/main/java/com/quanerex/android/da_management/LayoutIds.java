/*
 * Holds a flat table of named int values, one public static field per name, with no methods that
 * read or change them. Callers read a field directly by name, and nothing here maps names to
 * values or back. The fields are not final, so they are not compile-time constants: each read
 * fetches the current value from the class at run time, any code can reassign them, and they
 * cannot serve as switch case labels or annotation values.
 */
package com.quanerex.android.da_management;

/**
 * The static fields are assigned in declaration order when the class is initialised, which happens
 * on the first read of any of them, so a read always sees the initial value unless some code has
 * reassigned it.
 */
public final class LayoutIds {
    /**
     * Each value in this class is distinct from every other, so a value matches exactly one field;
     * a new entry has to keep that true for any code that compares these values.
     */
    public static int activity_account_data = 2131623997;
    public static int activity_account_data_certificate = 2131623998;
    /**
     * Values are not contiguous: activity_account_data_certificate is 2131623998 and this field is
     * 2131624007, a gap of 9, so a missing value cannot be worked out by adding an offset to a
     * neighbour.
     */
    public static int activity_check_cvu = 2131624007;
    public static int activity_clabe = 2131624009;
    public static int activity_copia_ecola = 2131624015;
    public static int activity_detail_limits_cross_site = 2131624028;
    public static int activity_dimo = 2131624030;
    public static int activity_edit_alias = 2131624032;
    public static int activity_limits_cross_site = 2131624060;
    public static int activity_limits_detail = 2131624061;
    public static int activity_limits_home = 2131624062;
    public static int activity_pdf_preview = 2131624070;
    public static int activity_pix_calculator = 2131624071;
    public static int activity_pix_key_qractivity = 2131624072;
    public static int activity_secure_contacts_home = 2131624091;
    public static int activity_security_hub = 2131624092;
    /**
     * The da_management_ names start here at 2131625685, well above the activity_ group, which
     * ends at 2131624092 apart from the two entries appended at the end of the class.
     */
    public static int da_management_acc_data_item = 2131625685;
    public static int da_management_account_info_card_item_section = 2131625687;
    /**
     * Declared after da_management_account_info_card_item_section although its value, 2131625686,
     * is one below that field's 2131625687; declaration order does not follow numeric order, so
     * code must not assume the fields are sorted by value.
     */
    public static int da_management_account_data_item = 2131625686;
    public static int da_management_account_info_error_section = 2131625688;
    public static int da_management_action_link_section = 2131625689;
    public static int da_management_activity_pix_account_data = 2131625690;
    public static int da_management_activity_pix_charge_by_qr = 2131625691;
    public static int da_management_activity_pix_charge_by_qr_congrats = 2131625692;
    public static int da_management_activity_pix_charge_by_qr_register = 2131625693;
    public static int da_management_activity_pix_charge_by_qr_review = 2131625694;
    public static int da_management_activity_pix_home = 2131625695;
    public static int da_management_activity_pix_limits_calculator = 2131625696;
    public static int da_management_activity_pix_limits_dashboard = 2131625697;
    public static int da_management_activity_pix_limits_details = 2131625698;
    public static int da_management_activity_pix_limits_periods = 2131625699;
    public static int da_management_activity_pix_pcj = 2131625700;
    public static int da_management_activity_pix_scanner = 2131625701;
    public static int da_management_activity_pix_scanner_latam = 2131625702;
    public static int da_management_activity_pix_scanner_mp3 = 2131625703;
    public static int da_management_amount_item = 2131625704;
    public static int da_management_andes_badge_pill_section = 2131625705;
    public static int da_management_andes_button_section = 2131625706;
    public static int da_management_button_component = 2131625707;
    public static int da_management_button_item = 2131625708;
    public static int da_management_calculator_item = 2131625709;
    public static int da_management_card_amount_item = 2131625710;
    public static int da_management_card_bottom_action_section = 2131625711;
    public static int da_management_card_cell_description_item = 2131625712;
    public static int da_management_card_cell_item = 2131625713;
    public static int da_management_card_cell_status_item = 2131625714;
    public static int da_management_card_feedback_component = 2131625715;
    public static int da_management_card_item = 2131625716;
    public static int da_management_card_item_info_section = 2131625717;
    public static int da_management_card_key_item = 2131625718;
    public static int da_management_card_limit_period_item = 2131625719;
    public static int da_management_card_limit_shift_item = 2131625720;
    public static int da_management_card_qr_code_component = 2131625721;
    public static int da_management_card_section = 2131625722;
    public static int da_management_card_table_component = 2131625723;
    public static int da_management_card_title_section = 2131625724;
    public static int da_management_checkbox_text_section = 2131625725;
    /**
     * The value jumps from 2131625725 to 2131625730 here, so the four values in between belong to
     * no field in this class.
     */
    public static int da_management_data_item = 2131625730;
    public static int da_management_default_item = 2131625731;
    public static int da_management_dialog_account_data_permission = 2131625732;
    public static int da_management_divider = 2131625733;
    public static int da_management_divider_horizontal_margin = 2131625734;
    public static int da_management_dot_account_info_section = 2131625735;
    public static int da_management_edit_data_cell_component = 2131625736;
    public static int da_management_footer_item = 2131625737;
    public static int da_management_fragment_edit_reason_bottom_sheet = 2131625738;
    public static int da_management_fragment_feedback_screen = 2131625739;
    public static int da_management_fragment_limits = 2131625740;
    public static int da_management_fragment_pix_key_bottom_sheet = 2131625741;
    public static int da_management_fragment_test = 2131625742;
    public static int da_management_icon_button_view_holder = 2131625743;
    public static int da_management_icon_text_action_section = 2131625744;
    public static int da_management_image_component = 2131625745;
    public static int da_management_input_regex_validator = 2131625746;
    public static int da_management_key_card_dynamic_outline_section = 2131625747;
    public static int da_management_key_card_dynamic_section = 2131625748;
    public static int da_management_label_item = 2131625749;
    public static int da_management_limits_action_item = 2131625750;
    public static int da_management_limits_detail_dialog = 2131625751;
    public static int da_management_limits_detail_dialog_item = 2131625752;
    public static int da_management_limits_edit_item = 2131625753;
    public static int da_management_limits_item = 2131625754;
    public static int da_management_limits_item_detail = 2131625755;
    public static int da_management_limits_periods_dialog = 2131625756;
    public static int da_management_limits_periods_dialog_button = 2131625757;
    public static int da_management_limits_periods_dialog_text = 2131625758;
    public static int da_management_limits_periods_dialog_text_selected = 2131625759;
    public static int da_management_limits_periods_item = 2131625760;
    public static int da_management_list_section = 2131625761;
    /**
     * 2131625762, between da_management_list_section and this field, is skipped and held by no
     * field here.
     */
    public static int da_management_message_item = 2131625763;
    public static int da_management_message_section = 2131625764;
    public static int da_management_pix_home_banner_item = 2131625765;
    public static int da_management_pix_home_card_list = 2131625766;
    public static int da_management_pix_home_grid = 2131625767;
    public static int da_management_pix_home_grid_item = 2131625768;
    public static int da_management_pix_home_key_buttom_item = 2131625769;
    public static int da_management_pix_home_key_item = 2131625770;
    public static int da_management_pix_home_list_item = 2131625771;
    public static int da_management_pix_home_message_item = 2131625772;
    public static int da_management_pix_home_ree = 2131625773;
    public static int da_management_pix_home_slider = 2131625774;
    public static int da_management_pix_home_slider_item = 2131625775;
    public static int da_management_pix_home_title = 2131625776;
    /**
     * Another jump, from 2131625776 to 2131625784, leaving seven values with no field.
     */
    public static int da_management_pix_key_cell_component = 2131625784;
    public static int da_management_pix_pcj_item = 2131625786;
    public static int da_management_qr_item = 2131625787;
    public static int da_management_ree_section = 2131625791;
    public static int da_management_secure_contacts_bottom_sheet_item = 2131625792;
    public static int da_management_secure_contacts_bottom_sheet_list = 2131625793;
    public static int da_management_secure_contacts_empty_screen = 2131625794;
    public static int da_management_secure_contacts_header = 2131625795;
    public static int da_management_secure_contacts_header_action_item = 2131625796;
    public static int da_management_secure_contacts_list = 2131625797;
    public static int da_management_secure_contacts_list_item = 2131625798;
    public static int da_management_secure_contacts_list_item_pending = 2131625799;
    public static int da_management_separator_item = 2131625800;
    public static int da_management_service_error_section = 2131625801;
    public static int da_management_spacer_section = 2131625804;
    public static int da_management_subtitle_badge_dot_section = 2131625805;
    public static int da_management_subtitle_component = 2131625806;
    public static int da_management_subtitle_item = 2131625807;
    public static int da_management_subtitle_size_section = 2131625808;
    public static int da_management_text_link_item = 2131625809;
    public static int da_management_textfield_section = 2131625810;
    public static int da_management_title_component = 2131625811;
    public static int da_management_title_item = 2131625812;
    public static int da_management_title_section = 2131625813;
    public static int da_management_title_size_section = 2131625814;
    /**
     * The fragment_ names begin here, numerically above every da_management_ value; fragment_clabe
     * and fragment_clabe_content hold the adjacent values 2131626275 and 2131626276.
     */
    public static int fragment_account_data_certificate = 2131626267;
    public static int fragment_clabe = 2131626275;
    public static int fragment_clabe_content = 2131626276;
    public static int fragment_detail_limits = 2131626279;
    public static int fragment_m_l_a_limits = 2131626285;
    /**
     * The largest value in the class, 2131629170, far past the fragment_ group.
     */
    public static int validation_item = 2131629170;
    /**
     * This entry and the next fall numerically inside the activity_ group at the top, 2131624090
     * just below activity_secure_contacts_home at 2131624091 and 2131624063 just after
     * activity_limits_home at 2131624062, yet they are declared last, so a field's position says
     * nothing about its value.
     */
    public static int activity_secure_contact_update = 2131624090;
    public static int activity_multi_account = 2131624063;

    /**
     * The only constructor is private and empty, so no instance can be created outside the class
     * and the fields are reached only statically.
     */
    private LayoutIds() {
    }
}
