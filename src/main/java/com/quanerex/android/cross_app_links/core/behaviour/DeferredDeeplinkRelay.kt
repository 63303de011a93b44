/*
 * Forwards a uri to the pending behaviour, or drops it when none is registered.
 */
package com.quanerex.android.cross_app_links.core.behaviour

import android.net.Uri

object DeferredDeeplinkRelay : DeferredDeeplinkListener {

    var pendingListener: DeferredDeeplinkBehaviour? = null

    override fun launchDeferredDeeplink(uri: Uri) {
        pendingListener?.launchDeferredDeeplink(uri)
    }
}
