/*
 * Forwards notification events from the dispatcher to the Flox notification handler for one
 * container brick, following the screen lifecycle. The handler registers itself as a listener in
 * onResume and unregisters in onPause, so dispatcher events reach onEvent only between those two
 * calls. On resume it also passes the notification handler's current notifications map to
 * handleEvent. Every incoming event bundle is turned into a string-keyed map before it goes to the
 * same handleEvent call. Nothing runs when flox or its notificationHandler is null.
 */
package com.quanerex.android.flox.flows.notifications

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.flox.engine.Flox

class FlowNotificationsHandler(
    private val flox: Flox?,
    private val containerBrickId: String?
) : DefaultLifecycleObserver, EventListener2 {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onEvent(bundle: Bundle) {
        flox?.run {
            // A missing key or a non-Map value falls back to an empty map, so handleEvent is still
            // called with an empty map rather than skipped.
            val notificationsMap = bundle.getSerializable("flox_event_notification_key")
            @Suppress("UNCHECKED_CAST")
            val result = when (notificationsMap) {
                is Map<*, *> -> {
                    notificationsMap as Map<String, Any>
                }
                else -> {
                    LinkedHashMap<String, String>()
                }
            }
            notificationHandler?.handleEvent(this, containerBrickId, result)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        flox?.run {
            notificationHandler?.apply {
                unRegisterInDispatcher(this@FlowNotificationsHandler)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        flox?.run {
            notificationHandler?.apply {
                registerInDispatcher(this@FlowNotificationsHandler)
            }
        }

        flox?.run {
            // Passing the map right after registering makes handleEvent run on each resume, even
            // if no new event arrives.
            val notificationsMap = notificationHandler?.getNotificationsMap()
            notificationHandler?.handleEvent(this, containerBrickId, notificationsMap)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }
}
