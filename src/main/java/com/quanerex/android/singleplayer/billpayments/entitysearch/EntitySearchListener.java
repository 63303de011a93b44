/*
 * Listener with two events: closing, and selection of a DebtsItem.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem;

public interface EntitySearchListener {
    void onClose();

    void onDebtItemSelected(DebtsItem debtsItem);
}
