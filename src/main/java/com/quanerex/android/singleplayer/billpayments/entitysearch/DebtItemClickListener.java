/*
 * Callback that hands the clicked DebtsItem to its implementer.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem;

public interface DebtItemClickListener {

    void onDebtItemClick(DebtsItem debtsItem);
}
