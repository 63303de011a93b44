package com.quanerex.android.mlwebkit.pagenativeactions.eventbus

import android.os.Bundle
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Event callback. Each Bundle is converted once, then passed to every subscribed JavaScript method
 * in list order.
 */
class WebKitEventSubscriber(
    /** The JavaScript methods told of the topic's events; subscribe and unsubscribe actions edit it. */
    val methods: MutableList<String>,
    webKitView: WebKitView?
): (Bundle) -> Unit {

    private val webKitView: WebKitView? by WeakDelegate(webKitView)

    override fun invoke(bundle: Bundle) {
        // The event's entries, key by key, as the payload of the JavaScript call.
        val params = bundle.keySet().associateWith { key -> bundle.get(key) }

        methods.forEach {
            // Skipped for every method when webKitView is null.
            webKitView?.executeJavascriptMethod(params, it)
        }
    }
}
