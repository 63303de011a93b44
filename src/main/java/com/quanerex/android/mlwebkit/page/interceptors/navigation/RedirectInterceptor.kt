/*
 * Sorts each intercepted URL into a URI type and runs the navigation command mapped to that type.
 * On Android N and later, the request itself says whether it is a redirect. On older versions a
 * redirect is marked by the webkit_server_redirection=true query parameter, which is stripped
 * before the URI is classified. Each URL is also tracked together with its redirect flag and type
 * name.
 */
package com.quanerex.android.mlwebkit.page.interceptors.navigation

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor
import com.quanerex.android.mlwebkit.page.interceptors.navigation.command.NavigationCommand
import com.quanerex.android.mlwebkit.page.interceptors.navigation.command.RedirectContext
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker
import com.quanerex.android.mlwebkit.page.tracker.melidata.paths.NavigationPath
import com.quanerex.android.mlwebkit.page.util.UriTypeHandler

@Deprecated("This class is deprecated and moved to component module. This will be removed in future versions.")
class RedirectInterceptor(
    private val navigationMap: Map<UriTypeHandler.UriType, NavigationCommand>,
    private val uriTypeHandler: UriTypeHandler,
    private val pageMeliDataTracker: PageMeliDataTracker
) : ResourceRequestInterceptor {
    override fun interceptRequest(
        request: WebResourceRequest?,
        url: String?
    ): InterceptionResult {
        // Receives the URI and the information if it is redirected depending on the API level.
        val uri: Uri = Uri.parse(url)
        // Both values are assigned exactly once in every branch below, so they can stay val.
        val mutatedUri: Uri
        val isRedirected: Boolean
        // WebResourceRequest.isRedirect exists only from API 24, and a null request counts as not
        // redirected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mutatedUri = uri
            isRedirected = request?.isRedirect ?: false
        } else {
            if (uri.getQueryParameter("webkit_server_redirection") == "true") {
                // The webkit_server_redirection query parameter is removed.
                val builder = uri.buildUpon().clearQuery()
                uri.queryParameterNames
                    .filter { "webkit_server_redirection" != it }
                    .forEach {
                        // The other parameters are appended again, which drops only the marker.
                        builder.appendQueryParameter(it, uri.getQueryParameter(it))
                    }
                mutatedUri = builder.build()
                isRedirected = true
            } else {
                mutatedUri = uri
                isRedirected = false
            }
        }

        // Depending on the type of URI, the corresponding command is executed.
        val deeplinkValidator = uriTypeHandler.deeplinkValidator
        // The checks run in order and the first match wins, so a URI that is both a browser URI
        // and a same-app URI is classified as BROWSER.
        val type: UriTypeHandler.UriType = when {
            deeplinkValidator.isBrowser(mutatedUri) -> UriTypeHandler.UriType.BROWSER
            deeplinkValidator.isReservedScheme(mutatedUri) -> UriTypeHandler.UriType.RESERVED_SCHEMES
            deeplinkValidator.isSameApp(mutatedUri) -> UriTypeHandler.UriType.SAME_APP
            deeplinkValidator.isInternalApp(mutatedUri) -> UriTypeHandler.UriType.INTERNAL_APP
            deeplinkValidator.isAuthorizedWebView(mutatedUri) -> UriTypeHandler.UriType.AUTHORIZED_WEB_VIEW
            else -> UriTypeHandler.UriType.UNKNOWN
        }
        // A type with no entry in the map gives a null command.
        val command: NavigationCommand? = navigationMap[type]
        val context = RedirectContext(isRedirected)
        val uriTypeStr = type.name
        // Tracking uses the original url string, so on older versions the stripped marker still
        // appears in it.
        pageMeliDataTracker.track(NavigationPath(url, isRedirected, uriTypeStr))

        // A missing command, or a command that returns null, leaves the request Unhandled.
        @Suppress("RedundantWith")
        return with(command) { this?.execute(mutatedUri, context) } ?: InterceptionResult.Unhandled
    }
}
