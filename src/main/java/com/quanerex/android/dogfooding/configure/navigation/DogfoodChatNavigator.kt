/*
 * Opens a dogfooding chat webview through a deep link, but only while a remote feature flag is on.
 * The deep-link scheme is chosen from the host app's package name, and the chat address and the
 * bar title are appended to it as query parameters.
 */
package com.quanerex.android.dogfooding.configure.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class DogfoodChatNavigator : NavigationTarget {

    /**
     * Opens the dogfooding chat webview through the app's deep link when its feature flag is enabled.
     */
    override fun openDogfoodChat(context: Context) {
        // The flag name goes in with false as the second argument; if the flag is off, the method
        // returns without starting anything.
        if (!FeatureFlagChecker.isFeatureEnabled(DOGFOODING_MELICHAT_FF, false)) {
            return
        }
        // ignoreCase is false, so this package-name match is case-sensitive; any package without
        // the substring gets the payments deep link.
        val appPrefix = if (context.packageName.contains(
                "mercadolibre",
                false
            )
        ) MARKET_APP_DEEP_LINK else PAYMENTS_APP_DEEP_LINK
        // Both prefixes end in '&', so the URL is the prefix, then the url parameter, then
        // &bar_title; the chat address is already percent-encoded but the title is not.
        val url = "${appPrefix}${DOGFOODING_CHAT_URL}&$WEBVIEW_TITLE"
        val safeIntent = SafeIntent(context, Uri.parse(url))
        // NEW_TASK is needed because the context passed in may not be an Activity, and Android
        // requires this flag when starting from a non-activity context.
        safeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(safeIntent)
    }

    companion object {
        private const val DOGFOODING_CHAT_URL = "url=https%3A%2F%2Fwww.marketplace.example%2Fdogfooding-chat%2Fchat"
        private const val WEBVIEW_TITLE = "bar_title=Dogfooding Chat"
        private const val MARKET_APP_DEEP_LINK = "marketapp://webview/?webkit-engine=2&"
        private const val PAYMENTS_APP_DEEP_LINK = "payapp://webview/?webkit-engine=2&"
        private const val DOGFOODING_MELICHAT_FF = "dogfooding_melichat_enabled"
    }
}
