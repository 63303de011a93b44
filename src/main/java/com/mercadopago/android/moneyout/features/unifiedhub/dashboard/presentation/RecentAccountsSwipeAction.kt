/*
 * Supplies the swipe actions for rows of the recent accounts list. Every view holder gets exactly
 * one delete action with a fixed icon and color, and its listener receives the accounts, the
 * swiped holder and onDelete.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.content.Context
import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.SwipeActionCallback

internal class RecentAccountsSwipeAction(
    private val accounts: TransferDashboardRecentAccounts,
    private val onDelete: (RecentAccount) -> Unit,
    context: Context,
    recyclerView: RecyclerView,
) : SwipeActionCallback(context, recyclerView) {

    /**
     * Appends to the list it is given rather than replacing it. The drawable is resolved from
     * accounts.context, not from the constructor's context.
     */
    override fun loadActions(viewHolder: RecyclerView.u, actions: ArrayList<SwipeAction>) {
        actions.add(
            SwipeAction(
                AppCompatResources.getDrawable(accounts.context, MoneyoutDrawable.moneyout_delete_icon),
                Color.parseColor("#F23D4F"),
                RecentAccountsAdapterListener(accounts, viewHolder, onDelete)
            )
        )
    }
}
