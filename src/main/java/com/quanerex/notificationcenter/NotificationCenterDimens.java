/*
 * Holds int identifiers for dimension resources; NotificationCenterPicturesComponent passes three
 * of them to Resources.getDimension to size and pad its images.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterDimens {
    /**
     * Read as the gap between sub images; getSubItemsSize subtracts it once from the inner width
     * before halving.
     */
    public static int notifcenter_orders_purchase_items_margin = 2131169545;
    public static int notifcenter_picture_corner_radius = 2131169546;
    public static int notifcenter_picture_padding = 2131169547;
    public static int notifcenter_row_min_height = 2131169548;
    public static int notifcenter_shipping_bar_size = 2131169549;
    public static int notifcenter_shipping_margins = 2131169550;
    public static int notifcenter_std_margin = 2131169551;
    public static int notifcenter_thumb_size = 2131169552;
    public static int notifcenter_thumbnail_size = 2131169553;
    public static int notifcenter_twitter_delta_translation = 2131169554;
    public static int notifcenter_twitter_margin_top = 2131169555;

    private NotificationCenterDimens() {
    }
}
