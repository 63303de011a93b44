/*
 * Click listener for a recent-account row: each click passes the stored RecentAccount to the
 * stored callback. Code 0 and every other code make the same call, so the code value does not
 * change the outcome.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter;

import android.view.View;

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount;

import kotlin.jvm.functions.Function1;

public final class AccountItemClickListener implements View.OnClickListener {

    public final int action;
    public final Function1 callback;
    public final RecentAccount account;

    public AccountItemClickListener(Function1 function1, RecentAccount recentAccount, int i2) {
        this.action = i2;
        this.callback = function1;
        this.account = recentAccount;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecentAccount account = this.account;
        Function1 callback = this.callback;
        switch (action) {
            case 0:
                int i = RecentAccountsAdapter.RecentAccountViewHolder.VIEW_TYPE;
                // The callback's return value is ignored, and nothing here checks the account for
                // null.
                callback.invoke(account);
                return;
            default:
                int i3 = com.mercadopago.android.moneyout.features.unifiedhub.search.RecentAccountsAdapter.RecentAccountViewHolder.ITEM_VIEW_TYPE;
                callback.invoke(account);
                return;
        }
    }
}
