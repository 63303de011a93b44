/*
 * Two public static, non-final int fields named for layouts; no instance can be created.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader;

public final class LayoutIds {
    public static int users_documents_uploader_file_uploader = 2131629168;
    public static int users_documents_uploader_options_bottom_sheet = 2131629169;

    private LayoutIds() {
    }
}
