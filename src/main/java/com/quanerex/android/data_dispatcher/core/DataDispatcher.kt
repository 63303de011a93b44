package com.quanerex.android.data_dispatcher.core

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * This class handles new or existing subscribers and publishes events to every dispatcher engine
 * registered in the dispatcher.
 *
 * To register an engine, it must be an [EventDispatcher] implementing [EventDispatcher.process].
 * The method will be invoked per each received event, to either handle them in any way you may
 * want, or to forward them to a new dispatcher. Be aware of accidental circular dependencies.
 *
 * Signature for the engine class' constructor must be empty with default parameters. Not following
 * the implementation may cause an inexistent constructor exception when instantiating subscribers.
 *
 */
class DataDispatcher private constructor() {

    companion object {
        /** The dispatcher, for callers that reach it as an instance. */
        val instance: Companion get() = this

        /**
         * Per topic, at most one engine per exact engine class; subscribers are registered inside
         * those engines.
         */
        private val topicSubscribers = ConcurrentHashMap<String, MutableList<EventDispatcher>>()
        private val engines = CopyOnWriteArrayList<EventDispatcher>()
        private val lock = Any()
        internal val stickyBundles = ConcurrentHashMap<String, Bundle>()

        // Nothing is ever added to this list, so errors are not forwarded anywhere.
        internal fun reportError(ex: Exception) = engines.forEach { }

        /**
         * Publish data. Failures of each engine are reported and do not reach the caller.
         *
         * @param topic the event topic to identify a group of subscribers for the event.
         * @param data   the event payload. Namely a [Bundle].
         */
        fun publish(topic: String, bundle: Bundle) {
            // A topic with no subscriptions drops the event silently; it is not kept unless sent
            // through putSticky.
            val engines = topicSubscribers[topic] ?: return
            engines.forEach {
                try {
                    // Each engine gets its own clone, so one engine changing the bundle's entries
                    // does not affect the next.
                    val copy = bundle.clone() as Bundle
                    it.process(copy)
                } catch (ex: Exception) {
                    reportError(ex)
                }
            }
        }

        /** Same as [publish]. */
        fun dispatch(topic: String, bundle: Bundle) = publish(topic, bundle)

        /**
         * Returns null when nothing is stored for the topic.
         */
        fun getSticky(topic: String): Bundle? = synchronized(stickyBundles) {
            stickyBundles[topic]
        }

        fun subscribeLifecycle(lifecycleSubscriber: LifecycleSubscriber) {
            subscribe("lifecycle-topic", lifecycleSubscriber)
        }

        /**
         * Saves the bundle sent as sticky and publishes to existing subscribers subscribed to the received topic.
         *
         * Clients can send an event again, if needed.
         *
         * @param data the payload [Bundle] to be saved.
         * @param topic useful uid key to identify the saved data.
         */
        fun putSticky(data: Bundle, topic: String) {
            synchronized(stickyBundles) {
                stickyBundles.put(topic, data)
            }
            // Stores the caller's bundle instance, then publishes even if nobody is subscribed
            // yet, so later subscribeWithSticky calls can still replay it.
            publish(topic, data)
        }

        fun removeSticky(topic: String) {
            synchronized(stickyBundles) {
                stickyBundles.remove(topic)
            }
        }

        /**
         * Adds new subscriber to the existing list of subscribers of a specific topic. There can
         * be more than one subscriber to one topic and there can also be only one subscriber for
         * many topics [eventNames]. Both list of topics and subscribers are dynamic, meaning it is
         * not necessary to set final list or amount of either.
         *
         * @param topic the event topic to identify a group of subscribers for the event.
         * @param subscriber  the subscriber instance of type [EventListener2].
         * @return the result of registering the subscriber in its engine, `false` on failure
         */
        fun subscribe(topic: String, subscriber: EventListener2): Boolean {
            return subscribeInternal(topic, subscriber)
        }

        private fun subscribeInternal(
            eventNames: String,
            subscriberHelper: EventListener2,
            withSticky: Boolean = false
        ): Boolean {
            try {
                var unsubscribed = false
                synchronized(lock) {
                    // getOrElse does not insert; the list is stored in the map below.
                    val helpers = topicSubscribers.getOrElse(eventNames) {
                        CopyOnWriteArrayList<EventDispatcher>()
                    }
                    var existing = false
                    for (helper in helpers) {
                        // Exact class match, so a subclass of an engine gets a separate engine
                        // instance.
                        if (helper.javaClass == subscriberHelper.engineClass()) {
                            unsubscribed = helper.register(subscriberHelper)
                            existing = true
                            break
                        }
                    }

                    if (!existing) {
                        // Needs a public no-argument constructor; otherwise this throws and the
                        // call returns false.
                        val new = subscriberHelper.engineClass().newInstance() as EventDispatcher
                        unsubscribed = new.register(subscriberHelper)
                        helpers.add(new)
                    }
                    topicSubscribers[eventNames] = helpers
                    // putSticky publishes to every subscriber on the topic, so existing ones
                    // receive the sticky bundle again, not just the new subscriber.
                    if (withSticky) {
                        val bundle = getSticky(eventNames)
                        bundle?.let { putSticky(it, eventNames) }
                    }
                }
                return unsubscribed
            } catch (ex: Exception) {
                reportError(ex)
            }
            return false
        }

        fun subscribeWithSticky(topic: String, subscriber: EventListener2): Boolean {
            return subscribeInternal(topic, subscriber, true)
        }

        /**
         * Request to remove the subscriber for given topic and stops receiving any further events
         * for the specific topic.
         *
         * @param topic the event topic to identify a group of subscribers for the event.
         * @param subscriber  the subscriber instance of type [EventListener2].
         * @return `true` if the subscriber was unsubscribed successfully.
         * It will fail to unsubscribe only when it could not be found.
         */
        fun unsubscribe(topic: String, subscriber: EventListener2): Boolean {
            try {
                synchronized(lock) {
                    val helpers = topicSubscribers[topic] ?: return false

                    // Iterate a snapshot so removing a stale engine does not disturb the loop.
                    val copy = ArrayList(helpers)
                    for (helper in copy) {
                        val result = helper.unregister(subscriber)
                        if (result) {
                            // The topic key stays in the map even when its list becomes empty.
                            if (helper.isStale()) {
                                helpers.remove(helper)
                            }
                            // Only the first engine that unregisters the subscriber is affected.
                            return true
                        }
                    }
                    return false
                }
            } catch (ex: Exception) {
                reportError(ex)
            }
            return false
        }
    }
}
