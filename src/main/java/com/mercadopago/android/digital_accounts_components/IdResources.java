/*
 * Maps view-element names to integer IDs in public static fields. The class is final and its only
 * constructor is private, so it is used purely through reads such as IdResources.title. The fields
 * are not final: any code may assign a new value, and every later reader in the same class loader
 * sees it. None of them is a constant expression, so none can be a switch case label. Declaration
 * order is alphabetical by name, and values strictly rise with it, from action_chevron at
 * 2131427890 to url_label at 2131441555.
 */
package com.mercadopago.android.digital_accounts_components;

public final class IdResources {

    /**
     * Being private and the only constructor, it lets new IdResources() compile only inside this
     * class. No instance is needed to read the static fields.
     */
    private IdResources() {}
    
    /**
     * Adjacent names need not hold adjacent values: action_chevron is 2131427890 and
     * action_container is 2131427891, but action_description jumps to 2131427899. An ID therefore
     * cannot be derived by adding one to a neighbour.
     */
    public static int action_chevron = 2131427890;

    public static int action_container = 2131427891;

    public static int action_description = 2131427899;

    public static int activate_request_switch = 2131427966;

    public static int activation_toggle_button = 2131427978;

    public static int add_request_button = 2131428056;

    public static int additional_description_amount = 2131428064;

    public static int alert_dialog = 2131428152;

    public static int alias = 2131428154;

    public static int alias_title = 2131428169;

    public static int amount_description_container = 2131428229;

    public static int amount_edit = 2131428236;

    /**
     * amount_text_container and amount_text_view sit one apart, at 2131428295 and 2131428296.
     * amount_edit, at 2131428236, is unrelated by value to either.
     */
    public static int amount_text_container = 2131428295;

    public static int amount_text_view = 2131428296;

    /**
     * The card_modal and full_modal variants come as consecutive pairs here (2131428508,
     * 2131428509) and again for footer_separator_* (2131433465, 2131433466). In both pairs, card
     * comes before full, following name order.
     */
    public static int andes_progress_indicator_card_modal = 2131428508;

    public static int andes_progress_indicator_full_modal = 2131428509;

    public static int back_button = 2131428727;

    public static int badge = 2131428751;

    public static int badge_icon = 2131428761;

    public static int body_edit_text = 2131429601;

    public static int body_label = 2131429603;

    public static int body_labels_recycler = 2131429604;

    public static int body_scroll_view = 2131429608;

    public static int bottom_sheet = 2131429663;

    public static int bottom_sheet_account_container = 2131429664;

    public static int bottom_sheet_account_item_container = 2131429665;

    /**
     * The account item's three subtitle slots each have a text, a container and an icon ID, but
     * the spacing is uneven. The first slot starts at 2131429666, the second at 2131429672 (6
     * later) and the third at 2131429675 (3 later), so a slot index cannot be turned into an ID by
     * a fixed stride.
     */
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

    /**
     * bottom_sheet_action_container through bottom_sheet_actions_recycler take 2131429680 to
     * 2131429685 without a gap. bottom_sheet_button_item is 2131429687, skipping 2131429686.
     */
    public static int bottom_sheet_action_container = 2131429680;

    public static int bottom_sheet_action_image = 2131429681;

    public static int bottom_sheet_action_image_container = 2131429682;

    public static int bottom_sheet_action_navigate = 2131429683;

    public static int bottom_sheet_action_title = 2131429684;

    public static int bottom_sheet_actions_recycler = 2131429685;

    public static int bottom_sheet_button_item = 2131429687;

    public static int bottom_sheet_container = 2131429688;

    /**
     * The nine bottom_sheet_profile_* IDs are consecutive, from 2131429699 to 2131429707.
     * bottom_sheet_profile_initials (2131429705) is a different value from the plain
     * profile_initials (2131437871) further down.
     */
    public static int bottom_sheet_profile_account_number = 2131429699;

    public static int bottom_sheet_profile_account_profile_action = 2131429700;

    public static int bottom_sheet_profile_account_profile_action_click = 2131429701;

    public static int bottom_sheet_profile_container = 2131429702;

    public static int bottom_sheet_profile_image = 2131429703;

    public static int bottom_sheet_profile_image_container = 2131429704;

    public static int bottom_sheet_profile_initials = 2131429705;

    public static int bottom_sheet_profile_name = 2131429706;

    public static int bottom_sheet_profile_section_container = 2131429707;

    public static int button_add_header = 2131429882;

    public static int button_confirm = 2131429888;

    public static int button_continue = 2131429893;

    public static int buttons_container = 2131429935;

    public static int canvas_content = 2131429991;

    public static int card_avatar = 2131430073;

    public static int card_container = 2131430079;

    public static int card_detail = 2131430082;

    public static int card_icon = 2131430146;

    public static int card_info = 2131430148;

    public static int card_subtitle = 2131430201;

    public static int card_text_list = 2131430210;

