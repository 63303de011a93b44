/*
 * Names 115 int values in public static fields read by class name, with the private constructor
 * blocking instances. Because the fields are not final, the values are not compile-time constants:
 * callers read them at run time, any class may reassign them, and they cannot be switch case
 * labels.
 */
package com.mercadopago.android.transfers_dashboard.core;

public final class TransfersViewIds {
    /**
     * Fields run in alphabetical order of name, with underscores sorting before letters, and
     * values rise strictly along that order, so no two fields share a value.
     */
    public static int account_owner = 2131427850;
    public static int alert_message = 2131428153;
    public static int andes_message = 2131428491;
    public static int back_button = 2131428727;
    public static int background_view = 2131428749;
    public static int badge = 2131428751;
    public static int badge_container = 2131428758;
    public static int badge_text = 2131428771;
    public static int banner_list = 2131428873;
    /**
     * At 2131429663, this value sits 790 above banner_list, the widest gap so far; gaps of any
     * size occur, so neighbours say nothing about a value.
     */
    public static int bottom_sheet = 2131429663;
    public static int card = 2131429998;
    public static int card_view_regulated_user_dashboard = 2131430217;
    /**
     * The forty dashboard-prefixed fields, from here to dashboard_shimmer_header, span 2131431812
     * to 2131431870, fifty-nine values, so the run has gaps and no field's value can be found by
     * counting from this one.
     */
    public static int dashboard = 2131431812;
    public static int dashboard_favorite_container = 2131431821;
    public static int dashboard_favorite_icon = 2131431822;
    public static int dashboard_favorite_search_container = 2131431823;
    public static int dashboard_favorite_selected = 2131431824;
    public static int dashboard_favorite_title_text = 2131431825;
    public static int dashboard_filters_container = 2131431826;
    public static int dashboard_general_container = 2131431828;
    public static int dashboard_grouped_accounts_container = 2131431833;
    public static int dashboard_grouped_accounts_image = 2131431834;
    public static int dashboard_grouped_accounts_image_container = 2131431835;
    public static int dashboard_grouped_accounts_remaining = 2131431836;
    public static int dashboard_grouped_accounts_remaining_container = 2131431837;
    public static int dashboard_header = 2131431838;
    public static int dashboard_layout = 2131431839;
    /**
     * Inside the dashboard_recent_accounts run, values mostly step by one: search_container,
     * sixteen fields below, is 2131431857, yet unhappy_image right after it is 2131431859, so an
     * offset from this field fails past that point.
     */
    public static int dashboard_recent_accounts_action = 2131431841;
    public static int dashboard_recent_accounts_action_container = 2131431842;
    public static int dashboard_recent_accounts_container = 2131431843;
    public static int dashboard_recent_accounts_empty_container = 2131431844;
    public static int dashboard_recent_accounts_grouped_item_container = 2131431845;
    public static int dashboard_recent_accounts_image = 2131431846;
    public static int dashboard_recent_accounts_image_container = 2131431847;
    public static int dashboard_recent_accounts_initials = 2131431848;
    public static int dashboard_recent_accounts_nickname = 2131431849;
    public static int dashboard_recent_accounts_nickname_separator = 2131431850;
    public static int dashboard_recent_accounts_no_result_container = 2131431851;
    public static int dashboard_recent_accounts_no_result_image = 2131431852;
    public static int dashboard_recent_accounts_no_result_text = 2131431853;
    public static int dashboard_recent_accounts_own = 2131431854;
    public static int dashboard_recent_accounts_own_separator = 2131431855;
    public static int dashboard_recent_accounts_recycler = 2131431856;
    public static int dashboard_recent_accounts_search_container = 2131431857;
    public static int dashboard_recent_accounts_unhappy_image = 2131431859;
    public static int dashboard_recent_accounts_unhappy_text = 2131431860;
    public static int dashboard_recent_accounts_unhappy_text_action = 2131431861;
    public static int dashboard_recent_accounts_user_accounts_recyclerview = 2131431862;
    public static int dashboard_recent_accounts_user_accounts_recyclerview_click = 2131431863;
    public static int dashboard_recent_accounts_user_name = 2131431864;
    /**
     * Values jump from 2131431864 on the field above to 2131431869 here, a gap of five.
     */
    public static int dashboard_shimmer_body = 2131431869;
    public static int dashboard_shimmer_header = 2131431870;
    public static int description_text = 2131432060;
    public static int empty_recent_accounts_container = 2131432910;
    public static int empty_state_description = 2131432918;
    public static int empty_state_description_subtitle = 2131432919;
    public static int empty_state_image = 2131432924;
    /**
     * The seven extra_method fields are consecutive, from 2131433156 up to 2131433162.
     */
    public static int extra_method_image = 2131433156;
    public static int extra_method_text = 2131433157;
    public static int extra_methods_container = 2131433158;
    public static int extra_methods_left = 2131433159;
    public static int extra_methods_left_content = 2131433160;
    public static int extra_methods_right = 2131433161;
    public static int extra_methods_right_content = 2131433162;
    public static int foreground_view = 2131433472;
    /**
     * Values track name order, not role: help_menu_item, limits_menu_item and profile_menu_item
     * hold 2131433925, 2131435333 and 2131437873, far apart.
     */
    public static int help_menu_item = 2131433925;
    public static int icon_badge = 2131434105;
    public static int icon_drawee_view = 2131434114;
    public static int icon_view = 2131434129;
    public static int image_clear = 2131434211;
    public static int initials_text = 2131434407;
    public static int item_button_sheet_coach_mack = 2131434801;
    public static int item_foreground = 2131434814;
    public static int item_recent_coach_mack = 2131434840;
    public static int left_icon = 2131435272;
    public static int like_icon = 2131435294;
    public static int limits_menu_item = 2131435333;
    /**
     * moneyin_card_separator, the only moneyin-prefixed field, sits between limits_menu_item and
     * the moneyout run in both name and value.
     */
    public static int moneyin_card_separator = 2131436337;
    public static int moneyout_constraintlayout2 = 2131436358;
    /**
     * moneyout_menu_item_button_image through moneyout_menu_items step by one from 2131436366 to
     * 2131436369; moneyout_searchwidget then skips 2131436370.
     */
    public static int moneyout_menu_item_button_image = 2131436366;
    public static int moneyout_menu_item_button_text = 2131436367;
    public static int moneyout_menu_item_image = 2131436368;
    public static int moneyout_menu_items = 2131436369;
    public static int moneyout_searchwidget = 2131436371;
    public static int payment_method_item = 2131437218;
    public static int profile_menu_item = 2131437873;
    public static int receipt_account_icon = 2131438484;
    public static int receipt_account_name = 2131438485;
    /**
     * The three recent_account containers hold adjacent values, 2131438505 to 2131438507.
     */
    public static int recent_account_container = 2131438505;
    public static int recent_account_group_container = 2131438506;
    public static int recent_account_parent_container = 2131438507;
    public static int recents_account_recycler = 2131438539;
    public static int recents_account_title = 2131438540;
    public static int recycler = 2131438640;
    public static int right_icon = 2131439012;
    public static int scheduler_transfer_select = 2131439336;
    public static int search_badge = 2131439379;
    public static int search_edit_text = 2131439399;
    public static int search_edit_text_container = 2131439400;
    public static int search_image_view = 2131439409;
    public static int selected_item = 2131439579;
    public static int shadow = 2131439665;
    public static int talk = 2131440425;
    /**
     * The transfer-prefixed fields are not contiguous: 2131441053, then 2131441059 and 2131441060,
     * then 2131441063 and 2131441066.
     */
    public static int transfer_experience_alert = 2131441053;
    public static int transfer_method_description = 2131441059;
    public static int transfer_method_icon = 2131441060;
    public static int transfer_methods_card = 2131441063;
    public static int transfer_methods_recycler = 2131441066;
    /**
     * The four voc fields step by one from 2131441726 to 2131441729.
     */
    public static int voc_action = 2131441726;
    public static int voc_card = 2131441727;
    public static int voc_component = 2131441728;
    public static int voc_title = 2131441729;
    /**
     * The last three fields are consecutive and end at 2131442070, the largest value in the class.
     */
    public static int withdraw_method_description = 2131442068;
    public static int withdraw_method_icon_container = 2131442069;
    public static int withdraw_method_type_title = 2131442070;

    /**
     * The class declares no instance members, so an object of it would carry nothing.
     */
    private TransfersViewIds() {
    }
}
