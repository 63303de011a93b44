package com.quanerex.android.matt.core.utils

import android.net.Uri
import java.net.MalformedURLException

/**
 * URLs of the links a campaign (PMS) deeplink carries.
 */
object UrlUtils {

    /**
     * What Intent.toUri(0) appends after the intent's data.
     */
    private const val INTENT_EXTRAS_MARK = "#Intent;"

    /**
     * The query parameter that names the link's destination; it is not copied to the destination.
     */
    private const val GO_PARAM = "go"

    /**
     * The URL an intent opened, from its Intent.toUri(0) form: the part before the intent's
     * extras. Throws when that part is no absolute URL (no scheme or no host).
     */
    @JvmStatic
    @Throws(MalformedURLException::class)
    fun extractUrl(intentUri: String): String {
        val url = intentUri.substringBefore(INTENT_EXTRAS_MARK)
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty() || uri.host.isNullOrEmpty()) {
            throw MalformedURLException("No URL in $intentUri")
        }
        return url
    }

    /**
     * [url] with the query parameters of the intent's URL (the campaign's tracking parameters)
     * that it does not already have; "go" is left out. A null url gives null, and an opaque url
     * (one that takes no query) comes back unchanged.
     */
    @JvmStatic
    fun buildUrl(url: String?, intentUri: String): String? {
        if (url == null) {
            return null
        }
        val source = Uri.parse(intentUri.substringBefore(INTENT_EXTRAS_MARK))
        val target = Uri.parse(url)
        if (!source.isHierarchical || !target.isHierarchical) {
            return url
        }
        val present = target.queryParameterNames
        val builder = target.buildUpon()
        var added = false
        for (name in source.queryParameterNames) {
            if (name == GO_PARAM || name in present) {
                continue
            }
            for (value in source.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value)
                added = true
            }
        }
        return if (added) builder.build().toString() else url
    }
}
