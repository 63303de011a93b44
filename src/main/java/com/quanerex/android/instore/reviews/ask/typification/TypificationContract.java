/*
 * Empty interface with no members; it declares no operations.
 */
package com.quanerex.android.instore.reviews.ask.typification;

public interface TypificationContract {
}
