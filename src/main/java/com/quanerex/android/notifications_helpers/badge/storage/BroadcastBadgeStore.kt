package com.quanerex.android.notifications_helpers.badge.storage

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount

internal class BroadcastBadgeStore {

    var listener: ((BroadcastCount) -> Unit)? = null

    /**
     * The subscriber of the [BROADCAST_BADGE] topic: hands the published count to [listener]. A
     * missing key, a value that is not a BroadcastCount, or a null listener end with nothing
     * called.
     */
    val dispatcher: EventListener2 = EventListener2 { bundle ->
        (bundle.getSerializable(BROADCAST_BADGE) as? BroadcastCount)?.let { count ->
            listener?.invoke(count)
        }
    }

    companion object {
        /**
         * Used both as the topic name and as the bundle key for the count.
         */
        const val BROADCAST_BADGE = "BROADCAST_BADGE"

        /**
         * Publishes the given count on the [BROADCAST_BADGE] topic.
         */
        fun notifyBroadcastCount(broadcastCount: BroadcastCount) {
            val bundle = Bundle()
            // BroadcastCount implements Serializable, which putSerializable requires.
            bundle.putSerializable(BROADCAST_BADGE, broadcastCount)
            // Static publish, so callers need no store instance.
            DataDispatcher.Companion.publish(
                BROADCAST_BADGE,
                bundle = bundle
            )
        }
    }
}
