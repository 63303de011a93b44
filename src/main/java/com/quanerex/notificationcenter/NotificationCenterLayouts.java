/*
 * Holds int layout identifiers as static fields of a non-instantiable class; the pictures
 * component inflates one of them as its content.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterLayouts {
    public static int notifcenter_abstract_layout = 2131627742;
    public static int notifcenter_activity = 2131627743;
    public static int notifcenter_bullet_list_action = 2131627744;
    public static int notifcenter_bullet_list_layout = 2131627745;
    public static int notifcenter_bullet_list_row = 2131627746;
    public static int notifcenter_button_list_container = 2131627747;
    public static int notifcenter_fragment = 2131627748;
    public static int notifcenter_fragment_container = 2131627749;
    public static int notifcenter_order_layout = 2131627750;
    public static int notifcenter_picture_layout = 2131627751;
    /**
     * Inflated straight into NotificationCenterPicturesComponent as root, so its views become
     * children of that RelativeLayout and must include the four purchase image ids.
     */
    public static int notifcenter_pictures_list = 2131627752;
    public static int notifcenter_progressbar_recyclerview_item = 2131627753;
    public static int notifcenter_single_fragment_template = 2131627754;
    public static int notifcenter_standard_layout = 2131627755;

    private NotificationCenterLayouts() {
    }
}
