/*
 * Opens a reserved-scheme deeplink by handing it to the platform as a view intent, then optionally
 * reports the redirection to the listener from the navigation config.
 */
package com.quanerex.android.mlwebkit.component.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum

/**
 * Navigator for deeplinks with reserved scheme.
 *
 * Opens the deeplink with a view intent.
 */
class ReservedSchemeNavigation(
    private val context: Context,
    private val config: WebkitComponentConfig
) : DeeplinkNavigator {

    override fun getNavigationType() =
        NavigationTypeEnum.RESERVED_SCHEME

    override fun openDeeplink(uri: Uri, shouldNotifyRedirection: Boolean) {
        val redirectionListener = config.componentNavigationConfig.onServerRedirection
        // No explicit target is set, so the platform picks the handler.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = uri
        })
        // Reported only after startActivity returns, and skipped when no listener is configured.
        if (shouldNotifyRedirection) {
            redirectionListener?.onServerRedirection(uri, NavigationTypeEnum.RESERVED_SCHEME)
        }
    }
}
