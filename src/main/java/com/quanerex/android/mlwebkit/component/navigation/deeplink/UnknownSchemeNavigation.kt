/*
 * Hands a deeplink with an unrecognised scheme to the platform as a view intent carrying the uri,
 * then optionally reports the redirection as UNKNOWN.
 */
package com.quanerex.android.mlwebkit.component.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum

/**
 * Navigator for unknown schema deeplinks.
 *
 * Tries to handle the deeplink in platform, using a view intent.
 */
class UnknownSchemeNavigation(
    private val context: Context,
    private val config: WebkitComponentConfig
) : DeeplinkNavigator {

    /**
     * Matches the type passed to the listener below.
     */
    override fun getNavigationType() =
        NavigationTypeEnum.UNKNOWN

    override fun openDeeplink(uri: Uri, shouldNotifyRedirection: Boolean) {
        val redirectionListener = config.componentNavigationConfig.onServerRedirection

        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        // Reached only if startActivity returned without throwing; a missing listener silently
        // skips the report.
        if (shouldNotifyRedirection) {
            redirectionListener?.onServerRedirection(uri, NavigationTypeEnum.UNKNOWN)
        }
    }
}
