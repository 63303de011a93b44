/*
 * Immutable wrapper around one value, whose toString labels it as Event.
 */
package com.quanerex.android.transfers_components.commons.coroutines

data class Event2<out T: Any?>(private val content: T) {
    override fun toString(): String = "Event(content=$content)"
}
