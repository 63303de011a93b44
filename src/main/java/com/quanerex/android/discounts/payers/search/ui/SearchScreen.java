/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.quanerex.android.discounts.payers.search.ui;

public interface SearchScreen {
}
