/*
 * Holds fixed int layout resource ids for LayoutInflater.inflate. They cover the bricks (badge
 * pill, button, card, icon, text, help, canvas, default, dark gradient), the containers, and the
 * carousels with their items and scroll indicators. They also cover the default and switch rows
 * and the square carousel item. Each id picks which XML layout gets inflated, and an id that
 * matches no layout makes inflate throw Resources.NotFoundException.
 */
package com.quanerex.android.cardsnfcwallets.commons;

public final class LayoutResources {

    public static int cards_nfc_commons_container_dark_gradient_brick = 2131624950;
    public static int cards_nfc_wallets_commons_badge_pill_brick = 2131624951;
    public static int cards_nfc_wallets_commons_brick_canvas = 2131624952;
    public static int cards_nfc_wallets_commons_brick_help = 2131624953;
    public static int cards_nfc_wallets_commons_button_brick = 2131624954;
    public static int cards_nfc_wallets_commons_card_brick = 2131624955;
    public static int cards_nfc_wallets_commons_carousel_flox_layout = 2131624956;
    public static int cards_nfc_wallets_commons_carousel_item = 2131624957;
    public static int cards_nfc_wallets_commons_carousel_layout = 2131624958;
    public static int cards_nfc_wallets_commons_carousel_scroll_indicator_item = 2131624959;
    public static int cards_nfc_wallets_commons_carousel_scroll_indicator_layout = 2131624960;
    public static int cards_nfc_wallets_commons_container_default_brick = 2131624961;
    public static int cards_nfc_wallets_commons_container_nfc_layout = 2131624962;
    public static int cards_nfc_wallets_commons_default_brick = 2131624963;
    public static int cards_nfc_wallets_commons_default_row_layout = 2131624964;
    public static int cards_nfc_wallets_commons_icon_brick = 2131624965;
    public static int cards_nfc_wallets_commons_linear_container_layout = 2131624966;
    public static int cards_nfc_wallets_commons_switch_row_layout = 2131624967;
    public static int cards_nfc_wallets_commons_text_brick = 2131624968;
    public static int cards_nfc_wallets_dynamic_square_carousel_item = 2131624969;

    private LayoutResources() {
    }
}
