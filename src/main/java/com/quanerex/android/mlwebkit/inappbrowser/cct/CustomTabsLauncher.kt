/*
 * Opens the configured URL in a Custom Tab. It parses the config, lists every known config
 * parameter that has a non-empty value in the raw Uri's query, and tracks the URL with that list.
 * It then applies optional toolbar colour, title visibility and back-stack behaviour. Blank and
 * invalid URLs are rejected only after tracking. Failures while building or launching the intent
 * surface as UnknownInAppBrowserException.
 */
package com.quanerex.android.mlwebkit.inappbrowser.cct

import android.content.Intent
import android.graphics.Color
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.quanerex.android.mlwebkit.inappbrowser.InAppBrowserActivity
import com.quanerex.android.mlwebkit.inappbrowser.config.InAppBrowserConfigParam
import com.quanerex.android.mlwebkit.inappbrowser.config.InAppBrowserConfigReader
import com.quanerex.android.mlwebkit.inappbrowser.error.EmptyUrlInAppBrowserException
import com.quanerex.android.mlwebkit.inappbrowser.error.InvalidUrlInAppBrowserException
import com.quanerex.android.mlwebkit.inappbrowser.error.UnknownInAppBrowserException
import com.quanerex.android.mlwebkit.inappbrowser.tracker.melidata.InAppBrowserMeliDataTracker
import com.quanerex.android.mlwebkit.inappbrowser.tracker.melidata.paths.InAppBrowserTrackPath
import com.quanerex.android.mlwebkit.utils.UrlUtils

/**
 * Launches a Custom Tab with InAppBrowserConfig. Tracks features as query params.
 */
class CustomTabsLauncher(
    private val configProvider: InAppBrowserConfigReader,
    private val meliDataTracker: InAppBrowserMeliDataTracker
) {

    @Throws(
        EmptyUrlInAppBrowserException::class,
        InvalidUrlInAppBrowserException::class,
        UnknownInAppBrowserException::class
    )
    fun launch(context: InAppBrowserActivity) {
        val config = configProvider.parseConfig()
        val uri = configProvider.uri
        // A parameter present with an empty value is excluded, and a null Uri yields an empty
        // list.
        val detectedFeatures = InAppBrowserConfigParam.entries.filter { param ->
            uri?.getQueryParameter(param.paramName)?.isNotEmpty() == true
        }.map { it.paramName }
        val url = config.url

        // Runs before URL validation, so failed launches are tracked too, possibly with a null
        // URL.
        meliDataTracker.track(
            InAppBrowserTrackPath(
                url,
                detectedFeatures
            )
        )
        val builder = CustomTabsIntent.Builder()

        val colorHex = config.color
        if (colorHex != null) {
            // The stored colour lacks the '#', so "1A2B3C" becomes "#1A2B3C". This sits outside
            // the try below, so a malformed value's IllegalArgumentException is not wrapped.
            val colorInt = Color.parseColor("#$colorHex")
            val colorScheme = CustomTabColorSchemeParams.Builder().setToolbarColor(colorInt).build()
            builder.setDefaultColorSchemeParams(colorScheme)
        }

        builder.setShowTitle(config.showTitle)

        if (url.isNullOrBlank()) {
            throw EmptyUrlInAppBrowserException()
        }

        if (!UrlUtils.isValidUrl(url)) {
            throw InvalidUrlInAppBrowserException()
        }

        try {
            val customTabsIntent = builder.build()
            // Without keepOnStack the tab gets FLAG_ACTIVITY_NO_HISTORY and is dropped from the
            // back stack once the user leaves it.
            if (!config.keepOnStack) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            customTabsIntent.launchUrl(context, UrlUtils.parseUri(url))
        } catch (e: Throwable) {
            throw UnknownInAppBrowserException()
        }
    }
}
