/*
 * Wraps one subscriber object and delivers each incoming Bundle to it in the way selected by the
 * integer index given at construction. onEvent casts the target to the type that index expects and
 * forwards the bundle, or data taken from it, to that target. The index must match the target's
 * real type, or the cast throws ClassCastException. engineClass and threadMode return the same
 * value for every index.
 */
package com.quanerex.android.data_dispatcher.core

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.devices_sdk.devices.DeviceSessionManager
import com.quanerex.android.flox.engine.FloxBehaviour
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.notifications_helpers.badge.storage.BroadcastBadgeStore
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope

class SubscriberAdapter(
    private val target: Any,
    private val index: Int
) : EventListener2 {

    /**
     * Every index, including any outside 0..5, yields BaseEventDispatcher.
     */
    override fun engineClass(): Class<out EventDispatcher> {
        return when (index) {
            0 -> BaseEventDispatcher::class.java
            1 -> BaseEventDispatcher::class.java
            2 -> BaseEventDispatcher::class.java
            3 -> BaseEventDispatcher::class.java
            4 -> BaseEventDispatcher::class.java
            5 -> BaseEventDispatcher::class.java
            else -> BaseEventDispatcher::class.java
        }
    }

    /**
     * The function-type and generic casts are checked only against the raw class at runtime, so a
     * wrong generic type fails later, at use, rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(bundle: Bundle) {
        val subscriber = target
        when (index) {
            // The app lifecycle listener of the web pages, a (Any) -> Unit.
            0 -> (subscriber as (Any) -> Unit).invoke(bundle)
            // trySend does not suspend, and its result is ignored, so a full or closed channel
            // drops the bundle silently.
            1 -> ((subscriber as ProducerScope<Bundle>) as SendChannel<Bundle>).trySend(bundle)
            2 ->
                with(subscriber as DeviceSessionManager) {
                    // Bundles whose flags_key is anything else, or missing, are ignored by this
                    // subscriber.
                    if ("flags_loaded" == bundle.getString("flags_key")) {
                        this.onFlagsLoaded()
                        DataDispatcher.unsubscribe("ignite", igniteSubscriber)
                    }
                }
            // The flox notification carried by the event; a bundle without one reaches the
            // behaviour as an empty map.
            3 -> (subscriber as FloxBehaviour).onEvent(
                bundle.getSerializable("flox_event_notification_key") as? Map<String, Any?> ?: mutableMapOf(),
            )
            4 -> (subscriber as BaseNavigableActivity)
                .onRestoreNavigation(bundle)
            // Nothing happens if the bundle lacks BROADCAST_BADGE, holds a non-BroadcastCount
            // value, or the store has no listener.
            5 -> {
                bundle.getSerializable(
                    "BROADCAST_BADGE"
                )?.let { data ->
                    (data as? BroadcastCount)?.let { count ->
                        with(subscriber as BroadcastBadgeStore) {
                            listener?.invoke(count)
                        }
                    }
                }
            }

            else -> {
                // The modal's close action, a () -> Any.
                (subscriber as () -> Any).invoke()
            }
        }
    }

    /**
     * Every index runs on the caller's thread.
     */
    override fun threadMode(): ThreadMode {
        return when (index) {
            0 -> ThreadMode.CALLER
            1 -> ThreadMode.CALLER
            2 -> ThreadMode.CALLER
            3 -> ThreadMode.CALLER
            4 -> ThreadMode.CALLER
            5 -> ThreadMode.CALLER
            else -> ThreadMode.CALLER
        }
    }
}
