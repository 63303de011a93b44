/*
 * Turns an incoming deep link into an AppLink and hands it to the dispatcher provided by
 * CrossAppLinks. The target link comes from the nested "deeplink" query parameter and is kept only
 * when its scheme passes the allow check. UTM parameters may then be copied onto it. The
 * "app_version", "from", "link_time_to_live" and "store_replacement_link" parameters fill in the
 * AppLink. When link monitoring is enabled, an init event is tracked before any parsing. The
 * activity finishes in every case, so it never stays on screen.
 */
package com.quanerex.android.cross_app_links.core.ui

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.utils.isTrustedUrl
import com.quanerex.android.commons.utils.versionchecker.VersionInfo
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.infrastructure.mapper.LinkModelMapper
import com.quanerex.android.cross_app_links.core.infrastructure.tracking.CrossAppLinksTracker
import com.quanerex.android.cross_app_links.core.infrastructure.utils.LinkMonitoring.isLinkMonitoringEnabled
import com.quanerex.android.cross_app_links.core.module.CrossAppLinks
import com.quanerex.android.cross_app_links.core.usescase.DispatchLinkWrapper
import com.quanerex.android.cross_app_links.core.usescase.ValidateLinkUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Starts other module Activities from a DeepLink
 */
class CrossLinkActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent.data
        val referrerUri = this.referrer
        // referrer is nullable, and Kotlin's toString on null gives the text "null", so the
        // "uri_referrer" tag is always set.
        val referrer = referrerUri.toString()
        val isEnabled = isLinkMonitoringEnabled()

        if (isEnabled) {
            val tags = mutableMapOf("uri_referrer" to referrer)
            // The "from" tag is added only when the incoming URI actually carries that parameter.
            uri?.getQueryParameter("from")?.let { tags["from_param"] = it }

            CrossAppLinksTracker.track("navigation_cross_app_links_init", tags)
        }

        intent?.data?.let {
            val dispatchLinkWrapper = DispatchLinkWrapper(CrossAppLinks.provideDispatchLink(this))
            val validateLinkUseCase = ValidateLinkUseCase()
            LinkModelMapper(validateLinkUseCase)

            val rawDeeplink = it.getQueryParameter("deeplink")
            // The scheme is null when the "deeplink" parameter is absent or has no scheme, e.g.
            // "home/page"; the when below then gives false and no link is dispatched.
            val scheme = rawDeeplink?.let { link -> Uri.parse(link).scheme }

            // App schemes are always accepted, web links only when they are trusted
            val isAllowed = when (scheme) {
                "mercadopago", "meli" -> true

                "http", "https" -> {
                    rawDeeplink?.isTrustedUrl() == true
                }

                else -> false
            }

            val deepLink = if (scheme != null && isAllowed) {
                rawDeeplink
            } else {
                null
            }

            // A null deepLink comes back as null, so a rejected link stays rejected.
            val deepLinkWithUTMParams = controlUTMParams(deepLink, it)

            // The second VersionInfo argument is always empty; target stays null when
            // "app_version" is absent.
            val target = it.getQueryParameter("app_version")?.let { version ->
                VersionInfo(
                    version,
                    ""
                )
            }
            val uriReferrer = it.getQueryParameter("from")
            // A missing or non-integer value such as "abc" falls back to 15.
            val linkTimeToLive = it.getQueryParameter("link_time_to_live")?.toIntOrNull()
                ?: 15
            val storeReplacementLink = it.getQueryParameter("store_replacement_link")

            // A blank or rejected link produces no AppLink, and then nothing is dispatched.
            val deepLinkAndroid = if (!deepLinkWithUTMParams.isNullOrBlank()) {
                AppLink(
                    url = deepLinkWithUTMParams,
                    target = target,
                    uriReferrer = uriReferrer,
                    storeReplacementLink = storeReplacementLink,
                    linkTimeToLive = linkTimeToLive
                )
            } else {
                null
            }

            deepLinkAndroid?.let { deepLinkService -> dispatchLinkWrapper.dispatchLink.dispatch(deepLinkService) }
        }
        // Runs whether or not the intent had data, so the activity never stays open.
        finish()
    }

    private fun controlUTMParams(
        deepLink: String?,
        it: Uri
    ): String? {
        // The flag defaults to false, so copying happens only when it is switched on remotely.
        val controlUTMOnAndroid =
            FeatureFlagChecker.isFeatureEnabled("control_utm_on_android", false)
        // Parameter names are lowercased here, so "UTM_Source" counts as a UTM parameter for this
        // check.
        val containsUTMParam =
            it.queryParameterNames?.any { queryParameterName ->
                queryParameterName.lowercase()
                    .contains("utm")
            } == true

        // Copies the UTM parameters of the incoming link onto the target deeplink
        if (deepLink != null && containsUTMParam && controlUTMOnAndroid) {
            val builder = Uri.parse(deepLink).buildUpon()
            val queryParameterNames = it.queryParameterNames

            queryParameterNames?.forEach { queryParameter ->
                queryParameter?.takeIf { q -> q.contains("utm") }?.let { utmName ->
                    it.getQueryParameter(utmName)?.let { utmValue ->
                        builder.appendQueryParameter(utmName, utmValue)
                    }
                }
            }
            return builder.build().toString()
        }
        return deepLink
    }
}
