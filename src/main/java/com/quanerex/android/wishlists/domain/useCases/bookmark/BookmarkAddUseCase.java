/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package com.quanerex.android.wishlists.domain.useCases.bookmark;

public final class BookmarkAddUseCase {
}
