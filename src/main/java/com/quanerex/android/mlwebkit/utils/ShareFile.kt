package com.quanerex.android.mlwebkit.utils

/**
 * A file to share, taken from a data URL: its mime type (null when the URL names none) and the
 * base64 text after ";base64,".
 */
data class ShareFile(
    val mimetype: String?,
    val base64: String,
)