    public static int card_title = 2131430211;

    /**
     * close_button (2131430964), da_full_modal_close_button (2131431766) and ftu_close_button
     * (2131433617) are three distinct values, so a comparison against one of them never matches
     * the others.
     */
    public static int close_button = 2131430964;

    public static int container = 2131431298;

    public static int container_clipboard = 2131431362;

    public static int container_empty = 2131431370;

    public static int cuit_cuil = 2131431630;

    public static int cuit_cuil_title = 2131431631;

    public static int currency_symbol = 2131431635;

    public static int cv_autocomplete = 2131431706;

    public static int da_button_container = 2131431745;

    /**
     * The five da_full_modal_* IDs run 2131431764 to 2131431768 in a row. The same holds for
     * dashboard_bottom_sheet_*, at 2131431816 to 2131431818.
     */
    public static int da_full_modal_back_button = 2131431764;

    public static int da_full_modal_body_labels_recycler = 2131431765;

    public static int da_full_modal_close_button = 2131431766;

    public static int da_full_modal_image_view = 2131431767;

    public static int da_full_modal_title = 2131431768;

    public static int dashboard_bottom_sheet_list = 2131431816;

    public static int dashboard_bottom_sheet_profile_section = 2131431817;

    public static int dashboard_bottom_sheet_progressbar = 2131431818;

    public static int debin_bottom_sheet = 2131431957;

    public static int delete_request_image_view = 2131432029;

    public static int description = 2131432038;

    public static int description_amount = 2131432046;

    public static int description_icon = 2131432055;

    public static int disabled_view = 2131432164;

    public static int dot_layout = 2131432637;

    /**
     * entity_image, entity_image_container, entity_name and entity_title are the consecutive
     * values 2131432966 to 2131432969.
     */
    public static int entity_image = 2131432966;

    public static int entity_image_container = 2131432967;

    public static int entity_name = 2131432968;

    public static int entity_title = 2131432969;

    public static int extra_card = 2131433141;

    public static int extra_info_container = 2131433151;

    public static int extra_info_title = 2131433155;

    public static int extra_title = 2131433163;

    public static int extra_value = 2131433164;

    /**
     * The five field_* IDs are consecutive, from 2131433259 to 2131433263. The similar
     * text_field_* group below is not: text_field is 2131440565 and text_field_helper is
     * 2131440567.
     */
    public static int field_container = 2131433259;

    public static int field_helper = 2131433260;

    public static int field_icon = 2131433261;

    public static int field_label = 2131433262;

    public static int field_spinner = 2131433263;

    /**
     * first_subtitle (2131433334) and second_subtitle (2131439472) are far apart, because ordering
     * is by the whole name, not by the ordinal in it.
     */
    public static int first_subtitle = 2131433334;

    public static int footer_container = 2131433455;

    public static int footer_image_container = 2131433459;

    public static int footer_label = 2131433461;

    public static int footer_link = 2131433462;

    public static int footer_separator_card_modal = 2131433465;

    public static int footer_separator_full_modal = 2131433466;

    public static int fragment_container = 2131433513;

    public static int ftu_back_button = 2131433610;

    public static int ftu_close_button = 2131433617;

    public static int ftu_image_view = 2131433622;

    public static int ftu_info = 2131433623;

    public static int ftu_title = 2131433627;

    public static int group_badge = 2131433764;

    public static int group_title = 2131433769;

    public static int group_view_container = 2131433771;

    public static int group_view_items_container = 2131433772;

    public static int groups_container = 2131433775;

    public static int header_canvas_animation = 2131433872;

    public static int header_image_view = 2131433885;

    public static int header_item_separator = 2131433886;

    public static int headers_to_intercept_recycler_view = 2131433914;

    public static int icon_label = 2131434120;

    public static int image = 2131434174;

    public static int image_chevron = 2131434208;

    public static int image_chevron_container = 2131434209;

    public static int image_container = 2131434212;

    public static int image_view_delete_header = 2131434239;

    public static int info_card = 2131434359;

    public static int input_banner_pill = 2131434423;

    public static int input_banner_text = 2131434424;

    public static int item_title = 2131434856;

    public static int iv_warning = 2131435026;

    public static int label_icon_container = 2131435087;

    public static int labels_recycler = 2131435096;

    public static int left_component = 2131435267;

    public static int list_item_container = 2131435430;

    public static int ll_da_label_item = 2131435458;

    public static int loader = 2131435480;

    public static int loader_container = 2131435481;

    public static int manual_price_layout = 2131435942;

    public static int message = 2131436161;

    public static int mid_vertical_guideline = 2131436193;

    public static int modal_back_button = 2131436289;

    public static int modal_card = 2131436298;

    public static int modal_icon = 2131436310;

    public static int moneyout_constraintlayout3 = 2131436359;

    public static int name = 2131436567;

    public static int name_title = 2131436570;

    public static int new_experience = 2131436630;

