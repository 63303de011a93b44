package com.quanerex.android.pdfviewer.utils;

import android.app.DownloadManager;
import android.database.Cursor;

public final class DownloadManagerUtils {
    private DownloadManagerUtils() {
    }

    /** Returns the reason column of the given download, or -1 if it is not found. */
    public static int getReason(DownloadManager manager, long downloadId) {
        Cursor query = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        int i = -1;
        // An unknown id gives an empty cursor, so the -1 default is returned.
        if (query.moveToFirst()) {
            i = query.getInt(query.getColumnIndex(DownloadManager.COLUMN_REASON));
        }
        query.close();
        return i;
    }

    /** Returns the status column of the given download, or -1 if it is not found. */
    public static int getStatus(DownloadManager manager, long downloadId) {
        Cursor query = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        int i = -1;
        if (query.moveToFirst()) {
            // getColumnIndex returns -1 when the column is absent from the cursor.
            i = query.getInt(query.getColumnIndex(DownloadManager.COLUMN_STATUS));
        }
        query.close();
        return i;
    }
}
