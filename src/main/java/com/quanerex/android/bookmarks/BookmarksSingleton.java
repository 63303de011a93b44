/*
 * Exposes one shared instance; the private constructor prevents any other.
 */
package com.quanerex.android.bookmarks;

public final class BookmarksSingleton {

    public static final BookmarksSingleton INSTANCE = new BookmarksSingleton();

    private BookmarksSingleton() {
    }
}
