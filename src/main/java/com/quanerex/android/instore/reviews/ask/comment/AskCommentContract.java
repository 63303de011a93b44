/*
 * Empty interface with no members; it asks nothing of implementers.
 */
package com.quanerex.android.instore.reviews.ask.comment;

public interface AskCommentContract {
}
