/*
 * Holds int identifiers for drawables, each a static field of a non-instantiable class; a few are
 * read by the pictures component and by NotificationCenterStringsAndDrawables.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterDrawables {
    public static int notifcenter_balloon_left = 2131233270;
    public static int notifcenter_balloon_right = 2131233271;
    public static int notifcenter_check = 2131233272;
    public static int notifcenter_cross = 2131233273;
    public static int notifcenter_deal = 2131233274;
    public static int notifcenter_fallback = 2131233275;
    public static int notifcenter_feedback_button = 2131233276;
    public static int notifcenter_icon_trans = 2131233277;
    public static int notifcenter_nolog = 2131233278;
    /**
     * Drawn as the full background of the overflow bitmap that shows the remaining count.
     */
    public static int notifcenter_order_image_circle_overflow = 2131233279;
    /**
     * Set as the component's background for multi-image grids and removed when a single image
     * fills it.
     */
    public static int notifcenter_picture_background = 2131233280;
    public static int notifcenter_picture_view_ripple = 2131233281;
    public static int notifcenter_settings = 2131233282;
    public static int notifcenter_shipping_label = 2131233283;
    public static int notifcenter_thumbnail_empty = 2131233284;
    public static int notifcenter_twitter_background = 2131233285;
    public static int notifcenter_up_arrow = 2131233286;
    public static int notifcenter_zrp = 2131233287;

    private NotificationCenterDrawables() {
    }
}
