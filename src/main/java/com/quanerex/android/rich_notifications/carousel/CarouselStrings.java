/*
 * Names two numeric string identifiers for the carousel in mutable static fields read by name.
 */
package com.quanerex.android.rich_notifications.carousel;

public final class CarouselStrings {
    public static int rich_notifications_carousel_discount_rate_suffix = 2131958056;
    public static int rich_notifications_carousel_free_shipping_label = 2131958057;

    private CarouselStrings() {
    }
}
