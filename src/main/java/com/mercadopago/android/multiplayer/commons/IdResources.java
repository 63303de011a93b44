/*
 * Holds named int identifiers as public static fields, listed in alphabetical order of name, with
 * values that strictly increase down the list, so no two names share a value. Unlike the sibling
 * classes, the names carry no common prefix and mix underscores with camel case, and the numbers
 * leave gaps between neighbours.
 */
package com.mercadopago.android.multiplayer.commons;

public final class IdResources {

    /**
     * This is the first and lowest value, and account is 98 higher at 2131427818. Values here
     * therefore cannot be derived from a neighbour's and must be looked up by name.
     */
    public static int abstract_calculator_amount_edit_text = 2131427720;
    public static int account = 2131427818;
    public static int action_add_user = 2131427874;
    public static int action_help = 2131427903;
    public static int action_share = 2131427944;
    public static int activity_amount_text = 2131427985;
    public static int activity_name_text = 2131428019;
    /**
     * The seven ambiguous_ names are consecutive, 2131428192 through 2131428198.
     */
    public static int ambiguous_avatar = 2131428192;
    public static int ambiguous_avatar_container = 2131428193;
    public static int ambiguous_avatar_message = 2131428194;
    public static int ambiguous_modal_actions_container = 2131428195;
    public static int ambiguous_user_help_button = 2131428196;
    public static int ambiguous_user_image = 2131428197;
    public static int ambiguous_user_message = 2131428198;
    /**
     * amountEditText lands after the ambiguous_ block because 'amo' sorts after 'amb', and it
     * takes 2131428201, three above the block's last value.
     */
    public static int amountEditText = 2131428201;
    public static int asset = 2131428656;
    public static int avatars_showcase_container = 2131428713;
    public static int bank = 2131428780;
    public static int base_error_view = 2131428905;
    public static int base_layout_view = 2131428910;
    public static int base_loading_spinner = 2131428911;
    public static int base_screen_buttons = 2131428917;
    /**
     * The six base_screen_ names are consecutive, 2131428917 through 2131428922.
     */
    public static int base_screen_close_button = 2131428918;
    public static int base_screen_content_container = 2131428919;
    public static int base_screen_image = 2131428920;
    public static int base_screen_subtitle = 2131428921;
    public static int base_screen_title = 2131428922;
    /**
     * A gap of 772 separates this value from base_screen_title: 2131429694 minus 2131428922.
     */
    public static int bottom_sheet_marker = 2131429694;
    public static int bs_button1 = 2131429742;
    /**
     * bs_button2 is two above bs_button1, 2131429744 against 2131429742, so neighbours are not
     * always one apart.
     */
    public static int bs_button2 = 2131429744;
    public static int bs_button_group = 2131429745;
    public static int bs_input_text = 2131429747;
    public static int bs_subtitle = 2131429748;
    public static int bs_title = 2131429749;
    public static int button_eye_amount = 2131429897;
    public static int button_line_divider = 2131429906;
    public static int calculator_continue_button = 2131429950;
    public static int calculator_progress = 2131429955;
    public static int calculator_reason = 2131429956;
    public static int calculator_reason_container = 2131429957;
    public static int calculator_reason_label = 2131429958;
    /**
     * calculator_reason_label is 2131429958 and calculator_user_avatars is 2131429960, skipping
     * one value.
     */
    public static int calculator_user_avatars = 2131429960;
    public static int cancel_button = 2131429978;
    public static int collector_info_container = 2131431014;
    public static int compose_view = 2131431061;
    public static int contact_image = 2131431239;
    public static int contact_loading_spinner = 2131431244;
    public static int contact_name = 2131431245;
    public static int contact_widget = 2131431247;
    public static int container_amount_info = 2131431348;
    public static int container_amounts_and_caps = 2131431350;
    public static int container_caps = 2131431356;
    public static int container_collector = 2131431363;
    public static int container_reasons = 2131431396;
    public static int content_bajada = 2131431425;
    public static int content_link = 2131431441;
    public static int content_title = 2131431447;
    /**
     * cw_contact_row_image is 2131431727 and cw_rv is 2131431734, with skipped values among the
     * five cw_ names.
     */
    public static int cw_contact_row_image = 2131431727;
    public static int cw_contact_row_information = 2131431729;
    public static int cw_contact_row_mp_check = 2131431730;
    public static int cw_contact_row_name = 2131431731;
    public static int cw_rv = 2131431734;
    public static int disclaimer_button_text = 2131432167;
    public static int disclaimer_text_flow = 2131432173;
    public static int disclaimer_text_main = 2131432174;
    public static int dropdown_reasons = 2131432684;
    public static int emoji_view = 2131432881;
    public static int empty_state = 2131432912;
    public static int fragment_is = 2131433520;
    public static int guideline = 2131433782;
    public static int image_clear = 2131434211;
    public static int img_cap_error_message = 2131434264;
    public static int item_row_asset = 2131434842;
    public static int item_row_text = 2131434843;
    public static int items_container = 2131434860;
    public static int main_container = 2131435914;
    public static int main_user_container = 2131435936;
    /**
     * The modal_ names run from 2131436288 to 2131436315, eight values spread over a span of 28
     * rather than a dense block.
     */
    public static int modal_actions_container = 2131436288;
    public static int modal_body = 2131436290;
    public static int modal_close = 2131436299;
    public static int modal_close_right = 2131436301;
    public static int modal_image = 2131436311;
    public static int modal_items_container = 2131436312;
    public static int modal_subtitle = 2131436314;
    public static int modal_title = 2131436315;
    /**
     * multiple_users_image_container_solid_background precedes multiple_users_images because '_'
     * sorts before 's' in character order.
     */
    public static int multiple_users_image_container_solid_background = 2131436553;
    public static int multiple_users_images = 2131436554;
    public static int multiple_users_images_container = 2131436555;
    /**
     * The four permission_ names are consecutive, 2131437299 through 2131437302.
     */
    public static int permission_container = 2131437299;
    public static int permission_description = 2131437300;
    public static int permission_image = 2131437301;
    public static int permission_setup = 2131437302;
    public static int photo_container = 2131437314;
    public static int pill_check = 2131437346;
    /**
     * previewEmoji falls after pill_check because 'pr' sorts after 'pi'.
     */
    public static int previewEmoji = 2131437766;
    public static int reasonContainer = 2131438459;
    public static int receipt_button_container = 2131438486;
    public static int recent_photo_check = 2131438537;
    public static int row_progress_bar = 2131439159;
    public static int rv_recent_contacts = 2131439190;
    public static int search_edit_text = 2131439399;
    public static int search_edit_text_container = 2131439400;
    public static int search_image_view = 2131439409;
    public static int search_widget = 2131439435;
    public static int section_cta_shorts = 2131439510;
    public static int section_titleBar = 2131439516;
    public static int selected_check_box = 2131439570;
    public static int selected_contacts_list = 2131439571;
    /**
     * shimmer_local is 2131439739 and shimmer_recent is 2131439741, then recents_container and
     * rows follow at 742 and 743.
     */
    public static int shimmer_local = 2131439739;
    public static int shimmer_recent = 2131439741;
    public static int shimmer_recents_container = 2131439742;
    public static int shimmer_rows = 2131439743;
    public static int single_avatar_name = 2131439846;
    /**
     * subtitle and title are plain single-word names, distinct from modal_subtitle and
     * modal_title, and each has its own value.
     */
    public static int subtitle = 2131440244;
    public static int thumbnail = 2131440700;
    public static int title = 2131440766;
    public static int toolbar = 2131440868;
    public static int tv_title = 2131441318;
    /**
     * txt_cap_error_message and txt_cap_warning_message are adjacent, at 2131441343 and
     * 2131441344.
     */
    public static int txt_cap_error_message = 2131441343;
    public static int txt_cap_warning_message = 2131441344;
    public static int txt_info_message = 2131441361;
    public static int txt_reason = 2131441371;
    public static int txt_title = 2131441378;
    /**
     * This is the last and highest value, 2131442081.
     */
    public static int wrapper_emojis = 2131442081;

    /**
     * The private constructor keeps the class uninstantiable from outside, so fields are read
     * through the class name.
     */
    private IdResources() {}
}
