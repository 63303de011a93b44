/*
 * Decides whether a link belongs to the app and whether its scheme and host are permitted. It
 * combines the configured own scheme, a list of external safe schemes, a domain allow-list and,
 * for foreign schemes, an activity lookup through the package manager.
 */
package com.quanerex.android.mlwebkit.configurator.validation

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.configurator.ConfiguratorIds
import com.quanerex.android.mlwebkit.page.config.AppLinksConfig
import com.quanerex.android.mlwebkit.page.config.CustomDeeplinkConfig
import com.quanerex.android.mlwebkit.page.config.IsInternalDeeplinkValidator
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class InternalDeeplinkValidator(
    context: Context,
    internal val scheme: String?,
    override val externalSafeSchemes: List<String> = emptyList(),
    private val allowedDomains: List<String> = emptyList()
) : AppLinksConfig, CustomDeeplinkConfig, IsInternalDeeplinkValidator {

    /**
     * Read through WeakDelegate, so it is nullable here; the deeplink check treats a null context
     * as a rejection.
     */
    private val context: Context? by WeakDelegate(context)

    override fun isInternalDeeplink(uri: Uri): Boolean =
        if (scheme.isNullOrBlank() || scheme != uri.scheme) {
            context?.let { safeContext ->
                val intent = SafeIntent(safeContext, uri)
                // MATCH_DEFAULT_ONLY restricts the results to activities that declare the default
                // category, which are the ones an implicit start can reach.
                val apps = safeContext.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // Only the first resolved activity is checked. The link counts as internal when
                // its priority is strictly above the configured catcher priority, so an equal
                // priority is rejected.
                apps.isNotEmpty() &&
                    apps[0].priority > safeContext.resources
                    .getInteger(ConfiguratorIds.webkit_page_configurator_catcher_priority)
            } ?: false
        } else {
            true
        }

    override fun isAllowedHost(uri: Uri): Boolean {
        HostValidator()
        val url = uri.toString()
        // Any exception thrown while parsing or matching ends in false through getOrDefault.
        return runCatching {
            // Spaces are stripped before parsing, so the host is read from the compacted string.
            val parsedUri = Uri.parse(url.replace(" ", ""))
            // On API 24 and below, backslashes are normalized to slashes before reading the host when enabled
            val host = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N &&
                FeatureFlagChecker.isFeatureEnabled("is_webkit_backslash_domain_check_enabled", false)) {
                // Encoded backslashes are decoded first, then every backslash becomes a slash, and
                // the result is parsed again so that the host ends at the first such separator.
                Uri.parse(parsedUri.toString().replace("%5C", "\\").replace("\\", "/")).host
            } else {
                parsedUri.host
            }
            // The host must match a domain exactly or as a subdomain. Because of the leading dot,
            // "shop.example.com" passes for "example.com" while "myexample.com" does not; an empty
            // list rejects every host.
            host != null && allowedDomains.any { domain ->
                host == domain || host.endsWith(".$domain")
            }
        }.getOrDefault(false)
    }

    /**
     * The app's own scheme and the external schemes marked safe are accepted; a link without a
     * scheme is not.
     */
    override fun isAllowedScheme(uri: Uri): Boolean {
        val uriScheme = uri.scheme ?: return false
        return uriScheme == scheme || uriScheme in externalSafeSchemes
    }
}
