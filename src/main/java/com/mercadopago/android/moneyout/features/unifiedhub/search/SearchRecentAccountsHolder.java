/*
 * Immutable search-list row holding the recent-accounts data, a RecyclerView.u value and a
 * callback for the picked account. It has no logic of its own; whoever renders the row reads these
 * fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchRecentAccountsHolder implements SearchRowItem {

    public final SearchRecentAccounts accounts;

    public final RecyclerView.u listener;
    /**
     * Stored as a raw Function1, though the constructor demands Function1<RecentAccount, Unit>, so
     * callers should invoke it with a RecentAccount.
     */
    public final Function1 onAccountSelected;

    public SearchRecentAccountsHolder(SearchRecentAccounts accounts, RecyclerView.u listener, Function1<? super RecentAccount, Unit> onAccountSelected) {
        this.accounts = accounts;
        this.listener = listener;
        this.onAccountSelected = onAccountSelected;
    }
}
