/*
 * Builds a help deeplink from fields that must be set before build is called. HELP joins
 * BaseUrlProvider's base url with HelpPathResolver's site path and lets DeeplinkBuilder encode and
 * wrap the result. INCOMPLETE_REGISTRATION returns DeeplinkBuilder's fixed link, and an unset type
 * throws IllegalStateException. The same DeeplinkBuilder is reused, so each build overwrites its
 * fields.
 */
package com.quanerex.android.login.domain

import com.quanerex.android.login.BaseUrlProvider
import com.quanerex.android.login.infrastructure.InfrastructureMarker

internal class HelpUrlBuilder(
    private val baseUrlProvider: BaseUrlProvider = BaseUrlProvider(),
    private val helpPathResolver: HelpPathResolver = HelpPathResolver(),
    private val deeplinkBuilder: DeeplinkBuilder = DeeplinkBuilder()
) {

    var helpUrlType: HelpUrlType? = null
    var resourceProvider: InfrastructureMarker? = null
    var siteId: String? = null
    var environmentName: String? = null

    fun build(): String{
        return when (helpUrlType){
            HelpUrlType.HELP -> {
                // Only HELP requires resourceProvider; siteId and environmentName may stay null.
                val provider = resourceProvider ?:
                    throw IllegalStateException("ResourceProvider must be set for HELP URL type")

                val baseUrl = baseUrlProvider.getBaseUrl(provider, siteId, environmentName)
                val path = helpPathResolver.resolvePath(siteId)

                // For example, siteId "mlb" picks the Portuguese path, because HelpPathResolver
                // upper-cases the id before comparing.
                val fullUrl = baseUrl + path

                deeplinkBuilder.type = DeeplinkType.HELP
                deeplinkBuilder.url = fullUrl
                deeplinkBuilder.build()
            }

            HelpUrlType.INCOMPLETE_REGISTRATION -> {
                deeplinkBuilder.type = DeeplinkType.INCOMPLETE_REGISTRATION
                deeplinkBuilder.build()
            }

            null -> throw IllegalStateException("Help URL type must be set before building")

        }
    }
}
