package com.quanerex.android.mlwebkit.page.config

import android.net.Uri

/**
 * Tells which link schemes the app accepts from its web pages.
 */
interface AppLinksConfig {
    fun isAllowedScheme(uri: Uri): Boolean
}
