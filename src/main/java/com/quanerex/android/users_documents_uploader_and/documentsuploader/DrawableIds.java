/*
 * Groups five public static int fields named for drawables. They are not final, so other code may
 * reassign them, and the private constructor blocks instantiation.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader;

public final class DrawableIds {
    public static int users_documents_uploader_bottom_sheet_background = 2131233909;
    public static int users_documents_uploader_bottom_sheet_dragger = 2131233910;
    public static int users_documents_uploader_card_background = 2131233911;
    public static int users_documents_uploader_card_background_success = 2131233912;
    public static int users_documents_uploader_circular_progress = 2131233913;

    private DrawableIds() {
    }
}
