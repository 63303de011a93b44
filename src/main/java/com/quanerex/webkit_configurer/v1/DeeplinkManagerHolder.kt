package com.quanerex.webkit_configurer.v1

import com.quanerex.android.mlwebkit.internaldeeplinks.manager.DeeplinkManager
import com.quanerex.webkit_configurer.WebKitSessionManager

class DeeplinkManagerHolder(
    val manager: DeeplinkManager
) {

    /**
     * The session manager of the held manager, built on first access and then shared by every
     * reader of this holder.
     */
    val lazyDelegate =
        lazy {
                WebKitSessionManager(manager)
        }
}
