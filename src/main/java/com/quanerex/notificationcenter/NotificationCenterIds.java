/*
 * Holds int view identifiers as static, non-final fields of a class that cannot be instantiated;
 * NotificationCenterPicturesComponent looks four of them up with findViewById after inflating its
 * layout.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterIds {
    public static int bannerContainer = 2131428841;
    public static int error_container = 2131432985;
    public static int framelayout_container = 2131433539;
    public static int myml_orders_packages_images_overflow_background = 2131436566;
    public static int notif_row_text = 2131436742;
    public static int notif_twitter_bar = 2131436746;
    public static int notifcenter_banner = 2131436747;
    public static int notifcenter_bullets_layout = 2131436748;
    public static int notifcenter_buttons_layout = 2131436749;
    public static int notifcenter_content_layout = 2131436750;
    public static int notifcenter_date = 2131436751;
    public static int notifcenter_dirty_container = 2131436752;
    public static int notifcenter_feedback_view = 2131436753;

    public static int notifcenter_feedback_view_container = 2131436754;

    public static int notifcenter_foreground_view = 2131436755;

    public static int notifcenter_fragment = 2131436756;

    public static int notifcenter_fragment_container = 2131436757;

    public static int notifcenter_image = 2131436758;
    /**
     * These four ids, in order, become firstImage, secondImage, thirdImage and overflowImage in
     * the pictures component's constructor, which casts each lookup to CanvasImageView, so the
     * inflated layout must hold a view of that type under every one of them or the cast throws.
     */
    public static int notifcenter_orders_purchase_image0 = 2131436759;
    public static int notifcenter_orders_purchase_image1 = 2131436760;
    public static int notifcenter_orders_purchase_image2 = 2131436761;
    /**
     * The fourth slot shows a fourth image when a list has exactly four entries, and the drawn +N
     * count when it has more.
     */
    public static int notifcenter_orders_purchase_image3 = 2131436762;
    public static int notifcenter_picture_layout_type = 2131436763;
    public static int notifcenter_progressbar = 2131436764;
    public static int notifcenter_purchase_shipping = 2131436765;
    public static int notifcenter_recyclerview = 2131436766;
    public static int notifcenter_recyclerview_container = 2131436767;
    public static int notifcenter_resources = 2131436768;
    public static int notifcenter_row_icon = 2131436769;
    public static int notifcenter_std_layout = 2131436770;
    public static int notifcenter_text = 2131436771;
    public static int notifcenter_title = 2131436772;
    public static int notifcenter_toolbar = 2131436773;
    public static int notifcenter_tracking_segment_dto = 2131436774;
    public static int notifcenter_tracking_segment_label = 2131436775;
    public static int notifcenter_trackingsegments_dto = 2131436776;
    public static int notifcenter_trackingsegments_segments = 2131436777;
    public static int notifcenter_update_progress_bar = 2131436778;
    public static int notification_center_edit = 2131436784;
    public static int progressBar = 2131437881;
    public static int webkit_page_container = 2131442017;

    private NotificationCenterIds() {
    }
}
