/*
 * Holds track events in a list that many threads can read and write without extra locking. Every
 * MutableList member forwards directly to one private CopyOnWriteArrayList. Each write copies the
 * whole backing array, so reads are cheap and writes cost more as the list grows. Alongside the
 * events, the class keeps a creation time and a lastUpdated value, and none of its list operations
 * change either one.
 */
package com.quanerex.android.startupinitializer.application.track

import com.quanerex.android.startupinitializer.application.StartupTimes
import java.util.concurrent.CopyOnWriteArrayList

class TrackEventList() : MutableList<TrackEvent> {
    var lastUpdated: Long = 0
    /**
     * Falls back to the current time when no start time was taken. The value is fixed once, at construction.
     */
    val createdAt = StartupTimes.startTimeMillis ?: System.currentTimeMillis()

    /**
     * Every add, set or remove copies the backing array, so adding to a list of n events copies n
     * references. Reads take no lock.
     */
    private val items = CopyOnWriteArrayList<TrackEvent>()

    override val size: Int
        get() = items.size

    override fun add(element: TrackEvent): Boolean {
        return items.add(element)
    }

    override fun add(index: Int, element: TrackEvent) {
        items.add(index, element)
    }

    /**
     * The index must lie in 0..size, or IndexOutOfBoundsException is thrown.
     */
    override fun addAll(index: Int, elements: Collection<TrackEvent>): Boolean {
        return items.addAll(index, elements)
    }

    override fun addAll(elements: Collection<TrackEvent>): Boolean {
        return items.addAll(elements)
    }

    override fun clear() {
        items.clear()
    }

    override fun contains(element: TrackEvent): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<TrackEvent>): Boolean {
        return items.containsAll(elements)
    }

    override fun get(index: Int): TrackEvent {
        return items[index]
    }

    override fun indexOf(element: TrackEvent): Int {
        return items.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * The iterator walks a snapshot taken at this call, so it does not see later changes. Its
     * remove throws UnsupportedOperationException.
     */
    override fun iterator(): MutableIterator<TrackEvent> {
        return items.iterator()
    }

    override fun lastIndexOf(element: TrackEvent): Int {
        return items.lastIndexOf(element)
    }

    /**
     * Like iterator, this walks a snapshot. Its add, set and remove throw
     * UnsupportedOperationException.
     */
    override fun listIterator(): MutableListIterator<TrackEvent> {
        return items.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<TrackEvent> {
        return items.listIterator(index)
    }

    override fun remove(element: TrackEvent): Boolean {
        return items.remove(element)
    }

    override fun removeAll(elements: Collection<TrackEvent>): Boolean {
        return items.removeAll(elements)
    }

    override fun removeAt(index: Int): TrackEvent {
        return items.removeAt(index)
    }

    override fun retainAll(elements: Collection<TrackEvent>): Boolean {
        return items.retainAll(elements)
    }

    override fun set(index: Int, element: TrackEvent): TrackEvent {
        return items.set(index, element)
    }

    /**
     * The result is a view over the backing list. If the backing list changes other than through
     * this view, later use of the view throws ConcurrentModificationException.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<TrackEvent> {
        return items.subList(fromIndex, toIndex)
    }
}
