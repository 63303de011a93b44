/*
 * Empty interface with no members; implementing it costs nothing.
 */
package com.quanerex.android.instore.reviews.ask.stars;

public interface StarsContract {
}
