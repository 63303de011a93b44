/*
 * A Subscriber that hands every event to CustomFlagService.refreshFlags. The kind given at
 * registration selects the same action and the same dispatcher class either way, so ignite and
 * gatekeeper events are handled alike.
 */
package com.quanerex.android.app_monitoring.extension

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

internal class ConfigChangeListener(
    private val owner: CustomFlagService,
    private val kind: Int
) : Subscriber {

    override fun onEvent(event: Bundle) {
        when (kind) {
            0 -> owner.refreshFlags()
            else -> owner.refreshFlags()
        }
    }

    override fun engineClass(): Class<out SubscriberDispatcher> =
        when (kind) {
            0 -> SubscriberDispatcher::class.java
            else -> SubscriberDispatcher::class.java
        }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
