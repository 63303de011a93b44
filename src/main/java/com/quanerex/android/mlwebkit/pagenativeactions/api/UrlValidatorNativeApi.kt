package com.quanerex.android.mlwebkit.pagenativeactions.api

/**
 * Decides whether a URL a web page hands to a native action may be opened or fetched.
 */
interface UrlValidatorNativeApi {
    fun isValidUrl(url: String): Boolean
}
