/*
 * Sorts deeplinks into kinds by handing each question to the optional validators and configs in
 * WebkitAppConfig; whenever the needed piece is absent, the answer is false.
 */
package com.quanerex.android.mlwebkit.page.util

import android.net.Uri
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig

/**
 * Default implementation of [DeeplinkValidator] that validates deeplinks based on configuration.
 *
 * @property config The [WebkitAppConfig] reference.
 */
class DefaultDeeplinkValidator(
    private val config: WebkitAppConfig,
) : DeeplinkValidator {
    override fun isTelOrMailto(uri: Uri): Boolean {
        // A null scheme is not in the list, so it gives false.
        return uri.scheme in nonWebSchemes
    }

    override fun isAllowedScheme(uri: Uri): Boolean {
        return config.appLinksConfig?.isAllowedScheme(uri) ?: false
    }

    override fun isExternalDeeplink(uri: Uri): Boolean {
        // External means the internal validator accepts the URI but its host is not "browser", so
        // this and isBrowserDeeplink never both return true.
        return config.internalDeeplinkValidator?.isInternalDeeplink(uri) == true && !isBrowserDeeplink(uri)
    }

    override fun isBrowserDeeplink(uri: Uri): Boolean {
        return config.internalDeeplinkValidator?.isInternalDeeplink(uri) == true && "browser" == uri.host
    }

    override fun matchesCustomScheme(uri: Uri): Boolean {
        return config.customDeeplinkConfig?.isAllowedHost(uri) ?: false
    }

    companion object {
        private val nonWebSchemes = listOf("tel", "mailto")
    }
}
