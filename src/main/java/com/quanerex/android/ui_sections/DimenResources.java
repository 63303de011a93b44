/*
 * Integer dimension resource identifiers for the ui_sections screens: sizes, margins, paddings,
 * text sizes and strokes for navigation menu sections, the profile header, separators, the coin
 * card and order rows. Every field is a public static int read by name, and nothing in the class
 * computes or changes a value. Together the 108 fields cover each integer from 2131170602 to
 * 2131170709 exactly once. Three of them are declared ahead of the rest and out of numeric order.
 */
package com.quanerex.android.ui_sections;

/**
 * Final, with a private constructor that is never called here, so the class is only a namespace
 * for its static fields and cannot be subclassed. The fields are not final, so they are not
 * constant expressions and cannot appear as switch case labels.
 */
public final class DimenResources {

    /**
     * This field and the next two are declared apart from the sorted run below, and they fill its
     * gaps. The run jumps from 2131170613 to 2131170616 and from 2131170616 to 2131170618, and
     * these three supply 2131170614, 2131170615 and 2131170617. This one holds 2131170615, one
     * above the value of the large variant on the next line.
     */
    public static int ui_sections_menu_navigation_section_icon_size_small = 2131170615;
    /**
     * Holds 2131170614, the value between the plain icon size (2131170613) and the small variant
     * above, which keeps the combined sequence free of duplicates.
     */
    public static int ui_sections_menu_navigation_section_icon_size_large = 2131170614;
    /**
     * Holds 2131170617, the one value between the plain left margin (2131170616) and the
     * marginleft_small field (2131170618) further down.
     */
    public static int ui_sections_menu_navigation_section_margin_left_large = 2131170617;

