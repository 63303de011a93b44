package com.quanerex.android.mlwebkit.page.config

import android.net.Uri

/**
 * Tells whether a link's host is one of the domains the app allows its web pages to open.
 */
interface CustomDeeplinkConfig {
    fun isAllowedHost(uri: Uri): Boolean
}
