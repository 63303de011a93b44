/*
 * Fallback same-app launcher: starts the uri through a SafeIntent and, when asked, tells the
 * configured redirection listener, passing along whatever navigation type the caller supplied.
 */
package com.quanerex.android.mlwebkit.component.navigation.launcher

import android.content.Context
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum

class DefaultSameAppLauncher(
    private val context: Context,
    private val config: WebkitComponentConfig
) : SameAppLauncher {
    override fun launch(uri: Uri, navigationTypeEnum: NavigationTypeEnum, shouldNotifyRedirection: Boolean) {
        val redirectionListener = config.componentNavigationConfig.onServerRedirection
        context.startActivity(SafeIntent(context, uri))

        // The listener is read before the activity starts but only invoked afterwards; a null
        // listener skips it.
        if (shouldNotifyRedirection) {
            redirectionListener?.onServerRedirection(uri, navigationTypeEnum)
        }
    }
}
