/*
 * Integer view identifiers for the ui_sections layouts: cross-selling rows, the account header,
 * the coin card, the navigation menu, drawer rows, order rows, and generic containers and
 * separators. The fields are grouped by screen area rather than by value, and across all 64 fields
 * no value repeats.
 */
package com.quanerex.android.ui_sections;

/**
 * Final with a private constructor. The public static int fields are not final, so they cannot be
 * case labels in a switch over view ids, and an if-else chain is needed instead.
 */
public final class IdResources {

    /**
     * In this first block the values rise with the names in runs of consecutive numbers, with
     * jumps between runs. For example, the sixteen coin card, coin header and coin footer ids run
     * from 2131436096 to 2131436111.
     */
    public static int crossselling_constraint = 2131431602;
    public static int crossselling_row_arrow = 2131431603;
    public static int crossselling_row_icon = 2131431604;
    public static int crossselling_row_label = 2131431605;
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
    public static int nav_menu_content = 2131436576;
    public static int nav_menu_coordinator = 2131436577;
    public static int nav_menu_notif_badge_label = 2131436578;
    public static int nav_menu_toolbar = 2131436579;
    public static int profile = 2131437847;
    public static int progressbar = 2131437918;
    public static int sc_orders_secondary_action_row_right_arrow = 2131439245;
    public static int sc_orders_secondary_action_row_text = 2131439246;
    public static int sc_orders_single_selection_title = 2131439247;
    public static int section_menu_container = 2131439512;
    public static int section_menu_container_list = 2131439513;
    public static int section_menu_scrollview = 2131439514;
    public static int separator_color = 2131439637;

    /**
     * The header ids are not consecutive (2131433895, 2131433897, 2131433899 and 2131433900), so
     * no fixed step between neighbours can be assumed.
     */
    public static int header_mail = 2131433895;
    public static int header_name = 2131433897;
    public static int header_picture = 2131433899;
    public static int header_picture_layout = 2131433900;

    /**
     * The drawer navigation ids are listed out of numeric order: badge text (2131432659) comes
     * before badge right icon (2131432658), and the default right icon (2131432661) comes last.
     * Each is still unique, covering 2131432656 and 2131432658 to 2131432666.
     */
    public static int drawer_navigation_badge_icon = 2131432656;
    public static int drawer_navigation_badge_text = 2131432659;
    public static int drawer_navigation_badge_right_icon = 2131432658;
    public static int drawer_navigation_default_icon = 2131432660;
    public static int drawer_navigation_default_text = 2131432662;
    public static int drawer_navigation_tag_icon = 2131432663;
    public static int drawer_navigation_tag_text = 2131432666;
    public static int drawer_navigation_tag_label = 2131432664;
    public static int drawer_navigation_tag_right_icon = 2131432665;
    public static int drawer_navigation_default_right_icon = 2131432661;
    public static int blur_image = 2131429586;

    /**
     * Generic ids such as separator, padding, container and badge share one block with the row
     * ids, and their values lie far apart, from 2131428751 for badge up to 2131441469.
     */
    public static int main_container = 2131435914;
    public static int ui_sections_menu_row_expanded = 2131441465;
    public static int ui_sections_menu_row_mercado_coin_collapsable_content = 2131441466;
    public static int ui_sections_menu_row_mercado_coin_footer = 2131441467;
    public static int ui_sections_menu_row_mercado_coin_header = 2131441468;
    public static int ui_sections_menu_row_mercado_coin_list = 2131441469;
    public static int separator = 2131439634;
    public static int padding = 2131437075;
    public static int container = 2131431298;
    public static int badge = 2131428751;
    public static int badge_text_view = 2131428772;
    private IdResources() {
    }
}
