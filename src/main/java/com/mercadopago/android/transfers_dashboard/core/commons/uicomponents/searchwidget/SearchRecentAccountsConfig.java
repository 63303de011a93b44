/*
 * Bundle of what a recent-accounts search list needs: the accounts to show, a recycled view pool,
 * and the callback run when an account is chosen.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchRecentAccountsConfig implements SearchRecentAccountsContract {

    public final SearchRecentAccounts accounts;
    public final RecyclerView.u recycledViewPool;
    public final Function1 onAccountSelected;

    /**
     * Values are stored exactly as given, with no null checks.
     */
    public SearchRecentAccountsConfig(SearchRecentAccounts recentAccounts, RecyclerView.u recycledViewPool, Function1<? super RecentAccounts.Item, Unit> function1) {
        this.accounts = recentAccounts;
        this.recycledViewPool = recycledViewPool;
        this.onAccountSelected = function1;
    }
}
