package com.quanerex.android.flox.engine.dispatcher

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2

/**
 * Carries a flox instance's notifications: the sticky map of pending notifications that a
 * screen handles when it shows, and the listeners that hear new ones.
 */
interface FloxDispatcher {

    /** The pending notifications; empty when there are none. */
    fun getNotificationsMap(): HashMap<String, Any>

    /** Keeps the notifications as the sticky map, carried in [bundle]. */
    fun postSticky(notifications: Map<String, Any>, bundle: Bundle)

    /** Drops the sticky map once its notifications have been handled. */
    fun removeSticky(notifications: Map<String, Any>)

    fun register(subscriber: EventListener2)

    fun unregister(subscriber: EventListener2)
}
