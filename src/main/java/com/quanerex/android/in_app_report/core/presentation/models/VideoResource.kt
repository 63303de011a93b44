/*
 * Describes a video attached to an in-app report: its URI, preview bitmap, name, duration, size
 * and whether it was recorded, with isImage and isVideo answered by n4 from this instance.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import android.graphics.Bitmap
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.j4
import com.google.android.gms.internal.mlkit_vision_common.n4
import com.quanerex.android.i18n.intl.configurator.DependencyProvider

data class VideoResource(
    override val uri: Uri,
    override val image: Bitmap,
    override val name: String,
    val duration: Long,
    val size: Double,
    val recorded: Boolean = false,
    override val mimeType: String? = null,
    var isNew: Boolean = false
) : ReportImageAttachment  {
    init {
        j4.d(size < MAX_VIDEO_SIZE_MB, DependencyProvider(21))
    }

    override fun setRemoved(isRemoved: Boolean) {
        isNew = isRemoved
    }

    override fun isRemoved(): Boolean {
        return isNew
    }

    override fun isImage(): Boolean {
        return n4.a(this)
    }

    override fun isVideo(): Boolean {
        return n4.b(this)
    }

    companion object {
        /**
         * Compared strictly in init on every construction, so a size of exactly 30.0 fails the
         * check.
         */
        private const val MAX_VIDEO_SIZE_MB = 30.0
    }
}
