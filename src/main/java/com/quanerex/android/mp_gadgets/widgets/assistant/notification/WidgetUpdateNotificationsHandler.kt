/*
 * Listens on the "notification_event" bus and starts the silent widget refresh whenever a
 * WidgetUpdateNotification arrives. Construction subscribes immediately and registers with the
 * process lifecycle, and its onDestroy removes the subscription.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.notification

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.notifications.types.AbstractNotification

class WidgetUpdateNotificationsHandler : DataCallback, DefaultLifecycleObserver {

    init {
        DataDispatcher.EventBus.subscribe("notification_event", this)
        // Lifecycle observers must be added on the main thread, so registration is posted to the
        // main looper and may happen after the constructor returns.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    override fun engineClass(): Class<*> {
        return DispatcherEngine::class.java
    }

    override fun onEvent(bundle: Bundle) {
        val eventType = bundle.getCharSequence("event_type")
        bundle.getParcelable<AbstractNotification>("event_notification")
            ?.also { notification ->
                if (eventType == "ARRIVE") {
                    when (notification) {
                        is WidgetUpdateNotification -> notification.executeSilentAction()
                    }
                }
            }
    }

    override fun threadMode(): ThreadMode {
        // CALLER runs onEvent on the dispatching thread, which stays cheap because
        // executeSilentAction only launches a coroutine.
        return ThreadMode.CALLER
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        DataDispatcher.EventBus.unsubscribe("notification_event", this)
    }
}
