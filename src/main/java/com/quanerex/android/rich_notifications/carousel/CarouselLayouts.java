/*
 * Maps carousel layout names to numeric identifiers in public static non-final fields; since they
 * are not compile-time constants, code reading them sees any runtime reassignment.
 */
package com.quanerex.android.rich_notifications.carousel;

public final class CarouselLayouts {
    public static int rich_notifications_carousel_notification_header = 2131628384;
    public static int rich_notifications_carousel_notification_header_text = 2131628385;
    public static int rich_notifications_carousel_notification_item_body = 2131628386;
    public static int rich_notifications_carousel_notification_item_info = 2131628387;
    public static int rich_notifications_carousel_notification_item_installments = 2131628388;
    public static int rich_notifications_carousel_remoteview_notification = 2131628389;

    /**
     * Private constructor blocks instances.
     */
    private CarouselLayouts() {
    }
}
