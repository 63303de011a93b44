/*
 * Adapts the shared DataDispatcher to the FloxDispatcher contract, so that subscriptions and
 * single sticky events all use one fixed Flox topic. Notifications travel as a serializable map
 * stored under a fixed key inside a sticky Bundle, and getNotificationsMap reads that map back.
 * Failures while posting or removing stickies are caught and left as monitoring breadcrumbs
 * instead of being thrown to the caller.
 */
package com.quanerex.android.flox.engine.dispatcher

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable

class MeliDataDispatcher(
    @Transient
    private var dispatcher: DataDispatcher.Companion = DataDispatcher
) : FloxDispatcher, Serializable {

    // The dispatcher is transient, so it is restored after deserialization
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(ois: ObjectInputStream) {
        ois.defaultReadObject()
        dispatcher = DataDispatcher
    }

    override fun getNotificationsMap(): HashMap<String, Any> {
        // Returns a new empty map when there is no sticky bundle for the topic, when the key is
        // missing, or when the stored value is not a HashMap; the cast does not check key or value
        // types.
        return dispatcher.getSticky(FLOX_EVENT_GENERAL_TOPIC)?.getSerializable(
            FLOX_EVENT_NOTIFICATION_KEY
        ) as? HashMap<String, Any> ?: HashMap()
    }

    override fun postSticky(notifications: Map<String, Any>, bundle: Bundle) {
        @Suppress("TooGenericExceptionCaught")
        try {
            // A map that is not Serializable becomes null through the safe cast, so the key is
            // stored as null and later reads return an empty map.
            bundle.putSerializable(FLOX_EVENT_NOTIFICATION_KEY, notifications as? Serializable)
            dispatcher.putSticky(bundle, FLOX_EVENT_GENERAL_TOPIC)
        } catch (e: Exception) {
            kotlin.run {
                AppMonitoring.errorTracking.leaveBreadcrumb(
                    "Flox - Error posting sticky event: ${e.message}",
                    mapOf("error" to (e.message ?: "Unknown error"))
                )
            }
        }
    }

    override fun register(subscriber: EventListener2) {
        dispatcher.subscribe(FLOX_EVENT_GENERAL_TOPIC, subscriber)
    }

    fun removeAllStickyEvents() {
        @Suppress("TooGenericExceptionCaught")
        try {
            // Clears the sticky bundles of every topic, not only the Flox topic; the lock only
            // excludes other code that synchronizes on the same collection.
            synchronized(dispatcher.stickyBundles) {
                dispatcher.stickyBundles.clear()
            }
        } catch (e: Exception) {
            kotlin.run {
                AppMonitoring.errorTracking.leaveBreadcrumb(
                    "Flox - Error removing all sticky events: ${e.message}",
                    mapOf("error" to (e.message ?: "Unknown error"))
                )
            }
        }
    }

    /**
     * The notifications argument is ignored; the whole sticky entry for the topic is removed.
     */
    override fun removeSticky(notifications: Map<String, Any>) {
        @Suppress("TooGenericExceptionCaught")
        try {
            dispatcher.removeSticky(FLOX_EVENT_GENERAL_TOPIC)
        } catch (e: Exception) {
            kotlin.run {
                AppMonitoring.errorTracking.leaveBreadcrumb(
                    "Flox - Error removing sticky event: ${e.message}",
                    mapOf("error" to (e.message ?: "Unknown error"))
                )
            }
        }
    }

    override fun unregister(subscriber: EventListener2) {
        dispatcher.unsubscribe(FLOX_EVENT_GENERAL_TOPIC, subscriber)
    }

    companion object {
        const val FLOX_EVENT_GENERAL_TOPIC: String = "flox_event_general_topic"
        const val FLOX_EVENT_NOTIFICATION_KEY = "flox_event_notification_key"
        private const val serialVersionUID = 98734982734L
    }
}
