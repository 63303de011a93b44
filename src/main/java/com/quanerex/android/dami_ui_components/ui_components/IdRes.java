/*
 * Uninstantiable holder of named int identifiers, with one public static field per name. Fields
 * are sorted by name, and their values rise in that same order, from 2131427843 for account_label
 * to 2131441294 for tv_secondary_message_title. The fields are static and not final, so they are
 * read at run time rather than folded in as constants.
 */
package com.quanerex.android.dami_ui_components.ui_components;

public final class IdRes {
    /**
     * The private constructor leaves the class usable only through its static fields.
     */
    private IdRes () {}
    /**
     * Not final, so these cannot be switch case labels, and callers must compare them with ==
     * checks instead.
     */
    public static int account_label = 2131427843;
    public static int additional_description_amount = 2131428064;
    public static int alert_dialog = 2131428152;
    public static int amount_description_container = 2131428229;
    public static int amount_divider = 2131428235;
    public static int amount_edit = 2131428236;
    public static int amount_label = 2131428252;
    public static int amount_text_container = 2131428295;
    public static int amount_text_view = 2131428296;
    public static int amount_title = 2131428297;
    /**
     * Card and full modal variants of the same element have distinct values (2131428508 and
     * 2131428509), so each variant is looked up by its own field.
     */
    public static int andes_progress_indicator_card_modal = 2131428508;
    public static int andes_progress_indicator_full_modal = 2131428509;
    public static int arrow_back = 2131428646;
    public static int back_button = 2131428727;
    public static int bank_icon_container = 2131428799;
    public static int bank_logo = 2131428810;
    public static int bank_name_label = 2131428812;
    public static int body_scroll_view = 2131429608;
    public static int button_continue = 2131429893;
    public static int buttons_container = 2131429935;
    public static int card_container = 2131430079;
    public static int card_detail = 2131430082;
    public static int card_icon = 2131430146;
    public static int card_subtitle = 2131430201;
    public static int card_title = 2131430211;
    public static int cl_secondary_message_container = 2131430946;
    public static int close_button = 2131430964;
    public static int currency_symbol = 2131431635;
    /**
     * The four da_full_modal fields take consecutive values 2131431764 to 2131431767, but nothing
     * here requires that, so refer to each by name instead of offsetting from one.
     */
    public static int da_full_modal_back_button = 2131431764;
    public static int da_full_modal_body_labels_recycler = 2131431765;
    public static int da_full_modal_close_button = 2131431766;
    public static int da_full_modal_image_view = 2131431767;
    public static int dami_button_container = 2131431809;
    public static int dami_full_modal_title = 2131431810;
    public static int description_amount = 2131432046;
    public static int description_icon = 2131432055;
    public static int destination_bank_name = 2131432071;
    public static int destination_label = 2131432072;
    public static int divider = 2131432595;
    public static int dot_layout = 2131432637;
    public static int edit_amount_icon = 2131432799;
    public static int extra_info_container = 2131433151;
    public static int feedback_button_label = 2131433240;
    public static int feedback_icon = 2131433242;
    public static int feedback_icon_container = 2131433243;
    public static int feedback_in_app_container = 2131433245;
    public static int feedback_main_label = 2131433246;
    public static int footer_container = 2131433455;
    public static int footer_image_container = 2131433459;
    public static int footer_label = 2131433461;
    public static int footer_link = 2131433462;
    public static int footer_separator_card_modal = 2131433465;
    public static int footer_separator_full_modal = 2131433466;
    /**
     * The seven frequency_detail fields run from 2131433558 to 2131433564 in name order, and top
     * hour and bottom hour are distinct values.
     */
    public static int frequency_detail_bottom_hour = 2131433558;
    public static int frequency_detail_date = 2131433559;
    public static int frequency_detail_description = 2131433560;
    public static int frequency_detail_edit = 2131433561;
    public static int frequency_detail_icon = 2131433562;
    public static int frequency_detail_title = 2131433563;
    public static int frequency_detail_top_hour = 2131433564;
    public static int from_label = 2131433591;
    public static int from_shape = 2131433592;
    public static int from_to_shape = 2131433594;
    /**
     * group_badge, group_title and the two group view container fields are separate from
     * groups_container (2131433775), which sorts and numbers after them.
     */
    public static int group_badge = 2131433764;
    public static int group_title = 2131433769;
    public static int group_view_container = 2131433771;
    public static int group_view_items_container = 2131433772;
    public static int groups_container = 2131433775;
    public static int header_image_view = 2131433885;
    public static int header_lottie_animation = 2131433887;
    public static int help_icon = 2131433923;
    public static int icon_label = 2131434120;
    public static int identification_label = 2131434153;
    public static int img_regulation_image = 2131434284;
    public static int img_secondary_message_icon = 2131434290;
    public static int info_card = 2131434359;
    public static int label_icon_container = 2131435087;
    public static int labels_recycler = 2131435096;
    public static int ll_loading_screen_container = 2131435466;
    public static int loader = 2131435480;
    public static int loader_container = 2131435481;
    public static int lottie_content = 2131435608;
    public static int manual_price_layout = 2131435942;
    public static int modal_back_button = 2131436289;
    public static int modal_card = 2131436298;
    public static int modal_icon = 2131436310;
    /**
     * The operation_ values have gaps, for example 2131436984 then 2131436996, so the list is not
     * a contiguous range and cannot be walked by adding one.
     */
    public static int operation_account_number = 2131436982;
    public static int operation_account_title = 2131436983;
    public static int operation_account_type = 2131436984;
    public static int operation_bank_name = 2131436996;
    public static int operation_button_label = 2131436997;
    public static int operation_date = 2131436999;
    public static int operation_divider = 2131437002;
    public static int operation_icon = 2131437003;
    public static int operation_icon_container = 2131437004;
    public static int operation_number = 2131437006;
    public static int operation_soft_description = 2131437007;
    public static int operation_title = 2131437009;
    public static int origin_bank_name = 2131437045;
    /**
     * preset_1 to preset_4 hold 2131437755 to 2131437758, but presets is 2131437762, not the
     * number after preset_button (2131437759), so treat each as an independent value.
     */
    public static int preset_1 = 2131437755;
    public static int preset_2 = 2131437756;
    public static int preset_3 = 2131437757;
    public static int preset_4 = 2131437758;
    public static int preset_button = 2131437759;
    public static int presets = 2131437762;
    public static int primary_action = 2131437780;
    public static int primary_modal_action = 2131437786;
    /**
     * Horizontal and vertical button values come in separate fields for primary, secondary and
     * tertiary, six in all, so code handling both orientations must check each one.
     */
    public static int primary_modal_button_horizontal = 2131437787;
    public static int primary_modal_button_vertical = 2131437788;
    public static int progressbar_fullscreen = 2131437919;
    /**
     * secondary_action (2131439489) and secondary_modal_action (2131439500) are different values
     * despite similar names, as are primary_action and primary_modal_action.
     */
    public static int secondary_action = 2131439489;
    public static int secondary_modal_action = 2131439500;
    public static int secondary_modal_button_horizontal = 2131439501;
    public static int secondary_modal_button_vertical = 2131439502;
    public static int tertiary_modal_button_horizontal = 2131440464;
    public static int tertiary_modal_button_vertical = 2131440465;
    public static int text_label = 2131440574;
    public static int texts_container = 2131440626;
    /**
     * title (2131440766) is its own unique field, distinct from card_title and group_title even
     * though those names end the same way.
     */
    public static int title = 2131440766;
    public static int to_shape = 2131440863;
    /**
     * The last two fields are consecutive (2131441293, 2131441294) and hold the largest values
     * here, which keeps the rising order through to the end.
     */
    public static int tv_secondary_message_description = 2131441293;
    public static int tv_secondary_message_title = 2131441294;
}
