/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.quanerex.android.advertising.cards.utils.bookmark;

public final class BookmarkUtils {
}
