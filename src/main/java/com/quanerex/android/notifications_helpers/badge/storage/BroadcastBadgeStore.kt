/*
 * Publishes badge counts through the data dispatcher. The companion wraps a BroadcastCount in a
 * Bundle and publishes it on the BROADCAST_BADGE topic, and NotificationCountRepository calls this
 * after each counter write. Instances hold a subscriber adapter and a settable listener.
 */
package com.quanerex.android.notifications_helpers.badge.storage

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.SubscriberAdapter
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount

internal class BroadcastBadgeStore {

    private val dispatcher: SubscriberAdapter = SubscriberAdapter(this, 5)

    var listener: ((Any?) -> Unit?)? = null

    companion object {
        const val BROADCAST_BADGE = "BROADCAST_BADGE"

        /**
         * Publishes the given count on the [BROADCAST_BADGE] topic.
         */
        fun notifyBroadcastCount(broadcastCount: BroadcastCount) {
            val bundle = Bundle()
            // The bundle key is the same as the topic name. BroadcastCount implements
            // Serializable, which putSerializable needs.
            bundle.putSerializable(BROADCAST_BADGE, broadcastCount)
            DataDispatcher.Companion.publish(
                BROADCAST_BADGE,
                bundle = bundle
            )
        }
    }
}
