/*
 * Collects twenty public static int fields named after views, such as the counter, title,
 * description, progress indicator and the camera, gallery and storage option rows. None are final,
 * so any caller can overwrite them at runtime.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader;

public final class ViewIds {
    public static int bottom_sheet_container = 2131429688;
    public static int counterContainer = 2131431491;
    public static int dragger = 2131432651;
    public static int fileUploaderCard = 2131433269;
    public static int ivCamera = 2131434870;
    public static int ivGallery = 2131434890;
    public static int ivRightAsset = 2131434911;
    public static int ivStorage = 2131434926;
    public static int layout_camera_option = 2131435154;
    public static int layout_files_option = 2131435158;
    public static int layout_gallery_option = 2131435160;
    public static int options_container = 2131437039;
    public static int progressIndicator = 2131437892;
    public static int tvCounter = 2131441137;
    public static int tvDescription = 2131441142;
    public static int tvTitle = 2131441198;
    public static int tv_bottom_sheet_title = 2131441212;
    public static int tv_camera_option = 2131441218;
    public static int tv_gallery_option = 2131441254;
    public static int tv_storage_option = 2131441298;

    /**
     * The private constructor keeps the class a holder of static values, so no instance can be
     * created from outside.
     */
    private ViewIds() {
    }
}
