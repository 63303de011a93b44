/*
 * Hands a history query string to the implementer, on a tap or on a right-icon tap.
 */
package com.quanerex.android.discounts.payers.search.ui.history;

public interface HistoryListener {
    void onHistoryQueryTap(String query);

    void onRightIconTapped(String query);
}
