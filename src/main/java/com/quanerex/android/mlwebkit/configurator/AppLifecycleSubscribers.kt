package com.quanerex.android.mlwebkit.configurator

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2

/**
 * The app lifecycle subscription WebKitLifecycleObserver makes on the core DataDispatcher
 * ("lifecycle-topic"): each published bundle goes to [listener] as it is, on the publisher's
 * thread.
 */
internal class AppLifecycleTopicSubscriber(private val listener: (Any) -> Unit) : EventListener2 {
    override fun onEvent(bundle: Bundle) {
        listener(bundle)
    }
}

/**
 * The app lifecycle subscription WebKitLifecycleObserver makes on the EventBus: the bundle is
 * decoded into its Lifecycle.Event, which goes to [listener]; a bundle without an event is dropped.
 */
internal class AppLifecycleEventSubscriber(private val listener: (Any) -> Unit) : LifecycleSubscriber {

    override fun onEvent(data: Bundle) = LifecycleEventDecoder.handleEvent(this, data)

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEventHandled(event: Lifecycle.Event?) {
        event?.let { listener(it) }
    }
}
