/*
 * An image attachment that holds a URI, bitmap, name and optional MIME type, with one mutable flag
 * behind its removed state.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import android.graphics.Bitmap
import android.net.Uri

internal data class ImageResource(
    override val uri: Uri,
    override val image: Bitmap,
    override val mimeType: String? = null,
    var isNew: Boolean = false,
    override val name: String
) : ReportImageAttachment {
    /**
     * Writes isNew, the flag that isRemoved reads, and because it is a constructor var this also
     * changes equals and hashCode.
     */
    override fun setRemoved(value: Boolean) {
        isNew = value
    }

    override fun isRemoved(): Boolean {
        return isNew
    }
}
