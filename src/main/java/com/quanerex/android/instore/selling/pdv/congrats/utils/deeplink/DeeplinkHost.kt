/*
 * Holds the host path segment for web-view deeplinks, with trailing slash, exposed as value.
 */
package com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink

internal enum class DeeplinkHost constructor(val value: String) {
    WEB_VIEW("webview/")
}
