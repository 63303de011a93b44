/*
 * A placeholder media with a fixed content URI and no MIME type, and each read of uri parses it
 * again.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import android.net.Uri

object EmptyResource :ReportMedia{
    override val uri: Uri
        get() = Uri.parse("content://empty")
    override val mimeType: String?
        get() = null
}
