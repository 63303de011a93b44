/*
 * On construction, subscribes itself to the dispatcher's "notification_event" channel and adds
 * itself as an observer of the process lifecycle, which unsubscribes it in onDestroy. For each
 * event it runs the silent action only when a DynamicAppIconNotification has just arrived. Other
 * event types and other notification classes are ignored.
 */
package com.quanerex.android.dynamic_app_icon.notification

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.notifications.types.AbstractNotification

/**
 * This class handles the arrival of notifications for the Dynamic App Icon event.
 * It listens to the [DataDispatcher] for "notification_event" and processes DynamicAppIconNotification on arrival.
 */
internal class DynamicAppIconNotificationsHandler : EventListener2, DefaultLifecycleObserver {

    init {
        DataDispatcher.subscribe("notification_event", this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        DataDispatcher.unsubscribe("notification_event", this)
    }


    override fun onEvent(bundle: Bundle) {
        val eventType = bundle.getCharSequence("event_type")
        val notification =
            bundle.getParcelable<AbstractNotification?>("event_notification")
        // Compares exact class names, so a subclass of DynamicAppIconNotification would not match.
        val isDynamicIconNotification =
            notification?.javaClass?.name == DynamicAppIconNotification::class.java.name

        // Only "ARRIVE" events trigger the action, and the safe cast skips any notification that
        // does not implement SilentActionCallback.
        if (eventType == "ARRIVE" && isDynamicIconNotification) {
            (notification as? SilentActionCallback)?.executeSilentAction()
        }
    }

    override fun threadMode() = ThreadMode.CALLER
}
