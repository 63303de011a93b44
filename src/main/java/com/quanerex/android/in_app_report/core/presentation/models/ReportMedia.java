package com.quanerex.android.in_app_report.core.presentation.models;

import android.net.Uri;

/**
 * Shared content that is attached in the report.
 *
 */
public interface ReportMedia {

    /**
     * The mime type of the media.
     */
    public String getMimeType();

    /**
     * The uri of the media in the device.
     */
    public Uri getUri();

    /**
     * Check if the media is an image.
     */
    public boolean isImage();

    /**
     * Check if the media is a video.
     */
    public boolean isVideo();
}
