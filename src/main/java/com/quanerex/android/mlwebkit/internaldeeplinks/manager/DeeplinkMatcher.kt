package com.quanerex.android.mlwebkit.internaldeeplinks.manager

import android.net.Uri
import com.quanerex.android.mlwebkit.internaldeeplinks.model.DeeplinksData

/**
 * Splits the web url a deeplink carries ("url" query parameter) into what the stored
 * configurations are matched on: the subdomain (first label of the host) and the path.
 */
class DeeplinkMatcher(val deeplink: Uri, val configs: List<DeeplinksData>) {

    /** The carried url; empty when the deeplink has none. */
    val url: String = deeplink.getQueryParameter("url").orEmpty()

    private val target: Uri? = if (url.isEmpty()) null else Uri.parse(url)

    /** "www" for "https://www.example.com/a"; null without a host. */
    val subdomain: String? = target?.host?.substringBefore('.')

    /** The url's path, "" without one. */
    val path: String = target?.path.orEmpty()
}
