/*
 * Ties a topic subscription to a lifecycle. The listener is subscribed on each resume and
 * unsubscribed on each pause, so it receives events only while the owner is resumed.
 */
package com.quanerex.android.data_dispatcher.core.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2

class DispatchersLifecycleObserver(private val topic: String, private val subscriber: EventListener2) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        DataDispatcher.unsubscribe(topic, subscriber)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        DataDispatcher.subscribe(topic, subscriber)
    }
}
