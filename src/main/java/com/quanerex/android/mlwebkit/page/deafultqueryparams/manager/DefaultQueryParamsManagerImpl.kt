package com.quanerex.android.mlwebkit.page.deafultqueryparams.manager

import android.net.Uri
import com.quanerex.android.mlwebkit.page.deafultqueryparams.model.DeeplinksData

/**
 * The parts of a page deeplink that its default query params are chosen by: the web [url] it
 * opens (its "url" param, empty when missing), that url's [subdomain] (the first label of a host
 * with three labels or more, "www" in www.site.example; empty otherwise) and [path], and the
 * [configs] to choose from.
 */
class DefaultQueryParamsManagerImpl(
    val deeplink: Uri,
    val configs: List<DeeplinksData>,
) {
    val url: String = deeplink.getQueryParameter(URL_PARAM).orEmpty()

    private val webUri: Uri? = url.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }

    val subdomain: String = webUri?.host
        ?.split('.')
        ?.takeIf { it.size >= 3 }
        ?.first()
        .orEmpty()

    val path: String = webUri?.path.orEmpty()

    /**
     * Whether a configuration path that is not equal to [path] still covers it: [path] lies under
     * it ("/a" covers "/a/b"), or it ends with "*" and [path] starts with what comes before.
     */
    fun coversPath(configPath: String): Boolean {
        if (configPath.endsWith("*")) return path.startsWith(configPath.removeSuffix("*"))
        val base = configPath.trimEnd('/')
        return base.isNotEmpty() && path.startsWith("$base/")
    }

    private companion object {
        const val URL_PARAM = "url"
    }
}
