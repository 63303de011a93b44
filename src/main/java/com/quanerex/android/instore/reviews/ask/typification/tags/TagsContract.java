package com.quanerex.android.instore.reviews.ask.typification.tags;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface TagsContract {
}
