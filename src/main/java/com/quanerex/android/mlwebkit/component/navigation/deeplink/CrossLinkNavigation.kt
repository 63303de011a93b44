package com.quanerex.android.mlwebkit.component.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum

/**
 * Navigator for deeplinks that are handled through a cross-link uri.
 *
 * Wraps the deeplink into a cross-link uri with the app scheme and navigates to it
 * with a SafeIntent.
 *
 * Not responsible to check if deeplink is empty or invalid.
 */
class CrossLinkNavigation(
    private val context: Context,
    private val config: WebkitComponentConfig,
    private val appConfig: WebkitComponentAppConfig
) : DeeplinkNavigator {

    companion object {
        private const val AUTHORITY_CROSS_LINK = "cross-link"
        private const val DEEPLINK_PARAM = "deeplink"
        private const val FROM_PARAM = "from"
        private const val WEBKIT_ORIGIN = "webkit"
    }

    override fun getNavigationType() =
        NavigationTypeEnum.SAFE

    override fun openDeeplink(uri: Uri, shouldNotifyRedirection: Boolean) {
        val redirectionListener = config.componentNavigationConfig.onServerRedirection

        // wrap the deeplink into a cross-link uri with the app scheme
        val crossLinkUri = Uri.Builder().apply {
            scheme(appConfig.appSchema)
            authority(AUTHORITY_CROSS_LINK)
            // appendQueryParameter encodes the whole deeplink as one value, so its own query
            // cannot clash with "from".
            appendQueryParameter(DEEPLINK_PARAM, uri.toString())
            appendQueryParameter(
                FROM_PARAM,
                WEBKIT_ORIGIN
            )
        }.build()

        context.startActivity(SafeIntent(context, crossLinkUri).apply {
            // NEW_TASK lets startActivity work when the context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })

        if (shouldNotifyRedirection) {
            // The listener gets the original deeplink, not the cross-link uri.
            redirectionListener?.onServerRedirection(uri, NavigationTypeEnum.SAFE)
        }
    }
}
