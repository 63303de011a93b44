/*
 * Empty interface with no members; nothing is required of implementers.
 */
package com.quanerex.android.instore.reviews.congrats;

public interface CongratsContract {
}
