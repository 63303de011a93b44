/*
 * Carries an immutable download id and action string as a Serializable event, with a fixed public
 * KEY name.
 */
package com.quanerex.android.pdfviewer.model;

import java.io.Serializable;

public class DownloadCompleteEvent implements Serializable {

    public static final String KEY = "download_complete_event_action";

    private final long downloadId;
    private final String action;

    public DownloadCompleteEvent(final long downloadId, final String action) {
        this.downloadId = downloadId;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public long getDownloadId() {
        return downloadId;
    }

    @Override
    public String toString() {
        // Only the download id is printed; the action is left out.
        return "DownloadCompleteEvent{" +
            "downloadId=" + downloadId +
            '}';
    }
}
