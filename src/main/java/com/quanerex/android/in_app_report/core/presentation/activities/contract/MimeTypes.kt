/*
 * Wildcard MIME types that match any image or any video.
 */
package com.quanerex.android.in_app_report.core.presentation.activities.contract

internal enum class MimeTypes(val value: String) {
    IMAGE("image/*"),
    VIDEO("video/*")
}
