/*
 * Holds layout-named integer IDs in public static, non-final fields behind a private constructor.
 * Values rise in name order from 2131624010 to 2131628378.
 */
package com.mercadopago.android.digital_accounts_components;

public final class LayoutResources {

    private LayoutResources() {}
    
    /**
     * The four activity_* layouts are not consecutive: 2131624010, then 2131624022 and 2131624023,
     * then 2131624056.
     */
    public static int activity_confirm_account = 2131624010;

    public static int activity_da_card_modal_dialog = 2131624022;

    public static int activity_da_full_modal_dialog = 2131624023;

    public static int activity_interceptor = 2131624056;

    /**
     * bottom_sheet_account_item through bottom_sheet_buttom_item are consecutive, from 2131624500
     * to 2131624503. Two values are then skipped before bottom_sheet_profile_section at
     * 2131624506.
     */
    public static int bottom_sheet_account_item = 2131624500;

    public static int bottom_sheet_actions_section = 2131624501;

    public static int bottom_sheet_actions_section_template = 2131624502;

    public static int bottom_sheet_buttom_item = 2131624503;

    public static int bottom_sheet_profile_section = 2131624506;

    public static int bottom_sheet_title_section = 2131624507;

    /**
     * The five confirm_account_* layouts run 2131625380 to 2131625384 without a gap.
     */
    public static int confirm_account_banner_card = 2131625380;

    public static int confirm_account_card = 2131625381;

    public static int confirm_account_card_item = 2131625382;

    public static int confirm_account_new_experience = 2131625383;

    public static int confirm_account_user_profile = 2131625384;

    /**
     * All 31 da_components_* fields, da_components_activity_pdf through
     * da_components_vertical_group_card_view, are consecutive from 2131625654 to 2131625684.
     */
    public static int da_components_activity_pdf = 2131625654;

    public static int da_components_alert_message = 2131625655;

    public static int da_components_amount_edit_text = 2131625656;

    public static int da_components_body_content_label_item = 2131625657;

    /**
     * Shares its name with StyleResources.da_components_bottom_sheet but holds a different value:
     * 2131625658 against 2132018791. The class qualifier decides which value a read gets.
     */
    public static int da_components_bottom_sheet = 2131625658;

    public static int da_components_circular_indeterminate_loader = 2131625659;

    public static int da_components_clipboard_component = 2131625660;

    public static int da_components_clipboard_item_button = 2131625661;

    public static int da_components_clipboard_item_card = 2131625662;

    public static int da_components_clipboard_item_text = 2131625663;

    public static int da_components_clipboard_item_title = 2131625664;

    public static int da_components_dot_progress_indicator = 2131625665;

    public static int da_components_ftu = 2131625666;

    public static int da_components_full_dialog = 2131625667;

    public static int da_components_group_component_view = 2131625668;

    public static int da_components_group_view = 2131625669;

    public static int da_components_horizontal_group_card_view = 2131625670;

    public static int da_components_modal = 2131625671;

    public static int da_components_pdf_page = 2131625672;

    public static int da_components_pill_button_view = 2131625673;

    public static int da_components_places_autocomplete = 2131625674;

    public static int da_components_places_view = 2131625675;

    public static int da_components_places_view_empty = 2131625676;

    public static int da_components_presets_view = 2131625677;

    public static int da_components_progressbar_fullscreen = 2131625678;

    public static int da_components_rounded_autocomplete_field = 2131625679;

    public static int da_components_rounded_spinner = 2131625680;

    public static int da_components_simple_calculator_view = 2131625681;

    public static int da_components_spinner_item = 2131625682;

    public static int da_components_split_text_field = 2131625683;

    public static int da_components_vertical_group_card_view = 2131625684;

    public static int da_modal_buttons_container = 2131625816;

    public static int da_modal_extra_info_container = 2131625817;

    /**
     * fragment_bottom_sheet (2131626269) is not adjacent to fragment_request_detail (2131626293),
     * though the two request fragments are one apart (2131626293, 2131626294).
     */
    public static int fragment_bottom_sheet = 2131626269;

    public static int fragment_request_detail = 2131626293;

    public static int fragment_request_list = 2131626294;

    /**
     * request_detail_header_item and request_list_item are two apart, at 2131628376 and
     * 2131628378, and close the list with its highest values.
     */
    public static int request_detail_header_item = 2131628376;

    public static int request_list_item = 2131628378;
}
