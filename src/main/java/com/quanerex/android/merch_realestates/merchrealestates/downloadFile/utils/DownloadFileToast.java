/*
 * Shows a short toast with the file-error string resource. The singleton holds no state, so the
 * static method can be called directly.
 */
package com.quanerex.android.merch_realestates.merchrealestates.downloadFile.utils;

import android.content.Context;
import android.widget.Toast;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesStringIds;

public final class DownloadFileToast {
    public static final DownloadFileToast INSTANCE = new DownloadFileToast();

    private DownloadFileToast() {
    }

    public static void showFileError(Context context) {
        // A null context is skipped silently: no toast and no exception.
        if (context == null) {
            return;
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(MerchRealestatesStringIds.merch_realestates_merchrealestates_file_error_text), 0).show();
    }
}
