package com.quanerex.webkit_configurer.v1

import com.quanerex.android.mlwebkit.internaldeeplinks.manager.DeeplinkManager

class DeeplinkManagerHolder(
    val manager: DeeplinkManager
) {

    /**
     * The initializer only returns the held manager, so first access creates nothing new.
     */
    val lazyDelegate =
        lazy {
                manager
        }
}
