/*
 * Supplies the swipe actions for rows of the recent accounts list. Each row gets a single delete
 * action, and that action's listener is built from the accounts view, the swiped holder and
 * onDelete.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import android.content.Context
import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.transfers_dashboard.core.TransfersDrawables
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.SwipeActionsCallback

class RecentAccountsSwipeDelegate(
    val accounts: TransferDashboardRecentAccounts,
    val onDelete: (RecentAccounts.RecentAccount) -> Unit,
    context: Context,
    recyclerView: RecyclerView?
) : SwipeActionsCallback(context, recyclerView!!) {

    override fun buildActions(
        viewHolder: RecyclerView.u,
        list: ArrayList<SwipeActionsCallback.SwipeAction2>
    ) {
        list.add(
            SwipeActionsCallback.SwipeAction2(
                AppCompatResources.getDrawable(accounts.context, TransfersDrawables.moneyout_delete_icon),
                Color.parseColor("#F23D4F"),
                RecentAccountsAdapterListener(
                    accounts,
                    viewHolder,
                    onDelete
                )
            )
        )
    }
}
