/*
 * Declares a search bar listener type with no methods; SearchQueryWatcher casts it to
 * StoreSearchListener before using it.
 */
package com.quanerex.android.discounts.payers.vsp.ui.search.bar;

public interface SearchBarListener {
}
