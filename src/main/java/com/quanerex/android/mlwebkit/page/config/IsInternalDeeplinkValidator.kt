package com.quanerex.android.mlwebkit.page.config

import android.net.Uri

/**
 * Tells whether a link opens inside the app, and which other apps' schemes are safe to open.
 */
interface IsInternalDeeplinkValidator {
    val externalSafeSchemes: List<String>

    fun isInternalDeeplink(uri: Uri): Boolean
}
