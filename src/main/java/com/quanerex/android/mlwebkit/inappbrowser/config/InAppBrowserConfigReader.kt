/*
 * Turns an in-app browser link into an InAppBrowserConfig holding the target url, top bar color,
 * title visibility and stack behavior. parseConfig reads each known query parameter from uri. When
 * a feature flag is on, it calls appendQueryParams to copy the link's other query parameters onto
 * the target url. The context is held through a WeakDelegate, so the color fallback runs only
 * while the context is still available.
 */
package com.quanerex.android.mlwebkit.inappbrowser.config

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.mlwebkit.utils.extensions.isHexColor
import com.quanerex.android.mlwebkit.utils.ui.ColorResolver
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Reads the configuration for the In-App Browser from the provided URI.
 *
 * @param uri The URI from which to read the configuration.
 */
class InAppBrowserConfigReader(
    val uri: Uri?,
    context: Context,
) {
    private val contextDelegate = WeakDelegate(context)
    private val context: Context? by contextDelegate

    /**
     * Parses the configuration from the provided URI.
     *
     * @return An [InAppBrowserConfig] object containing the parsed configuration.
     */
    fun parseConfig(): InAppBrowserConfig {
        var url = uri?.getQueryParameter(InAppBrowserConfigParam.URL.paramName)
        // A blank url parameter counts as absent, which also skips the query forwarding.
        url = if (url.isNullOrBlank()) null else url

        if (url != null && FeatureFlagChecker.isFeatureEnabled("is_in_app_browser_query_params_url_enabled", false)) {
            // If building the new url throws, the url without the extra parameters is kept.
            url = kotlin.runCatching { appendQueryParams(url) }.getOrDefault(url)
        }

        val topbarColorParam = uri?.getQueryParameter(InAppBrowserConfigParam.TOPBAR_COLOR.paramName)
        // A valid hex value is used as given. Any other value is treated as a color id to resolve.
        var color: String? = if (topbarColorParam != null && topbarColorParam.isHexColor()) topbarColorParam else null
        if (color == null) {
            color = context?.let { context ->
                try {
                    // A resolved int is formatted as eight hex digits without the '#', so
                    // 0xFF112233 becomes "FF112233". A missing parameter uses the default, and an
                    // unresolvable id throws so the catch below also uses the default.
                    topbarColorParam?.let {
                        // An unresolvable color id falls back to the default color
                        ColorResolver.resolveColor(context, it)?.let { colorInt -> "#%08X".format(colorInt) }?.removePrefix("#")
                            ?: throw Resources.NotFoundException()
                    } ?: defaultTopBarColor(context)
                } catch (e: Resources.NotFoundException) {
                    defaultTopBarColor(context)
                }
            }
        }

        val showTitleParam = uri?.getQueryParameter(InAppBrowserConfigParam.SHOW_TITLE.paramName)
        // Only the exact string "true" enables the title, so "TRUE" or "1" give false.
        val showTitle = showTitleParam?.let { it == true.toString() } ?: false

        val keepOnStackParam = uri?.getQueryParameter(InAppBrowserConfigParam.KEEP_ON_STACK.paramName)
        // An absent parameter defaults to true, while any value other than "true" gives false.
        val keepOnStack = keepOnStackParam?.let { it == true.toString() } ?: true

        return InAppBrowserConfig(url = url, color = color, showTitle = showTitle, keepOnStack = keepOnStack)
    }

    private fun appendQueryParams(url: String): String {
        return uri?.let { uri ->
            val configParams = InAppBrowserConfigParam.entries.map { param -> param.paramName }
            // For ?url=a&ref=x, only ref=x is appended, because config parameters and null values
            // are filtered out.
            uri.queryParameterNames
                ?.filter { it !in configParams }
                ?.associateWith { uri.getQueryParameter(it) }
                ?.filterValues { it != null }
                ?.let {
                    val urlBuilder = Uri.parse(url).buildUpon()
                    it.forEach { (queryKey, queryValue) ->
                        urlBuilder.appendQueryParameter(queryKey, queryValue)
                    }
                    urlBuilder.build().toString()
                }
        } ?: url
    }

    companion object {
        /**
         * Formats the theme's brand fill color the same way as resolved colors.
         */
        fun defaultTopBarColor(context: Context) =
            "#%08X".format(ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorFillBrand)).removePrefix("#")
    }
}
