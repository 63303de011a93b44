/*
 * Pairs an event topic with its subscriber; equality and hashing use both fields, so hash-based
 * collections treat a repeated pair as one entry.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.eventbus

class Subscription(
    val topic: String,
    val eventSubscriber: WebKitEventSubscriber
) {
    /**
     * WebKitEventSubscriber does not override equals, so the subscriber part compares by identity:
     * the same topic with two distinct subscriber instances gives unequal subscriptions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription) return false

        if (topic != other.topic) return false
        if (eventSubscriber != other.eventSubscriber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topic.hashCode()
        result = 31 * result + eventSubscriber.hashCode()
        return result
    }

    override fun toString(): String {
        return "Subscription(topic=$topic, eventSubscriber=$eventSubscriber)"
    }
}
