/*
 * Copies a serializable parameter map into a Bundle and publishes it through WebkitEvents under a
 * topic, while instances hold a view through WeakDelegate and a set of subscriptions.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.eventbus

import android.os.Bundle
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import java.io.Serializable

class WebKitEventBus(webkitView: WebKitView?) {
    internal val webKitView: WebKitView? by WeakDelegate(webkitView)
    internal val subscriptions = HashSet<Subscription>()

    companion object {
        @JvmStatic
        fun publish(topic: String?, params: Map<String, Serializable>?) {
            val args = Bundle()
            // Null params still publish an empty Bundle.
            params?.keys?.forEach {
                args.putSerializable(it, params[it])
            }

            // A null topic skips publishing, after the Bundle is already built.
            topic?.let {
               WebkitEvents.publish(args, it)
            }
        }
    }

}
