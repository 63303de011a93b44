/*
 * Holds the id of the pending add, which BookmarkManager's failure handler reports and rolls back.
 */
package com.quanerex.android.bookmarks;

public class AddBookmarkCallback {
    public final String addedId;

    public AddBookmarkCallback(String itemId) {
        this.addedId = itemId;
    }

    @Override
    public String toString() {
        return "AddBookmarkCallback{addedId='" + this.addedId + '\'' + '}';
    }
}
