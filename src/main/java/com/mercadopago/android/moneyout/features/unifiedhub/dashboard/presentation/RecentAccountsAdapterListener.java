/*
 * Holds three references under the RecentAccountsCallback type: the recent-accounts view, a
 * RecyclerView.u object and a function that receives a RecentAccount. It has no methods of its
 * own, and the interface declares none.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount;
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentAccountsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecentAccountsAdapterListener implements RecentAccountsCallback {

    public final TransferDashboardRecentAccounts accounts;
    /**
     * Stored raw, but the constructor only accepts a function of a RecentAccount (or a supertype)
     * that returns Unit.
     */
    public final Function1 onAccountSelected;
    public final RecyclerView.u recycledPool;

    public RecentAccountsAdapterListener(TransferDashboardRecentAccounts transferDashboardRecentAccounts, RecyclerView.u uVar, Function1<? super RecentAccount, Unit> function1) {
        this.accounts = transferDashboardRecentAccounts;
        this.recycledPool = uVar;
        this.onAccountSelected = function1;
    }
}
