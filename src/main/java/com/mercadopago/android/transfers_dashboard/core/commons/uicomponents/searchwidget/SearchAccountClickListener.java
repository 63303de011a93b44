/*
 * Click listener that hands its bound account item to a callback. The mode picks one of two
 * branches, and each branch reads a different adapter holder's view type. Both branches invoke the
 * callback with the same item, so the visible result does not depend on mode.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

import android.view.View;

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts;
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.AccountsAdapter;

import kotlin.jvm.functions.Function1;

public final class SearchAccountClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 callback;
    public final RecentAccounts.Item account;

    public SearchAccountClickListener(Function1 function1, RecentAccounts.Item item, int i) {
        this.mode = i;
        this.callback = function1;
        this.account = item;
    }

    @Override
    public final void onClick(View view) {
        RecentAccounts.Item item = this.account;
        Function1 function1 = callback;
        switch (mode) {
            case 0:
                int i = RecentAccountsAdapter.RecentAccountViewHolder.viewType;
                // The item is passed as stored, including null if the listener was built without
                // one.
                function1.invoke(item);
                return;
            default:
                int i2 = AccountsAdapter.AccountItemHolder.viewType;
                function1.invoke(item);
                return;
        }
    }
}
