/*
 * Single-method callback signalling that a search bar was cleared.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.searchbar;

public interface SearchBarListener {
    void onSearchCleared();
}