    /**
     * Start of the main run: from here each field is one above the previous, from 2131170602 up to
     * 2131170613 at the plain icon size. Any new value placed inside this run would collide with
     * an existing one.
     */
    public static int ui_sections_fontsize_xxxsmall = 2131170602;
    public static int ui_sections_menu_crossselling_padding_end = 2131170603;
    public static int ui_sections_menu_drawer_ring_stroke = 2131170604;
    public static int ui_sections_menu_menu_bar_length = 2131170605;
    public static int ui_sections_menu_menu_bar_stroke = 2131170606;
    public static int ui_sections_menu_menu_bars_gap = 2131170607;
    public static int ui_sections_menu_navigation_row_separator_height_unit = 2131170608;
    public static int ui_sections_menu_navigation_section_badge_margin_right = 2131170609;
    public static int ui_sections_menu_navigation_section_badge_min_size = 2131170610;
    public static int ui_sections_menu_navigation_section_badge_text_size = 2131170611;
    public static int ui_sections_menu_navigation_section_height = 2131170612;
    public static int ui_sections_menu_navigation_section_icon_size = 2131170613;
    /**
     * The run skips twice around here: this field takes 2131170616 and the next takes 2131170618,
     * because 2131170614, 2131170615 and 2131170617 are already used by the three fields declared
     * at the top.
     */
    public static int ui_sections_menu_navigation_section_margin_left = 2131170616;
    /**
     * From here to the end of the class the values rise by exactly one per line again, reaching
     * 2131170709 on the last field.
     */
    public static int ui_sections_menu_navigation_section_marginleft_small = 2131170618;
    public static int ui_sections_menu_navigation_section_marginright = 2131170619;
    public static int ui_sections_menu_navigation_section_marginright_large = 2131170620;
    public static int ui_sections_menu_navigation_section_marginright_small = 2131170621;
    public static int ui_sections_menu_navigation_section_textsize = 2131170622;
    public static int ui_sections_menu_navigation_section_textsize_large = 2131170623;
    public static int ui_sections_menu_navigation_section_textsize_small = 2131170624;
    public static int ui_sections_menu_profile_chevron_height = 2131170625;
    public static int ui_sections_menu_profile_header_action_btn_bottom = 2131170626;
    public static int ui_sections_menu_profile_header_action_btn_top = 2131170627;
    public static int ui_sections_menu_profile_header_action_padding = 2131170628;
    public static int ui_sections_menu_profile_header_action_size = 2131170629;
    public static int ui_sections_menu_profile_header_bottom = 2131170630;
    public static int ui_sections_menu_profile_header_horizontal = 2131170631;
    public static int ui_sections_menu_profile_header_horizontal_ext = 2131170632;
    public static int ui_sections_menu_profile_header_left_padding = 2131170633;
    public static int ui_sections_menu_profile_header_photo_container = 2131170634;
    public static int ui_sections_menu_profile_header_photo_size = 2131170635;
    public static int ui_sections_menu_profile_header_right_padding = 2131170636;
    public static int ui_sections_menu_profile_header_spinner = 2131170637;
    public static int ui_sections_menu_profile_header_subtitle_lineextra = 2131170638;
    public static int ui_sections_menu_profile_header_subtitle_space = 2131170639;
    public static int ui_sections_menu_profile_header_subtitle_textsize = 2131170640;
    public static int ui_sections_menu_profile_header_title_textsize = 2131170641;
    public static int ui_sections_menu_profile_header_vertical = 2131170642;
    public static int ui_sections_menu_profile_logged_in_profile_left_margin = 2131170643;
    public static int ui_sections_menu_profile_subtitle_line_height = 2131170644;
    public static int ui_sections_menu_profile_subtitle_size = 2131170645;
    public static int ui_sections_menu_profile_text_container_padding = 2131170646;
    public static int ui_sections_menu_profile_title_size = 2131170647;
    public static int ui_sections_menu_profile_without_loyal_profile_left_margin = 2131170648;
    public static int ui_sections_menu_separator_height = 2131170649;
    public static int ui_sections_menu_separator_left_margin = 2131170650;
    public static int ui_sections_menu_separator_right_margin = 2131170651;
    public static int ui_sections_menu_separator_vertical_margin = 2131170652;
    public static int ui_sections_menu_view_section_elevation_unit = 2131170653;
    public static int ui_sections_menu_view_width = 2131170654;
    /**
     * Coin card dimensions occupy 2131170655 to 2131170693, thirty-nine consecutive values, one
     * per field down to the subtitule width.
     */
    public static int ui_sections_mercado_coin_card_corner_radius = 2131170655;
    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_height = 2131170656;
    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_bottom = 2131170657;
    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_end = 2131170658;
    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_top = 2131170659;
    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_width = 2131170660;
    public static int ui_sections_mercado_coin_card_footer_separator_height = 2131170661;
    public static int ui_sections_mercado_coin_card_footer_title_margin_bottom = 2131170662;
    public static int ui_sections_mercado_coin_card_footer_title_margin_start = 2131170663;
    public static int ui_sections_mercado_coin_card_footer_title_margin_top = 2131170664;
    public static int ui_sections_mercado_coin_card_header_ = 2131170665;
    public static int ui_sections_mercado_coin_card_header_image_view_chevron_height = 2131170666;
    public static int ui_sections_mercado_coin_card_header_image_view_chevron_margin_end = 2131170667;
    public static int ui_sections_mercado_coin_card_header_image_view_chevron_margin_vertical = 2131170668;
    public static int ui_sections_mercado_coin_card_header_image_view_chevron_width = 2131170669;
    public static int ui_sections_mercado_coin_card_header_image_view_icon_height = 2131170670;
    public static int ui_sections_mercado_coin_card_header_image_view_icon_margin_start = 2131170671;
    public static int ui_sections_mercado_coin_card_header_image_view_icon_margin_vertical = 2131170672;
    public static int ui_sections_mercado_coin_card_header_image_view_icon_width = 2131170673;
    public static int ui_sections_mercado_coin_card_header_text_view_title_margin_start = 2131170674;
    public static int ui_sections_mercado_coin_card_header_text_view_title_margin_vertical = 2131170675;
    public static int ui_sections_mercado_coin_card_margin = 2131170676;
    public static int ui_sections_mercado_coin_card_row_image_view_chevron_height = 2131170677;
    public static int ui_sections_mercado_coin_card_row_image_view_chevron_margin_end = 2131170678;
    public static int ui_sections_mercado_coin_card_row_image_view_chevron_width = 2131170679;
    public static int ui_sections_mercado_coin_card_row_image_view_gone_margin_bottom = 2131170680;
    public static int ui_sections_mercado_coin_card_row_image_view_height = 2131170681;
    public static int ui_sections_mercado_coin_card_row_image_view_margin_start = 2131170682;
    public static int ui_sections_mercado_coin_card_row_image_view_margin_top = 2131170683;
    public static int ui_sections_mercado_coin_card_row_image_view_width = 2131170684;
    public static int ui_sections_mercado_coin_card_row_money_amount_balance_gone_margin_end = 2131170685;
    public static int ui_sections_mercado_coin_card_row_money_amount_balance_margin_end = 2131170686;
    public static int ui_sections_mercado_coin_card_row_money_amount_exchange_rate_text_margin_bottom = 2131170687;
    public static int ui_sections_mercado_coin_card_row_money_amount_exchange_rate_text_margin_top = 2131170688;
    public static int ui_sections_mercado_coin_card_row_text_view_title_margin_start = 2131170689;
    public static int ui_sections_mercado_coin_card_row_text_view_title_margin_top = 2131170690;
    public static int ui_sections_mercado_coin_card_row_variation_badge_layout_height = 2131170691;
    public static int ui_sections_mercado_coin_card_row_variation_badge_margin_start = 2131170692;
    public static int ui_sections_mercado_coin_subtitule_width = 2131170693;
    /**
     * Four fields whose names end in a number, holding 2131170694 to 2131170697. The number in
     * each name is only part of the name: this class holds the identifier, not any size.
     */
    public static int ui_sections_navigation_sp_11 = 2131170694;
    public static int ui_sections_navigation_sp_12 = 2131170695;
    public static int ui_sections_navigation_sp_14 = 2131170696;
    public static int ui_sections_navigation_sp_18 = 2131170697;
    /**
     * The order-row fields follow name order rather than the numeric order of their suffixes. For
     * example, dp_5 (2131170705) comes after dp_46, and dp_8 comes after dp_52, so look a field up
     * by its full name, not by its suffix.
     */
    public static int ui_sections_sc_orders_dp_0 = 2131170698;
    public static int ui_sections_sc_orders_dp_12 = 2131170699;
    public static int ui_sections_sc_orders_dp_14 = 2131170700;
    public static int ui_sections_sc_orders_dp_16 = 2131170701;
    public static int ui_sections_sc_orders_dp_24 = 2131170702;
    public static int ui_sections_sc_orders_dp_26 = 2131170703;
    public static int ui_sections_sc_orders_dp_46 = 2131170704;
    public static int ui_sections_sc_orders_dp_5 = 2131170705;
    public static int ui_sections_sc_orders_dp_52 = 2131170706;
    public static int ui_sections_sc_orders_dp_8 = 2131170707;
    public static int ui_sections_sc_orders_dp_80 = 2131170708;
    public static int ui_sections_sc_orders_dp_84 = 2131170709;

    /**
     * Private and empty, so nothing outside the class can create an instance. The implicit super()
     * runs Object's constructor, just as the explicit call does in the colour class.
     */
    private DimenResources() {
    }
}
