/*
 * Subscribes one listener to a topic of the static DataDispatcher, publishes on that topic and on
 * another, unsubscribes, and publishes again. Only the first value is expected to arrive.
 */
package com.quanerex.android.data_dispatcher.core

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Subscribers of a topic receive a copy of each bundle published on it while subscribed. */
@RunWith(RobolectricTestRunner::class)
class DataDispatcherTest {

    @Test
    fun `a subscriber hears its topic until it unsubscribes`() {
        val received = mutableListOf<String?>()
        val listener = EventListener2 { received += it.getString("value") }

        // subscribe and unsubscribe each return true here when the change takes place.
        assertTrue(DataDispatcher.subscribe("test_topic", listener))
        DataDispatcher.publish("test_topic", Bundle().apply { putString("value", "first") })
        DataDispatcher.publish("other_topic", Bundle().apply { putString("value", "other") })
        assertTrue(DataDispatcher.unsubscribe("test_topic", listener))
        DataDispatcher.publish("test_topic", Bundle().apply { putString("value", "second") })

        // "other" is missing because it went to another topic, and "second" because it came after
        // the unsubscribe.
        assertEquals(listOf("first"), received)
    }
}
