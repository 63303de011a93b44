/*
 * Subscribes to the shared dispatcher and, on each delivered event, asks the wrapped
 * KeepniteFlagService to sync its flags.
 */
package com.quanerex.android.app_monitoring.extension

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

/**
 * Listener that synchronizes the stored feature flags when an event is dispatched.
 */

internal class FlagSyncListener(private val instance: KeepniteFlagService) : Subscriber {
    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    /**
     * The bundle's contents are ignored, so any event delivered here triggers a sync.
     */
    override fun onEvent(bundle: Bundle) {
        instance.syncFlags()
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }
}
