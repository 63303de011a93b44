/*
 * Holds a numeric identifier for each named view of the carousel notification, such as title,
 * buttons, item picture, price and shipping texts, in public static fields. Because the fields are
 * non-final, they are read at runtime rather than inlined, and they cannot be used as switch case
 * labels. The identifiers are not consecutive across the whole set, so code must look each one up
 * by name rather than compute it from another.
 */
package com.quanerex.android.rich_notifications.carousel;

public final class CarouselViews {
    public static int carousel_notification_item_body = 2131430287;
    public static int custom_notification_container = 2131431665;
    public static int notif_btn_left = 2131436725;
    public static int notif_btn_left_container = 2131436726;
    public static int notif_btn_right = 2131436727;
    public static int notif_btn_right_container = 2131436728;
    public static int notif_cards_container = 2131436729;
    public static int notif_carousel_icon = 2131436730;
    public static int notif_item_discount_rate = 2131436731;
    public static int notif_item_free_shipping_installments_separator = 2131436732;
    public static int notif_item_free_shipping_installments_text = 2131436733;
    public static int notif_item_free_shipping_picture = 2131436734;
    public static int notif_item_free_shipping_text = 2131436735;
    public static int notif_item_original_price = 2131436736;
    public static int notif_item_picture = 2131436737;
    public static int notif_item_price = 2131436738;
    public static int notif_item_shipping_installments_text = 2131436739;
    public static int notif_item_title = 2131436740;
    public static int notif_item_title_3_lines = 2131436741;
    public static int notif_subtitle = 2131436743;
    public static int notif_title = 2131436744;
    public static int notif_title_box = 2131436745;
    public static int notification_picture_card = 2131436791;

    /**
     * Private, so no instance exists.
     */
    private CarouselViews() {
    }
}
