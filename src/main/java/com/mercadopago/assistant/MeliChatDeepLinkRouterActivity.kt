package com.mercadopago.assistant

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * Receives https links to MeLi Chat's conversation paths (`/cx/meli-chat`,
 * `/maxwell/new-chat...`) on any host in AssistantConfig.allowedHosts and routes them
 * through the `mercadopago://gadgets/assistant-shortcut?url=...` deep link.
 *
 * Validates scheme, host, and path before doing anything else, and forwards the original
 * query parameters into the internal WebView URL.
 */
class MeliChatDeepLinkRouterActivity : AbstractActivity() {

    /**
     * Pass-through screen that always finishes after starting exactly one activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val incoming = intent?.data
        val target = buildRoutedUri(incoming)

        if (target == null) {
            AppMonitoring.errorTracking.addCustomError(
                IllegalStateException("MeliChatDeepLinkRouterActivity: untrusted or malformed link")
            )
            // Rejected links are reported and sent home rather than closing with nothing shown.
            startActivity(SafeIntent(this, Uri.parse("mercadopago://home")))
        } else {
            startActivity(SafeIntent(this, target))
        }

        finish()
    }

    /**
     * Returns the internal `mercadopago://gadgets/assistant-shortcut?url=...` deep link,
     * or null if the incoming URI doesn't match our expected shape (scheme, one of the
     * allowed hosts, or an accepted path).
     */
    private fun buildRoutedUri(incoming: Uri?): Uri? {
        if (incoming == null) return null
        if (!"https".equals(incoming.scheme, ignoreCase = true)) return null

        // The host is lowercased before the allowlist lookup, so allowedHosts entries must be
        // lowercase to match.
        val host = incoming.host?.lowercase() ?: return null
        if (host !in AssistantConfig.allowedHosts) return null

        val path = incoming.path ?: return null
        // Prefix match, so subpaths such as /maxwell/new-chat/123 are also accepted.
        if (allowedPaths.none { path.startsWith(it) }) return null

        // Rebuilt from scheme, host, path and query only, so any port, user info or fragment of
        // the incoming link is dropped. Repeated parameters keep their first value.
        val innerUrl = Uri.Builder()
            .scheme("https")
            .authority(host)
            .path(path)
            .apply {
                incoming.queryParameterNames.forEach { param ->
                    appendQueryParameter(param, incoming.getQueryParameter(param))
                }
            }
            .build()

        val webviewUri = Uri.parse("mercadopago://webview/").buildUpon()
            .appendQueryParameter("bar_visibility", "gone")
            .appendQueryParameter("hides_bottom_bar", "true")
            .appendQueryParameter("loading_mode", "none")
            .appendQueryParameter("url", innerUrl.toString())
            .appendQueryParameter("webkit-engine", "2")
            .build()

        // The chat URL is encoded into the webview link, which is encoded again into the shortcut
        // link. Each appendQueryParameter encodes its value once.
        return Uri.parse("mercadopago://gadgets/assistant-shortcut").buildUpon()
            .appendQueryParameter("url", webviewUri.toString())
            .build()
    }

    private companion object {
        val allowedPaths = listOf(
            "/cx/meli-chat",
            "/maxwell/new-chat"
        )
    }
}
