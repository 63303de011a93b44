/*
 * Wraps a URL string as a value, so equality, hash and text form all come only from that string.
 */
package com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper

internal open class ISBaseUrl(val url: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ISBaseUrl) return false

        return url == other.url
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "ISBaseUrl(url='$url')"
}
