package com.quanerex.android.in_app_report.core.presentation.models;

import android.graphics.Bitmap;

/**
 * Represents an image attached to a report.
 */
public interface ReportImageAttachment extends ReportMedia {

    /**
     * The image data.
     */
    public Bitmap getImage();

    /**
     * The name of the image.
     */
    public String getName();

    /**
     * Saves whether the attachment has been removed or not.
     *
     * @param removed - A boolean that is true for the removed attachments and false for the active ones.
     */
    public void setRemoved(boolean removed);

    /**
     * Whether the attachment has been remove or not.
     *
     * @return True if the attachment has been removed.
     */
    public boolean isRemoved();

}
