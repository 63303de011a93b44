/*
 * Request and response body for the bookmark API, holding one item id, plus a static helper that
 * reports bookmark outcomes. postBookmarkEvent wraps a BookmarkEvent in a Bundle under
 * BOOKMARK_EVENT_KEY and posts it on BOOKMARK_TOPIC through EventBus.
 */
package com.quanerex.android.bookmarks;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;

@KeepName
@Model
class Bookmark {

    private String itemId;

    public Bookmark() {

    }

    public Bookmark(String itemId) {
        this.itemId = itemId;
    }

    public static void postBookmarkEvent(BookmarkEvent.EventType eventType, Throwable ex, String itemId) {

        Bundle bookmarksBundle = new Bundle();

        // With a cause, the event derives its errorType from it; without one, the two-argument
        // constructor leaves errorType null.
        if (ex != null) {

            bookmarksBundle.putSerializable(BookmarkEvent.BOOKMARK_EVENT_KEY,
                    new BookmarkEvent(eventType, ex, itemId));

        } else {
            bookmarksBundle.putSerializable(BookmarkEvent.BOOKMARK_EVENT_KEY,
                    new BookmarkEvent(eventType, itemId));
        }

        EventBus.post(BookmarkEvent.BOOKMARK_TOPIC, bookmarksBundle);

        DataDispatcher.Companion.getClass();

        ((DataDispatcher.Companion) null).publish(BookmarkEvent.BOOKMARK_TOPIC, bookmarksBundle);
    }

    public final String getItemId() {
        return this.itemId;
    }

    @Override
    public String toString() {

        return "Bookmark{itemId='" + itemId + '\'' + '}';
    }
}
