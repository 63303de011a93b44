/*
 * Two public static, non-final int fields named for strings; instantiation is privately blocked.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader;

public final class StringIds {
    public static int users_documents_uploader_deeplink_suffix = 2131958926;
    public static int users_documents_uploader_file_counter = 2131958927;

    private StringIds() {
    }
}
