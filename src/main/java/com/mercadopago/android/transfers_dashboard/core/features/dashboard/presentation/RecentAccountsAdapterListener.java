/*
 * Holds three references that are passed in together and keeps them as final fields. It implements
 * AccountsAdapterCallback, which declares no methods, and adds no behaviour of its own.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts;
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.AccountsAdapterCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecentAccountsAdapterListener implements AccountsAdapterCallback {

    public final TransferDashboardRecentAccounts accounts;

    public final RecyclerView.u viewPool;

    /**
     * Accepts a RecentAccounts.RecentAccount and returns Unit, so callers invoke it only for its
     * effect.
     */
    public final Function1<? super RecentAccounts.RecentAccount, Unit> onItemClick;

    public RecentAccountsAdapterListener(TransferDashboardRecentAccounts transferDashboardRecentAccounts, RecyclerView.u uVar, Function1<? super RecentAccounts.RecentAccount, Unit> function1) {
        this.accounts = transferDashboardRecentAccounts;
        this.viewPool = uVar;
        this.onItemClick = function1;
    }
}
