/*
 * Routes webkit events between two data dispatchers, a core one and a commons one. Publishing
 * always goes to both, so a subscriber on either side receives each event. Subscriber objects are
 * routed by their runtime type. Plain Bundle callbacks are wrapped and sent to whichever
 * dispatcher the feature flag selects. The authentication helpers pair each dispatcher with its
 * own topic, so a login subscription and its removal must go through the matching helper.
 */
package com.quanerex.android.mlwebkit.utils.events

import android.os.Bundle
import com.quanerex.android.mlwebkit.utils.events.subscriber.CommonsEventSubscriber
import com.quanerex.android.mlwebkit.utils.events.subscriber.CoreEventSubscriber
import com.quanerex.android.mlwebkit.utils.events.subscriber.EventSubscriber
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Uso de los eventos de los dispatchers.
 */
object WebkitEvents {

    /**
     * Read once when the object is initialised, defaulting to false. Because it is a val, a
     * callback that is subscribed and later unsubscribed is routed to the same dispatcher both
     * times, even if the flag's remote value changes in between.
     */
    internal val useCoreDispatcher = FeatureFlagChecker.isFeatureEnabled("is_webkit_new_dispatcher_enabled", false)

    /**
     * Publica el evento en ambos dispatchers para el tópico dado.
     */
    @JvmStatic
    fun publish(bundle: Bundle, dispatchTopic: String) {
        // Both dispatchers get the same topic and bundle whatever the flag says, so subscribers
        // registered on either side are reached.
        com.quanerex.android.data_dispatcher.core.DataDispatcher.publish(dispatchTopic, bundle)
        com.quanerex.android.commons.data.dispatcher.DataDispatcher.publish(dispatchTopic, bundle)
    }

    /**
     * Suscribe eventos sin callbacks.
     */
    @JvmStatic
    fun subscribe(topic: String, webkitSubscriber: EventSubscriber) {
        // Routing follows the subscriber's type, not the flag. A subscriber of neither type is
        // silently ignored.
        when (webkitSubscriber) {
            is CommonsEventSubscriber -> com.quanerex.android.commons.data.dispatcher.DataDispatcher.subscribe(topic, webkitSubscriber)
            is CoreEventSubscriber -> com.quanerex.android.data_dispatcher.core.DataDispatcher.subscribe(topic, webkitSubscriber)
        }
    }

    /**
     * Suscribe callbacks.
     */
    @JvmStatic
    fun subscribeCallback(topic: String, subscriber: (Bundle) -> Unit) =
        if (useCoreDispatcher) com.quanerex.android.data_dispatcher.core.DataDispatcher.subscribe(topic, DispatcherSubscriber(subscriber, 1))
        else com.quanerex.android.commons.data.dispatcher.DataDispatcher.subscribe(topic, CommonsDispatcherSubscriber(subscriber, 1))

    /**
     * Suscribe a eventos de autenticación.
     */
    @JvmStatic
    fun subscribeLogin(webkitSubscriber: EventSubscriber) =
        when (webkitSubscriber) {
            is CommonsEventSubscriber -> com.quanerex.android.commons.data.dispatcher.DataDispatcher.subscribe("login_finish", webkitSubscriber)
            is CoreEventSubscriber -> com.quanerex.android.data_dispatcher.core.DataDispatcher.subscribe("auth_event_topic", webkitSubscriber)
            // A subscriber of neither type is not subscribed.
            else -> false
        }

    /**
     * Suscribe a callbacks de autenticación.
     */
    @JvmStatic
    fun subscribeAuth(subscriber: (Bundle) -> Unit): Boolean {
        // The topic must match the dispatcher that subscribeCallback will pick. With the flag on,
        // core listens on auth_event_topic; with it off, commons listens on login_finish.
        val dispatchTopic = if (useCoreDispatcher) "auth_event_topic" else "login_finish"
        return subscribeCallback(dispatchTopic, subscriber)
    }

    /**
     * Desuscribe eventos sin callbacks.
     */
    @JvmStatic
    fun unsubscribe(topic: String, webkitSubscriber: EventSubscriber) {
        // Mirrors subscribe, so a subscriber is removed from the same dispatcher it was added to,
        // chosen by its type.
        when (webkitSubscriber) {
            is CommonsEventSubscriber -> com.quanerex.android.commons.data.dispatcher.DataDispatcher.unsubscribe(topic, webkitSubscriber)
            is CoreEventSubscriber -> com.quanerex.android.data_dispatcher.core.DataDispatcher.unsubscribe(topic, webkitSubscriber)
        }
    }

    /**
     * Desuscribe callbacks.
     */
    @JvmStatic
    fun unsubscribeCallback(topic: String, subscriber: (Bundle) -> Unit) =
        if (useCoreDispatcher) com.quanerex.android.data_dispatcher.core.DataDispatcher.unsubscribe(topic, DispatcherSubscriber(subscriber, 0))
        else com.quanerex.android.commons.data.dispatcher.DataDispatcher.unsubscribe(topic, CommonsDispatcherSubscriber(subscriber, 0))

    /**
     * Desuscribe a eventos de autenticación.
     */
    @JvmStatic
    fun unsubscribeLogin(webkitSubscriber: EventSubscriber) =
        when (webkitSubscriber) {
            is CommonsEventSubscriber -> com.quanerex.android.commons.data.dispatcher.DataDispatcher.unsubscribe("login_finish", webkitSubscriber)
            is CoreEventSubscriber -> com.quanerex.android.data_dispatcher.core.DataDispatcher.unsubscribe("auth_event_topic", webkitSubscriber)
            // A subscriber of neither type was never subscribed.
            else -> false
        }

    /**
     * Desuscribe a callbacks de autenticación.
     */
    @JvmStatic
    fun unsubscribeAuth(subscriber: (Bundle) -> Unit): Boolean {
        // Uses the same flag-to-topic pairing as subscribeAuth, so the removal targets the topic
        // the callback was registered on.
        val dispatchTopic = if (useCoreDispatcher) "auth_event_topic" else "login_finish"
        return unsubscribeCallback(dispatchTopic, subscriber)
    }
}