    public static int no_request_text_view = 2131436715;

    public static int page_container = 2131437080;

    /**
     * The four pdf_* IDs are consecutive, from 2131437256 to 2131437259.
     */
    public static int pdf_download_button = 2131437256;

    public static int pdf_recycler_view = 2131437257;

    public static int pdf_share_button = 2131437258;

    public static int pdf_toolbar = 2131437259;

    /**
     * preset_1 to preset_4 are consecutive, from 2131437755 to 2131437758. While these values
     * stand, preset_1 + (i - 1) gives preset_i for i from 1 to 4. An i of 5 would land on
     * preset_button at 2131437759, and presets itself is 2131437762.
     */
    public static int preset_1 = 2131437755;

    public static int preset_2 = 2131437756;

    public static int preset_3 = 2131437757;

    public static int preset_4 = 2131437758;

    public static int preset_button = 2131437759;

    public static int presets = 2131437762;

    public static int primary_action = 2131437780;

    public static int primary_button = 2131437781;

    /**
     * Each modal button group keeps the order action, horizontal, vertical, one apart: primary at
     * 2131437786 to 2131437788 and secondary at 2131439500 to 2131439502. The tertiary group has
     * only horizontal and vertical, at 2131440464 and 2131440465.
     */
    public static int primary_modal_action = 2131437786;

    public static int primary_modal_button_horizontal = 2131437787;

    public static int primary_modal_button_vertical = 2131437788;

    public static int profile_image = 2131437866;

    public static int profile_initials = 2131437871;

    public static int progressbar_fullscreen = 2131437919;

    /**
     * recycler (2131438640) differs from each named recycler, such as labels_recycler (2131435096)
     * and body_labels_recycler (2131429604).
     */
    public static int recycler = 2131438640;

    public static int recycler_view_clipboard_body = 2131438652;

    public static int recycler_view_clipboard_footer = 2131438653;

    public static int request_recycler_view = 2131438917;

    public static int request_text_view = 2131438918;

    public static int right_component = 2131439004;

    /**
     * rounded_spinner, rounded_spinner_container, rounded_spinner_label and rounded_text_field are
     * consecutive, from 2131439064 to 2131439067.
     */
    public static int rounded_spinner = 2131439064;

    public static int rounded_spinner_container = 2131439065;

    public static int rounded_spinner_label = 2131439066;

    public static int rounded_text_field = 2131439067;

    public static int rv_autocomplete = 2131439180;

    public static int save_requests_button = 2131439243;

    public static int second_subtitle = 2131439472;

    public static int secondary_action = 2131439489;

    public static int secondary_button = 2131439491;

    public static int secondary_modal_action = 2131439500;

    public static int secondary_modal_button_horizontal = 2131439501;

    public static int secondary_modal_button_vertical = 2131439502;

    /**
     * separator and separator2 hold 2131439634 and 2131439635; the trailing digit is part of the
     * name only.
     */
    public static int separator = 2131439634;

    public static int separator2 = 2131439635;

    public static int spinner_container = 2131440068;

    public static int split_textfield_container = 2131440093;

    /**
     * Each status pair puts edit_text one below label: status_code at 2131440154 and 2131440155,
     * and status_message at 2131440162 and 2131440163.
     */
    public static int status_code_edit_text = 2131440154;

    public static int status_code_label = 2131440155;

    public static int status_message_edit_text = 2131440162;

    public static int status_message_label = 2131440163;

    public static int subtitle = 2131440244;

    public static int switch_header = 2131440360;

    public static int tertiary_modal_button_horizontal = 2131440464;

    public static int tertiary_modal_button_vertical = 2131440465;

    public static int text_field = 2131440565;

    public static int text_field_helper = 2131440567;

    public static int text_field_icon = 2131440568;

    public static int text_field_label = 2131440569;

    public static int text_label = 2131440574;

    public static int text_view_header_name = 2131440599;

    public static int text_view_header_value = 2131440600;

    /**
     * textfield_left_component (2131440615) and textfield_right_component (2131440617) are
     * distinct from the plain left_component (2131435267) and right_component (2131439004).
     */
    public static int textfield_left_component = 2131440615;

    public static int textfield_right_component = 2131440617;

    public static int textfield_text_container = 2131440618;

    public static int texts_container = 2131440626;

    /**
     * title (2131440766) is a separate ID from every prefixed *_title field, such as card_title
     * (2131430211) or da_full_modal_title (2131431768).
     */
    public static int title = 2131440766;

    public static int title_container = 2131440811;

    public static int top_rectangle = 2131440921;

    public static int tv_places_description = 2131441276;

    public static int tv_places_title = 2131441277;

    public static int tv_searchbar = 2131441292;

    /**
     * url_edit_text and url_label, at 2131441554 and 2131441555, close the list and hold its two
     * highest values.
     */
    public static int url_edit_text = 2131441554;

    public static int url_label = 2131441555;
}
