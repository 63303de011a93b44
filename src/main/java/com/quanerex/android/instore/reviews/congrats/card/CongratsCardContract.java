/*
 * Declares a public interface with no members, so implementing it adds no methods to a class.
 */
package com.quanerex.android.instore.reviews.congrats.card;

public interface CongratsCardContract {
}
