package com.quanerex.android.cross_app_links.core.domain.validator

/**
 * One of the apps that cross-app links can open: its package name and the url prefix its
 * deeplinks start with. [scheme] is the scheme part of [pattern] ("meli" for "meli://"), null
 * when the pattern has none. [minimumVersion] is the lowest version name of the app that
 * handles the links, null when any version does.
 */
abstract class DeeplinkScheme(
    @JvmField val expectedPackage: String,
    @JvmField val pattern: String,
    @JvmField val minimumVersion: String?,
) {
    @JvmField
    val scheme: String? = pattern.substringBefore("://", "").ifEmpty { null }

    /** True when [url] is a deeplink of this app. */
    fun matches(url: String): Boolean = url.startsWith(pattern, ignoreCase = true)

    companion object {
        /** The apps whose links are known, the marketplace first. */
        @JvmStatic
        fun knownApps(): List<DeeplinkScheme> =
            listOf(MarketplaceAppValidator.INSTANCE, WalletAppValidator.INSTANCE, DriverAppValidator.INSTANCE)

        /** The known app whose deeplinks [url] belongs to, or null. */
        @JvmStatic
        fun forUrl(url: String?): DeeplinkScheme? =
            url?.takeIf { it.isNotBlank() }?.let { link -> knownApps().firstOrNull { it.matches(link) } }
    }
}
