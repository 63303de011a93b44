/*
 * Holds string resource ids as static ints for the page native actions module: an allow label, a
 * gallery album name, the menu title, a missing web view error, the sent-to text, and the titles,
 * messages and buttons of the permission modals. The private constructor keeps the class from
 * being instantiated.
 */
package com.quanerex.android.mlwebkit.pagenativeactions;

/**
 * String resource ids.
 */
public final class PageNativeActionsStrings {
    /**
     * These fields are static but not final, so any code can reassign an id, and readers see
     * whatever value is stored at the time they read it.
     */
    public static int webkit_page_native_actions_allow = 2131959038;
    public static int webkit_page_native_actions_image_gallery_pictures_album_name = 2131959039;
    public static int webkit_page_native_actions_menu_title = 2131959040;
    public static int webkit_page_native_actions_missing_webview_error = 2131959041;
    public static int webkit_page_native_actions_permissions_modal_archive_download_message = 2131959042;
    public static int webkit_page_native_actions_permissions_modal_camera_message = 2131959043;
    public static int webkit_page_native_actions_permissions_modal_camera_title = 2131959044;
    public static int webkit_page_native_actions_permissions_modal_gallery_message = 2131959045;
    public static int webkit_page_native_actions_permissions_modal_gallery_title = 2131959046;
    public static int webkit_page_native_actions_permissions_modal_geolocation_accept_buttom = 2131959047;
    public static int webkit_page_native_actions_permissions_modal_geolocation_denied_button = 2131959048;
    public static int webkit_page_native_actions_permissions_modal_geolocation_message = 2131959049;
    public static int webkit_page_native_actions_permissions_modal_geolocation_title = 2131959050;
    public static int webkit_page_native_actions_sent_to = 2131959051;

    private PageNativeActionsStrings() {
    }
}
