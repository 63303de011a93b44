package com.quanerex.android.melidata.utils

import android.net.Uri
import java.net.URLEncoder

/**
 * Turns the deep link a screen was opened with into the form tracks carry it in: the whole link,
 * URL-encoded (UTF-8). Null when there is no link.
 */
class DeeplinkParser private constructor() {

    companion object {
        @JvmStatic
        fun parse(deeplink: Uri?): String? = parse(deeplink?.toString())

        @JvmStatic
        fun parse(deeplink: String?): String? {
            if (deeplink.isNullOrEmpty()) return null
            return URLEncoder.encode(deeplink, Charsets.UTF_8.name())
        }
    }
}
