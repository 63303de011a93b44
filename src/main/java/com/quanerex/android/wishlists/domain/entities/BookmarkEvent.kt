/*
 * Carries the outcome of adding or removing a bookmarked item as a Serializable. It is filled by
 * calling one of two setters, each of which assigns the fields and returns the same instance. The
 * companion exposes a topic name and a key constant.
 */
package com.quanerex.android.wishlists.domain.entities

import java.io.Serializable

class BookmarkEvent : Serializable {
    enum class EventType {
        ADD_SUCCESS, ADD_FAIL, REMOVE_SUCCESS, REMOVE_FAIL
    }

    enum class ErrorType {
        NETWORK, SERVICE
    }

    private var eventType: EventType? = null
    private var itemId: String? = null
    private var errorType: ErrorType? = null
    fun bookmarkEvent(eventType: EventType, itemId: String?): Serializable {
        this.eventType = eventType
        this.itemId = itemId
        return this
    }

    fun bookmarkEventError(eventType: EventType, throwable: Throwable?, itemId: String?): Serializable {
        this.eventType = eventType
        this.itemId = itemId
        // Any RuntimeException counts as a service error, while a checked exception or a null
        // throwable is classed as NETWORK.
        errorType = if (throwable is RuntimeException) {
            ErrorType.SERVICE
        } else {
            ErrorType.NETWORK
        }
        return this
    }

    override fun toString(): String {
        return "BookmarkEvent{" +
            "eventType=" + eventType +
            ", itemId='" + itemId + '\'' +
            ", errorType=" + errorType +
            '}'
    }

    companion object {
        const val BOOKMARK_TOPIC = "BookmarkTopic"
        const val BOOKMARK_EVENT_KEY = "BookmarkEvent"
        private const val serialVersionUID = 1L
    }
}
