/*
 * Tells the debts adapter to select the clicked debt. Both action branches make the same select
 * call, so the index passed at construction does not change what a click does.
 */
package com.quanerex.android.singleplayer.billpayments.home;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem;

/**
 * Selects a debt in the adapter when it is clicked.
 */
public final class DebtClickListener implements View.OnClickListener {
    public final int action;
    public final DebtsAdapter adapter;
    public final DebtsItem debt;

    public DebtClickListener(DebtsAdapter debtsAdapter, DebtsItem debtsItem, int i) {
        this.action = i;
        this.adapter = debtsAdapter;
        this.debt = debtsItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Passes the item captured at construction, not a position looked up at click
                // time.
                this.adapter.select(this.debt);
                return;
            default:
                this.adapter.select(this.debt);
                return;
        }
    }
}
