/*
 * Stores a bookmarked item id and broadcasts bookmark outcomes. sendDataDispatcher wraps a success
 * or error BookmarkEvent in a Bundle and posts it to two buses under one topic.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import android.os.Bundle

import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.wishlists.domain.entities.BookmarkEvent

class BookmarkResponse {

    /**
     * Anyone can read this, but only setBookmark writes it, and it may be set to null.
     */
    var itemId: String? = null
        private set

    fun setBookmark(id: String?) {
        itemId = id
    }

    /**
     * Builds the event from the itemId argument, not from the stored field.
     */
    fun sendDataDispatcher(eventType: BookmarkEvent.EventType, exception: Throwable?, itemId: String?) {
        val bundle = Bundle()
        // A non-null exception selects the error form. Both forms go under the "BookmarkEvent"
        // key, so receivers read the same entry either way.
        if (exception != null) {
            bundle.putSerializable(
                "BookmarkEvent",
                BookmarkEvent().bookmarkEventError(eventType, exception, itemId)
            )
        } else {
            bundle.putSerializable(
                "BookmarkEvent",
                BookmarkEvent().bookmarkEvent(eventType, itemId)
            )
        }
        // Publish the event on both dispatchers under the same topic
        EventBus.post("BookmarkTopic", bundle)
        DataDispatcher.publish("BookmarkTopic", bundle)
    }

    override fun toString(): String {
        return "Bookmark{" +
            "itemId='" + itemId + '\'' +
            '}'
    }
}
