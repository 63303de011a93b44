/*
 * Holds the id of a pending removal, which BookmarkManager's remove handlers use to report the
 * outcome and roll back.
 */
package com.quanerex.android.bookmarks;

public class RemoveBookmarkCallback {
    public final String removedId;

    public RemoveBookmarkCallback(String itemId) {
        this.removedId = itemId;
    }

    @Override
    public String toString() {
        return "RemoveBookmarkCallback{removedId='" + this.removedId + '\'' + '}';
    }
}
